/*
 * Runnable that does one of two things to a text input layout, chosen by mode.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutRunnable implements Runnable {
    public final TextInputLayout layout;
    public final int mode;

    public TextInputLayoutRunnable(TextInputLayout textInputLayout, int i) {
        this.mode = i;
        this.layout = textInputLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                View view = this.layout.endLayout.endIconView;
                // Clicking the end icon fires its click action as if the user tapped it.
                view.performClick();
                // Finishes drawable state changes at once, so the click shows no pressed
                // animation.
                view.jumpDrawablesToCurrentState();
                break;
            default:
                // Any mode other than 0 only asks the input frame to lay out again.
                this.layout.inputFrame.requestLayout();
                break;
        }
    }
}
