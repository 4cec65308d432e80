package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.list.ListElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The next-page request's success callback (ListElementHandler.loadNextPage hands it to the router): a list element
 * in the answer brings the next page, whose items are added after the ones shown (the loading placeholders are
 * dropped) and whose nextPageAction asks for the page after it. The request is over either way; a page without items
 * is the last one. The new state is stored under the element id (a null id under "").
 */
public final class NextPageRequestCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final List currentItems;
    final ListElement listElement;
    final StateUpdater stateUpdater;
    final BaseData elementState;
    final ListElementState listState;

    public NextPageRequestCallback(List currentItems, ListElement listElement, StateUpdater stateUpdater, BaseData elementState, ListElementState listState) {
        super(1);
        this.currentItems = currentItems;
        this.listElement = listElement;
        this.stateUpdater = stateUpdater;
        this.elementState = elementState;
        this.listState = listState;
    }

    @Override
    public Object invoke(Object answer) {
        ListElement page = answer instanceof ListElement ? (ListElement) answer : null;
        List pageItems = page != null ? page.getItems() : null;
        List items = new ArrayList();
        if (!listState.showingLoadingItems) {
            items.addAll(listState.items);
        }
        if (pageItems != null) {
            items.addAll(pageItems);
        }
        boolean lastPageEmpty = pageItems == null || pageItems.isEmpty();
        ListElementState newState = new ListElementState(items, page != null ? page.getNextPageAction() : listState.nextPageAction, false, lastPageEmpty, false);
        String id = elementState.id;
        stateUpdater.update(id != null ? id : "", newState);
        return Unit.INSTANCE;
    }
}
