/*
 * Turns a badge-button form element into a list holding one BadgeButtonViewModel. The caption and
 * the badge caption may each come from a script in the element's calculatedFields, evaluated
 * against the two maps in BaseParams. When there is no script, or the script yields null or
 * throws, the element's plain value is used instead. Gravity strings are matched to enum constants
 * by name, ignoring case, and default to LEFT and TOP. A click handler is built only when the
 * element carries an action.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.badgeButton.BadgeButtonElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of the [ElementMapper] that maps [BadgeButtonElement] to [BadgeButtonViewModel]
 *
 * @property callbackHandler Additional callbacks for the [ElementMapper].
 */
public final class BadgeButtonMapper implements ElementMapper {
    /**
     * Stored for the mapper's lifetime; the constructor rejects null for it.
     */
    public final ElementMapperCallback callbackHandler;

    /**
     * Constructs a new [BadgeButtonMapper].
     *
     * @param callbackHandler Callbacks handler for elements mapper.
     */
    public BadgeButtonMapper(ElementMapperCallback callbackHandler) {
        // The name reported in a null failure is "elementMapperCallbackHandler", not the Java
        // parameter name.
        Intrinsics.checkNotNullParameter(callbackHandler, "elementMapperCallbackHandler");
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final java.util.List mapElement(String formId, BaseElement element, BaseData data, BaseParams baseParams, StateUpdater stateUpdater) {
        // Hands the work to ViewUtils.buildVisibleElements together with this mapper, passing
        // through the same form id, element, data, params and state updater.
        return ViewUtils.buildVisibleElements(this, formId, element, data, baseParams, stateUpdater);
    }

    @SuppressWarnings({"RedundantNullCheck", "UnnecessaryLocalVariable"})
    @Override
    public final List buildElements(String formId, BaseElement element, BaseData data, BaseParams baseParams, FieldParamSource fieldParamSource, StateUpdater stateUpdater) {
        // The cast runs before the null checks. A non-badge element throws ClassCastException,
        // while a null element passes the cast and then fails the check under the name "element".
        BadgeButtonElement element1 = (BadgeButtonElement) element;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(element1, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        String tmpCaption;
        {
            Map<String, String> calculatedFields = element1.getCalculatedFields();
            // With no calculatedFields map, or no "caption" key in it, no script runs and result
            // stays null.
            tmpCaption = calculatedFields != null ? calculatedFields.get("caption") : null;
            // The two BaseParams maps go to the evaluator in the order a then b, as its second and
            // third arguments, and are also included in the failure message.
            Map variables = baseParams.b;
            Map params = baseParams.a;
            String result;
            if (tmpCaption != null) {
                try {
                    // evaluate the script for the expected result type
                    KClass javaType = Reflection.getOrCreateKotlinClass(String.class);
                    if (javaType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        result = ScriptEvaluator.evaluateString(tmpCaption, params, variables);
                    } else {
                        if (javaType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                            Object value = ScriptEvaluator.evaluateInt(tmpCaption, params, variables);
                            result = (String) value;
                        } else {
                            if (javaType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                                Object value = ScriptEvaluator.evaluateBoolean(tmpCaption, params, variables);
                                result = (String) value;
                            } else {
                                if (javaType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                                    Object value = ScriptEvaluator.evaluateDouble(tmpCaption, params, variables);
                                    result = (String) value;
                                } else {
                                    result = null;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    String message = HashUtils.l("Failed to run script:", tmpCaption, ", with params ", params);
                    Exception exception = new Exception(message);
                    AppLogger.delegate.logError(exception);
                    result = null;
                }
            } else {
                result = null;
            }
            tmpCaption = result;
        }
        // For example, if "caption" maps to a script that returns null, or there is no such key,
        // this falls back to getCaption().
        String caption = tmpCaption == null ? element1.getCaption() : tmpCaption;
        String tmpBadgeCaption;
        {
            Map<String, String> calculatedFields = element1.getCalculatedFields();
            // Same evaluation steps as for the caption, but keyed by "badgeCaption".
            tmpBadgeCaption = calculatedFields != null ? calculatedFields.get("badgeCaption") : null;
            Map variables = baseParams.b;
            Map params = baseParams.a;
            String result;
            if (tmpBadgeCaption != null) {
                try {
                    // evaluate the script for the expected result type
                    KClass javaType = Reflection.getOrCreateKotlinClass(String.class);
                    if (javaType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        result = ScriptEvaluator.evaluateString(tmpBadgeCaption, params, variables);
                    } else {
                        if (javaType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                            Object value = ScriptEvaluator.evaluateInt(tmpBadgeCaption, params, variables);
                            result = (String) value;
                        } else {
                            if (javaType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                                Object value = ScriptEvaluator.evaluateBoolean(tmpBadgeCaption, params, variables);
                                result = (String) value;
                            } else {
                                if (javaType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                                    Object value = ScriptEvaluator.evaluateDouble(tmpBadgeCaption, params, variables);
                                    result = (String) value;
                                } else {
                                    result = null;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    String message = HashUtils.l("Failed to run script:", tmpBadgeCaption, ", with params ", params);
                    Exception exception = new Exception(message);
                    AppLogger.delegate.logError(exception);
                    result = null;
                }
            } else {
                result = null;
            }
            tmpBadgeCaption = result;
        }
        // A null script result falls back to getBadgeCaption(), which may itself be null, since
        // nothing here checks it.
        tmpBadgeCaption = tmpBadgeCaption == null ? element1.getBadgeCaption() : tmpBadgeCaption;
        HorizontalGravity[] horizontalValues = HorizontalGravity.values();
        HorizontalGravity matchedHorizontal = null;
        int i = 0;
        int j = horizontalValues.length;
        // Linear scan over every HorizontalGravity constant that stops at the first name equal to
        // gravity.h, ignoring case. For example, "left" or "LEFT" both pick LEFT.
        while (true) {
            if (i >= j) {
                break;
            }
            HorizontalGravity candidate = horizontalValues[i];
            i++;
            String name = candidate.name();
            Gravity tmpGravity = element1.getGravity();
            // When the element has no gravity, gravityValue is null and never equals a constant's
            // name, so the loop finishes without a match.
            String gravityValue = tmpGravity != null ? tmpGravity.getH() : null;
            if (StringsKt.equals(name, gravityValue, true)) {
                matchedHorizontal = candidate;
                break;
            }
        }
        // An unknown or missing horizontal value becomes LEFT.
        HorizontalGravity horizontalGravity = matchedHorizontal == null ? HorizontalGravity.LEFT : matchedHorizontal;
        VerticalGravity[] verticalValues = VerticalGravity.values();
        VerticalGravity matchedVertical = null;
        i = 0;
        j = verticalValues.length;
        // Same scan over VerticalGravity, compared against gravity.v.
        while (true) {
            if (i >= j) {
                break;
            }
            VerticalGravity candidate = verticalValues[i];
            i++;
            String name = candidate.name();
            Gravity tmpGravity = element1.getGravity();
            String gravityValue = tmpGravity != null ? tmpGravity.getV() : null;
            if (StringsKt.equals(name, gravityValue, true)) {
                matchedVertical = candidate;
                break;
            }
        }
        // An unknown or missing vertical value becomes TOP.
        VerticalGravity verticalGravity = matchedVertical == null ? VerticalGravity.TOP : matchedVertical;

        String icon = element1.getIcon();
        String badgeColor = element1.getBadgeColor();
        String badgeTextColor = element1.getBadgeTextColor();
        Integer tmpPad = element1.getTextPadding();
        // A missing text padding is treated as 0.
        int textPadding = tmpPad != null ? tmpPad.intValue() : 0;
        ActionHandler actionHandler;
        {
            DynamicAction tmpAction = element1.getAction();
            ActionHandler onButtonClick;
            // A handler is created only for a present action; without one, the view model gets
            // null for its click handler.
            if (tmpAction != null) {
                DynamicAction action = tmpAction;
                // The callback receives both the element and this mapper, so the click path can
                // reach this mapper from the handler.
                ActionCallback delegate = new ActionCallback(element1, this);
                ActionHandler handler = new ActionHandler(action, delegate);
                onButtonClick = handler;
            } else {
                onButtonClick = null;
            }
            actionHandler = onButtonClick;
        }
        // The data argument was not null-checked above and is passed through as received.
        BadgeButtonViewModel badgeButtonViewModel = new BadgeButtonViewModel(data, horizontalGravity, verticalGravity, caption, icon, badgeColor, badgeTextColor, tmpBadgeCaption, textPadding, actionHandler);
        // Always exactly one view model per element, wrapped in an immutable single-item list.
        return kotlin.collections.CollectionsKt.listOf(badgeButtonViewModel);
    }

    @Override
    public final String elementType() {
        // Returns the BADGE_BUTTON key that identifies which element kind this mapper accepts.
        return ElementType.BADGE_BUTTON.getType();
    }
}
