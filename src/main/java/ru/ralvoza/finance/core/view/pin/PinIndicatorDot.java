/*
 * Shows one PIN position as an image whose drawable and tint follow a ContentState. Callers set
 * per-state drawables with setDrawables and colours with setTint, then drive the dot through
 * setState. setState picks the drawable and tint for the new state, applying the first state at
 * once and animating later changes. setTint reapplies colours for whichever state is current.
 */
package ru.ralvoza.finance.core.view.pin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ContentState;
import unnamed.DotScaleEndAction;
import unnamed.DrawableIds;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PinIndicatorDot extends AppCompatImageView {

    /**
     * Base duration in milliseconds; the scale-out in setImageResourceAnimated uses half of it,
     * 100 / 2 = 50 ms.
     */
    private static final int DEFAULT_VALUE = 100;

    /**
     * Last state applied by setState; null until the first call, which is how setState tells the
     * first display from a later transition.
     */
    public ContentState state;

    /**
     * Null until setDrawables runs; setState then falls back to the error shape for any state
     * whose drawable is null.
     */
    @DrawableRes
    public Integer drawableActive;
    @DrawableRes
    public Integer drawableInactive;
    @DrawableRes
    public Integer drawableError;

    @ColorInt
    public Integer tintActive;
    @ColorInt
    public Integer tintInactive;

    public PinIndicatorDot(Context context) {
        super(context);
        // In the layout editor the dot shows the error shape so it is visible in previews.
        if (isInEditMode()) {
            setImageResource(DrawableIds.shape_pin_dot_error);
        }
    }

    public PinIndicatorDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            setImageResource(DrawableIds.shape_pin_dot_error);
        }
    }

    /**
     * Shrinks the dot horizontally to zero over 50 ms and hands the new resource to
     * DotScaleEndAction as the end action; the image is not swapped in this method.
     */
    private void setImageResourceAnimated(@DrawableRes int resId) {
        animate()
                .scaleX(0.f)
                .setDuration(DEFAULT_VALUE / 2)
                .withEndAction(new DotScaleEndAction(this, resId, 0));
    }

    public final void setDrawables(@DrawableRes int active, @DrawableRes int inactive, @DrawableRes int error) {
        drawableActive = active;
        drawableInactive = inactive;
        drawableError = error;
    }

    public final void setState(ContentState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // An equal state returns early, so repeated calls neither re-animate nor re-apply the
        // tint.
        if (this.state == state) {
            return;
        }

        @DrawableRes Integer block;
        switch (state) {
            case FILLED:
                block = drawableActive;
                break;
            case EMPTY:
                block = drawableInactive;
                break;
            case ERROR:
                block = drawableError;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Example: FILLED before setDrawables gives block null, so resId becomes the error shape.
        int resId;
        if (block != null) {
            resId = block.intValue();
        } else {
            resId = DrawableIds.shape_pin_dot_error;
        }

        // ERROR gets no tint, so the tint list is cleared and the error drawable shows its own
        // colours.
        @ColorInt Integer tint = null;
        switch (state) {
            case FILLED:
                tint = tintActive;
                break;
            case EMPTY:
                tint = tintInactive;
                break;
            case ERROR: break;
        }
        if (this.state == null) {
            setImageResource(resId);
        } else {
            setImageResourceAnimated(resId);
        }
        // The tint changes immediately, while an animated image swap only follows the 50 ms
        // scale-out.
        setImageTintList(tint != null ? ColorStateList.valueOf(tint.intValue()) : null);
        // Stored last so the null check above still sees the previous state.
        this.state = state;
    }

    /**
     * Stores both colours and re-tints for the current state; with no state yet, or in ERROR, the
     * tint list is cleared.
     */
    public final void setTint(@Nullable @ColorInt Integer inactive, @Nullable @ColorInt Integer active) {
        tintInactive = inactive;
        tintActive = active;

        ContentState state = this.state;
        Integer tint = null;
        if (state != null) {
            switch (state) {
                case FILLED:
                    tint = active;
                    break;
                case EMPTY:
                    tint = inactive;
                    break;
                case ERROR: break;
            }
        }
        setImageTintList(tint != null ? ColorStateList.valueOf(tint.intValue()) : null);
    }
}
