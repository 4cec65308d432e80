/*
 * Keeps a read-only mirror of a source collection, passing each element through a projection
 * function. Setting the source copies the projected items and registers this list as an observer.
 * After that, onCollectionChanged replays each add, remove, replace or reset through the
 * superclass methods. Every public mutator is overridden to throw, so only those super calls
 * change the contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectedReadOnlyList extends BaseSubscriber implements CollectionChangeListener {

    /**
     * The current source, or null when detached; it changes only through setSourceCollection.
     */
    private BaseSubscriber sourceCollection;
    private final ValueTransform projectionFunc;

    public ProjectedReadOnlyList(ValueTransform projectionFunc) {
        Intrinsics.checkNotNullParameter(projectionFunc, "projectionFunc");

        this.projectionFunc = projectionFunc;
    }

    /**
     * The public mutators throw; internal updates bypass them by calling super directly.
     */
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean addAll(int index, Collection<Object> collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean addAll(Collection<Object> collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("This collection is read only");
    }

    public final BaseSubscriber getSourceCollection() {
        return sourceCollection;
    }

    @Override
    public final void onCollectionChanged(BaseSubscriber sender, CollectionChangedEventArgs e) {

        // Ordinals not listed fall through and change nothing.
        switch (e.action.ordinal()) {
            case 0: // items added
                ArrayList items = e.newItems;
                ArrayList transformedItems = DayViewHolder.mapToList(items, projectionFunc);
                // Inserts the projected items at the same index they took in the source, which
                // keeps positions aligned.
                super.addAll(e.newIndex, transformedItems);
                return;
            case 1: // items removed
                // Removes as many items as left the source, starting at oldIndex. For example,
                // three items removed at index 2 drop indices 2 to 4.
                super.removeRange(e.oldIndex, e.oldIndex + e.oldItems.size());
                return;
            case 2: // item replaced
                ArrayList newItems = e.newItems;
                // Only the first new item is projected and written over the old position.
                super.set(e.oldIndex, projectionFunc.apply(newItems.get(0)));
                return;
            case 3: // collection reset
                super.clear();
        }
    }

    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean setAll(Collection<Object> collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public final boolean setAll(List<Object> items, ObjectFilter filter) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    public final void setSourceCollection(BaseSubscriber source) {
        // Setting the same source again does nothing, so the observer is not registered twice.
        if (sourceCollection == source) {
            return;
        }

        // Detaches from the old source and drops its projected items before switching.
        if (sourceCollection != null) {
            sourceCollection.removeObserver(this);
            super.clear();
        }

        sourceCollection = source;

        if (sourceCollection != null) {
            // Copies the current contents first and then subscribes, so later changes apply to a
            // list that is already filled.
            ArrayList mappedItems = DayViewHolder.mapToList(sourceCollection, projectionFunc);
            super.addAll(mappedItems);

            sourceCollection.addObserver(this);
        }
    }

    /**
     * Convenience constructor that attaches the source at once.
     */
    public ProjectedReadOnlyList(BaseSubscriber source, ValueTransform projectionFunc) {
        this(projectionFunc);
        setSourceCollection(source);
    }
}
