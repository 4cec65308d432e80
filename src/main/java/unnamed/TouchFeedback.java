package unnamed;

import android.view.MotionEvent;

import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Press feedback of a form container card. It reports a press to the form through onTouchedCallback
 * (true on ACTION_DOWN, false on UP, CANCEL or OUTSIDE); the form answers with the element's touched
 * state, which setTouched shows: scaled to scale, faded to alpha and tinted with pressColor while
 * touched, back to scale 1, baseAlpha and baseColor when not. A null setting leaves that property as
 * it is untouched.
 */
public final class TouchFeedback {
    private static final long DURATION_MS = 150L;

    public final MaterialCardView view;
    public final String id;
    public final Float scale;
    public final Float alpha;
    public final Float baseAlpha;
    public final Integer baseColor;
    public final Integer pressColor;
    public final Function1 onTouchedCallback;

    public TouchFeedback(MaterialCardView view, String id, Float scale, Float alpha, Float baseAlpha, Integer baseColor, Integer pressColor, Function1 onTouchedCallback) {
        this.view = view;
        this.id = id;
        this.scale = scale;
        this.alpha = alpha;
        this.baseAlpha = baseAlpha;
        this.baseColor = baseColor;
        this.pressColor = pressColor;
        this.onTouchedCallback = onTouchedCallback;
    }

    /** Same settings (the callback is not compared). */
    public final boolean matches(String id, Float scale, Float alpha, Float baseAlpha, Integer baseColor, Integer pressColor) {
        return Objects.equals(this.id, id) && Objects.equals(this.scale, scale) && Objects.equals(this.alpha, alpha)
                && Objects.equals(this.baseAlpha, baseAlpha) && Objects.equals(this.baseColor, baseColor)
                && Objects.equals(this.pressColor, pressColor);
    }

    public final void dispatchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onTouchedCallback.invoke(Boolean.TRUE);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
            onTouchedCallback.invoke(Boolean.FALSE);
        }
    }

    public final void setTouched(boolean touched) {
        float targetScale = touched && scale != null ? scale : 1f;
        Float targetAlpha = touched && alpha != null ? alpha : baseAlpha;
        view.animate().cancel();
        android.view.ViewPropertyAnimator animator = view.animate().scaleX(targetScale).scaleY(targetScale).setDuration(DURATION_MS);
        if (targetAlpha != null) {
            animator.alpha(targetAlpha);
        }
        animator.start();
        Integer color = touched && pressColor != null ? pressColor : baseColor;
        if (color != null) {
            view.setCardBackgroundColor(color);
        }
    }
}
