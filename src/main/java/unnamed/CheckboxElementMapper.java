/*
 * Maps a dynamic-form checkbox element to a toggle state and to a single CheckboxViewModel.
 * createState and updateState build a ToggleButtonState from the element's calculated-event
 * script, else its isOn flag, else false. buildElements re-evaluates the calculated-field script
 * against the current params, pushes a changed value through StateUpdater, resolves the enabled
 * flag and gravity, and wires the element's action to a CheckboxToggleCallback. Script failures
 * never abort mapping: they are logged through AppLogger with the script and params, and the code
 * falls back to the model's own values.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.CheckboxElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * Implements both ElementMapper and ElementDelegate so that mapElement can hand this same object
 * to ViewUtils as the delegate.
 */
public final class CheckboxElementMapper implements ElementMapper, ElementDelegate {

    public final ElementMapperCallback elementMapperCallbackHandler;

    public CheckboxElementMapper(ElementMapperCallback elementMapperCallbackHandler) {
        // A null handler is rejected up front with Kotlin's standard null-parameter exception.
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        this.elementMapperCallbackHandler = elementMapperCallbackHandler;
    }

    @Override
    public final List mapElement(String formId, BaseElement element, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        // Delegates to the shared ViewUtils.buildVisibleElements helper, passing this mapper as
        // the delegate together with the unchanged arguments.
        return ViewUtils.buildVisibleElements(this, formId, element, baseData, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");

        // Only CheckboxElement models get a computed state; any other model yields an off toggle.
        if (model instanceof CheckboxElement) {
            Map<String, String> events = model.getCalculatedEvents();
            Boolean value = null;

            // The events map may be null; a missing map or a missing script leaves value null, so
            // the fallbacks below decide.
            String script = events != null ? events.get("") : null;

            Map params = baseParams.params;
            Map extraParams = baseParams.extraParams;

            if (script != null) {
                try {
                    // The wanted result type is fixed to Boolean, so the branch chain selects the
                    // Boolean case and the value comes from evaluateBoolean with params and
                    // extraParams.
                    kotlin.reflect.KClass resultType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.class);
                    kotlin.reflect.KClass stringType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                    Object result;

                    if (resultType.equals(stringType)) {
                        result = ScriptEvaluator.evaluateString(script, params, extraParams);
                        value = (Boolean) result;
                    } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        result = ScriptEvaluator.evaluateInt(script, params, extraParams);
                        value = (Boolean) result;
                    } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        value = ScriptEvaluator.evaluateBoolean(script, params, extraParams);
                    } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        result = ScriptEvaluator.evaluateDouble(script, params, extraParams);
                        value = (Boolean) result;
                    }
                } catch (Exception e) {
                    AppLogger.delegate.logError(
                            new Exception((new StringBuilder()).append("Failed to run script:").append(script)
                                    .append(", with params ").append(params).toString()));
                }
            }

            ToggleButtonState state = null;

            // Priority is script result, then the element's isOn, then false: a script yielding
            // true over isOn false gives an on toggle, and no script with isOn null gives off.
            if (value != null) {
                state = new ToggleButtonState(value.booleanValue());
            } else {
                Boolean initial = ((CheckboxElement) model).isOn();

                if (initial != null) {
                    state = new ToggleButtonState(initial.booleanValue());
                } else {
                    state = new ToggleButtonState(false);
                }
            }

            return state;
        } else {
            return new ToggleButtonState(false);
        }
    }

    @Override
    public final List buildElements(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource fieldParamSource, StateUpdater stateUpdater) {
        // A null state passes these casts and is handled by the final else branch; a state of any
        // other class fails the cast.
        CheckboxElement element = (CheckboxElement) baseElement;
        ToggleButtonState toggle = (ToggleButtonState) fieldParamSource;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");

        // Without a state there is nothing to render, so the element's id and type are logged and
        // an empty list is returned.
        if (toggle != null) {
            Boolean value = null;

            Map<String, String> fields = element.getCalculatedFields();
            // Unlike createState, this reads the calculated-fields map, so the value is recomputed
            // from the current params on every build.
            String script = fields != null ? fields.get("") : null;

            Map params = baseParams.params;
            Map extraParams = baseParams.extraParams;

            if (script != null) {
                try {
                    kotlin.reflect.KClass resultType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.class);
                    Object result;

                    if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
                        result = ScriptEvaluator.evaluateString(script, params, extraParams);
                        value = (Boolean) result;
                    } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        result = ScriptEvaluator.evaluateInt(script, params, extraParams);
                        value = (Boolean) result;
                    } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        value = ScriptEvaluator.evaluateBoolean(script, params, extraParams);
                    } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        result = ScriptEvaluator.evaluateDouble(script, params, extraParams);
                        value = (Boolean) result;
                    }
                } catch (Exception e) {
                    AppLogger.delegate.logError(
                            new Exception((new StringBuilder()).append("Failed to run script:").append(script)
                                    .append(", with params ").append(params).toString()));
                    // Clearing value on failure makes the current stored toggle value win.
                    value = null;
                }
            }

            // newValue is what the view shows: the script result when there is one, otherwise the
            // stored isOn.
            boolean newValue = false;

            if (value != null) {
                newValue = value.booleanValue();
            } else {
                newValue = toggle.isOn;
            }

            // A changed value is written back through stateUpdater as the toggled state so that
            // stored state follows the script; an unchanged value makes no update call. A null
            // baseData id is replaced by an empty string before the update.
            if (toggle.isOn != newValue) {
                ToggleButtonState toggled = toggle.toggle();
                String id = baseData.id;
                if (id == null) {
                    id = "";
                }
                stateUpdater.update(id, toggled);
            }

            Map<String, String> calcFields = element.getCalculatedFields();

            // The enabled flag has its own script, stored under the enabled key of the calculated
            // fields.
            String enabledExpr = calcFields != null ? calcFields.get("enabled") : null;

            boolean enabled = true;

            Boolean enabledResult = null;

            if (enabledExpr != null) {
                try {
                    kotlin.reflect.KClass enabledResultClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.class);
                    Object result;

                    if (enabledResultClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
                        result = ScriptEvaluator.evaluateString(enabledExpr, params, extraParams);
                        enabledResult = (Boolean) result;
                    } else if (enabledResultClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        result = ScriptEvaluator.evaluateInt(enabledExpr, params, extraParams);
                        enabledResult = (Boolean) result;
                    } else if (enabledResultClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        enabledResult = ScriptEvaluator.evaluateBoolean(enabledExpr, params, extraParams);
                    } else if (enabledResultClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        result = ScriptEvaluator.evaluateDouble(enabledExpr, params, extraParams);
                        enabledResult = (Boolean) result;
                    }
                } catch (Exception e) {
                    AppLogger.delegate.logError(
                            new Exception((new StringBuilder()).append("Failed to run script:").append(enabledExpr)
                                    .append(", with params ").append(params).toString()));
                    enabledResult = null;
                }
            }

            // Enabled priority is script result, then the element's enabled flag, then true; a
            // failed script falls through to the element flag.
            if (enabledResult != null) {
                enabled = enabledResult.booleanValue();
            } else {
                Boolean modelEnabled = element.getEnabled();
                enabled = modelEnabled != null ? modelEnabled.booleanValue() : true;
            }

            // Horizontal gravity is the first enum constant whose name equals the element's h
            // value ignoring case, so h = "left" selects LEFT. A null gravity, a null h or an
            // unmatched string leaves it null, and LEFT is applied below.
            HorizontalGravity[] horizontalGravities = HorizontalGravity.values();
            HorizontalGravity horizontalGravity = null;
            for (HorizontalGravity g : horizontalGravities) {
                Gravity gravity = element.getGravity();
                if (StringsKt.equals(g.name(), gravity != null ? gravity.getH() : null, true)) {
                    horizontalGravity = g;
                    break;
                }
            }

            if (horizontalGravity == null) {
                horizontalGravity = HorizontalGravity.LEFT;
            }

            // Vertical gravity follows the same rule on the v value and defaults to TOP.
            VerticalGravity[] verticalGravities = VerticalGravity.values();
            VerticalGravity verticalGravity = null;
            for (VerticalGravity v : verticalGravities) {
                Gravity gravity = element.getGravity();
                if (StringsKt.equals(v.name(), gravity != null ? gravity.getV() : null, true)) {
                    verticalGravity = v;
                    break;
                }
            }

            if (verticalGravity == null) {
                verticalGravity = VerticalGravity.TOP;
            }

            DynamicAction action = element.getAction();
            // The callback captures the toggle as it was passed in, not the toggled copy sent to
            // stateUpdater, along with the updater, the data, the element and this mapper.
            CheckboxToggleCallback toggleCallback = new CheckboxToggleCallback(toggle, stateUpdater, baseData, element, this);
            ActionHandler actionHandler = new ActionHandler(action, toggleCallback);

            // Exactly one view model is produced, and it carries newValue rather than toggle.isOn,
            // so a script-driven change shows in this same build.
            return kotlin.collections.CollectionsKt.listOf(new CheckboxViewModel(baseData, horizontalGravity, verticalGravity, newValue, enabled, actionHandler));

        } else {
            AppLogger.delegate.logError(
                    new Exception((new StringBuilder()).append("Element state is null, id:").append(element.getId())
                            .append(", type:").append(element.getType()).toString()));
            return EmptyList.INSTANCE;
        }
    }

    @Override
    public final String elementType() {
        // Reports the type string of ElementType.CHECK_BOX as the kind of element this mapper
        // handles.
        return ElementType.CHECK_BOX.getType();
    }

    @Override
    public final FieldParamSource updateState(String formId, BaseElement model, BaseParams baseParams, FieldParamSource oldState) {
        Intrinsics.checkNotNullParameter(formId, "formId");

        // For a non-checkbox model the old state is returned untouched.
        FieldParamSource newState = oldState;

        // For a checkbox the state is rebuilt from scratch by the same rules as createState, and
        // whatever value oldState held is discarded.
        if (model instanceof CheckboxElement) {
            Map<String, String> events = model.getCalculatedEvents();
            Boolean value = null;

            String script = events != null ? events.get("") : null;

            Map params = baseParams.params;
            Map extraParams = baseParams.extraParams;

            if (script != null) {
                try {
                    kotlin.reflect.KClass resultType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.class);
                    kotlin.reflect.KClass stringType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                    Object result;

                    if (resultType.equals(stringType)) {
                        result = ScriptEvaluator.evaluateString(script, params, extraParams);
                        value = (Boolean) result;
                    } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                        result = ScriptEvaluator.evaluateInt(script, params, extraParams);
                        value = (Boolean) result;
                    } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        value = ScriptEvaluator.evaluateBoolean(script, params, extraParams);
                    } else if (resultType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        result = ScriptEvaluator.evaluateDouble(script, params, extraParams);
                        value = (Boolean) result;
                    }
                } catch (Exception e) {
                    AppLogger.delegate.logError(
                            new Exception((new StringBuilder()).append("Failed to run script:").append(script)
                                    .append(", with params ").append(params).toString()));
                }
            }

            if (value != null) {
                newState = new ToggleButtonState(value.booleanValue());
            } else {
                Boolean initial = ((CheckboxElement) model).isOn();
                // This is the same fallback as in createState: isOn when it is set, otherwise
                // false.
                newState = new ToggleButtonState(initial != null ? initial.booleanValue() : false);
            }
        } else {
            Intrinsics.checkNotNullParameter(formId, "formId");
            newState = oldState;
        }

        return newState;
    }
}
