package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The radio selector's action after a row was chosen (the view model's onRadioClick callback, invoked by
 * SelectedItemHandler): the element's action goes to the form's callback handler.
 */
public final class RadioClickHandler extends kotlin.jvm.internal.Lambda implements Function0 {
    final RadioSelectorElement element;
    final RadioSelectorMapper mapper;

    public RadioClickHandler(RadioSelectorElement element, RadioSelectorMapper mapper) {
        super(0);
        this.element = element;
        this.mapper = mapper;
    }

    @Override
    public Object invoke() {
        DynamicAction action = this.element.getAction();
        if (action != null) {
            ViewUtils.invokeAction(this.mapper.callbackHandler, action);
        }
        return Unit.INSTANCE;
    }
}
