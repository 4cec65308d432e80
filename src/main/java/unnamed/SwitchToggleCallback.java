package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.SwitchElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The switch's tap (the view invokes it as a Function0, as the checkbox's): the element's state is switched
 * (ToggleButtonState.toggle) and stored under the element's state key, then the element's action, if it has
 * one, goes to the form's callback handler.
 */
public final class SwitchToggleCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    final ToggleButtonState state;
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final SwitchElement element;
    final SwitchElementMapper mapper;

    public SwitchToggleCallback(ToggleButtonState state, StateUpdater stateUpdater, BaseData baseData, SwitchElement element, SwitchElementMapper mapper) {
        super(0);
        this.state = state;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.element = element;
        this.mapper = mapper;
    }

    @Override
    public Object invoke() {
        String key = this.baseData.stateKey;
        this.stateUpdater.update(key != null ? key : "", this.state.toggle());
        DynamicAction action = this.element.getAction();
        if (action != null) {
            ViewUtils.invokeAction(this.mapper.callbackHandler, action);
        }
        return Unit.INSTANCE;
    }
}
