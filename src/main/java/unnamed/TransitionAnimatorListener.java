/*
 * Each callback switches on kind and casts target and extra to the types that kind needs, so
 * callers must pass matching objects or the first callback fails with a ClassCastException. Kinds
 * without a case in a callback fall back to the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.transition.Transition;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    // Selects the behaviour: 0 circular reveal overlay, 1 transition animator tracking,
    // 2 forwarding to an AnimationListener, anything else animation holder end dispatch.
    public final int kind;
    public final Object target;
    public final Object extra;

    public TransitionAnimatorListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /** Tracks an animator run by the given transition. */
    public TransitionAnimatorListener(Transition transition, IndexedArrayMap runningAnimators) {
        // Here extra holds the transition and target holds the running-animator map, the reverse
        // of the order in which the arguments are passed.
        this.kind = 1;
        this.extra = transition;
        this.target = runningAnimators;
    }

    @Override // AnimatorListenerAdapter
    public void onAnimationCancel(Animator animation) {
        // Only kind 2 reacts to cancel; the other kinds rely on end, which Animator also calls
        // after a cancel, for their cleanup.
        switch (kind) {
        case 2: {
            AnimationListener listener = (AnimationListener)target;
            View view = (View)extra;
            listener.onCancel(view);
            return;

        } default: {
            super.onAnimationCancel(animation);
            return;
        }}
    }

    @Override // AnimatorListenerAdapter
    public void onAnimationStart(Animator animation) {
        switch (kind) {
        case 0: {
            CircularRevealView view = (CircularRevealView)target;
            view.setCircularRevealOverlayDrawable((Drawable)extra);
            return;

        } case 1: {
            ((Transition)extra).mCurrentAnimators.add(animation);
            return;

        } case 2: {
            AnimationListener handler = (AnimationListener)target;
            handler.onStart();
            return;

        } default: {
            super.onAnimationStart(animation);
            return;
        }}
    }

    @Override // AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
        case 0: {
            CircularRevealView view = (CircularRevealView)target;
            // Clearing the drawable on end undoes the overlay set on start.
            view.setCircularRevealOverlayDrawable(null);
            return;

        } case 1: {
            // The animator leaves both the running-animator map and the transition's current list,
            // which undoes the add made on start.
            IndexedArrayMap mAnimators = (IndexedArrayMap)target;
            mAnimators.remove(animation);
            ((Transition)extra).mCurrentAnimators.remove(animation);
            return;

        } case 2: {
            AnimationListener handler = (AnimationListener)target;
            handler.onEnd();
            return;

        } default: {
            AnimationHolder holder = (AnimationHolder)target;
            View ref = (View)extra;
            // The fraction is forced to 1.0 before end is dispatched, so listeners observe the
            // animation at its final fraction.
            holder.animation.setFraction(1.0F);
            AnimationDispatcher.dispatchOnEnd(ref, holder);
            return;
        }}
    }
}
