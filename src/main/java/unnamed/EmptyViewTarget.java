/*
 * ViewBoundTarget tied to a View whose three load callbacks do nothing. A finished load, a clear
 * or a drawable update therefore leaves the view untouched.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class EmptyViewTarget extends ViewBoundTarget {
    public EmptyViewTarget(View view) {
        super(view);
    }

    @Override
    public final void onLoadCleared() {
    }

    @Override
    public final void onResourceReady(Object obj, ResourceTransition transition) {
    }

    @Override
    public final void setDrawable(Drawable drawable) {
    }
}
