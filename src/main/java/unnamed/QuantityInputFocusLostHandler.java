/*
 * Runs when a quantity input loses focus. It takes a snapshot of the current input value and
 * switch type and compares it with the one last stored. If they differ, it stores the new snapshot
 * in the element state and passes the resulting change to the state updater under the element's
 * id. It then fires the element's focus-lost action, if it has one.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityElement;
import ru.ralvoza.finance.feature.state.picker.QuantityClientElementState;
import ru.ralvoza.finance.feature.state.picker.SendDataOnFocusLost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuantityInputFocusLostHandler extends kotlin.jvm.internal.Lambda implements Function0 {
    final QuantityClientElementState state;
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final InputQuantityElement element;
    final QuantityElementMapper mapper;

    public QuantityInputFocusLostHandler(QuantityClientElementState quantityClientElementState, StateUpdater stateUpdater, BaseData baseData, InputQuantityElement inputQuantityElement, QuantityElementMapper quantityElementMapper) {
        super(0);
        this.state = quantityClientElementState;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.element = inputQuantityElement;
        this.mapper = quantityElementMapper;
    }

    @Override
    public Object invoke() {
        onFocusLost();
        return Unit.INSTANCE;
    }

    public final void onFocusLost() {
        SendDataOnFocusLost sendDataOnFocusLost = new SendDataOnFocusLost(this.state.getInputValue(), this.state.getSwitchType());
        // A snapshot equal to the stored one means nothing changed since the last time, so neither
        // the update nor the action is sent.
        if (sendDataOnFocusLost.equals(this.state.getSendDataOnFocusLost())) {
            return;
        }
        FieldParamSource changeSendDataOnFocusLost = this.state.changeSendDataOnFocusLost(sendDataOnFocusLost);
        StateUpdater stateUpdater = this.stateUpdater;
        String id = this.baseData.id;
        // A missing id is sent as an empty string rather than null.
        stateUpdater.update(id == null ? "" : id, changeSendDataOnFocusLost);
        DynamicAction actionInputFocusLost = this.element.getActionInputFocusLost();
        if (actionInputFocusLost != null) {
            // The action is sent through the mapper's callback handler, and only after the state
            // update.
            ViewUtils.invokeAction(this.mapper.callbackHandler, actionInputFocusLost);
        }
    }
}
