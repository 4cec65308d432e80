package unnamed;

import java.util.Collection;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * The app's script engine: runs the JavaScript expressions that forms carry (calculated fields,
 * calculated events, calculated action params) on Mozilla Rhino.
 *
 * Callers hand the script, the field parameters (field id to its value) and the app parameters.
 * Each entry of both maps becomes a top-level variable of the script; a field parameter shadows an
 * app parameter of the same name. Nested maps and lists become JavaScript objects and arrays.
 * A failing script throws, and the callers fall back to the static value.
 */
public final class ScriptEvaluator {

    private ScriptEvaluator() {
    }

    public static String evaluateString(String script, Map fieldParams, Map appParams) {
        Object result = run(script, fieldParams, appParams);
        return result == null || result instanceof Undefined ? null : Context.toString(result);
    }

    public static Integer evaluateInt(String script, Map fieldParams, Map appParams) {
        Object result = run(script, fieldParams, appParams);
        return result == null || result instanceof Undefined ? null : (int) Context.toNumber(result);
    }

    public static Boolean evaluateBoolean(String script, Map fieldParams, Map appParams) {
        Object result = run(script, fieldParams, appParams);
        return result == null || result instanceof Undefined ? null : Context.toBoolean(result);
    }

    public static Double evaluateDouble(String script, Map fieldParams, Map appParams) {
        Object result = run(script, fieldParams, appParams);
        return result == null || result instanceof Undefined ? null : Context.toNumber(result);
    }

    private static Object run(String script, Map fieldParams, Map appParams) {
        Context cx = Context.enter();
        try {
            // Interpreted mode: Android cannot load the bytecode Rhino would generate.
            cx.setOptimizationLevel(-1);
            ScriptableObject scope = cx.initSafeStandardObjects();
            putAll(cx, scope, appParams);
            putAll(cx, scope, fieldParams);
            return cx.evaluateString(scope, script, "script", 1, null);
        } finally {
            Context.exit();
        }
    }

    private static void putAll(Context cx, Scriptable scope, Map<?, ?> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (entry.getKey() != null) {
                ScriptableObject.putProperty(scope, String.valueOf(entry.getKey()), toJs(cx, scope, entry.getValue()));
            }
        }
    }

    private static Object toJs(Context cx, Scriptable scope, Object value) {
        if (value instanceof Map) {
            Scriptable object = cx.newObject(scope);
            putAll(cx, object, (Map<?, ?>) value);
            return object;
        }
        if (value instanceof Collection) {
            Collection<?> items = (Collection<?>) value;
            Object[] elements = new Object[items.size()];
            int i = 0;
            for (Object item : items) {
                elements[i++] = toJs(cx, scope, item);
            }
            return cx.newArray(scope, elements);
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        return Context.javaToJS(value, scope);
    }
}
