/*
 * Finishes an action bar animation, with the work chosen by kind. Kind 0 resets translations when
 * content animations are on, hides the container and ends its transition, clears the animator and
 * ends the pending mode through its callback, then passes the overlay layout to
 * ViewCompatCalls.apply. Any other kind only clears the animator and asks the container to
 * relayout. All state read and changed here lives in the shared ParentBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionBarAnimationEndListener extends ViewPropertyAnimatorAdapter {
    /**
     * 0 selects the hide path in run; every other value selects the relayout path.
     */
    public final int kind;
    public final ParentBinding owner;

    public ActionBarAnimationEndListener(ParentBinding parentBinding, int kind) {
        this.kind = kind;
        this.owner = parentBinding;
    }

    @Override
    public final void run() {
        ParentBinding parentBinding = this.owner;
        switch (this.kind) {
            case 0:
                // Both translations are reset only when content animations are enabled and a
                // content view exists, since the container reset sits inside the same null check.
                if (parentBinding.contentAnimationsEnabled) {
                    View view = parentBinding.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        parentBinding.containerView.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE.
                parentBinding.containerView.setVisibility(8);
                parentBinding.containerView.setTransitioning(false);
                parentBinding.currentAnimator = null;
                ModeCallback callback = parentBinding.modeCallback;
                if (callback != null) {
                    // The callback receives the pending mode before both fields are cleared; with
                    // no callback, pendingMode is left as it is.
                    callback.onDestroy(parentBinding.pendingMode);
                    parentBinding.pendingMode = null;
                    parentBinding.modeCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = parentBinding.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    ViewCompatCalls.apply(actionBarOverlayLayout);
                    break;
                }
                break;
            default:
                parentBinding.currentAnimator = null;
                parentBinding.containerView.requestLayout();
                break;
        }
    }
}
