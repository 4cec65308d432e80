/*
 * Animator listener that works in one of two modes chosen by constructor. Mode 0 uses the boolean
 * as a show flag: start makes the view visible when the flag is true, and end hides it when the
 * flag is false. Mode 1 moves the view onto a hardware layer for the animation; on end it restores
 * full alpha and drops the layer it added.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.WeakHashMap;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    /**
     * In mode 1 this is set only when this listener switched the layer type, so end never removes
     * a layer it did not add.
     */
    public boolean layerTypeChanged;
    public final int mode;
    public final View target;

    public VisibilityAnimatorListener(View view, boolean z) {
        super();
        this.mode = 0;
        this.layerTypeChanged = z;
        this.target = view;
    }

    public VisibilityAnimatorListener(View view) {
        super();
        this.mode = 1;
        this.layerTypeChanged = false;
        this.target = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                break;
            default:
                View view = this.target;
                ViewAlphaHelper.setAlpha(view, 1.0f);
                if (this.layerTypeChanged) {
                    view.setLayerType(0, null);
                    return;
                }
                return;
        }
        if (this.layerTypeChanged) {
            return;
        }
        // 4 is View.INVISIBLE, so the view keeps its layout space.
        this.target.setVisibility(4);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.target;
        switch (this.mode) {
            case 0:
                if (this.layerTypeChanged) {
                    view.setVisibility(0);
                    return;
                }
                return;
            default:
                if (ViewCompatHelper.needsHardwareLayer(view)) {
                    if (view.getLayerType() == 0) {
                        this.layerTypeChanged = true;
                        view.setLayerType(2, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
