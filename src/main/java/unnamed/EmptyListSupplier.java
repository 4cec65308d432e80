/*
 * A single enum constant acts as both a Callable and a ValueConsumer. Each call, and each apply
 * whatever its argument, returns a new empty ArrayList, so callers never share a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum EmptyListSupplier implements Callable, ValueConsumer {
    INSTANCE;

    public static <T, O> ValueConsumer asFunction() {
        return INSTANCE;
    }

    public static <T> Callable<List<T>> asCallable() {
        return INSTANCE;
    }

    @Override
    public List<Object> apply(Object it) {
        return new ArrayList<>();
    }

    @Override
    public List<Object> call() {
        return new ArrayList<>();
    }
}
