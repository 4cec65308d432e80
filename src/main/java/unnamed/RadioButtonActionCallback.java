package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.RadioButtonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The radio button's tap (the view invokes it as a Function0): the element's state is switched
 * (ToggleButtonState.toggle) and stored under the element's state key, then the element's action,
 * if it has one, goes to the form's callback handler.
 */
public final class RadioButtonActionCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    final ToggleButtonState state;
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final RadioButtonElement element;
    final RadioButtonElementMapper mapper;

    public RadioButtonActionCallback(ToggleButtonState state, StateUpdater stateUpdater, BaseData baseData, RadioButtonElement element, RadioButtonElementMapper mapper) {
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
