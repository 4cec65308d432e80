/*
 * An image view that reports its press state to an ImageTintAnimator. dispatchTouchEvent calls the
 * animator's onTouchedCallback with true on a down event and false on up, cancel or outside, then
 * passes the event on. setupTouch builds that animator and replaces it only when one of its
 * appearance values changes. The two share touchData, which stays null until setupTouch runs;
 * until then touches go straight to the superclass.
 */
package ru.ralvoza.finance.core.view.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ImageTintAnimator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ImageView extends AppCompatImageView {
    /**
     * Null until setupTouch runs, and read again on every dispatched event, so replacing it takes
     * effect on the next touch.
     */
    public ImageTintAnimator touchData;

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent ev) {
        final ImageTintAnimator tintData = touchData;
        if (tintData != null) {
            // The callback gets a boxed Boolean press state. Move events and any other actions
            // call nothing.
            final Function1 handler = tintData.onTouchedCallback;

            // Pressed on down, released on up, cancel or outside
            if (ev != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                handler.invoke(true);
            } else if (ev != null && ev.getActionMasked() == MotionEvent.ACTION_UP
                    || (ev != null && ev.getActionMasked() == MotionEvent.ACTION_CANCEL)
                    || (ev != null && ev.getActionMasked() == MotionEvent.ACTION_OUTSIDE)) {
                handler.invoke(false);
            }
        }

        // Dispatch always reaches the superclass whether or not a callback fired, so click
        // handling still sees every event. The result is the superclass's.
        return super.dispatchTouchEvent(ev);
    }

    public void setupTouch(
            final String tag,
            final Float normalAlpha,
            final Float pressedAlpha,
            final Float focusAlpha,
            final Integer startColor,
            final Integer endColor,
            final Function1 onTouchedCallback) {
        // The instanceof test passes only for a non-null value, so this is simply null before the
        // first setup.
        final ImageTintAnimator oldTouchData = touchData instanceof ImageTintAnimator ? touchData : null;
        // onTouchedCallback is not compared, and Intrinsics.areEqual treats two nulls as equal. A
        // call that changes only the callback while every other value matches keeps the old
        // animator and its old callback.
        if (
                oldTouchData == null ||
                !Intrinsics.areEqual(oldTouchData.tag, tag) ||
                !Intrinsics.areEqual(oldTouchData.normalAlpha, normalAlpha) ||
                !Intrinsics.areEqual(oldTouchData.pressedAlpha, pressedAlpha) ||
                !Intrinsics.areEqual(oldTouchData.focusAlpha, focusAlpha) ||
                !Intrinsics.areEqual(oldTouchData.startColor, startColor) ||
                !Intrinsics.areEqual(oldTouchData.endColor, endColor)
        ) {
            touchData = new ImageTintAnimator(
                    this,
                    tag,
                    normalAlpha,
                    pressedAlpha,
                    focusAlpha,
                    startColor,
                    endColor,
                    onTouchedCallback
            );
        }
    }

    public ImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageView(final Context context) {
        this(context, null, 0);
    }
}
