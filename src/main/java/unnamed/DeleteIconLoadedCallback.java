package unnamed;

import android.graphics.drawable.Drawable;

import ru.ralvoza.finance.core.view.pin.PinInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the form PIN's delete icon once loaded (PinInputView.setDeleteIcon) and puts it on the keypad's
 * delete button with the given tint. A failed load (null) keeps the current icon.
 */
public final class DeleteIconLoadedCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final PinInputView pinInputView;
    final Integer tint;

    public DeleteIconLoadedCallback(PinInputView pinInputView, Integer tint) {
        super(1);
        this.pinInputView = pinInputView;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object drawable) {
        if (drawable != null) {
            this.pinInputView.binding.pinKeyboard.setDeleteDrawable((Drawable) drawable, this.tint);
        }
        return Unit.INSTANCE;
    }
}
