package unnamed;

import android.view.View;

public final class VisibilityAnimListener extends ViewPropertyAnimatorAdapter {

    /**
     * Kind 0: index is the visibility applied to the owner's view at the end. Kind 1: index counts
     * finished animations in the batch.
     */
    public final int kind;
    public final Object owner;
    public boolean started;
    public int index;

    public VisibilityAnimListener(androidx.appcompat.widget.l owner, int index) {
        this.kind = 0;
        this.owner = owner;
        this.index = index;
        this.started = false;
    }
    public VisibilityAnimListener(ViewAnimationBatch owner) {
        this.kind = 1;
        this.owner = owner;
        this.started = false;
        index = 0;
    }

    @Override
    public final void onAnimationStart() {
        switch (kind) {
            // started makes the batch's start callback fire once per run.
            case 1: if (!started) {
                started = true;
                {
                    ViewAnimatorListener listener = ((ViewAnimationBatch) owner).listener;
                    if (listener != null) listener.onAnimationStart();
                }
            } break;
            default:
                androidx.appcompat.widget.l vm = (androidx.appcompat.widget.l) owner;
                // 0 is View.VISIBLE, so the view is shown as the animation starts.
                vm.a.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (kind) {
            case 1:
                int newIdx = index + 1;
                index = newIdx;
                {
                    ViewAnimationBatch vm = (ViewAnimationBatch) owner;
                    // After the last animation ends, the listener is told once and the counters
                    // reset so the batch can run again.
                    if (newIdx == vm.anims.size()) {
                        ViewAnimatorListener listener = vm.listener;
                        if (listener != null) listener.onAnimationEnd();
                        this.index = 0;
                        this.started = false;
                        vm.canceled = false;
                    }
                }

                break;
            default:
                // index holds the target visibility for this kind
                if (!started) ((androidx.appcompat.widget.l) owner).a.setVisibility(index);
        }
    }

    @Override
    public void onCancel(View view) {
        // For kind 0, started means canceled, and it stops onAnimationEnd from applying the target
        // visibility.
        if (kind == 0) started = true;
    }
}
