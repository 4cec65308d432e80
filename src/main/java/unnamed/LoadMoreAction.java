package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.list.ListElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The list's load-more callback (ListElementHandler puts it in the list holder's ActionHandler; the list view calls
 * it, FormElementFactory does when nothing is loaded yet): asks the handler for the next page, unless a request is
 * already running or there is no next page, as the handler's own render-time load does.
 */
public final class LoadMoreAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final ListElementState listState;
    final ListElementHandler handler;
    final ListElement listElement;
    final BaseData elementState;
    final StateUpdater stateUpdater;
    final java.util.List items;

    public LoadMoreAction(ListElementState listState, ListElementHandler handler, ListElement listElement, BaseData elementState, StateUpdater stateUpdater, java.util.List items) {
        super(0);
        this.listState = listState;
        this.handler = handler;
        this.listElement = listElement;
        this.elementState = elementState;
        this.stateUpdater = stateUpdater;
        this.items = items;
    }

    @Override
    public Object invoke() {
        if (!listState.actionInProgress && listState.nextPageAction != null) {
            handler.loadNextPage(items, listElement, stateUpdater, elementState, listState);
        }
        return Unit.INSTANCE;
    }
}
