/*
 * Keeps an owning dispatcher and an untyped list of one-argument functions. The static dispatch
 * walks the list in insertion order, calls each function with the given listener and ignores what
 * the functions return.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    public final RouterDispatcher owner;
    public final ArrayList listeners = new ArrayList();

    public CallbackHolder(RouterDispatcher owner) {
        this.owner = owner;
    }

    public static final void dispatch(CallbackHolder callbackHolder, CallbackListener callbackListener) {
        for (Function1 listener : (ArrayList<Function1>) callbackHolder.listeners) {
            listener.invoke(callbackListener);
        }
    }
}
