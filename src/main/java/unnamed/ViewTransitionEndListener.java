package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionEndListener extends AnimatorListenerAdapter {

    public final ViewGroup container;
    public final View view;
    public final boolean isReplacing;
    public final androidx.fragment.app.w operation;
    public final androidx.fragment.app.d completion;

    public ViewTransitionEndListener(ViewGroup container, View view, boolean isReplacing, androidx.fragment.app.w operation, androidx.fragment.app.d completion) {
        this.container = container;
        this.view = view;
        this.isReplacing = isReplacing;
        this.operation = operation;
        this.completion = completion;
    }

    /**
     * Order on end: release the view from the container, apply the operation's state only when
     * replacing, then signal completion.
     */
    @Override
    public final void onAnimationEnd(Animator anim) {
        container.endViewTransition(view);
        if (isReplacing) {
            operation.a.applyState(view);
        }
        completion.a();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
        }
    }

}
