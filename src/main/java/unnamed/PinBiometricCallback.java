package unnamed;

import android.graphics.drawable.Drawable;

import ru.ralvoza.finance.core.view.pin.PinInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the form PIN's biometric icon once loaded and puts it on the keypad's left button with
 * the given tint. A failed load (null) keeps the current icon.
 */
public final class PinBiometricCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final PinInputView pinInputView;
    final Integer tint;

    public PinBiometricCallback(PinInputView pinInputView, Integer tint) {
        super(1);
        this.pinInputView = pinInputView;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object drawable) {
        if (drawable != null) {
            this.pinInputView.binding.pinKeyboard.setButtonLeftDrawable((Drawable) drawable, this.tint);
        }
        return Unit.INSTANCE;
    }
}
