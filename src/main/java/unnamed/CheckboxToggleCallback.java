package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.CheckboxElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The checkbox's tap (the view invokes it as a Function0): the element's state is switched
 * (ToggleButtonState.toggle) and stored under the element's state key, then the element's action,
 * if it has one, goes to the form's callback handler.
 */
public final class CheckboxToggleCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    final ToggleButtonState state;
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final CheckboxElement element;
    final CheckboxElementMapper mapper;

    public CheckboxToggleCallback(ToggleButtonState state, StateUpdater stateUpdater, BaseData baseData, CheckboxElement element, CheckboxElementMapper mapper) {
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
            ViewUtils.invokeAction(this.mapper.elementMapperCallbackHandler, action);
        }
        return Unit.INSTANCE;
    }
}
