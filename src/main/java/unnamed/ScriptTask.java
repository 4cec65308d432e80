/*
 * Wraps a QuickJS script evaluation as a deferred Producer: the constructor captures the context,
 * script handle, flags and source, and run evaluates them through the context's QuickJS instance.
 * QuickJsCallback is a Runnable that runs another runnable for a context. It stores any
 * RuntimeException in a shared array and can wake a waiting thread through a shared lock array.
 */
package unnamed;

import com.quickjs.JSContext;

public final class ScriptTask implements Producer {
    public final int evalType;
    public final String fileName;
    public final int flags;
    public final String script;
    public final long scriptHandle;
    public final JSContext runtime;

    public ScriptTask(JSContext runtime, long scriptHandle, int flags, String script) {
        this.runtime = runtime;
        this.scriptHandle = scriptHandle;
        this.flags = flags;
        this.script = script;
        // Every task evaluates under the fixed name file.js with eval type 0; only the handle,
        // flags and script vary between tasks.
        this.fileName = "file.js";
        this.evalType = 0;
    }

    @Override // Producer
    public final Object run() {
        return runtime.quickJS._executeScript(this.scriptHandle, this.flags, this.script, this.fileName, this.evalType);
    }

    /**
     * Moved verbatim out of CallbackRunnable (its kind 0, which nothing in this app creates): QuickJS's own
     * runnable. Left out with this file (com.quickjs is not served).
     */
    public static final class QuickJsCallback implements Runnable {
        /**
         * The fields are held as Object or Serializable and cast back to their real types in run.
         */
        public final Object owner;
        public final Object id;
        public final java.io.Serializable outerElementId;
        public final boolean notifyWaiters;
        public final java.io.Serializable gravity;

    public QuickJsCallback(com.quickjs.a context, Runnable runnable, RuntimeException[] errors, boolean notifyWaiters, Object[] lock) {
        this.owner = context;
        this.id = runnable;
        this.outerElementId = errors;
        this.notifyWaiters = notifyWaiters;
        this.gravity = lock;
    }

        @Override // java.lang.Runnable
        public final void run() {
                com.quickjs.a context = (com.quickjs.a) this.owner;
                Runnable runnable = (Runnable) this.id;
                RuntimeException[] errors = (RuntimeException[]) this.outerElementId;
                boolean notify = this.notifyWaiters;
                Object[] lock = (Object[]) this.gravity;
                context.getClass();
                try {
                    // The wrapped runnable runs only while context.a.a is false; a
                    // RuntimeException it throws is stored in errors[0] rather than propagated, so
                    // the caller can inspect it afterwards.
                    if (!context.a.a) {
                        runnable.run();
                    }
                } catch (RuntimeException e) {
                    errors[0] = e;
                }
                // With notifyWaiters set, lock[1] becomes TRUE and notifyAll runs, both under the
                // lock, so a thread waiting on the array that checks lock[1] cannot miss the
                // signal.
                if (notify) {
                    synchronized (lock) {
                        lock[1] = Boolean.TRUE;
                        lock.notifyAll();
                    }
                    return;
                }
                return;
        }
    }
}
