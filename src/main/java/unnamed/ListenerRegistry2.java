package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerRegistry2 implements ObserverRegistry {
    public boolean paused;
    public boolean destroyed;
    public Object observers;

    public ListenerRegistry2() {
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

    public ListenerRegistry2(int ignored) {
    }
}
