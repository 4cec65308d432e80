/*
 * Stand-in for the chart library's observable list (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (the chart view containers' view lists, ServiceSubscriber, the pie
 * surface's series collection): a list that tells its observers what was added and removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableCollection extends ArrayList<Object> {
    /** Told of each change of the collection. */
    public interface Observer {
        void onCollectionChanged(ObservableCollection source, CollectionChangedEventArgs args);
    }

    private final ArrayList<Observer> observers = new ArrayList<>();

    public ObservableCollection() {
    }

    public ObservableCollection(Collection<?> items) {
        super(items);
    }

    public final void addObserver(Observer observer) {
        observers.add(observer);
    }

    public final void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    private void notifyObservers(CollectionAction action, Collection<?> oldItems, Collection<?> newItems, int index) {
        if (observers.isEmpty()) {
            return;
        }
        CollectionChangedEventArgs args = new CollectionChangedEventArgs();
        args.action = action;
        if (oldItems != null) {
            args.oldItems.addAll(oldItems);
            args.oldIndex = index;
        }
        if (newItems != null) {
            args.newItems.addAll(newItems);
            args.newIndex = index;
        }
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onCollectionChanged(this, args);
        }
    }

    @Override
    public boolean add(Object item) {
        super.add(item);
        notifyObservers(CollectionAction.Add, null, java.util.Collections.singletonList(item), size() - 1);
        return true;
    }

    @Override
    public void add(int index, Object item) {
        super.add(index, item);
        notifyObservers(CollectionAction.Add, null, java.util.Collections.singletonList(item), index);
    }

    @Override
    public boolean addAll(Collection<?> items) {
        int index = size();
        boolean changed = super.addAll(items);
        if (changed) {
            notifyObservers(CollectionAction.Add, null, items, index);
        }
        return changed;
    }

    @Override
    public Object set(int index, Object item) {
        Object old = super.set(index, item);
        notifyObservers(CollectionAction.Replace, java.util.Collections.singletonList(old), java.util.Collections.singletonList(item), index);
        return old;
    }

    @Override
    public Object remove(int index) {
        Object old = super.remove(index);
        notifyObservers(CollectionAction.Remove, java.util.Collections.singletonList(old), null, index);
        return old;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public void clear() {
        if (isEmpty()) {
            return;
        }
        ArrayList<Object> old = new ArrayList<>(this);
        super.clear();
        notifyObservers(CollectionAction.Reset, old, null, 0);
    }
}
