/*
 * Turns a server-described input field element into a single InputFieldViewModel and keeps a
 * per-field ElementState across form updates. createState seeds that state from the element's
 * value, password type and focus flag. updateState rebuilds the state on later passes, optionally
 * replacing the text with the result of an updateServerValue script while carrying over cursor
 * position and password visibility. buildInputField then resolves the scripted caption,
 * placeholder, description and value colour, maps keyboard type, gravity, alignment and autofill
 * strings onto enums and platform values, and wires text, password-toggle and focus callbacks to
 * the shared state and the StateUpdater.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.os.Build;
import android.os.Handler;
import android.text.method.DigitsKeyListener;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.IconSize;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldAutoFill;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import ru.ralvoza.finance.feature.state.input.SendDataOnFocusLost;
import kotlin.jvm.internal.Intrinsics;

public final class InputFieldMapper implements ElementMapper, ElementDelegate {
    public final ElementMapperCallback elementMapperCallbackHandler;
    public final InputTextFormatter inputTextFormatter;
    /**
     * Shared by every ClipHelper that createState and updateState construct, so clipboard work for
     * all fields of this mapper goes through one Handler.
     */
    public final Handler handler;
    /**
     * Invoked with the allowed-character string for numeric fields; its result is cast to
     * DigitsKeyListener without a type check.
     */
    public final kotlin.jvm.functions.Function1 digitsKeyListenerProvider;

    public InputFieldMapper(ElementMapperCallback elementMapperCallbackHandler, InputTextFormatter inputTextFormatter, Handler handler, kotlin.jvm.functions.Function1 digitsKeyListenerProvider) {
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        Intrinsics.checkNotNullParameter(inputTextFormatter, "inputTextFormatter");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(digitsKeyListenerProvider, "digitsKeyListenerProvider");
        this.elementMapperCallbackHandler = elementMapperCallbackHandler;
        this.inputTextFormatter = inputTextFormatter;
        this.handler = handler;
        this.digitsKeyListenerProvider = digitsKeyListenerProvider;
    }

    @Override
    public final List mapElement(String formId, BaseElement model, BaseData formData, BaseParams baseParams, StateUpdater stateUpdater) {
        // Delegates to ViewUtils.buildVisibleElements, passing this mapper as the delegate along
        // with all arguments unchanged.
        return ViewUtils.buildVisibleElements(this, formId, model, formData, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
        Boolean focused;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        ElementState elementState;
        Handler handler = this.handler;
        // Any other element type gets a blank state, so an unexpected model still yields an empty
        // field rather than failing here.
        if (model instanceof InputFieldElement) {
            InputFieldElement inputFieldElement = (InputFieldElement) model;
            String value = inputFieldElement.getValue();
            if (value == null) {
                value = "";
            }
            // Compares the element's type string to the password type ignoring case; the result
            // becomes the initial passwordHidden flag, so password fields start masked.
            boolean isPassword = StringsKt.equals(model.getType(), ElementType.INPUT_FIELD_PASSWORD.getType(), true);
            // The cursor starts at the end of the value: for "1234" it is 4, and for a null value
            // it is 0. The focus-lost tracker is seeded with the same value, and a null focused
            // flag counts as not focused.
            elementState = new ElementState(value, null, null, value.length(), 0, new ClipHelper(handler), new SendDataOnFocusLost(value, null), isPassword, false, (focused = inputFieldElement.getFocused()) != null ? focused.booleanValue() : false, null, null);
        } else {
            elementState = new ElementState("", null, null, 0, 0, new ClipHelper(handler), new SendDataOnFocusLost("", null), false, false, false, null, null);
        }
        return elementState;
    }

    @Override
    public final List buildElements(String formId, BaseElement model, BaseData formData, BaseParams baseParams, FieldParamSource fieldParamSource, StateUpdater stateUpdater) {
        // Both casts are unchecked: a model that is not an InputFieldElement throws
        // ClassCastException here, while a null state passes the cast and is handled in
        // buildInputField.
        return buildInputField(formId, (InputFieldElement) model, formData, baseParams, (ElementState) fieldParamSource, stateUpdater);
    }

    @Override
    public final String elementType() {
        // The password variant is not returned here; createState tells it apart by the model's
        // type string.
        return ElementType.INPUT_FIELD.getType();
    }

    /**
     * Returns a new ElementState built from the model and the previous state rather than modifying
     * the previous one.
     */
    @Override
    public final FieldParamSource updateState(String formId, BaseElement model, BaseParams baseParams, FieldParamSource oldFieldParamSource) {
        String text;
        Intrinsics.checkNotNullParameter(formId, "formId");
        // When either argument has an unexpected type, the previous state is returned untouched
        // after the null-argument check, and no script runs.
        if (!(model instanceof InputFieldElement) || !(oldFieldParamSource instanceof ElementState)) {
            AppUtils2.requireNonNullArgs(formId, model, baseParams, oldFieldParamSource);
            return oldFieldParamSource;
        }
        Map<String, String> calculatedFields = model.getCalculatedFields();
        String serverValue = null;
        // An optional updateServerValue script can override the element's value on each update; a
        // missing calculatedFields map and a missing key both mean no script.
        String script = calculatedFields != null ? calculatedFields.get("updateServerValue") : null;
        Map params = baseParams.params;
        if (script != null) {
            try {
                // scripts are evaluated according to the expected result type
                kotlin.reflect.KClass resultType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                // Since the result type is set to String just above, isString is true and the
                // string evaluator supplies the value.
                boolean isString = resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class));
                Map variables = baseParams.variables;
                if (isString) {
                    serverValue = ScriptEvaluator.evaluateString(script, params, variables);
                } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    serverValue = (String) (Object) ScriptEvaluator.evaluateInt(script, params, variables);
                } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    serverValue = (String) (Object) ScriptEvaluator.evaluateBoolean(script, params, variables);
                } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    serverValue = (String) (Object) ScriptEvaluator.evaluateDouble(script, params, variables);
                }
            } catch (Exception unused) {
                // A failing script is logged and serverValue stays null, so the text falls back to
                // the element's own value as if no script existed.
                AppLogger.delegate.logError(new Exception("Failed to run script:" + script + ", with params " + params));
            }
        }
        // The text comes from the script result, then the element value, then "". For example, if
        // the script returns "500" and the value is "100", the text is "500".
        if (serverValue == null) {
            String value = ((InputFieldElement) model).getValue();
            text = value == null ? "" : value;
        } else {
            text = serverValue;
        }
        ElementState elementState = (ElementState) oldFieldParamSource;
        Handler handler = this.handler;
        String value2 = ((InputFieldElement) model).getValue();
        // The focus-lost tracker is seeded from the element's own value, not the scripted text, so
        // the shown text and the value held by SendDataOnFocusLost can differ.
        String lostFocusValue = value2 != null ? value2 : "";
        Boolean focused = ((InputFieldElement) model).getFocused();
        boolean isFocused = focused != null ? focused.booleanValue() : false;
        // Cursor position and password visibility carry over from the old state, while the focus
        // flag is read again from the model on each update.
        int cursorPosition = elementState.cursorPosition;
        return new ElementState(text, null, null, cursorPosition, 0, new ClipHelper(handler), new SendDataOnFocusLost(lostFocusValue, null), elementState.passwordHidden, false, isFocused, null, null);
    }

    /**
     * Resolves every display property from the element, scripts and state first, then packs them
     * into one view model at the end.
     */
    public final List buildInputField(String formId, InputFieldElement model, BaseData formData, BaseParams baseParams, ElementState elementState, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A missing state is logged with the element id and type and yields an empty list, so
        // nothing is rendered for this field.
        if (elementState == null) {
            AppLogger.delegate.logError(new Exception("Element state is null, id:" + model.getId() + ", type:" + model.getType()));
            return kotlin.collections.EmptyList.INSTANCE;
        }
        Map<String, String> calculatedFields = model.getCalculatedFields();
        // Caption, placeholder, description and valueColor follow the same pattern. A script
        // stored under that calculatedFields key is evaluated against params and variables. A null
        // result or a thrown exception falls back to the static model property.
        String captionScript = calculatedFields != null ? calculatedFields.get("caption") : null;
        Map variables = baseParams.variables;
        Map params = baseParams.params;
        String captionResult = null;
        if (captionScript != null) {
            try {
                kotlin.reflect.KClass captionType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                if (captionType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
                    captionResult = ScriptEvaluator.evaluateString(captionScript, params, variables);
                } else {
                    Object result;
                    if (captionType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        result = ScriptEvaluator.evaluateInt(captionScript, params, variables);
                    } else if (captionType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        result = ScriptEvaluator.evaluateBoolean(captionScript, params, variables);
                    } else if (!captionType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        result = null;
                    } else {
                        result = ScriptEvaluator.evaluateDouble(captionScript, params, variables);
                    }
                    captionResult = (String) result;
                }
            } catch (Exception unused) {
                AppLogger.delegate.logError(new Exception("Failed to run script:" + captionScript + ", with params " + params));
            }
        }
        // For example, a caption script that throws or returns null leaves the caption as
        // model.getCaption(), which may itself be null.
        String caption = captionResult == null ? model.getCaption() : captionResult;
        Map<String, String> calculatedFields2 = model.getCalculatedFields();
        String placeholderScript = calculatedFields2 != null ? calculatedFields2.get("placeholder") : null;
        String placeholderResult = null;
        if (placeholderScript != null) {
            try {
                kotlin.reflect.KClass placeholderType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                if (placeholderType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
                    placeholderResult = ScriptEvaluator.evaluateString(placeholderScript, params, variables);
                } else {
                    Object result;
                    if (placeholderType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        result = ScriptEvaluator.evaluateInt(placeholderScript, params, variables);
                    } else if (placeholderType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        result = ScriptEvaluator.evaluateBoolean(placeholderScript, params, variables);
                    } else if (!placeholderType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        result = null;
                    } else {
                        result = ScriptEvaluator.evaluateDouble(placeholderScript, params, variables);
                    }
                    placeholderResult = (String) result;
                }
            } catch (Exception unused2) {
                AppLogger.delegate.logError(new Exception("Failed to run script:" + placeholderScript + ", with params " + params));
            }
        }
        String placeholder = placeholderResult == null ? model.getPlaceholder() : placeholderResult;
        Map<String, String> calculatedFields3 = model.getCalculatedFields();
        String descriptionScript = calculatedFields3 != null ? calculatedFields3.get("description") : null;
        String descriptionResult = null;
        if (descriptionScript != null) {
            try {
                kotlin.reflect.KClass descriptionType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                if (descriptionType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
                    descriptionResult = ScriptEvaluator.evaluateString(descriptionScript, params, variables);
                } else {
                    Object result;
                    if (descriptionType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        result = ScriptEvaluator.evaluateInt(descriptionScript, params, variables);
                    } else if (descriptionType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        result = ScriptEvaluator.evaluateBoolean(descriptionScript, params, variables);
                    } else if (!descriptionType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        result = null;
                    } else {
                        result = ScriptEvaluator.evaluateDouble(descriptionScript, params, variables);
                    }
                    descriptionResult = (String) result;
                }
            } catch (Exception unused3) {
                AppLogger.delegate.logError(new Exception("Failed to run script:" + descriptionScript + ", with params " + params));
            }
        }
        String description = descriptionResult == null ? model.getDescription() : descriptionResult;
        Map<String, String> calculatedFields4 = model.getCalculatedFields();
        String valueColorScript = calculatedFields4 != null ? calculatedFields4.get("valueColor") : null;
        String valueColorResult = null;
        if (valueColorScript != null) {
            try {
                kotlin.reflect.KClass valueColorType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                if (valueColorType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
                    valueColorResult = ScriptEvaluator.evaluateString(valueColorScript, params, variables);
                } else {
                    Object result;
                    if (valueColorType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        result = ScriptEvaluator.evaluateInt(valueColorScript, params, variables);
                    } else if (valueColorType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        result = ScriptEvaluator.evaluateBoolean(valueColorScript, params, variables);
                    } else if (!valueColorType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        result = null;
                    } else {
                        result = ScriptEvaluator.evaluateDouble(valueColorScript, params, variables);
                    }
                    valueColorResult = (String) result;
                }
            } catch (Exception unused4) {
                AppLogger.delegate.logError(new Exception("Failed to run script:" + valueColorScript + ", with params " + params));
            }
        }
        // This can still be null here; the default colour is applied further down.
        String valueColor = valueColorResult == null ? model.getValueColor() : valueColorResult;
        // The keyboard type is matched by lower-casing both each constant's toString and the model
        // string. A null or unmatched keyboard type leaves inputKind null, and the field then gets
        // the text input type.
        InputKind[] values = InputKind.values();
        int length = values.length;
        int i = 0;
        InputKind inputKind = null;
        while (true) {
            if (i >= length) {
                break;
            }
            InputKind candidate = values[i];
            Locale root = Locale.ROOT;
            // Locale.ROOT keeps the lower-casing independent of the device's language settings.
            String kindName = candidate.toString().toLowerCase(root);
            String keyboardType = model.getKeyboardType();
            String lowerCase = keyboardType != null ? keyboardType.toLowerCase(root) : null;
            if (kindName.equals(lowerCase)) {
                inputKind = candidate;
                break;
            }
            i++;
        }
        InputKind numeric = InputKind.NUMERIC;
        // numeric keyboard with decimal point, otherwise text with sentence capitalization
        int inputType = inputKind == numeric ? 8194 : 16385;
        DigitsKeyListener digitsKeyListener;
        // Numeric fields accept digits, both decimal separators and every character of the mask.
        // For example, the mask "+-" gives "0123456789.,+-". Non-numeric fields get no key
        // listener.
        if (inputKind == numeric) {
            String mask = model.getMask();
            digitsKeyListener = (DigitsKeyListener) this.digitsKeyListenerProvider.invoke("0123456789.,".concat(mask == null ? "" : mask));
        } else {
            digitsKeyListener = null;
        }
        // Horizontal gravity is matched against enum constant names ignoring case. A missing
        // Gravity object, a null h component or an unknown name falls back to LEFT.
        HorizontalGravity[] values2 = HorizontalGravity.values();
        int length2 = values2.length;
        int i4 = 0;
        HorizontalGravity horizontalGravity = null;
        while (true) {
            if (i4 >= length2) {
                break;
            }
            HorizontalGravity candidate = values2[i4];
            String name = candidate.name();
            Gravity gravity = model.getGravity();
            if (StringsKt.equals(name, gravity != null ? gravity.getH() : null, true)) {
                horizontalGravity = candidate;
                break;
            }
            i4++;
        }
        if (horizontalGravity == null) {
            horizontalGravity = HorizontalGravity.LEFT;
        }
        // Vertical gravity uses the same match on the v component and falls back to TOP.
        VerticalGravity[] values3 = VerticalGravity.values();
        int length3 = values3.length;
        VerticalGravity vGravity = null;
        int i6 = 0;
        while (true) {
            if (i6 >= length3) {
                break;
            }
            VerticalGravity candidate = values3[i6];
            String name2 = candidate.name();
            Gravity gravity2 = model.getGravity();
            if (StringsKt.equals(name2, gravity2 != null ? gravity2.getV() : null, true)) {
                vGravity = candidate;
                break;
            }
            i6++;
        }
        if (vGravity == null) {
            vGravity = VerticalGravity.TOP;
        }
        Integer width = model.getWidth();
        // An absent width becomes -1 before it reaches the view model.
        int widthValue = width != null ? width.intValue() : -1;
        String allowedCharsRegexp = model.getAllowedCharsRegexp();
        String allowedTextRegexp = model.getAllowedTextRegexp();
        // The text-change callback receives this mapper together with the params, element, state,
        // StateUpdater and form data. It is bound to the same state through an ActionHandler.
        TextChangedCallback textHandler = new TextChangedCallback(this, baseParams, model, elementState, stateUpdater, formData);
        ActionHandler actionHandler = new ActionHandler(elementState, textHandler);
        boolean enabled = model.getEnabled();
        Boolean placeholderToCaption = model.getPlaceholderToCaption();
        boolean placeholderToCaptionValue = placeholderToCaption != null ? placeholderToCaption.booleanValue() : false;
        String valueFontFamily = model.getValueFontFamily();
        Integer valueFontSize = model.getValueFontSize();
        // Defaults apply when the element omits them: font size 14, colour primaryBlack900, text
        // line shown, and the placeholder not moved into the caption.
        int valueFontSizeValue = valueFontSize != null ? valueFontSize.intValue() : 14;
        if (valueColor == null) {
            valueColor = "primaryBlack900";
        }
        Boolean showTextLine = model.getShowTextLine();
        boolean showTextLineValue = showTextLine != null ? showTextLine.booleanValue() : true;
        boolean passwordHidden = elementState.passwordHidden;
        // While the password is hidden the show icon is used, and once it is visible the hide icon
        // is used, so the icon is the opposite of the current state.
        String passwordIcon = passwordHidden ? model.getShowPasswordIcon() : model.getHidePasswordIcon();
        IconSize iconSize = model.getIconSize();
        Integer iconWidth = iconSize != null ? iconSize.getWidth() : null;
        IconSize iconSize2 = model.getIconSize();
        Integer iconHeight = iconSize2 != null ? iconSize2.getHeight() : null;
        // The password toggle gets its own ActionHandler over the same state, separate from the
        // text callback.
        SetEnabledLambda passwordVisibilityHandler = new SetEnabledLambda(elementState, stateUpdater, formData);
        ActionHandler actionHandler2 = new ActionHandler(elementState, passwordVisibilityHandler);
        InputFieldAutoFill autoFill = model.getAutoFill();
        String autofillHint = autoFill != null ? autoFill.getType() : null;
        // autofill hints are only supported from API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, "login" becomes "username", "password" is kept, and any other
            // type passes through unchanged. A missing autoFill block gives null.
            if (Intrinsics.areEqual(autofillHint, "login")) {
                autofillHint = "username";
            } else if (Intrinsics.areEqual(autofillHint, "password")) {
                autofillHint = "password";
            }
        } else {
            autofillHint = null;
        }
        TextAlignment.Companion.getClass();
        // Alignment uses the same case-insensitive name match, and a null or unknown alignment
        // gives LEFT.
        TextAlignment[] values4 = TextAlignment.values();
        String alignment = model.getAlignment();
        int length4 = values4.length;
        TextAlignment textAlignment = null;
        int i8 = 0;
        while (true) {
            if (i8 >= length4) {
                break;
            }
            TextAlignment candidate = values4[i8];
            if (StringsKt.equals(candidate.name(), alignment, true)) {
                textAlignment = candidate;
                break;
            }
            i8++;
        }
        if (textAlignment == null) {
            textAlignment = TextAlignment.LEFT;
        }
        Boolean showKeyboard = model.getShowKeyboard();
        // The result is a one-element list, and showKeyboard defaults to true. The focus callback
        // is a third ActionHandler over the same ElementState, so the text, password and focus
        // handlers all act on one state object.
        return kotlin.collections.CollectionsKt.listOf(new InputFieldViewModel(
                formData,
                widthValue,
                horizontalGravity,
                vGravity,
                caption,
                placeholder,
                description,
                elementState.text,
                elementState.cursorPosition,
                allowedCharsRegexp,
                allowedTextRegexp,
                actionHandler,
                enabled,
                inputType,
                digitsKeyListener,
                placeholderToCaptionValue,
                valueFontFamily,
                valueFontSizeValue,
                valueColor,
                showTextLineValue,
                passwordHidden,
                passwordIcon,
                iconWidth,
                iconHeight,
                actionHandler2,
                autofillHint,
                textAlignment,
                showKeyboard != null ? showKeyboard.booleanValue() : true,
                elementState.focusPending,
                new ActionHandler(elementState, new InputFieldFocusHandler(elementState, model, stateUpdater, formData, this)),
                elementState.selectionIndex,
                model.getMask()));
    }
}
