/*
 * A single-instance Callable that returns a new, empty, mutable HashMap on every call. asCallable
 * exposes it with key and value types chosen by the caller.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public enum EmptyMapSupplier implements Callable {
    INSTANCE;

    public static <K, V> Callable<Map<K, V>> asCallable() {
        return INSTANCE;
    }

    @Override // java.util.concurrent.Callable
    public Map<Object, Object> call() {
        return new HashMap<>();
    }
}
