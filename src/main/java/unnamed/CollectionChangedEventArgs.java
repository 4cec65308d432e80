/*
 * Reusable, clearable record of one collection change: the removed and added items, the action,
 * and the old and new positions, with -1 meaning no position. Equality and hashing cover all five
 * fields, so a cleared instance equals a freshly built one.
 */
package unnamed;

import java.util.ArrayList;

public final class CollectionChangedEventArgs implements Clearable {
    public final ArrayList oldItems = new ArrayList();
    public final ArrayList newItems = new ArrayList();
    public CollectionAction action;
    public int oldIndex = -1;
    public int newIndex = -1;

    @Override
    public final void clear() {
        this.oldItems.clear();
        this.newItems.clear();
        this.action = null;
        this.newIndex = -1;
        this.oldIndex = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal only when the class, both indexes, both item lists (compared
        // element by element) and the action all match.
        return other != null && CollectionChangedEventArgs.class == other.getClass() && (this.oldIndex != ((CollectionChangedEventArgs) other).oldIndex || this.newIndex != ((CollectionChangedEventArgs) other).newIndex || !this.oldItems.equals(((CollectionChangedEventArgs) other).oldItems) || !this.newItems.equals(((CollectionChangedEventArgs) other).newItems) || this.action != ((CollectionChangedEventArgs) other).action) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields with factor 31. For a cleared instance (empty lists hash to 1,
        // action null, indexes -1): 1*31+1=32, 32*31+0=992, 992*31-1=30751, 30751*31-1=953280.
        return this.newIndex + ((this.oldIndex + (((this.action == null ? 0 : this.action.hashCode()) + ((this.newItems.hashCode() + (this.oldItems.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CollectionChangedEventArgs{oldItems=" + this.oldItems + ", newItems=" + this.newItems + ", action=" + this.action + ", oldIndex=" + this.oldIndex + ", newIndex=" + this.newIndex + '}';
    }
}
