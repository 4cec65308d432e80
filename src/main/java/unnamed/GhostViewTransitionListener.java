/*
 * Transition listener with two modes, chosen by which constructor runs. Mode 0 removes a ghost
 * view when its transition ends. On API 28 it does this through the hidden removeGhost method,
 * found once by reflection. Otherwise it lowers the reference count of the GhostPortView tagged on
 * the view and detaches the port at zero. Mode 0 also hides target on pause and shows it on
 * resume. Mode 1 removes the finished transition from the running-transitions list kept for its
 * scene root. Both modes call C(this) on the transition when it ends.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class GhostViewTransitionListener extends TransitionListenerAdapter {
    /**
     * 0 from the no-arg constructor, 1 from the two-argument one; every callback switches on it.
     */
    public final int mode;

    /**
     * In mode 0 a GhostViewHandle whose visibility follows pause and resume; in mode 1 the
     * SceneRootListener whose sceneRoot is the map key.
     */
    public Object target;

    /**
     * In mode 0 the View whose ghost is removed; in mode 1 the ArrayMapCompat from scene roots to
     * their running transitions.
     */
    public Object viewOrParent;

    public GhostViewTransitionListener() {
        mode = 0;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (mode) {
            case 0: {
                transition.C(this);
                View view = (View) viewOrParent;
                if (Build.VERSION.SDK_INT == 28) {
                    // On API 28 the ghost is removed through the hidden GhostView.removeGhost method
                    if (!GhostViewReflection.removeGhostMethodFetched) {
                        try {
                            GhostViewReflection.fetchGhostViewClass();
                            GhostViewReflection.removeGhostMethod = GhostViewReflection.ghostViewClass.getDeclaredMethod("removeGhost", View.class);
                            GhostViewReflection.removeGhostMethod.setAccessible(true);
                        } catch (NoSuchMethodException e) {
                            Log.i("GhostViewApi21", "Failed to retrieve removeGhost method", e);
                        }
                        // Set even when the lookup failed, so this code looks up removeGhost once;
                        // afterwards a null method makes it skip removal.
                        GhostViewReflection.removeGhostMethodFetched = true;
                    }
                    Method removeGhost = GhostViewReflection.removeGhostMethod;
                    if (removeGhost != null) {
                        try {
                            // removeGhost is static, hence the null receiver. An access failure is
                            // ignored, while an exception thrown inside the method is rethrown as
                            // a RuntimeException of its cause.
                            removeGhost.invoke(null, view);
                        } catch (IllegalAccessException e) {
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        }
                    }
                } else {
                    int marker = GhostPortView.classMarker;
                    GhostPortView ghostPort = (GhostPortView) view.getTag(TransitionIds.ghost_view);
                    if (ghostPort != null) {
                        // One port can be shared by several transitions. For example, a count of 2
                        // drops to 1 and the port stays; a later 1 drops to 0 and the port is
                        // removed from its GhostViewHolder.
                        int references = ghostPort.references - 1;
                        ghostPort.references = references;
                        if (references <= 0) {
                            ((GhostViewHolder) ghostPort.getParent()).removeView(ghostPort);
                        }
                    }
                }
                // Both API branches clear these two per-view tags, so the view keeps no transform
                // or parent matrix from the transition.
                view.setTag(TransitionIds.transition_transform, null);
                view.setTag(TransitionIds.parent_matrix, null);
                return;
            }
            default:
                ViewGroup viewGroup = ((SceneRootListener) target).sceneRoot;
                ((ArrayList) ((ArrayMapCompat) viewOrParent).getOrDefault(viewGroup, null)).remove(transition);
                transition.C(this);
                return;
        }
    }

    @Override
    public void onTransitionPause(Transition transition) {
        switch (mode) {
            case 0: {
                ((GhostViewHandle) target).setVisibility(4);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onTransitionResume(Transition transition) {
        switch (mode) {
            case 0: {
                ((GhostViewHandle) target).setVisibility(0);
                return;
            }
            default:
                return;
        }
    }

    public GhostViewTransitionListener(SceneRootListener sceneRootListener, ArrayMapCompat runningTransitions) {
        this.mode = 1;
        this.target = sceneRootListener;
        this.viewOrParent = runningTransitions;
    }
}
