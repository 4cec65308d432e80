/*
 * Zero-argument Kotlin function that runs a tab view element's action through the mapper's element
 * mapper, then returns Unit.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView.TabViewElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabActionHandler extends kotlin.jvm.internal.Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }

    public final void handleAction() {
        DynamicAction action = this.element.getAction();
        // The action is read on each call, not when the handler is built, and an element without
        // one leaves the call with no effect.
        if (action != null) {
            ViewUtils.invokeAction(this.mapper.elementMapper, action);
        }
    }
}
