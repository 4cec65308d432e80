/*
 * Turns a dynamic-form radio button element into a ToggleButtonState and a single
 * RadioButtonUiModel. createState and updateState compute the checked flag from the element's isOn
 * event script, and fall back to the element's static isOn and then to false. buildElements
 * evaluates the isOn field script against the current params. When the result differs from the
 * stored state, it writes a toggled state through the StateUpdater. It also resolves the gravity
 * and the enabled flag, and wraps the element's action in an ActionHandler. Every script failure
 * is logged with its source and params, and is then treated as if no script were present.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.RadioButtonElement;
import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonElementMapper implements ElementMapper, ElementDelegate {
    public final ElementMapperCallback callbackHandler;

    public RadioButtonElementMapper(ElementMapperCallback elementMapperCallback) {
        Intrinsics.checkNotNullParameter(elementMapperCallback, "elementMapperCallbackHandler");
        this.callbackHandler = elementMapperCallback;
    }

    @Override
    public final List mapElement(String str, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, str, baseElement, baseData, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String str, BaseElement baseElement, BaseParams baseParams, StateUpdater stateUpdater) {
        Object value;
        Intrinsics.checkNotNullParameter(str, "formId");
        Intrinsics.checkNotNullParameter(baseElement, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // Elements of any other kind get an unchecked state rather than an error.
        if (baseElement instanceof RadioButtonElement) {
            Map calculatedEvents = baseElement.getCalculatedEvents();
            boolean checked = false;
            // A missing calculatedEvents map or a missing isOn key skips evaluation, and the
            // static flag decides.
            String str3 = calculatedEvents != null ? (String) calculatedEvents.get("isOn") : null;
            Map map = baseParams.params;
            Boolean boolValue = null;
            if (str3 != null) {
                try {
                    // The requested type is always Boolean. Kotlin class references compare by
                    // their boxed Java type, so of these branches only the Boolean.TYPE one
                    // matches, and evaluateBoolean produces the value.
                    KClass targetType = Reflection.getOrCreateKotlinClass(Boolean.class);
                    if (targetType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        value = ScriptEvaluator.evaluateString(str3, map, baseParams.extraParams);
                        boolValue = (Boolean) value;
                    } else if (targetType.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        value = ScriptEvaluator.evaluateInt(str3, map, baseParams.extraParams);
                        boolValue = (Boolean) value;
                    } else if (targetType.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        boolValue = ScriptEvaluator.evaluateBoolean(str3, map, baseParams.extraParams);
                    } else if (targetType.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        value = ScriptEvaluator.evaluateDouble(str3, map, baseParams.extraParams);
                        boolValue = (Boolean) value;
                    }
                } catch (Exception e) {
                    // After logging, boolValue is still null, so a failing script behaves like an
                    // absent one.
                    AppLogger.INSTANCE.logError(new Exception(HashUtils.joinWithObject("Failed to run script:", str3, ", with params ", map)));
                }
            }
            // The order is script result, then element isOn, then false. For example, with no
            // script and isOn null, the button starts unchecked.
            if (boolValue != null) {
                checked = boolValue;
            } else {
                Boolean isOn = ((RadioButtonElement) baseElement).isOn();
                if (isOn != null) {
                    checked = isOn;
                }
            }
            return new ToggleButtonState(checked);
        }
        return new ToggleButtonState(false);
    }

    @Override
    public final String elementType() {
        return ElementType.RADIO_BUTTON.getType();
    }

    @Override
    public final List buildElements(String str, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource fieldParamSource, StateUpdater stateUpdater) {
        Object value;
        VerticalGravity verticalGravity;
        RadioButtonElement baseElement2 = (RadioButtonElement) baseElement;
        ToggleButtonState toggleButtonState = (ToggleButtonState) fieldParamSource;
        Intrinsics.checkNotNullParameter(str, "formId");
        Intrinsics.checkNotNullParameter(baseElement2, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // Nothing can be rendered without a state, so the element's id and type are logged and an
        // empty list is returned.
        if (toggleButtonState == null) {
            AppLogger.INSTANCE.logError(new Exception(HashUtils.joinStrings("Element state is null, id:", baseElement2.getId(), ", type:", baseElement2.getType())));
            return EmptyList.INSTANCE;
        }
        Map calculatedFields = baseElement2.getCalculatedFields();
        // Unlike createState, this reads the script from calculatedFields, and it is evaluated
        // again on every build with the current params.
        String str3 = calculatedFields != null ? (String) calculatedFields.get("isOn") : null;
        Map map = baseParams.params;
        Boolean boolValue = null;
        if (str3 != null) {
            try {
                KClass targetType = Reflection.getOrCreateKotlinClass(Boolean.class);
                if (targetType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    value = ScriptEvaluator.evaluateString(str3, map, baseParams.extraParams);
                    boolValue = (Boolean) value;
                } else if (targetType.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    value = ScriptEvaluator.evaluateInt(str3, map, baseParams.extraParams);
                    boolValue = (Boolean) value;
                } else if (targetType.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    boolValue = ScriptEvaluator.evaluateBoolean(str3, map, baseParams.extraParams);
                } else if (targetType.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    value = ScriptEvaluator.evaluateDouble(str3, map, baseParams.extraParams);
                    boolValue = (Boolean) value;
                }
            } catch (Exception e) {
                AppLogger.INSTANCE.logError(new Exception(HashUtils.joinWithObject("Failed to run script:", str3, ", with params ", map)));
            }
        }
        // Without a usable script the stored value is reused, so the comparison below finds no
        // change and nothing is written.
        boolean z = toggleButtonState.isOn;
        if (boolValue == null) {
            boolValue = z;
        }
        // Push the new state when the scripted value differs from the current one
        if (z != boolValue.booleanValue()) {
            // Only a real disagreement writes a new state; a null stateKey is stored under the
            // empty string key.
            ToggleButtonState toggle = toggleButtonState.toggle();
            String str4 = baseData.stateKey;
            stateUpdater.update(str4 != null ? str4 : "", toggle);
        }
        // Case-insensitive linear search of the enum names against the element's h gravity. A null
        // gravity, a null h or no match leaves null, and LEFT is used; for example, an h of "left"
        // picks the constant named LEFT.
        HorizontalGravity[] values = HorizontalGravity.values();
        int length = values.length;
        HorizontalGravity horizontalGravity2;
        int i = 0;
        while (true) {
            if (i >= length) {
                horizontalGravity2 = null;
                break;
            }
            horizontalGravity2 = values[i];
            String name = horizontalGravity2.name();
            Gravity gravity = baseElement2.getGravity();
            if (StringsKt.equals(name, gravity != null ? gravity.getH() : null, true)) {
                break;
            }
            i++;
        }
        if (horizontalGravity2 == null) {
            horizontalGravity2 = HorizontalGravity.LEFT;
        }
        // Same search for the v gravity, with TOP as the fallback when nothing matches.
        VerticalGravity[] values2 = VerticalGravity.values();
        int length2 = values2.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                verticalGravity = null;
                break;
            }
            verticalGravity = values2[i2];
            String name2 = verticalGravity.name();
            Gravity gravity2 = baseElement2.getGravity();
            if (StringsKt.equals(name2, gravity2 != null ? gravity2.getV() : null, true)) {
                break;
            }
            i2++;
        }
        if (verticalGravity == null) {
            verticalGravity = VerticalGravity.TOP;
        }
        Map calculatedFields2 = baseElement2.getCalculatedFields();
        // The enabled script is read from calculatedFields as well, and failures are logged the
        // same way.
        String str5 = calculatedFields2 != null ? (String) calculatedFields2.get("enabled") : null;
        Boolean boolValue2 = null;
        if (str5 != null) {
            try {
                KClass targetType2 = Reflection.getOrCreateKotlinClass(Boolean.class);
                if (targetType2.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    value = ScriptEvaluator.evaluateString(str5, map, baseParams.extraParams);
                    boolValue2 = (Boolean) value;
                } else if (targetType2.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    value = ScriptEvaluator.evaluateInt(str5, map, baseParams.extraParams);
                    boolValue2 = (Boolean) value;
                } else if (targetType2.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    boolValue2 = ScriptEvaluator.evaluateBoolean(str5, map, baseParams.extraParams);
                } else if (targetType2.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    value = ScriptEvaluator.evaluateDouble(str5, map, baseParams.extraParams);
                    boolValue2 = (Boolean) value;
                }
            } catch (Exception e2) {
                AppLogger.INSTANCE.logError(new Exception(HashUtils.joinWithObject("Failed to run script:", str5, ", with params ", map)));
            }
        }
        boolean isEnabled;
        // The order is script, then the element's enabled value, then true, so an element that
        // specifies neither is enabled.
        if (boolValue2 != null) {
            isEnabled = boolValue2;
        } else {
            Boolean enabled = baseElement2.getEnabled();
            isEnabled = enabled != null ? enabled.booleanValue() : true;
        }
        DynamicAction action = baseElement2.getAction();
        // The callback captures the state passed into this build, before any toggle written above,
        // together with the updater, data, element and this mapper.
        ActionHandler actionHandler = new ActionHandler(action, new RadioButtonActionCallback(toggleButtonState, stateUpdater, baseData, baseElement2, this));
        boolean booleanValue = boolValue.booleanValue();
        // Always a one-item list. Its checked value is the scripted one, so the model already
        // shows a change whose state update was only requested above.
        return kotlin.collections.CollectionsKt.listOf(new RadioButtonUiModel(baseData, horizontalGravity2, verticalGravity, booleanValue, isEnabled, actionHandler));
    }

    @Override
    public final FieldParamSource updateState(String str, BaseElement baseElement, BaseParams baseParams, FieldParamSource fieldParamSource) {
        Object value;
        Intrinsics.checkNotNullParameter(str, "formId");
        // Recomputes the state from the isOn event script for radio buttons only; the incoming
        // state plays no part in the result.
        if (baseElement instanceof RadioButtonElement) {
            Map calculatedEvents = baseElement.getCalculatedEvents();
            boolean checked;
            String str3 = calculatedEvents != null ? (String) calculatedEvents.get("isOn") : null;
            Map map = baseParams.params;
            Boolean boolValue = null;
            if (str3 != null) {
                try {
                    KClass targetType = Reflection.getOrCreateKotlinClass(Boolean.class);
                    if (targetType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        value = ScriptEvaluator.evaluateString(str3, map, baseParams.extraParams);
                        boolValue = (Boolean) value;
                    } else if (targetType.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        value = ScriptEvaluator.evaluateInt(str3, map, baseParams.extraParams);
                        boolValue = (Boolean) value;
                    } else if (targetType.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        boolValue = ScriptEvaluator.evaluateBoolean(str3, map, baseParams.extraParams);
                    } else if (targetType.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        value = ScriptEvaluator.evaluateDouble(str3, map, baseParams.extraParams);
                        boolValue = (Boolean) value;
                    }
                } catch (Exception e) {
                    AppLogger.INSTANCE.logError(new Exception(HashUtils.joinWithObject("Failed to run script:", str3, ", with params ", map)));
                }
            }
            if (boolValue != null) {
                checked = boolValue;
            } else {
                Boolean isOn = ((RadioButtonElement) baseElement).isOn();
                // Falls back to false, as createState does, rather than to the incoming state.
                checked = isOn != null ? isOn.booleanValue() : false;
            }
            return new ToggleButtonState(checked);
        }
        // Other element kinds keep their state: the arguments are checked and fieldParamSource is
        // returned unchanged.
        AppUtils2.requireNonNullArgs(str, baseElement, baseParams, fieldParamSource);
        return fieldParamSource;
    }
}
