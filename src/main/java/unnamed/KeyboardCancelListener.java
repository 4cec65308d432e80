package unnamed;

import android.view.View;
import ru.ralvoza.finance.core.view.pin.PinInputView;
import ru.ralvoza.finance.core.view.pin.PinKeyboardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The form PIN keypad's left button listener: while the left image (fingerprint) is shown it calls the
 * view's onFingerprintClick, otherwise its onCancel (each read at call time; nothing when unset).
 */
public final class KeyboardCancelListener extends kotlin.jvm.internal.Lambda implements Function0 {
    final PinInputView pinInputView;

    public KeyboardCancelListener(PinInputView pinInputView) {
        super(0);
        this.pinInputView = pinInputView;
    }

    @Override
    public Object invoke() {
        PinKeyboardView keyboard = this.pinInputView.binding.pinKeyboard;
        Function0 action = keyboard.binding.buttonAdditionalLeftImage.getVisibility() == View.VISIBLE
                ? this.pinInputView.getOnFingerprintClick() : this.pinInputView.getOnCancel();
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
