/*
 * Drives a clear-text end icon for a text field; the icon is wanted only while the attached
 * EditText holds text and either it or the icon has focus. setUp builds a show set, scale 0.8 to 1
 * on the emphasized curve plus a fade from 0 to 1, and a hide animator running from 1 to 0.
 * animateToState switches between the two. Refreshes call it directly or, through postRefresh,
 * from a task posted to the EditText. setUp must run before any refresh because animateToState
 * uses both animators without null checks.
 */
package unnamed;
import com.google.android.material.motion.MotionUtils;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class TextInputEndIconDelegate extends FadeController {
    public EditText editText;
    public final TimeInterpolator emphasizedInterpolator;

    public final TimeInterpolator linearInterpolator;
    public AnimatorSet showAnimatorSet;

    public final int shortDuration;
    public final int longDuration;
    public ValueAnimator hideAnimator;
    public final ClickRouterOtherKinds clearClickListener = new ClickRouterOtherKinds(3, this);

    /**
     * One listener serves focus changes on both the EditText and the icon, so focus on either view
     * reaches the same handler.
     */
    public final FocusChangeAdapter focusChangeListener = new FocusChangeAdapter(1, this);


    public TextInputEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);

        // Durations and curves come from the theme, with fallbacks of 100 and 150 ms and the
        // MathUtils interpolators.
        shortDuration  = MotionUtils.resolveThemeDuration(endIconLayout.getContext(), MaterialAttr.motionDurationShort3, 100);
        longDuration = MotionUtils.resolveThemeDuration(endIconLayout.getContext(), MaterialAttr.motionDurationShort3, 150);
        linearInterpolator = MotionUtils.resolveThemeInterpolator(endIconLayout.getContext(), MaterialAttr.motionEasingLinearInterpolator, MathUtils.linearInterpolator);
        emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(endIconLayout.getContext(), MaterialAttr.motionEasingEmphasizedInterpolator, MathUtils.emphasizedInterpolator);
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return focusChangeListener;
    }

    @Override
    public final void refreshIconState() {
        // While trailing text is present this path does nothing, and onVisibilityChanged handles
        // that case instead.
        if (endLayout.trailingText != null) {
            return;
        }

        animateToState(shouldShowEndIcon());
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return focusChangeListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // On attach the visibility is set directly, with no animation, from the current text and
        // focus.
        inputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (endLayout.trailingText == null) {
            return;
        }

        animateToState(visible);
    }

    @Override
    public final void setUp() {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(emphasizedInterpolator);
        scaleAnimator.setDuration(longDuration);
        scaleAnimator.addUpdateListener(new AnimatorUpdateRouter(this, 1));

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.setInterpolator(linearInterpolator);
        alphaAnimator.setDuration(shortDuration);
        alphaAnimator.addUpdateListener(new AnimatorUpdateRouter(this, 0));

        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.playTogether(scaleAnimator, alphaAnimator);
        showAnimatorSet.addListener(new AnimatorEventRouter(this, 0));

        ValueAnimator hideScaleAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideScaleAnimator.setInterpolator(linearInterpolator);
        hideScaleAnimator.setDuration(shortDuration);
        hideScaleAnimator.addUpdateListener(new AnimatorUpdateRouter(this, 0));

        hideAnimator = hideScaleAnimator;
        hideScaleAnimator.addListener(new AnimatorEventRouter(this, 1));
    }

    @Override
    public final void postRefresh() {
        if (editText != null) {
            // Posting defers the refresh until the EditText's message queue runs the task.
            editText.post(new TaskRunnable(2, this));
        }
    }

    @Override
    public final int getContentDescriptionRes() {
        return MaterialString.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return MaterialDrawable.mtrl_ic_cancel;
    }

    public final void animateToState(boolean show) {
        // isEnd is true when the icon already has the target visibility; the animation is then
        // started and ended at once, jumping to its final values with no visible motion.
        boolean isEnd = endLayout.isEndIconVisible() == show;

        // A running show animation is left alone rather than restarted, while a hide request
        // always cancels showing and restarts the hide animator.
        if (show && !showAnimatorSet.isRunning()) {
            hideAnimator.cancel();
            showAnimatorSet.start();
            if (isEnd) {
                showAnimatorSet.end();
            }
        } else if (!show) {
            showAnimatorSet.cancel();
            hideAnimator.start();
            if (isEnd) {
                hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        // A focused field with text "ab" gives true; empty text, no focus on either view, or no
        // attached EditText gives false.
        return editText != null
                && (editText.hasFocus() || iconView.hasFocus())
                && editText.getText().length() > 0;
    }

}
