package ru.ralvoza.finance;

import java.lang.reflect.Proxy;
import java.util.Map;

/** Screens for presenter tests. */
public final class TestScreens {
    private TestScreens() {
    }

    /** The screen as a presenter drives it: each call kept by its method's name with its arguments. */
    public static <V> V screen(Class<V> view, Map<String, Object[]> calls) {
        return view.cast(Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return view.getSimpleName();
                default: calls.put(method.getName(), args == null ? new Object[0] : args); return null;
            }
        }));
    }
}
