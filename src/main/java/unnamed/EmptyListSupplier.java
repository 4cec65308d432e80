package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum EmptyListSupplier implements Callable, ValueConsumer {
    INSTANCE;

    public static <T, O> ValueConsumer asFunction() {
        ValueConsumer valueConsumer = INSTANCE;
        return valueConsumer;
    }

    public static <T> Callable<List<T>> asCallable() {
        Callable<List<T>> callable = INSTANCE;
        return callable;
    }

    @Override
    public List<Object> apply(Object it) {
        ArrayList<Object> list = new ArrayList<>();
        return list;
    }

    @Override
    public List<Object> call() {
        ArrayList<Object> list = new ArrayList<>();
        return list;
    }
}
