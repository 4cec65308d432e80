package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The biometric popup's negative button: biometrics declined, the PIN (already saved on confirmation) is
 * all; the element's onSuccess runs.
 */
public final class PinBiometricAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final PinInputElementMapper mapper;
    final PinInputElement element;

    public PinBiometricAction(PinInputElementMapper mapper, PinInputElement element) {
        super(0);
        this.mapper = mapper;
        this.element = element;
    }

    @Override
    public Object invoke() {
        this.mapper.dispatchAction(this.element.getOnSuccess());
        return Unit.INSTANCE;
    }
}
