package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;

import ru.ralvoza.finance.core.view.dynamic.edit.EditView;

/**
 * Two roles under one name. Made with a Handler it is a field's delayed processor: callers cancel
 * what is still pending (cancelPending) and post the next action to handler with a debounce delay, so
 * only the last change in a burst runs. Made with a kind and a target it is that target's state
 * controller; kind 19 is EditView's (new ClipHelper(19, editView)). Kind 1 with a RectF target clips a line
 * annotation's segment to that rect (LineAnnotation: new ClipHelper(1, new RectF())).
 */
public final class ClipHelper {
    public final int kind;
    public final Object target;
    public final Handler handler;

    public ClipHelper(Handler handler) {
        this.kind = -1;
        this.target = null;
        this.handler = handler;
    }

    public ClipHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.handler = null;
    }

    /** Drops the actions posted earlier and not run yet. */
    public final void cancelPending() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Kind 19: shows an EditView in a state and keeps it as the view's current state. The state
     * icon is the success or error drawable (none otherwise), the error line shows only in ERROR.
     * The top hint is the top hint text (the layout's hint while none is set); with
     * moveInputHintToTopHint and no top hint text the input hint moves up once there is text. A
     * hideable top hint shows only while the field has text or an error/success state.
     */
    public final void setState(ItemState state) {
        if (this.kind != 19) {
            return;
        }
        EditView view = (EditView) this.target;
        view.currentState = state;
        boolean hasText = view.inputView.getText() != null && view.inputView.getText().length() > 0;
        CharSequence topHint = view.moveInputHintToTopHint && view.topHintText.length() == 0 && hasText ? view.inputHint : view.topHintText;
        if (topHint.length() > 0) {
            EditView.applyTopHint(view, topHint);
        }
        CharSequence shownTopHint = view.topHintView.getText();
        view.setTopHintVisible(shownTopHint != null && shownTopHint.length() > 0
                && (!view.topHintHideable || hasText || state == ItemState.ERROR || state == ItemState.SUCCESS));
        view.setErrorVisible(state == ItemState.ERROR);
        EditView.showStateIcon(view, state == ItemState.ERROR ? view.errorDrawable : state == ItemState.SUCCESS ? view.successDrawable : null);
        view.updateEndPadding();
    }

    /**
     * Kind 1: clips the segment start-end, in place, to the target rect (Liang-Barsky). A segment
     * wholly outside the rect is left as it is.
     */
    public final void updateClip(PointF start, PointF end) {
        if (this.kind != 1) {
            return;
        }
        RectF bounds = (RectF) this.target;
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        float[] p = {-dx, dx, -dy, dy};
        float[] q = {start.x - bounds.left, bounds.right - start.x, start.y - bounds.top, bounds.bottom - start.y};
        float t0 = 0f;
        float t1 = 1f;
        for (int i = 0; i < 4; i++) {
            if (p[i] == 0f) {
                if (q[i] < 0f) {
                    return;
                }
            } else {
                float t = q[i] / p[i];
                if (p[i] < 0f) {
                    t0 = Math.max(t0, t);
                } else {
                    t1 = Math.min(t1, t);
                }
            }
        }
        if (t0 > t1) {
            return;
        }
        float x0 = start.x;
        float y0 = start.y;
        start.set(x0 + t0 * dx, y0 + t0 * dy);
        end.set(x0 + t1 * dx, y0 + t1 * dy);
    }
}
