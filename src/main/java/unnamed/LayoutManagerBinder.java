/*
 * Attaches and detaches chart items through the owner's layout manager. The reverse flag is set at
 * construction and passed on every attach.
 */
package unnamed;

public final class LayoutManagerBinder extends AttachableBinder {
    /**
     * The shown code sets this only inside onDataChanged and onCollectionChanged, and clears it
     * afterwards. The four attach and detach methods dereference it, so they need to run inside
     * one of those two windows.
     */
    public ChartLayoutManager layoutManager;
    public final boolean reverseLayout;

    public LayoutManagerBinder(ChartComponent adapter, int itemTypeId, boolean reverse) {
        super(adapter, itemTypeId);
        reverseLayout = reverse;
    }

    @Override
    public final void bind(Object view, BehaviorHost behaviorHost) {
        ((DefaultChartLayoutManager) layoutManager).attach((AttachedView) view, reverseLayout);
    }

    @Override
    public final void unbind(Object view) {
        AttachedView attachedView = (AttachedView) view;
        ((DefaultChartLayoutManager) layoutManager).detach(attachedView);
    }

    @Override
    public final void onDataChanged(BaseSubscriber oldList, BaseSubscriber newList) {
        // The manager is fetched fresh from the owning ChartView before the base class handles the
        // change. It is cleared once handling returns, so no stale reference is kept between
        // changes.
        layoutManager = ((ChartView) super.owner).getLayoutManager();
        super.onDataChanged(oldList, newList);
        layoutManager = null;
    }

    @Override
    public final void attachItem(Attachable item, BehaviorHost behaviorHost) {
        ((DefaultChartLayoutManager) layoutManager).attach((AttachedView) item, reverseLayout);
    }

    @Override
    public final void detachItem(Attachable item) {
        AttachedView attachedView = (AttachedView) item;
        ((DefaultChartLayoutManager) layoutManager).detach(attachedView);
    }

    @Override
    public final void onCollectionChanged(BaseSubscriber sender, CollectionChangedEventArgs args) {
        layoutManager = ((ChartView) super.owner).getLayoutManager();
        super.onCollectionChanged(sender, args);
        layoutManager = null;
    }
}
