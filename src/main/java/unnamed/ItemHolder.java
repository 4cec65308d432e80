package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction;

/**
 * The view model that heads a list element's rows (ListElementHandler puts it before the items): the
 * list's base data, padding and gravities, its item view models, the next-page request (null when
 * the list is read-only or has no more pages) and the load-more callback the list view triggers.
 * The adapter indexes holders by their first item's key.
 */
public final class ItemHolder implements ComponentProvider {
    public final BaseData baseData;
    public final Padding padding;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final List items;
    public final RequestAction nextPageAction;
    public final ActionHandler loadMoreCallback;

    public ItemHolder(BaseData baseData, Padding padding, HorizontalGravity hGravity, VerticalGravity vGravity, List items, RequestAction nextPageAction, ActionHandler loadMoreCallback) {
        this.baseData = baseData;
        this.padding = padding;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.items = items;
        this.nextPageAction = nextPageAction;
        this.loadMoreCallback = loadMoreCallback;
    }

    @Override
    public VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override
    public BaseData getSecondary() {
        return this.baseData;
    }

    @Override
    public HorizontalGravity getTertiary() {
        return this.hGravity;
    }
}
