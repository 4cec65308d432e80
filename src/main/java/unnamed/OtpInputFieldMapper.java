/*
 * Maps a dynamic-form OTP input element to its UI model and manages the element's state.
 * createState seeds an empty value, and updateState replaces it with the element's own value.
 * buildElements resolves gravity, colours and the element's action into one OtpInputElementModel.
 * That model's action handler wraps callbacks built from the state updater, form data, state,
 * element and this mapper. mapElement hands the work to a shared helper, passing this object as
 * the delegate. A missing state is logged and yields an empty list rather than an exception.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.otpInputField.OtpInputElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class OtpInputFieldMapper
implements ElementMapper, ElementDelegate {
    public final ElementMapperCallback elementMapperCallbackHandler;

    public OtpInputFieldMapper(ElementMapperCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "elementMapperCallbackHandler");
        this.elementMapperCallbackHandler = callback;
    }

    @Override
    public final List mapElement(String string, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        // Delegates to ViewUtils.buildVisibleElements with this mapper as the delegate argument.
        return ViewUtils.buildVisibleElements(this, string, baseElement, baseData, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String string, BaseElement baseElement, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(string, "formId");
        Intrinsics.checkNotNullParameter(baseElement, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // Every new OTP field starts with an empty value, whatever the model holds; updateState
        // copies the model's value in later.
        return new OtpInputState("");
    }

    @Override
    public final List buildElements(String string, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource fieldParamSource, StateUpdater stateUpdater) {
        OtpInputElement otpInputElement = (OtpInputElement)baseElement;
        OtpInputState otpInputState = (OtpInputState)fieldParamSource;
        Intrinsics.checkNotNullParameter(string, "formId");
        Intrinsics.checkNotNullParameter(otpInputElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // Without a state no model can be built, so that case falls to the logging path below.
        if (otpInputState != null) {
            // Gravity names are matched case-insensitively against the enum constants
            HorizontalGravity horizontalGravity = null;
            // The first constant whose name matches wins. A null gravity object or null horizontal
            // value matches nothing, leaving LEFT as the default below.
            for (HorizontalGravity candidate : HorizontalGravity.values()) {
                String name = candidate.name();
                Gravity gravity = otpInputElement.getGravity();
                if (!StringsKt.equals(name, gravity != null ? gravity.getH() : null, true)) continue;
                horizontalGravity = candidate;
                break;
            }
            if (horizontalGravity == null) {
                horizontalGravity = HorizontalGravity.LEFT;
            }
            VerticalGravity verticalAlignment = null;
            // Same lookup for the vertical value, falling back to TOP when nothing matches.
            for (VerticalGravity candidate : VerticalGravity.values()) {
                String name = candidate.name();
                Gravity gravity = otpInputElement.getGravity();
                if (!StringsKt.equals(name, gravity != null ? gravity.getV() : null, true)) continue;
                verticalAlignment = candidate;
                break;
            }
            if (verticalAlignment == null) {
                verticalAlignment = VerticalGravity.TOP;
            }
            String valueColor = otpInputElement.getValueColor();
            String lineColor = otpInputElement.getLineColor();
            String lineColorFilled = otpInputElement.getLineColorFilled();
            DynamicAction dynamicAction = otpInputElement.getAction();
            // The callbacks get the state updater, form data, current state, element and this
            // mapper; the action handler pairs them with the element's action.
            OtpInputCallbacks otpInputCallbacks = new OtpInputCallbacks(stateUpdater, baseData, otpInputState, otpInputElement, this);
            ActionHandler actionHandler = new ActionHandler(dynamicAction, otpInputCallbacks);
            // The model shows the value held in the state, not the element's own value.
            String value = otpInputState.value;
            return kotlin.collections.CollectionsKt.listOf(new OtpInputElementModel(baseData, horizontalGravity, verticalAlignment, value, valueColor, lineColor, lineColorFilled, actionHandler));
        }
        // The id and type identify which element had no state.
        String message = HashUtils.concat("Element state is null, id:", otpInputElement.getId(), ", type:", otpInputElement.getType());
        Exception exception = new Exception(message);
        AppLogger.delegate.logError(exception);
        // An empty list leaves this element out of the built form.
        return EmptyList.INSTANCE;
    }

    @Override
    public final String elementType() {
        // Type key under which this mapper handles OTP input fields.
        return ElementType.OTP_INPUT_FIELD.getType();
    }

    @Override
    public final FieldParamSource updateState(String string, BaseElement baseElement, BaseParams baseParams, FieldParamSource fieldParamSource) {
        Intrinsics.checkNotNullParameter(string, "formId");
        // Only an OTP element paired with an OTP state gets a fresh state; a null model value
        // becomes the empty string.
        if (baseElement instanceof OtpInputElement && fieldParamSource instanceof OtpInputState) {
            String value = ((OtpInputElement)baseElement).getValue();
            fieldParamSource = new OtpInputState(value == null ? "" : value);
        } else {
            // Any other pairing goes to AppUtils2.requireNonNullArgs, and if that returns, the
            // given state is returned unchanged.
            AppUtils2.requireNonNullArgs(string, baseElement, baseParams, fieldParamSource);
        }
        return fieldParamSource;
    }
}
