/*
 * Transition listener whose behaviour is fixed by mode at construction. On end, mode 0 restores
 * full transition alpha on a view and mode 1 calls F on another transition. Any other mode
 * decrements the set's counter N, clearing O and calling s when it reaches zero. Every end branch
 * then passes this listener to the ended transition's C. On start, only mode 2 acts, calling N and
 * setting O once.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public final class TransitionListener2 extends TransitionListenerAdapter {
    // Selects what target is: 0 a view, 1 a transition, otherwise a transition set.
    public final int mode;
    /**
     * Not final: the no-argument constructor leaves it null, so it must be assigned before any
     * callback, or the casts dereference null.
     */
    public Object target;

    public TransitionListener2() {
        this.mode = 2;
    }

    public TransitionListener2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (mode) {
            case 0:
                ViewAlphaUtils.setTransitionAlpha((View) target, 1.0f);
                ViewAlphaUtils.impl.getClass();
                transition.C(this);
                return;
            case 1:
                ((Transition) target).F();
                transition.C(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) target;
                // Only an exact zero triggers the reset. Example: N of 2 needs two end callbacks
                // before s runs.
                int remaining = transitionSet.N - 1;
                transitionSet.N = remaining;
                if (remaining == 0) {
                    transitionSet.O = false;
                    transitionSet.s();
                }
                transition.C(this);
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (mode) {
            case 2:
                TransitionSet transitionSet = (TransitionSet) target;
                // O keeps N from running again until the end path clears it.
                if (!transitionSet.O) {
                    transitionSet.N();
                    transitionSet.O = true;
                }
                return;
            // Modes 0 and 1, and any value other than 2, do nothing on start, even though values
            // above 2 take the set path on end.
            default:
                return;
        }
    }

}
