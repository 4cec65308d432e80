/*
 * Maps a PIN-input form element to its state and to a single view state. createState and
 * updateState pick the AuthStep whose name matches the element's mode, ignoring case, and start
 * with no unsaved PIN and all three flags false. buildElements reads that state to choose the
 * titles, error, cancel text, biometric popup and gravity, and to attach the action handlers.
 * dispatchAction and onPinAction send DynamicActions through the callback handler, and onPinAction
 * does so only after the entered PIN matches the stored one.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;

// Имплементация маппера для {@link PinInputElement}
public final class PinInputElementMapper 
    implements ElementMapper,
               ElementDelegate {

    /**
     * The form's callback handler: the saved PIN ("PIN_STORAGE_KEY", a secure value), the biometric
     * flag and the biometric read go through it; biometric availability is the device's
     * (FingerprintHelper: strong biometrics enrolled).
     */
    public final ElementMapperCallbackHandler callbackHandler;

    /**
     * A null handler makes checkNotNullParameter throw, so callbackHandler is never null
     * afterwards.
     */
    public PinInputElementMapper(ElementMapperCallbackHandler elementMapperCallbackHandler) {
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        this.callbackHandler = elementMapperCallbackHandler;
    }

    @Override
    public final List mapElement(String formId, BaseElement model, BaseData data, BaseParams baseParams, StateUpdater stateUpdater) {
        // Passes this mapper, as both mapper and delegate, to ViewUtils.buildVisibleElements
        // together with every input unchanged.
        return ViewUtils.buildVisibleElements(this, formId, model, data, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A model that is not a PinInputElement still gets a LOGIN state, so a state exists for
        // any element type.
        if (model instanceof PinInputElement) {
            AuthStep lastAuthStep = AuthStep.LOGIN;
            // AuthStep values are tried in declaration order and the first case-insensitive match
            // wins; a null or unmatched mode leaves LOGIN, and "login" selects LOGIN.
            for (AuthStep authStep : AuthStep.values()) {
                if (StringsKt.equals(authStep.name(), ((PinInputElement)model).getMode(), true)) {
                    lastAuthStep = authStep;
                    break;
                }
            }
            return new PinInputState(lastAuthStep, null, false, false, false);
        } else {
            return new PinInputState(AuthStep.LOGIN, null, false, false, false);
        }
    }

    @Override
    public final List buildElements(
        final String formId, 
        final BaseElement model, 
        final BaseData data, 
        final BaseParams baseParams, 
        FieldParamSource state, 
        final StateUpdater stateUpdater
    ) {
        // The cast comes before the null checks, so a model of another type throws
        // ClassCastException here.
        final PinInputElement pinInputElement = (PinInputElement)model;
        boolean canShowPopup = true;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(pinInputElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A missing state is logged as an exception naming the element's id and type, and an empty
        // list is returned instead of a view state.
        if (state == null) {
            Exception ex = new Exception(HashUtils.joinArgs("Element state is null, id:", pinInputElement.getId(), ", type:", pinInputElement.getType()));
            AppLogger.delegate.logError(ex);
            return EmptyList.INSTANCE;
        } else {
            final PinInputState pinInputState = (PinInputState)state;
            // String.valueOf turns a missing entry into "null", which parses as false; only "true"
            // in any letter case enables biometrics.
            final boolean isBiometricEnabled = Boolean.parseBoolean(String.valueOf(baseParams.params.get("BIOMETRIC_STORAGE_KEY")));
            final boolean isBiometricAvailable;
            // The device check runs only in LOGIN mode with the flag on; in every other case
            // biometrics count as unavailable.
            if (pinInputState.mode == AuthStep.LOGIN && isBiometricEnabled) {
                isBiometricAvailable = FingerprintHelper.hasEnrolledFingerprints(ru.ralvoza.finance.App.getAppContext());
            } else {
                isBiometricAvailable = false;
            }

            String title = "";
            // The switch map turns the mode's ordinal into case numbers: case 1 uses the set
            // texts, cases 2 and 3 share the confirm texts, and case 4 uses the login texts; an
            // unmapped mode throws NoWhenBranchMatchedException.
            switch (AuthStepSwitchMap.$SwitchMap$unnamed$AuthStep[pinInputState.mode.ordinal()]) {
                case 1:
                    title = pinInputElement.getSetTitle();
                    break;
                case 2:
                case 3:
                    title = pinInputElement.getConfirmTitle();
                    break;
                case 4:
                    title = pinInputElement.getLoginTitle();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // A null title or subtitle becomes an empty string, so the view state always receives
            // text for both.
            if (title == null) title = "";
            String subtitle = "";
            switch (AuthStepSwitchMap.$SwitchMap$unnamed$AuthStep[pinInputState.mode.ordinal()]) {
                case 1:
                    subtitle = pinInputElement.getSetSubtitle();
                    break;
                case 2:
                case 3:
                    subtitle = pinInputElement.getConfirmSubtitle();
                    break;
                case 4:
                    subtitle = pinInputElement.getLoginSubtitle();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            if (subtitle == null) subtitle = "";
            String error = pinInputElement.getError();
            // The element's error text is kept only while one of the two error flags is set;
            // otherwise null goes to the view state.
            boolean showError = pinInputState.loginError || pinInputState.confirmationError;
            if (!showError) error = null;

            String cancel = null;
            // Mode case 1 gets no cancel text; every other mapped case takes the element's cancel
            // text, which may itself be null.
            if (AuthStepSwitchMap.$SwitchMap$unnamed$AuthStep[pinInputState.mode.ordinal()] != 1) {
                cancel = pinInputElement.getCancel();
            }

            // The popup is allowed by default, and only an explicit false from the element turns
            // it off; the same flag is later passed to PinSuccessAction.
            Boolean showPopup = pinInputElement.getShowBiometricPopup();
            if (showPopup != null) {
                canShowPopup = showPopup;
            }

            BiometricPopup biometricPopup = null;
            if (canShowPopup) {
                String popupTitle = pinInputElement.getBiometricPopupTitle();
                // Each missing popup text falls back to an empty string.
                if (popupTitle == null) popupTitle = "";

                String popupSubtitle = pinInputElement.getBiometricPopupSubtitle();
                if (popupSubtitle == null) popupSubtitle = "";

                String popupPositive = pinInputElement.getBiometricPopupPositive();
                if (popupPositive == null) popupPositive = "";

                String popupNegative = pinInputElement.getBiometricPopupNegative();
                if (popupNegative == null) popupNegative = "";

                // Both popup handlers pass null as their first argument, whereas the success and
                // cancel handlers below pass the element's onSuccess and onCancel.
                ActionHandler onPositive = new ActionHandler(null, new PinSubmitAction(this, pinInputState, pinInputElement));
                ActionHandler onNegative = new ActionHandler(null, new PinBiometricAction(this, pinInputElement));
                
                String positiveButtonColor = pinInputElement.getBiometricPopupPositiveButtonColor();
                // These fallback colors apply only when the element gives no color of its own.
                if (positiveButtonColor == null) positiveButtonColor = "#718196";

                String negativeButtonColor = pinInputElement.getBiometricPopupNegativeNegativeButtonColor();
                if (negativeButtonColor == null) negativeButtonColor = "#DAE0E7";

                biometricPopup = new BiometricPopup(popupTitle, popupSubtitle, popupPositive, popupNegative, 
                    onPositive, onNegative, positiveButtonColor, negativeButtonColor);
                
                // The popup is built whenever it is allowed, but it is kept only in
                // POPUP_BIOMETRIC mode while an unsaved PIN is present; POPUP_BIOMETRIC with
                // unsavedPin null therefore yields no popup.
                boolean isBiometricMode = pinInputState.mode == AuthStep.POPUP_BIOMETRIC;
                boolean hasPin = pinInputState.unsavedPin != null;
                if (!(isBiometricMode && hasPin)) {
                    biometricPopup = null;
                }
            }

            // The h value is matched against enum names, ignoring case; LEFT stays when the
            // gravity, its h value or a match is missing.
            HorizontalGravity hGravity = HorizontalGravity.LEFT;
            for (HorizontalGravity gravity : HorizontalGravity.values()) {
                boolean matches = StringsKt.equals(
                    gravity.name(),
                    pinInputElement.getGravity() != null ? pinInputElement.getGravity().getH() : null,
                    true);
                if (matches) {
                    hGravity = gravity;
                    break;
                }
            }

            // Same matching for the v value, with TOP as the fallback.
            VerticalGravity vGravity = VerticalGravity.TOP;
            for (VerticalGravity gravity : VerticalGravity.values()) {
                boolean matches = StringsKt.equals(
                    gravity.name(),
                    pinInputElement.getGravity() != null ? pinInputElement.getGravity().getV() : null,
                    true);
                if (matches) {
                    vGravity = gravity;
                    break;
                }
            }

            // A one-element list is returned. Its view state carries the texts, the needToClear
            // flag, the optional popup, the change, success and cancel handlers, and the
            // stored-PIN read handler only when biometrics are available; the button styling stays
            // null when the element has no button style.
            return kotlin.collections.CollectionsKt.listOf(new PinInputViewState(
                data,
                hGravity,
                vGravity,
                title,
                subtitle,
                error,
                cancel,
                pinInputState.needToClear,
                biometricPopup,
                new ActionHandler(null, new PinChangeAction(stateUpdater, data, pinInputState)),
                new ActionHandler(pinInputElement.getOnSuccess(), new PinSuccessAction(pinInputState, this, data, stateUpdater, pinInputElement, canShowPopup)),
                new ActionHandler(pinInputElement.getOnCancel(), new PinCancelAction(pinInputState, this, data, stateUpdater, pinInputElement)),
                isBiometricAvailable ? new ActionHandler(null, new PinStorageReadAction(this, data, stateUpdater, pinInputState, pinInputElement)) : null,
                pinInputElement.getButtonStyle() != null ? pinInputElement.getButtonStyle().getBackgroundButtonColor() : null,
                pinInputElement.getButtonStyle() != null ? pinInputElement.getButtonStyle().getTextButtonColor() : null,
                pinInputElement.getButtonStyle() != null ? pinInputElement.getButtonStyle().getFont() : null,
                pinInputElement.getButtonStyle() != null ? pinInputElement.getButtonStyle().getSize() : null,
                pinInputElement.getDotColorFill(),
                pinInputElement.getDotColorEmpty(),
                pinInputElement.getDeleteIcon(),
                pinInputElement.getDeleteIconTint(),
                pinInputElement.getBiometricIcon(),
                pinInputElement.getBiometricIconTint()
            ));
        }
    }

    @Override
    public final String elementType() {
        // Returns the type string that pairs this mapper with PIN_INPUT elements.
        return ElementType.PIN_INPUT.getType();
    }

    @Override
    public final FieldParamSource updateState(
        String formId, 
        BaseElement newData, 
        BaseParams baseParams, 
        FieldParamSource oldState
    ) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        // A PinInputElement always produces a fresh state: the mode is re-read as in createState,
        // the unsaved PIN and flags are reset, and oldState is discarded.
        if (newData instanceof PinInputElement) {
            AuthStep lastAuthStep = AuthStep.LOGIN;
            for (AuthStep authStep : AuthStep.values()) {
                if (StringsKt.equals(authStep.name(), ((PinInputElement)newData).getMode(), true)) {
                    lastAuthStep = authStep;
                    break;
                }
            }
            return new PinInputState(lastAuthStep, null, false, false, false);
        } else {
            // Any other element keeps oldState once the arguments have been passed to
            // AppUtils2.requireNonNullArgs.
            AppUtils2.requireNonNullArgs(formId, newData, baseParams, oldState);
            return oldState;
        }
    }

    public final void dispatchAction(final DynamicAction action) {
        // A null action is ignored; any other action goes to ViewUtils.invokeAction with the
        // callback handler.
        if (action != null) {
            ViewUtils.invokeAction(this.callbackHandler, action);
        }
    }

    // Сравнивает введённый PIN с сохранённым
    public static final void onPinAction(
        final PinInputElementMapper this$0, 
        final String pinValue, 
        final String elementId, 
        final StateUpdater stateUpdater, 
        final PinInputState oldState, 
        final DynamicAction action
    ) {
        // The stored value is fetched through the callback handler and compared with
        // Intrinsics.areEqual, which is null-safe.
        Object value = this$0.callbackHandler.getSecureValue("PIN_STORAGE_KEY");
        // On a mismatch the state is replaced by a copy whose last two fields are set to true and
        // false respectively.
        if (Intrinsics.areEqual(value, pinValue)) {
            // On a match only the given action runs, if there is one, and the state is left
            // unchanged.
            if (action != null) {
                ViewUtils.invokeAction(this$0.callbackHandler, action);
            }
        } else {
            // Маска 7: mode, unsavedPin и confirmationError берутся из oldState
            stateUpdater.update(elementId, PinInputState.copy$default(oldState, null, null, false, true, false, 7));
        }
    }
}
