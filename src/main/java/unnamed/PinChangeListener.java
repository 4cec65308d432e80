package unnamed;

import ru.ralvoza.finance.core.view.pin.PinInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The form PIN's indicator change listener: hands the current value to the view's onPinChanged callback,
 * read at call time (nothing happens when none is set).
 */
public final class PinChangeListener extends kotlin.jvm.internal.Lambda implements Function1 {
    final PinInputView pinInputView;

    public PinChangeListener(PinInputView pinInputView) {
        super(1);
        this.pinInputView = pinInputView;
    }

    @Override
    public Object invoke(Object pin) {
        Function1 onChanged = this.pinInputView.getOnPinChanged();
        if (onChanged != null) {
            onChanged.invoke((String) pin);
        }
        return Unit.INSTANCE;
    }
}
