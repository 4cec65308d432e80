/*
 * Maps a form's switch element to a single SwitchViewModel and keeps its on/off value in a
 * ToggleButtonState. createState and updateState build a fresh state from the "isOn" script in
 * calculatedEvents, or else from the element's isOn value. buildElements reads the "isOn" and
 * "enabled" scripts in calculatedFields, pushes a changed on value through the StateUpdater, and
 * resolves gravity and colors with defaults. Script failures are logged through AppLogger and
 * treated as if no script were present. mapElement hands its work to
 * ViewUtils.buildVisibleElements with this mapper as the delegate.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.SwitchElement;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchElementMapper implements ElementMapper, ElementDelegate {
    public final ElementMapperCallback callbackHandler;

    public SwitchElementMapper(ElementMapperCallback callbackHandler) {
        Intrinsics.checkNotNullParameter(callbackHandler, "elementMapperCallbackHandler");
        this.callbackHandler = callbackHandler;
    }



    @Override
    public final List mapElement(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        // The helper receives this mapper as its delegate, along with every argument unchanged.
        return ViewUtils.buildVisibleElements(this, formId, baseElement, baseData, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement baseElement, BaseParams baseParams, StateUpdater stateUpdater) {
        boolean isOn;
        ToggleButtonState state;
        // The null checks come first, so a null formId, element, params or updater fails before
        // the element type is looked at.
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(baseElement, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A non-switch element gets an off state rather than an error.
        if (baseElement instanceof SwitchElement) {
            SwitchElement element = (SwitchElement) baseElement;
            Map<String, String> calculatedEvents = element.getCalculatedEvents();

            // calculatedEvents may be null or lack an "isOn" key; in either case no script runs.
            String str2 = calculatedEvents != null ? calculatedEvents.get("isOn") : null;
            Boolean bool = null;
            Map params = baseParams.params;
            // Evaluation uses baseParams.params and baseParams.functions. If it throws, the error
            // is logged with the script text and params, bool stays null, and the element's own
            // value is used.
            if (str2 != null) {
                try {
                    KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
                    Map functions = baseParams.functions;
                    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        bool = (Boolean) (Object) ScriptEvaluator.evaluateString(str2, params, functions);
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        bool = (Boolean) (Object) ScriptEvaluator.evaluateInt(str2, params, functions);
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        bool = ScriptEvaluator.evaluateBoolean(str2, params, functions);
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        bool = (Boolean) (Object) ScriptEvaluator.evaluateDouble(str2, params, functions);
                    }
                } catch (Exception e) {
                    Exception ex = new Exception(HashUtils.concat("Failed to run script:", str2, ", with params ", params));
                    AppLogger.delegate.logError(ex);
                }
            }
            // Precedence is the script result, then element.isOn(), then false. For example, no
            // script and a null isOn() give an off state.
            if (bool != null) {
                isOn = bool;
            } else {
                Boolean on = element.isOn();
                isOn = on != null ? on : false;
            }
            // A fresh state object is made on each call; nothing here reads an earlier state.
            state = new ToggleButtonState(isOn);
        } else {
            state = new ToggleButtonState(false);
        }
        return state;
    }



    @Override
    public final List buildElements(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource fieldParamSource, StateUpdater stateUpdater) {
        HorizontalGravity[] horizontalValues;
        HorizontalGravity gravity;
        VerticalGravity[] verticalValues;
        VerticalGravity gravity1;
        // The cast is unchecked, so callers must pass a SwitchElement; any other type throws
        // ClassCastException before the null checks run.
        SwitchElement element = (SwitchElement) baseElement;
        ToggleButtonState currentState = (ToggleButtonState) fieldParamSource;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A missing state is logged with the element id and type and yields an empty list, so no
        // view model is produced.
        if (currentState == null) {
            Exception ex = new Exception(HashUtils.joinStrings("Element state is null, id:", element.getId(), ", type:", element.getType()));
            AppLogger.delegate.logError(ex);
            return EmptyList.INSTANCE;
        }
        Map<String, String> calculatedFields = element.getCalculatedFields();
        String str2 = calculatedFields != null ? calculatedFields.get("isOn") : null;
        Map functions = baseParams.functions;
        Map params = baseParams.params;
        Boolean bool = null;
        // Unlike createState, this reads calculatedFields rather than calculatedEvents. The catch
        // resets bool, so a failed script falls back to the stored state.
        if (str2 != null) {
            try {
                KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
                if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    bool = (Boolean) (Object) ScriptEvaluator.evaluateString(str2, params, functions);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    bool = (Boolean) (Object) ScriptEvaluator.evaluateInt(str2, params, functions);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    bool = ScriptEvaluator.evaluateBoolean(str2, params, functions);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    bool = (Boolean) (Object) ScriptEvaluator.evaluateDouble(str2, params, functions);
                }
            } catch (Exception e) {
                Exception ex2 = new Exception(HashUtils.concat("Failed to run script:", str2, ", with params ", params));
                AppLogger.delegate.logError(ex2);
                bool = null;
            }
        }
        boolean wasOn = currentState.isOn;
        // With no script result the stored value is kept. For example, a stored on value and a
        // script result of false give isOn false; that change toggles the state and hands it to
        // the updater.
        boolean isOn = bool != null ? bool : wasOn;
        if (wasOn != isOn) {
            ToggleButtonState state = currentState.toggle();
            String key = baseData.dataKey;
            // A null dataKey is sent as the empty-string key.
            stateUpdater.update(key == null ? "" : key, state);
        }

        Map<String, String> calculatedFields2 = element.getCalculatedFields();

        String str3 = calculatedFields2 != null ? calculatedFields2.get("enabled") : null;
        Boolean enabledResult = null;
        if (str3 != null) {
            try {
                KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
                if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    enabledResult = (Boolean) (Object) ScriptEvaluator.evaluateString(str3, params, functions);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    enabledResult = (Boolean) (Object) ScriptEvaluator.evaluateInt(str3, params, functions);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    enabledResult = ScriptEvaluator.evaluateBoolean(str3, params, functions);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    enabledResult = (Boolean) (Object) ScriptEvaluator.evaluateDouble(str3, params, functions);
                }
            } catch (Exception e) {
                Exception ex3 = new Exception(HashUtils.concat("Failed to run script:", str3, ", with params ", params));
                AppLogger.delegate.logError(ex3);
                enabledResult = null;
            }
        }

        boolean booleanValue;
        // Precedence for enabled is the script result, then element.getEnabled(), then true, so a
        // switch with neither is enabled.
        if (enabledResult != null) {
            booleanValue = enabledResult;
        } else {
            Boolean enabled = element.getEnabled();
            booleanValue = enabled != null ? enabled : true;
        }
        horizontalValues = HorizontalGravity.values();
        int length = horizontalValues.length;
        int i = 0;
        // Linear search that compares each HorizontalGravity name to getGravity().getH(), ignoring
        // case. For example, "left" matches LEFT, while a null gravity, a null h or an unknown
        // name finds nothing and falls back to LEFT.
        while (true) {
            if (i >= length) {
                gravity = null;
                break;
            }
            gravity = horizontalValues[i];
            String name = gravity.name();
            Gravity gravity2 = element.getGravity();
            if (kotlin.text.StringsKt.equals(name, gravity2 != null ? gravity2.getH() : null, true)) {
                break;
            }
            i++;
        }
        if (gravity == null) {
            gravity = HorizontalGravity.LEFT;
        }
        verticalValues = VerticalGravity.values();
        int length2 = verticalValues.length;
        int i2 = 0;
        // The same search runs for the vertical axis using getV(), falling back to TOP.
        while (true) {
            if (i2 >= length2) {
                gravity1 = null;
                break;
            }
            gravity1 = verticalValues[i2];
            String name2 = gravity1.name();
            Gravity gravity3 = element.getGravity();
            if (kotlin.text.StringsKt.equals(name2, gravity3 != null ? gravity3.getV() : null, true)) {
                break;
            }
            i2++;
        }
        if (gravity1 == null) {
            gravity1 = VerticalGravity.TOP;
        }
        DynamicAction action = element.getAction();
        // The toggle callback captures the state, updater, data, element and this mapper, and the
        // ActionHandler pairs it with the element's action.
        SwitchToggleCallback toggleCallback = new SwitchToggleCallback(currentState, stateUpdater, baseData, element, this);

        ActionHandler actionHandler = new ActionHandler(action, toggleCallback);


        // Colors stay unparsed strings and are passed on as given; each missing one takes the
        // literal default written beside it.
        String tintColorOn = element.getTintColorOn();
        String onColor = tintColorOn == null ? "#4A90E2" : tintColorOn;
        String tintColorOff = element.getTintColorOff();
        String offColor = tintColorOff == null ? "#E4E4E4" : tintColorOff;
        String borderColorOn = element.getBorderColorOn();
        // Border colors fall back first to the matching tint color and only then to the default.
        // For example, a null borderColorOn with tintColorOn "#112233" gives "#112233".
        if (borderColorOn == null && (borderColorOn = element.getTintColorOn()) == null) {
            borderColorOn = "#4A90E2";
        }
        String borderColorOff = element.getBorderColorOff();
        if (borderColorOff == null && (borderColorOff = element.getTintColorOff()) == null) {
            borderColorOff = "#E4E4E4";
        }
        String thumbTintColor = element.getThumbTintColor();
        String thumbColor = thumbTintColor == null ? "#FFFFFF" : thumbTintColor;
        // The view model gets the resolved isOn, so it matches the state just pushed to the
        // updater.
        SwitchViewModel switchViewModel = new SwitchViewModel(baseData, gravity, gravity1, isOn, booleanValue, onColor, offColor, borderColorOn, borderColorOff, thumbColor, actionHandler);
        // When a state is present, the result always holds exactly one view model.
        return kotlin.collections.CollectionsKt.listOf(switchViewModel);
    }

    @Override
    public final String elementType() {
        // The mapper registers under the SWITCH element type string.
        return ElementType.SWITCH.getType();
    }

    @Override
    public final FieldParamSource updateState(String formId, BaseElement baseElement, BaseParams baseParams, FieldParamSource fieldParamSource) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        // A switch element gets a new state built the same way as in createState, and the
        // passed-in state is discarded.
        if (baseElement instanceof SwitchElement) {
            SwitchElement element = (SwitchElement) baseElement;
            boolean isOn;
            Map<String, String> calculatedEvents = element.getCalculatedEvents();

            // As in createState, only the calculatedEvents "isOn" script counts here. A failed
            // script leaves bool2 null, so the element's isOn value, or else false, is used.
            String str2 = calculatedEvents != null ? calculatedEvents.get("isOn") : null;
            Boolean bool2 = null;
            Map params = baseParams.params;
            if (str2 != null) {
                try {
                    KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
                    Map functions = baseParams.functions;
                    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        bool2 = (Boolean) (Object) ScriptEvaluator.evaluateString(str2, params, functions);
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        bool2 = (Boolean) (Object) ScriptEvaluator.evaluateInt(str2, params, functions);
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        bool2 = ScriptEvaluator.evaluateBoolean(str2, params, functions);
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        bool2 = (Boolean) (Object) ScriptEvaluator.evaluateDouble(str2, params, functions);
                    }
                } catch (Exception e) {
                    Exception ex = new Exception(HashUtils.concat("Failed to run script:", str2, ", with params ", params));
                    AppLogger.delegate.logError(ex);
                }
            }
            if (bool2 != null) {
                isOn = bool2;
            } else {
                Boolean on = element.isOn();
                isOn = on != null ? on : false;
            }
            fieldParamSource = new ToggleButtonState(isOn);
        } else {
            // For any other element, the argument check is made and the given state is returned
            // unchanged.
            AppUtils2.requireNonNullArgs(formId, baseElement, baseParams, fieldParamSource);
        }
        return fieldParamSource;
    }


}
