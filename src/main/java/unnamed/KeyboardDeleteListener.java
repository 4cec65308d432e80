package unnamed;

import ru.ralvoza.finance.core.view.pin.PinInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The form PIN's delete key listener: a correction hides the error label shown for the last entry.
 */
public final class KeyboardDeleteListener extends kotlin.jvm.internal.Lambda implements Function0 {
    final PinInputView pinInputView;

    public KeyboardDeleteListener(PinInputView pinInputView) {
        super(0);
        this.pinInputView = pinInputView;
    }

    @Override
    public Object invoke() {
        this.pinInputView.setError(null);
        return Unit.INSTANCE;
    }
}
