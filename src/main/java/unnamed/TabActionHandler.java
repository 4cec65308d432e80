package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView.TabViewElement;

public final class TabActionHandler extends WO implements sD {
    final TabViewElement element;
    final TabViewMapper mapper;

    public TabActionHandler(TabViewElement tabViewElement, TabViewMapper tabViewMapper) {
        super(0);
        this.element = tabViewElement;
        this.mapper = tabViewMapper;
    }

    @Override
    public Object invoke() {
        handleAction();
        return oy0.a;
    }

    /**
     * The action is read at each call. A tab without one makes the call do nothing.
     */
    public final void handleAction() {
        DynamicAction action = this.element.getAction();
        if (action != null) {
            ViewUtils.invokeAction(this.mapper.elementMapper, action);
        }
    }
}
