package unnamed;

import ru.ralvoza.finance.core.view.pin.PinInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when the form PIN's error timer fires (PinInputView.setError): the failed entry is cleared, so the
 * dots are empty again for the next try. The error label stays until the next correction.
 */
public final class ErrorTimerCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final PinInputView pinInputView;

    public ErrorTimerCallback(PinInputView pinInputView) {
        super(1);
        this.pinInputView = pinInputView;
    }

    @Override
    public Object invoke(Object tick) {
        this.pinInputView.binding.pinIndicator.reset();
        return Unit.INSTANCE;
    }
}
