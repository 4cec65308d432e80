/*
 * Turns a dynamic-form number field into a mutable ElementState, and that state into a single
 * InputFieldViewModel. createState builds the first state from the element's value, formatted with
 * a currency symbol that a form script may compute. updateState rebuilds it from an optional
 * server-value script, and the only value it carries over from the old state is that state's
 * passwordHidden flag. buildElements combines the state with caption, placeholder, description and
 * value colour, each taken from a script when one is given and from the element otherwise. Every
 * script failure is logged and treated as no result, so the element's own property applies.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import android.os.Handler;
import android.os.Looper;
import android.text.method.DigitsKeyListener;

import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldAutoFill;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import ru.ralvoza.finance.feature.state.input.SendDataOnFocusLost;
import kotlin.jvm.internal.Intrinsics;

public final class NumberFieldMapper implements ElementMapper, ElementDelegate {
    /**
     * Main-looper handler shared by every ClipHelper this mapper creates.
     */
    public final Handler handler;
    /**
     * Invoked in buildElements with the state's currency text, or "" when there is none. Its
     * result is cast to DigitsKeyListener, so it must return one for any such string.
     */
    public final kotlin.jvm.functions.Function1 digitsKeyListenerProvider;
    public final ElementMapperCallback elementMapper;

    /**
     * Only the callback comes from the caller and must be non-null. The Handler is bound to the
     * main looper, so the main looper must exist at construction, and the key-listener provider is
     * DigitsKeyListenerFactory.INSTANCE.
     */
    public NumberFieldMapper(ElementMapperCallback elementMapperCallbackHandler) {
        Handler handler = new Handler(Looper.getMainLooper());
        DigitsKeyListenerFactory digitsKeyListenerFactory = DigitsKeyListenerFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        Intrinsics.checkNotNullParameter(digitsKeyListenerFactory, "digitsKeyListenerProvider");
        this.elementMapper = elementMapperCallbackHandler;
        this.handler = handler;
        this.digitsKeyListenerProvider = digitsKeyListenerFactory;
    }

    /**
     * Hands this mapper and every argument to ViewUtils.buildVisibleElements and returns its list
     * unchanged.
     */
    @Override
    public final List mapElement(String str, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, str, baseElement, baseData, baseParams, stateUpdater);
    }

    /**
     * All four arguments must be non-null. Only an InputFieldElement gets a state built from its
     * value. Any other model gets the empty state at the end: empty text, no number or symbol,
     * zero lengths, a fresh ClipHelper and an empty SendDataOnFocusLost.
     */
    @Override
    public final FieldParamSource createState(String formId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        ElementState elementState = null;
        HorizontalGravityCompanion horizontalGravityCompanion = null;
        String h10 = null;
        HorizontalGravity horizontalGravity = null;
        HorizontalGravity[] values = HorizontalGravity.values();
        int length = values.length;
        int i10 = 0;
        while (true) {
            if (i10 >= length) {
                break;
            }
            HorizontalGravity horizontalGravity2 = values[i10];
            String name = horizontalGravity2.name();
            Gravity gravity = model.getGravity();
            if (gravity != null) {
                h10 = gravity.getH();
            }
            if (StringsKt.equals(name, h10, true)) {
                horizontalGravity = horizontalGravity2;
                break;
            }
            i10++;
        }
        if (horizontalGravity == null) {
            horizontalGravityCompanion = HorizontalGravity.Companion;
        }
        AlignmentCompanion verticalGravityCompanion = null;
        String v10 = null;
        VerticalGravity vGravity = null;
        VerticalGravity[] values2 = VerticalGravity.values();
        int length2 = values2.length;
        int i11 = 0;
        while (true) {
            if (i11 >= length2) {
                break;
            }
            VerticalGravity candidate = values2[i11];
            String name2 = candidate.name();
            Gravity gravity2 = model.getGravity();
            if (gravity2 != null) {
                v10 = gravity2.getV();
            }
            if (StringsKt.equals(name2, v10, true)) {
                vGravity = candidate;
                break;
            }
            i11++;
        }
        if (vGravity == null) {
            verticalGravityCompanion = VerticalGravity.Companion;
        }
        if (model instanceof InputFieldElement) {
            String id2 = model.getId();
            InputFieldElement inputFieldElement = (InputFieldElement) model;
            String value = inputFieldElement.getValue();
            Pair valuePair = new Pair(id2, value);
            Map<String, String> calculatedFields = model.getCalculatedFields();
            String str = null;
            // A missing calculatedFields map, or no inputCurrencySymbol key, means no script, and
            // the element's static symbol is used.
            String str2 = calculatedFields != null ? calculatedFields.get("inputCurrencySymbol") : null;
            // The currency script sees the form data plus this field's own value
            Map mapBuildParams = kotlin.collections.MapsKt.plus(baseParams.data, valuePair);
            if (str2 != null) {
                try {
                    // The requested type is String, so the evaluateString branch is the one that
                    // runs. A null result leaves str null.
                    KClass javaTypeTypeOf = Reflection.getOrCreateKotlinClass(String.class);
                    if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        str = ScriptEvaluator.evaluateString(str2, mapBuildParams, baseParams.scripts);
                    } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        str = (String) (Object) ScriptEvaluator.evaluateInt(str2, mapBuildParams, baseParams.scripts);
                    } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        str = (String) (Object) ScriptEvaluator.evaluateBoolean(str2, mapBuildParams, baseParams.scripts);
                    } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        str = (String) (Object) ScriptEvaluator.evaluateDouble(str2, mapBuildParams, baseParams.scripts);
                    } else {
                        str = null;
                    }
                } catch (Exception e10) {
                    Exception exec = new Exception(HashUtils.buildScriptError("Failed to run script:", str2, ", with params ", mapBuildParams));
                    AppLogger.delegate.logError(exec);
                }
            }
            // The script result wins, then the element's inputCurrencySymbol. Both may be null,
            // and every later use treats null as "".
            String inputCurrencySymbol = str == null ? inputFieldElement.getInputCurrencySymbol() : str;
            boolean z10 = inputCurrencySymbol != null && inputCurrencySymbol.length() > 0;
            String value2 = inputFieldElement.getValue();
            boolean z11 = value2 == null || value2.length() == 0;
            String text;
            // Both branches yield the element's value, or "" when it is null or empty, so text is
            // never null.
            if (z10 && z11) {
                text = "";
            } else {
                String value3 = inputFieldElement.getValue();
                text = value3 == null ? "" : value3;
            }
            // Text that does not parse as a double, such as "" or "12,5", gives null and is kept
            // as it is in formatted. "12.5" gives 12.5 and is formatted with the symbol, '.' as
            // separator and RoundingMode.DOWN, using a digit format built from precision (0 when
            // missing).
            Double doubleOrNull = StringsKt.toDoubleOrNull(text);
            String formatted;
            if (doubleOrNull != null) {
                String str3 = inputCurrencySymbol == null ? "" : inputCurrencySymbol;
                Integer precision = inputFieldElement.getPrecision();
                formatted = ActionType.formatNumber(doubleOrNull, str3, ActionType.toNoZeroDigitFormat(precision != null ? precision.intValue() : 0), false, '.', RoundingMode.DOWN, 24);
            } else {
                formatted = text;
            }
            // This is the length of the unformatted text. updateState passes the trimmed length of
            // the formatted text in this slot instead.
            int length3 = text.length();
            SendDataOnFocusLost sendDataOnFocusLost = new SendDataOnFocusLost(formatted, doubleOrNull);
            boolean z12 = false;
            Boolean focused = inputFieldElement.getFocused();
            // A missing focused flag counts as false.
            boolean zBooleanValue = focused != null ? focused.booleanValue() : false;
            // Strips the symbol from the end of the formatted text, then trims. For example, "100
            // $" with symbol "$" gives "100", length 3. If the text does not end with the symbol,
            // or the symbol is null, only whitespace is trimmed.
            String str4 = StringsKt.trim((CharSequence) StringsKt.removeSuffix(formatted, inputCurrencySymbol == null ? "" : inputCurrencySymbol)).toString();
            Handler handler = this.handler;
            ClipHelper clipHelper = new ClipHelper(handler);
            elementState = new ElementState(formatted, doubleOrNull, inputCurrencySymbol, length3, 0, clipHelper, sendDataOnFocusLost, z12, z12, zBooleanValue, str4.length(), null);
        } else {
            elementState = new ElementState("", null, null, 0, 0, new ClipHelper(this.handler), new SendDataOnFocusLost("", null), false, false, false, 0, null);
        }
        return elementState;
    }

    /**
     * baseElement must be an InputFieldElement, or the cast throws before any check. A null state
     * is logged with the element's id and type, and an empty list is returned, so nothing is drawn
     * for the field.
     */
    @Override
    public final List buildElements(String str, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource fieldParamSource, StateUpdater stateUpdater) {
        InputFieldElement inputFieldElement = (InputFieldElement) baseElement;
        ElementState elementState = (ElementState) fieldParamSource;
        Intrinsics.checkNotNullParameter(str, "formId");
        Intrinsics.checkNotNullParameter(inputFieldElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        if (elementState == null) {
            Exception excBuildNullStateError = new Exception(HashUtils.buildNullStateError("Element state is null, id:", inputFieldElement.getId(), ", type:", inputFieldElement.getType()));
            AppLogger.delegate.logError(excBuildNullStateError);
            return kotlin.collections.EmptyList.INSTANCE;
        }
        // Picks the first enum constant whose name equals gravity.h, ignoring case; "left" picks
        // LEFT. No gravity, no h value or no match falls back to LEFT.
        String h10 = null;
        HorizontalGravity horizontalGravity = null;
        HorizontalGravity[] values = HorizontalGravity.values();
        int length = values.length;
        int i10 = 0;
        while (true) {
            if (i10 >= length) {
                break;
            }
            HorizontalGravity horizontalGravity2 = values[i10];
            String name = horizontalGravity2.name();
            Gravity gravity = inputFieldElement.getGravity();
            if (gravity != null) {
                h10 = gravity.getH();
            }
            if (StringsKt.equals(name, h10, true)) {
                horizontalGravity = horizontalGravity2;
                break;
            }
            i10++;
        }
        if (horizontalGravity == null) {
            horizontalGravity = HorizontalGravity.LEFT;
        }
        // The vertical gravity is matched the same way against gravity.v, and falls back to TOP.
        String v10 = null;
        VerticalGravity vGravity = null;
        VerticalGravity[] values2 = VerticalGravity.values();
        int length2 = values2.length;
        int i11 = 0;
        while (true) {
            if (i11 >= length2) {
                break;
            }
            VerticalGravity candidate = values2[i11];
            String name2 = candidate.name();
            Gravity gravity2 = inputFieldElement.getGravity();
            if (gravity2 != null) {
                v10 = gravity2.getV();
            }
            if (StringsKt.equals(name2, v10, true)) {
                vGravity = candidate;
                break;
            }
            i11++;
        }
        if (vGravity == null) {
            vGravity = VerticalGravity.TOP;
        }
        Integer precision = inputFieldElement.getPrecision();
        // A missing precision counts as 0. The same value is given to TextChangedHandler.
        int iIntValue = precision != null ? precision.intValue() : 0;
        // Numeric input type, with the decimal flag when fractional digits are allowed
        int i12 = iIntValue > 0 ? 8194 : 2;
        Map data = baseParams.data;
        Map scripts = baseParams.scripts;
        Map<String, String> calculatedFields = inputFieldElement.getCalculatedFields();
        // Unlike the currency script, the caption, placeholder, description and valueColor scripts
        // see only baseParams.data, without this field's value added. A null result or a logged
        // exception falls back to the element's caption.
        String captionScript = calculatedFields != null ? calculatedFields.get("caption") : null;
        String caption = null;
        if (captionScript != null) {
            try {
                KClass javaTypeTypeOf = Reflection.getOrCreateKotlinClass(String.class);
                if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    caption = ScriptEvaluator.evaluateString(captionScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    caption = (String) (Object) ScriptEvaluator.evaluateInt(captionScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    caption = (String) (Object) ScriptEvaluator.evaluateBoolean(captionScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    caption = (String) (Object) ScriptEvaluator.evaluateDouble(captionScript, data, scripts);
                }
            } catch (Exception e10) {
                Exception exec = new Exception(HashUtils.buildScriptError("Failed to run script:", captionScript, ", with params ", data));
                AppLogger.delegate.logError(exec);
            }
        }
        if (caption == null) {
            caption = inputFieldElement.getCaption();
        }
        Map<String, String> calculatedFields2 = inputFieldElement.getCalculatedFields();
        // Same pattern for the placeholder: script result first, then the element's placeholder,
        // which may itself be null.
        String placeholderScript = calculatedFields2 != null ? calculatedFields2.get("placeholder") : null;
        String placeholder = null;
        if (placeholderScript != null) {
            try {
                KClass javaTypeTypeOf = Reflection.getOrCreateKotlinClass(String.class);
                if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    placeholder = ScriptEvaluator.evaluateString(placeholderScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    placeholder = (String) (Object) ScriptEvaluator.evaluateInt(placeholderScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    placeholder = (String) (Object) ScriptEvaluator.evaluateBoolean(placeholderScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    placeholder = (String) (Object) ScriptEvaluator.evaluateDouble(placeholderScript, data, scripts);
                }
            } catch (Exception e10) {
                Exception exec = new Exception(HashUtils.buildScriptError("Failed to run script:", placeholderScript, ", with params ", data));
                AppLogger.delegate.logError(exec);
            }
        }
        if (placeholder == null) {
            placeholder = inputFieldElement.getPlaceholder();
        }
        Map<String, String> calculatedFields3 = inputFieldElement.getCalculatedFields();
        // Same pattern for the description.
        String descriptionScript = calculatedFields3 != null ? calculatedFields3.get("description") : null;
        String description = null;
        if (descriptionScript != null) {
            try {
                KClass javaTypeTypeOf = Reflection.getOrCreateKotlinClass(String.class);
                if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    description = ScriptEvaluator.evaluateString(descriptionScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    description = (String) (Object) ScriptEvaluator.evaluateInt(descriptionScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    description = (String) (Object) ScriptEvaluator.evaluateBoolean(descriptionScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    description = (String) (Object) ScriptEvaluator.evaluateDouble(descriptionScript, data, scripts);
                }
            } catch (Exception e10) {
                Exception exec = new Exception(HashUtils.buildScriptError("Failed to run script:", descriptionScript, ", with params ", data));
                AppLogger.delegate.logError(exec);
            }
        }
        if (description == null) {
            description = inputFieldElement.getDescription();
        }
        Map<String, String> calculatedFields4 = inputFieldElement.getCalculatedFields();
        // Same pattern for the value colour. The result is still checked against the default
        // colour below.
        String valueColorScript = calculatedFields4 != null ? calculatedFields4.get("valueColor") : null;
        String str7 = null;
        if (valueColorScript != null) {
            try {
                KClass javaTypeTypeOf = Reflection.getOrCreateKotlinClass(String.class);
                if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    str7 = ScriptEvaluator.evaluateString(valueColorScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    str7 = (String) (Object) ScriptEvaluator.evaluateInt(valueColorScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    str7 = (String) (Object) ScriptEvaluator.evaluateBoolean(valueColorScript, data, scripts);
                } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    str7 = (String) (Object) ScriptEvaluator.evaluateDouble(valueColorScript, data, scripts);
                }
            } catch (Exception e10) {
                Exception exec = new Exception(HashUtils.buildScriptError("Failed to run script:", valueColorScript, ", with params ", data));
                AppLogger.delegate.logError(exec);
            }
        }
        if (str7 == null) {
            str7 = inputFieldElement.getValueColor();
        }
        String str8 = "";
        // The currency text for the key-listener provider: the state's symbol, or "" when the
        // state has none.
        if (elementState.currency != null) {
            str8 = "" + elementState.currency;
        }
        String str9 = str8;
        Integer width = inputFieldElement.getWidth();
        // A missing width becomes -1.
        int iIntValue2 = width != null ? width.intValue() : -1;
        // Text changes are handled with the form params, the element, this state, the precision,
        // the updater, baseData and this mapper. The handler is then wrapped together with the
        // state in an ActionHandler.
        TextChangedHandler textChangedHandler = new TextChangedHandler(baseParams, inputFieldElement, elementState, iIntValue, stateUpdater, baseData, this);
        ActionHandler actionHandler = new ActionHandler(elementState, textChangedHandler);
        boolean enabled = inputFieldElement.getEnabled();
        Boolean placeholderToCaption = inputFieldElement.getPlaceholderToCaption();
        boolean zBooleanValue = placeholderToCaption != null ? placeholderToCaption.booleanValue() : false;
        String valueFontFamily = inputFieldElement.getValueFontFamily();
        Integer valueFontSize = inputFieldElement.getValueFontSize();
        // A missing font size becomes 14.
        int iIntValue3 = valueFontSize != null ? valueFontSize.intValue() : 14;
        // Used only when neither the valueColor script nor the element gives a colour.
        String str10 = str7 == null ? "primary_black_900" : str7;
        // The cast throws if the provider returns anything other than a DigitsKeyListener.
        DigitsKeyListener digitsKeyListener = (DigitsKeyListener) this.digitsKeyListenerProvider.invoke(str9);
        Boolean showTextLine = inputFieldElement.getShowTextLine();
        // A missing showTextLine counts as true.
        boolean zBooleanValue2 = showTextLine != null ? showTextLine.booleanValue() : true;
        boolean isEnabled = elementState.passwordHidden;
        // SetEnabledLambda receives the same state, updater and baseData, wrapped in a second
        // ActionHandler of its own.
        SetEnabledLambda setEnabledLambda = new SetEnabledLambda(elementState, stateUpdater, baseData);
        ActionHandler actionHandler2 = new ActionHandler(elementState, setEnabledLambda);
        InputFieldAutoFill autoFill = inputFieldElement.getAutoFill();
        // Null when the element has no autoFill block.
        String type = autoFill != null ? autoFill.getType() : null;
        TextAlignmentCompanion textAlignmentCompanion = TextAlignment.Companion;
        String alignment = inputFieldElement.getAlignment();
        textAlignmentCompanion.getClass();
        // The alignment is matched by enum name, ignoring case. A null or unknown alignment falls
        // back to LEFT.
        TextAlignment[] textAlignmentArrValues = TextAlignment.values();
        int length3 = textAlignmentArrValues.length;
        TextAlignment textAlignment2 = null;
        int i13 = 0;
        while (true) {
            if (i13 >= length3) {
                break;
            }
            TextAlignment textAlignment3 = textAlignmentArrValues[i13];
            if (StringsKt.equals(textAlignment3.name(), alignment, true)) {
                textAlignment2 = textAlignment3;
                break;
            }
            i13++;
        }
        if (textAlignment2 == null) {
            textAlignment2 = TextAlignment.LEFT;
        }
        Boolean showKeyboard = inputFieldElement.getShowKeyboard();
        // A missing showKeyboard counts as true.
        boolean zBooleanValue3 = showKeyboard != null ? showKeyboard.booleanValue() : true;
        boolean focusedState = elementState.focusPending;
        boolean readOnly = elementState.readOnly;
        // The focus handler gets the state, element, updater, baseData and this mapper. It is
        // wrapped below in a third ActionHandler.
        InputFieldFocusHandler focusChangedLambda = new InputFieldFocusHandler(elementState, inputFieldElement, stateUpdater, baseData, this);
        // One view model per call. Text, cursor position, focusPending, readOnly and textLength
        // come from the state; the remaining null slots are fixed.
        return kotlin.collections.CollectionsKt.listOf(new InputFieldViewModel(baseData, iIntValue2, horizontalGravity, vGravity, caption, placeholder, description, elementState.text, elementState.cursorPosition, null, null, actionHandler, enabled, i12, digitsKeyListener, zBooleanValue, valueFontFamily, iIntValue3, str10, zBooleanValue2, isEnabled, null, null, null, actionHandler2, type, textAlignment2, zBooleanValue3, focusedState, new ActionHandler(elementState, focusChangedLambda), elementState.textLength, null));
    }

    /**
     * The type string of ElementType.NUMBER_FIELD.
     */
    @Override
    public final String elementType() {
        return ElementType.NUMBER_FIELD.getType();
    }

    /**
     * formId must be non-null. A new state is built only when the model is an InputFieldElement
     * and the old state is an ElementState; any other pair returns the old state as it is.
     */
    @Override
    public final FieldParamSource updateState(String formId, BaseElement model, BaseParams baseParams, FieldParamSource oldState) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        if ((model instanceof InputFieldElement) && (oldState instanceof ElementState)) {
            Map<String, String> calculatedFields = model.getCalculatedFields();
            String str = null;
            // A missing calculatedFields map or updateServerValue key leaves str3 null, as does a
            // script that fails or returns null.
            String str2 = calculatedFields != null ? calculatedFields.get("updateServerValue") : null;
            Map data = baseParams.data;
            Map scripts = baseParams.scripts;
            String str3 = str2;
            if (str2 != null) {
                try {
                    KClass javaTypeTypeOf = Reflection.getOrCreateKotlinClass(String.class);
                    if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        str = ScriptEvaluator.evaluateString(str2, data, scripts);
                    } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        str = (String) (Object) ScriptEvaluator.evaluateInt(str2, data, scripts);
                    } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        str = (String) (Object) ScriptEvaluator.evaluateBoolean(str2, data, scripts);
                    } else if (javaTypeTypeOf.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        str = (String) (Object) ScriptEvaluator.evaluateDouble(str2, data, scripts);
                    } else {
                        str = null;
                    }
                } catch (Exception e10) {
                    Exception exec = new Exception(HashUtils.buildScriptError("Failed to run script:", str2, ", with params ", data));
                    AppLogger.delegate.logError(exec);
                }
                str3 = str;
            }
            // Fallback chain for the value: script result, then the element's value, then "". So a
            // failed script reads as if no script were set.
            if (str3 == null) {
                str3 = ((InputFieldElement) model).getValue();
                if (str3 == null) {
                    str3 = "";
                }
            }
            // Unlike createState, text that does not parse as a number is not kept: doubleOrNull
            // is null and the formatted text becomes "".
            Double doubleOrNull = StringsKt.toDoubleOrNull(str3);
            Pair valuePair = new Pair(model.getId(), str3);
            Map<String, String> calculatedFields2 = model.getCalculatedFields();
            String str4 = null;
            String str5 = calculatedFields2 != null ? calculatedFields2.get("inputCurrencySymbol") : null;
            // The currency script sees the form data plus this field's value under its id, which
            // is the newly chosen value, not the old one.
            Map mapBuildParams = kotlin.collections.MapsKt.plus(data, valuePair);
            String str6 = str5;
            if (str5 != null) {
                try {
                    KClass javaTypeTypeOf2 = Reflection.getOrCreateKotlinClass(String.class);
                    if (javaTypeTypeOf2.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        str4 = ScriptEvaluator.evaluateString(str5, mapBuildParams, scripts);
                    } else if (javaTypeTypeOf2.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        str4 = (String) (Object) ScriptEvaluator.evaluateInt(str5, mapBuildParams, scripts);
                    } else if (javaTypeTypeOf2.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        str4 = (String) (Object) ScriptEvaluator.evaluateBoolean(str5, mapBuildParams, scripts);
                    } else if (javaTypeTypeOf2.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        str4 = (String) (Object) ScriptEvaluator.evaluateDouble(str5, mapBuildParams, scripts);
                    }
                } catch (Exception e11) {
                    Exception exec2 = new Exception(HashUtils.buildScriptError("Failed to run script:", str5, ", with params ", mapBuildParams));
                    AppLogger.delegate.logError(exec2);
                }
                str6 = str4;
            }
            // As in createState, the script result comes first, then the element's static symbol.
            // A null symbol is treated as "" when formatting and stripping.
            if (str6 == null) {
                str6 = ((InputFieldElement) model).getInputCurrencySymbol();
            }
            String strFormatNumber;
            if (doubleOrNull != null) {
                Integer precision = ((InputFieldElement) model).getPrecision();
                strFormatNumber = ActionType.formatNumber(doubleOrNull, str6 == null ? "" : str6, ActionType.toNoZeroDigitFormat(precision != null ? precision.intValue() : 0), false, '.', RoundingMode.DOWN, 24);
            } else {
                strFormatNumber = "";
            }
            // Trimmed length of the formatted text without its trailing symbol; "100 $" with
            // symbol "$" gives 3. trimmedLength below computes the same value, and the two fill
            // two separate ElementState slots.
            int length = StringsKt.trim((CharSequence) StringsKt.removeSuffix(strFormatNumber, str6 == null ? "" : str6)).toString().length();
            ClipHelper clipHelper = new ClipHelper(this.handler);
            SendDataOnFocusLost sendDataOnFocusLost = new SendDataOnFocusLost(strFormatNumber, doubleOrNull);
            Boolean focused = ((InputFieldElement) model).getFocused();
            boolean zBooleanValue = focused != null ? focused.booleanValue() : false;
            int trimmedLength = StringsKt.trim((CharSequence) StringsKt.removeSuffix(strFormatNumber, str6 != null ? str6 : "")).toString().length();
            // Cursor position 0, the false flag and the focused flag are set anew. Only
            // passwordHidden is read from the old state.
            return new ElementState(strFormatNumber, doubleOrNull, str6, length, 0, clipHelper, sendDataOnFocusLost, ((ElementState) oldState).passwordHidden, false, zBooleanValue, trimmedLength, null);
        }
        // The arguments go to AppUtils2.requireNonNullArgs, and then the old state is returned
        // with no change.
        AppUtils2.requireNonNullArgs(formId, model, baseParams, oldState);
        return oldState;
    }
}
