/*
 * Reacts to transition and session callbacks in one of two modes, chosen at construction. In mode
 * 1 the host is the activity's support FragmentManager. There, the progress and reveal callbacks
 * scale, fade and shift fragment views through applyScaleTransition, animating on reveals and
 * setting values directly on progress, and session changes are only reported. In mode 0 the host
 * is the activity, the view callbacks do nothing, and session key changes either notify the main
 * component's listeners or log out.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.List;

import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTransitionHandler implements TransitionListener3 {

    /**
     * Selects the branch of every switch below: 0 runs the session-handling case, any other value
     * runs the fragment case.
     */
    public final int mode;
    /**
     * Holds the FragmentManager when mode is 1 and the FragmentActivity otherwise. Each switch
     * casts it to the type its branch expects, so only modes 0 and 1 keep the stored type and the
     * cast in step.
     */
    public final Object host;

    public FragmentTransitionHandler(FragmentActivity activity, int i) {
        this.mode = i;
        // Both branches fail fast on a null activity. Mode 1 keeps only the support
        // FragmentManager, checked non-null; any other mode keeps the activity itself.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
                this.host = supportFragmentManager;
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                this.host = activity;
        }
    }

    private final void onPreStart() {
    }

    private final void onPreStop() {
    }

    private final void onPreResume() {
    }

    private final void onPrePause() {
    }

    private final void onBackStackPush(NavigationEntry entry) {
    }

    private final void onBackStackPop(NavigationEntry entry) {
    }

    private final void onSlideStart() {
    }

    private final void onSlideEnd() {
    }

    private final void onSlideCancel() {
    }

    private final void onSlideReset() {
    }

    private final void onSlideProgress(float f) {
    }

    private final void onIntentPush(Intent intent) {
    }

    private final void onIntentPop(Intent intent) {
    }

    private final void clearStates() {
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    private final void onTransitionCancel() {
    }

    private final void onTransitionStart() {
    }

    private final void onTransitionEnd() {
    }

    @Override // unnamed.TransitionListener3
    public final void onAttach(NavigationEntry entry) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TransitionListener3
    public final void onCancel() {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TransitionListener3
    public final void onDestroy() {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TransitionListener3
    public final void onFinish() {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TransitionListener3
    public final void onNewIntent(Intent intent) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TransitionListener3
    public final void onPause() {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TransitionListener3
    public final void onPrepare() {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TransitionListener3
    public final void onResume() {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Mode 1 only. Passes the entries vj.b0 yields for indices size - 3 and size - 2 of
     * manager.f() as the previous and current fragment, with f as progress and no animation, so
     * the views follow each call directly.
     */
    @Override // unnamed.TransitionListener3
    public final void onProgress(float f) {
        switch (mode) {
            case 0:
                return;
            default:
                FragmentManager fragmentManager = (FragmentManager) this.host;
                List fragments = fragmentManager.c.f();
                Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
                androidx.fragment.app.s manager = fragmentManager.c;
                Fragment previousFragment = (Fragment) vj.b0(manager.f().size() - 3, fragments);
                List fragments2 = manager.f();
                Intrinsics.checkNotNullExpressionValue(fragments2, "supportFragmentManager.fragments");
                applyScaleTransition((Fragment) vj.b0(manager.f().size() - 2, fragments2), previousFragment, f, false);
                return;
        }
    }

    /**
     * Shifted one slot toward the end compared with onProgress: indices size - 2 and size - 1,
     * progress fixed at 1, animated. The current view animates to scale 1, alpha 1 and, for a
     * Closable, translationY 1. The previous view's alpha of 0.75 is handed to the end action.
     */
    @Override // unnamed.TransitionListener3
    public final void onRevealNext() {
        switch (mode) {
            case 0:
                return;
            default:
                FragmentManager fragmentManager = (FragmentManager) this.host;
                List fragments = fragmentManager.c.f();
                Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
                androidx.fragment.app.s manager = fragmentManager.c;
                Fragment previousFragment = (Fragment) vj.b0(manager.f().size() - 2, fragments);
                List fragments2 = manager.f();
                Intrinsics.checkNotNullExpressionValue(fragments2, "supportFragmentManager.fragments");
                applyScaleTransition((Fragment) vj.b0(manager.f().size() - 1, fragments2), previousFragment, 1.0f, true);
                return;
        }
    }

    /**
     * Same indices as onProgress, with progress 0 and animated. The current view animates to scale
     * 0.9, alpha 0.75 and, for a Closable, translationY equal to minus its getOffset(). The
     * previous view's alpha is set to 0 at once.
     */
    @Override // unnamed.TransitionListener3
    public final void onRevealPrevious() {
        switch (mode) {
            case 0:
                return;
            default:
                FragmentManager fragmentManager = (FragmentManager) this.host;
                List fragments = fragmentManager.c.f();
                Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
                androidx.fragment.app.s manager = fragmentManager.c;
                Fragment previousFragment = (Fragment) vj.b0(manager.f().size() - 3, fragments);
                List fragments2 = manager.f();
                Intrinsics.checkNotNullExpressionValue(fragments2, "supportFragmentManager.fragments");
                applyScaleTransition((Fragment) vj.b0(manager.f().size() - 2, fragments2), previousFragment, 0.0f, true);
                return;
        }
    }

    @Override // unnamed.TransitionListener3
    public final void onSessionValueChanged(String str, String str2) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "key");
                // In mode 0, a non-empty authorization_token calls onPrepare on every listener of
                // the main component, and a null or empty one logs out. A sessionActive value
                // parsing as true calls onCancel on them. Other keys, and hosts that are not a
                // MainActivity, have no effect.
                boolean isAuthorizationToken = str.equals("authorization_token");
                MainActivity activity = null;
                FragmentActivity hostActivity = (FragmentActivity) this.host;
                if (isAuthorizationToken) {
                    if (str2 != null && str2.length() != 0) {
                        if (hostActivity instanceof MainActivity) {
                            activity = (MainActivity) hostActivity;
                        }
                        if (activity != null) {
                            Iterator iterator = activity.getMainComponent().getListeners().iterator();
                            while (iterator.hasNext()) {
                                ((TransitionListener3) iterator.next()).onPrepare();
                            }
                        }
                    } else {
                        if (hostActivity instanceof MainActivity) {
                            activity = (MainActivity) hostActivity;
                        }
                        if (activity != null) {
                            activity.logout();
                        }
                    }
                } else if (str.equals("sessionActive") && str2 != null && Boolean.parseBoolean(str2)) {
                    if (hostActivity instanceof MainActivity) {
                        activity = (MainActivity) hostActivity;
                    }
                    if (activity != null) {
                        Iterator iterator = activity.getMainComponent().getListeners().iterator();
                        while (iterator.hasNext()) {
                            ((TransitionListener3) iterator.next()).onCancel();
                        }
                    }
                }
                return;
            default:
                // Mode 1 handles no session keys; it passes the key, not the value, to
                // ErrorPlugins.report.
                ErrorPlugins.report(str);
                return;
        }
    }

    /**
     * Maps a progress value f onto two fragments' views using its absolute value, so f and -f give
     * the same result. The previous view's alpha rises from 0 to 0.75 only while |f| goes from 0.9
     * to 1. Over |f| from 0 to 1, the current view's scale runs linearly from 0.9 to 1 and its
     * alpha from 0.75 to 1. A null fragment, or one without a view, is skipped. With z the current
     * view animates; otherwise its values are set at once.
     */
    public static void applyScaleTransition(Fragment fragment, Fragment previousFragment, float f, boolean z) {
        float f2 = 0.75f;
        float f3 = 0.9f;
        float f4 = 0.100000024f;
        final ObjectHolder alphaHolder = new ObjectHolder();
        if (previousFragment != null) {
            View view;
            // E.g. f = 0.95 gives about 0.5, so alpha 0.375. f = 1 gives exactly 1, since
            // 0.100000024f equals 1f - 0.9f in float. Any |f| below 0.9 clamps to 0.
            float abs = (Math.abs(f) - f3) / f4;
            if (abs < 0.0f) {
                abs = 0.0f;
            }
            f2 *= abs;
            if (z) {
                // When animating toward a non-zero f, the previous view's alpha is not set here.
                // It is stored in alphaHolder, which goes with that fragment to the end action. At
                // f = 0 the value is 0 and is applied at once.
                if (f != 0.0f) {
                    alphaHolder.element = f2;
                } else {
                    view = previousFragment.getView();
                    if (view != null) {
                        view.setAlpha(f2);
                    }
                }
            } else {
                view = previousFragment.getView();
                if (view != null) {
                    view.setAlpha(f2);
                }
            }
        }
        if (fragment != null) {
            View view2;
            float abs2 = Math.abs(f);
            float f5 = 0.100000024f;
            float f6 = 0.9f;
            // Scale is 0.9 + 0.100000024 * |f|: f = 0.5 gives 0.95, and f = 1 gives exactly 1.
            f6 += f5 * abs2;
            float f7 = 0.25f;
            abs2 *= f7;
            float f8 = 0.75f;
            // Alpha is 0.75 + 0.25 * |f|: f = 0.5 gives 0.875.
            float f9 = f8 + abs2;
            boolean z2 = fragment instanceof Closable;
            float abs3;
            if (z2) {
                // Interpolates translationY from -getOffset() at f = 0 to 1 at |f| = 1; e.g.
                // getOffset() = 200 and f = 0.5 give 201 * 0.5 - 200 = -99.5.
                int offset = -((Closable) fragment).getOffset();
                abs3 = Math.abs(f);
                abs3 = ((1 - offset) * abs3) + offset;
            } else {
                // Non-Closable fragments are always put at translationY 0.
                abs3 = 0.0f;
            }
            if (z2) {
                view2 = fragment.getView();
                if (view2 != null) {
                    // The pivot sits at the top edge, so a Closable view scales toward its top
                    // rather than its centre.
                    view2.setPivotY(0.0f);
                }
            }
            if (z) {
                view2 = fragment.getView();
                if (view2 != null) {
                    ViewPropertyAnimator animate = view2.animate();
                    if (animate != null) {
                        ViewPropertyAnimator scaleX = animate.scaleX(f6);
                        if (scaleX != null) {
                            ViewPropertyAnimator scaleY = scaleX.scaleY(f6);
                            if (scaleY != null) {
                                ViewPropertyAnimator alpha = scaleY.alpha(f9);
                                if (alpha != null) {
                                    ViewPropertyAnimator translationY = alpha.translationY(abs3);
                                    if (translationY != null) {
                                        // Each chained call is null-checked. The end action runs
                                        // when this animation ends, carrying alphaHolder and the
                                        // previous fragment.
                                        translationY.withEndAction(new TaskRunnable2(17, alphaHolder, previousFragment));
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Without z, each property is set directly, and getView() is read again before
                // each one.
                view2 = fragment.getView();
                if (view2 != null) {
                    view2.setScaleX(f6);
                }
                view2 = fragment.getView();
                if (view2 != null) {
                    view2.setScaleY(f6);
                }
                view2 = fragment.getView();
                if (view2 != null) {
                    view2.setAlpha(f9);
                }
                view2 = fragment.getView();
                if (view2 != null) {
                    view2.setTranslationY(abs3);
                }
            }
        }
    }
}
