package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The keyboard element's delete key (ElementFactory's onDelete handler, KeyboardView's onDelete): the element
 * callback handler removes the character before the cursor of the focused input.
 */
public final class DeleteTextAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final ElementFactory factory;

    public DeleteTextAction(ElementFactory elementFactory) {
        super(0);
        this.factory = elementFactory;
    }

    @Override
    public Object invoke() {
        ((ElementMapperCallbackHandler) this.factory.elementMapperCallbackHandler).deleteChar();
        return Unit.INSTANCE;
    }
}
