package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final int index;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, int index) {
        this.index = index;
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        switch (index) {
            case 0:
                if (!bottomAppBar.A0) {
                    bottomAppBar.I(bottomAppBar.o0, bottomAppBar.B0);
                }
                break;
            case 1: {
                int i = BottomAppBar.I0;
                // The getClass call does nothing except throw if bottomAppBar is null, and reading
                // I0 changes no state.
                bottomAppBar.getClass();
                break;
            }
            case 2: {
                int i = BottomAppBar.I0;
                bottomAppBar.getClass();
                break;
            }
            default:
                bottomAppBar.G0.onAnimationStart(animator);
                FloatingActionButton button = bottomAppBar.D();
                // D may return null, and then no translation is applied.
                if (button != null) {
                    button.setTranslationX(BottomAppBar.y(bottomAppBar));
                }
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        switch (index) {
            case 1: {
                int i = BottomAppBar.I0;
                bottomAppBar.getClass();
                bottomAppBar.m0 = null;
                break;
            }
            case 2: {
                int i = BottomAppBar.I0;
                bottomAppBar.getClass();
                bottomAppBar.A0 = false;
                bottomAppBar.n0 = null;
                break;
            }
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }
}
