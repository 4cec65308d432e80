/*
 * Back-gesture callback that branches on type. Type 0 calls handleBack on a BackDispatcher target,
 * and any other type runs the target as a Runnable, so the target must match its type or the cast
 * throws.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {

    public final int type;
    public final Object target;

    public BackCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((BackDispatcher) obj).handleBack();
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
