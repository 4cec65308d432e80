/*
 * On each layout pass, reports whether the soft keyboard looks open by comparing the root view's
 * full height with the bottom of its visible window frame.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final ValueEmitter emitter;

    public KeyboardVisibilityListener(View rootView, ValueEmitterImpl emitter) {
        this.rootView = rootView;
        this.emitter = emitter;
    }

    @Override
    public final void onGlobalLayout() {
        View $rootView = this.rootView;
        ValueEmitter $emitter = this.emitter;
        Intrinsics.checkNotNullParameter($rootView, "$rootView");
        Intrinsics.checkNotNullParameter($emitter, "$emitter");
        Rect r = new Rect();
        $rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = $rootView.getRootView().getHeight();
        // The hidden strip counts as a keyboard when it is taller than 15% of the height. For
        // example, a 2000 px view with its visible bottom at 1500 hides 500 px, and 500 > 300
        // gives OPEN. A value is emitted on every pass, even when the state has not changed.
        int keypadHeight = screenHeight - r.bottom;
        $emitter.onNext(((double) keypadHeight) > ((double) screenHeight) * 0.15d ? KeyboardState.OPEN : KeyboardState.CLOSED);
    }
}
