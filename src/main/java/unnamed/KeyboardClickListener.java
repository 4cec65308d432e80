package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import ru.ralvoza.finance.core.view.pin.PinKeyboardView;
import kotlin.jvm.functions.Function0;

/**
 * The form PIN keypad's click listener; kind picks the button: 0 a digit key (PinKeyboardView.onKeyClick),
 * 1 delete (buttonListeners, then deleteListeners), 2 the left text button and 3 the left image button
 * (cancelListeners: cancel, or the fingerprint when the image is shown), 4 the right button. Every button
 * but the digits gives haptic feedback first and tells hapticListeners.
 */
public final class KeyboardClickListener implements View.OnClickListener {
    public final PinKeyboardView keyboard;
    public final int kind;

    public KeyboardClickListener(PinKeyboardView keyboard, int kind) {
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            PinKeyboardView.onKeyClick(keyboard, view);
            return;
        }
        keyboard.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        invokeAll(keyboard.hapticListeners);
        switch (kind) {
            case 1:
                invokeAll(keyboard.buttonListeners);
                invokeAll(keyboard.deleteListeners);
                break;
            case 2:
            case 3:
                invokeAll(keyboard.cancelListeners);
                break;
            default:
                break;
        }
    }

    private static void invokeAll(java.util.List listeners) {
        for (Object listener : new java.util.ArrayList(listeners)) {
            ((Function0) listener).invoke();
        }
    }
}
