package unnamed;

import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.sliderElement.SliderElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The slider's page-selected listener (the view calls it with the new page index): the element's state
 * becomes that page, then the page's own action (selectItemActions) or else the element's action goes to
 * the form's callback handler.
 */
public final class SliderItemSelectHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final SliderState state;
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final SliderElement element;
    final SliderElementMapper mapper;

    public SliderItemSelectHandler(SliderState state, StateUpdater stateUpdater, BaseData baseData, SliderElement element, SliderElementMapper mapper) {
        super(1);
        this.state = state;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.element = element;
        this.mapper = mapper;
    }

    @Override
    public Object invoke(Object index) {
        int page = ((Number) index).intValue();
        String key = this.baseData.key;
        this.stateUpdater.update(key != null ? key : "", new SliderState(page));
        Map<Integer, DynamicAction> actions = this.element.getSelectItemActions();
        DynamicAction action = actions != null && actions.get(page) != null ? actions.get(page) : this.element.getAction();
        if (action != null) {
            ViewUtils.invokeAction(this.mapper.elementMapperCallbackHandler, action);
        }
        return Unit.INSTANCE;
    }
}
