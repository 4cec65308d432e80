/*
 * A single pre-draw listener whose work is chosen by mode. Mode 0 calls u(0) on a
 * CoordinatorLayout. Mode 1 notifies a RotationTracker when its view's rotation has changed since
 * the last pass. Any other mode ends a pending view transition held in a TransitionHolder. Every
 * branch returns true, so drawing always goes ahead.
 */
package unnamed;
import java.util.Objects;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public final class MultiPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final int mode;
  /**
   * Its runtime type must match mode, because each branch casts it.
   */
  public final Object target;

  public MultiPreDrawListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final boolean onPreDraw() {
    Object object = this.target;
    switch (this.mode) {
      case 0:
        ((CoordinatorLayout) object).u(0);
        return true;
      case 1:
        RotationTracker rotationTracker = (RotationTracker) object;
        float rotation = rotationTracker.view.getRotation();
        // Comparing with the stored rotation makes onRotationChanged fire once per change: going
        // from 0 to 90 fires once, and later frames still at 90 do nothing.
        if (rotationTracker.lastRotation != rotation) {
          rotationTracker.lastRotation = rotation;
          rotationTracker.onRotationChanged();
        }
        return true;
      default:
        TransitionHolder transitionHolder = (TransitionHolder) object;
        Objects.requireNonNull(transitionHolder);
        ViewGroup viewGroup = transitionHolder.parent;
        // If either reference is null there is no transition to end.
        if (viewGroup == null) return true;
        View view = transitionHolder.child;
        if (view == null) return true;
        viewGroup.endViewTransition(view);
        Objects.requireNonNull(transitionHolder.parent);
        // Clearing both fields makes later passes return early, so endViewTransition runs once for
        // each parent and child set on the holder.
        transitionHolder.parent = null;
        transitionHolder.child = null;
        return true;
    }
  }
}
