package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * Drives Defaults2.suppressLayout on one ViewGroup from transition callbacks: d calls it with
 * true, b and c with false, and e calls it with false only if b never ran, then passes this
 * listener to transition.C.
 */
public final class ViewGroupHideListener extends xx0 {
    public final ViewGroup viewGroup;
    /**
     * Stays true once b runs, so e skips its release.
     */
    public boolean canceled;

    public ViewGroupHideListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        this.canceled = false;
    }

    @Override
    public final void b(Transition transition) {
        Defaults2.suppressLayout(this.viewGroup, false);
        this.canceled = true;
    }

    @Override
    public final void c(Transition transition) {
        Defaults2.suppressLayout(this.viewGroup, false);
    }

    @Override
    public final void d(Transition transition) {
        Defaults2.suppressLayout(this.viewGroup, true);
    }

    @Override
    public final void e(Transition transition) {
        if (!this.canceled) {
            Defaults2.suppressLayout(this.viewGroup, false);
        }
        transition.C(this);
    }
}
