package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called once the PIN was stored for biometric unlock (PinSubmitAction): the element's onSuccess runs.
 */
public final class PinSaveCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    final PinInputElementMapper mapper;
    final PinInputElement element;

    public PinSaveCallback(PinInputElementMapper mapper, PinInputElement element) {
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
