package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction;

/**
 * The list element's client state (ListElementHandler makes it): the items shown (the loading placeholders while
 * showingLoadingItems), the request for the next page, whether the last page came back empty (no more load-more
 * spinner) and whether a next-page request is running. A list holds no field value of its own.
 */
public final class ListElementState implements FieldParamSource {
    public final List items;
    public final RequestAction nextPageAction;
    public final boolean showingLoadingItems;
    public final boolean lastPageEmpty;
    public final boolean actionInProgress;

    public ListElementState(List items, RequestAction nextPageAction, boolean showingLoadingItems, boolean lastPageEmpty, boolean actionInProgress) {
        this.items = items;
        this.nextPageAction = nextPageAction;
        this.showingLoadingItems = showingLoadingItems;
        this.lastPageEmpty = lastPageEmpty;
        this.actionInProgress = actionInProgress;
    }
}
