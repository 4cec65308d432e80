/*
 * Wraps a button element and its owner as a no-argument Kotlin function that can be stored and
 * called later; invoking it runs the element's action through the owner's callback, or does
 * nothing when the element has no action, and returns Unit.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.ButtonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final ButtonElement element;
    final BaseStyleProvider owner;

    public ButtonClickAction(ButtonElement element, BaseStyleProvider owner) {
        super(0);
        this.element = element;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        DynamicAction action = element.getAction();
        if (action != null) {
            ViewUtils.invokeAction(owner.callback, action);
        }
    }
}
