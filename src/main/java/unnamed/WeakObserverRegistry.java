package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * TimerStore's other role (an R8 merge): a weak set of StateListeners (ObserverRegistry), which
 * nothing in this app's form engine creates; moved verbatim out of TimerStore (the timer element's
 * store keeps the fields and the int constructor). Left out.
 */
public final class WeakObserverRegistry implements ObserverRegistry {
    public boolean paused;
    public boolean destroyed;
    public Object observers;

    public WeakObserverRegistry() {
        this.observers = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public void addObserver(final StateListener observer) {
        ((Set) this.observers).add(observer);
        if (this.destroyed) {
            observer.onReset();
        }
        else if (this.paused) {
            observer.onStart();
        }
        else {
            observer.onStop();
        }
    }

    public void destroy() {
        this.destroyed = true;
        for (final StateListener observer : (ArrayList<StateListener>) CollectionUtil.getSnapshot((Set) this.observers)) {
            observer.onReset();
        }
    }

    @Override
    public void removeObserver(final StateListener observer) {
        ((Set) this.observers).remove(observer);
    }
}
