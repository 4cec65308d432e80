/*
 * Reports the result of a view-bound load through a single callback. onFinishAction receives the
 * Drawable on success and null on failure or clearing, so the callback must accept null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DrawableLoadTarget extends ViewLoadTarget {
    public final Function1 onFinishAction;

    public DrawableLoadTarget(View view, Function1 onFinishAction) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onFinishAction, "onFinishAction");
        this.onFinishAction = onFinishAction;
    }

    @Override
    public final void onFailed(Drawable drawable) {
        // The failure drawable passed in is ignored, so a failure is reported the same way as a
        // clear.
        onFinishAction.invoke(null);
    }

    @Override
    public final void onReady(Object resource, ResourceTransition transition) {
        Drawable drawable = (Drawable) resource;
        onFinishAction.invoke(drawable);
    }

    @Override
    public final void onCleared() {
        onFinishAction.invoke(null);
    }
}
