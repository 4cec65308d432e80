package unnamed;

import com.quickjs.JSContext;

/**
 * Holds one script evaluation as a Producer so it can run later. The file name is always "file.js"
 * and the eval type is always 0.
 */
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
        this.fileName = "file.js";
        this.evalType = 0;
    }

    @Override // Producer
    public final Object run() {
        // Runs on the runtime's QuickJS instance using the stored handle and flags.
        return runtime.quickJS._executeScript(this.scriptHandle, this.flags, this.script, this.fileName, this.evalType);
    }
}
