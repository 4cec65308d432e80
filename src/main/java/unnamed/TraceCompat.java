/*
 * Provides static helpers for platform tracing. beginAsyncSection and endAsyncSection open and
 * close an async trace section identified by a cookie and a name, and traceSection wraps a block
 * in a synchronous section. Every name first passes through ConstraintChains.sanitize. From API 29
 * the async calls go to TraceApi29. Before that, the Trace async methods are looked up by
 * reflection, cached on ConstraintChains and invoked with its traceTag, and any failure is logged
 * instead of thrown. A begin and its end must use the same cookie and name to pair up.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public abstract class TraceCompat {
    public static final AppUtils3 instance;

    static {
        AppUtils3 appUtils3 = new AppUtils3(18);
        new LinkedHashMap();
        new LinkedHashMap();
        new LinkedHashMap();
        instance = appUtils3;
    }

    public static void beginAsyncSection(int cookie, String name) {
        instance.getClass();
        boolean useApi29 = Build.VERSION.SDK_INT >= 29;
        String sectionName = ConstraintChains.sanitize(name);
        if (useApi29) {
            TraceApi29.beginAsyncSection(cookie, sectionName);
            return;
        }
        // Before API 29 the async trace methods are only reachable through reflection
        try {
            // The Method is looked up once and cached, so later calls skip the reflection lookup.
            if (ConstraintChains.asyncTraceBeginMethod == null) {
                ConstraintChains.asyncTraceBeginMethod = Trace.class.getMethod("asyncTraceBegin", Long.TYPE, String.class, Integer.TYPE);
            }
            ConstraintChains.asyncTraceBeginMethod.invoke(null, ConstraintChains.traceTag, sectionName, Integer.valueOf(cookie));
        } catch (Exception e) {
            ConstraintChains.logReflectionError("asyncTraceBegin", e);
        }
    }

    public static void endAsyncSection(int cookie, String name) {
        instance.getClass();
        boolean useApi29 = Build.VERSION.SDK_INT >= 29;
        String sectionName = ConstraintChains.sanitize(name);
        if (useApi29) {
            TraceApi29.endAsyncSection(cookie, sectionName);
            return;
        }
        try {
            if (ConstraintChains.asyncTraceEndMethod == null) {
                // The end method is cached separately, the same way as the begin method.
                ConstraintChains.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
            }
            ConstraintChains.asyncTraceEndMethod.invoke(null, ConstraintChains.traceTag, sectionName, Integer.valueOf(cookie));
        } catch (Exception e) {
            ConstraintChains.logReflectionError("asyncTraceEnd", e);
        }
    }

    public static Object traceSection(String name, Function0 block) {
        instance.getClass();
        Trace.beginSection(ConstraintChains.sanitize(name));
        try {
            return block.invoke();
        } finally {
            Trace.endSection();
        }
    }
}
