/*
 * Tints a GradientDrawable while a view is pressed: it uses pressedColor on ACTION_DOWN and the
 * button's current background colour on every other action.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.mixpanel.android.mpmetrics.InAppButton;

public final class PressedColorTouchListener implements View.OnTouchListener {
    public final int pressedColor;
    public final GradientDrawable background;
    public final InAppButton button;

    public PressedColorTouchListener(int pressedColor, GradientDrawable background, InAppButton button) {
        this.pressedColor = pressedColor;
        this.background = background;
        this.button = button;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. Any later action restores the button's colour, including MOVE
        // as well as UP and CANCEL, so the tint can revert while the finger is still down.
        this.background.setColor(motionEvent.getAction() == 0 ? this.pressedColor : this.button.getBackgroundColor());
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs.
        return false;
    }
}
