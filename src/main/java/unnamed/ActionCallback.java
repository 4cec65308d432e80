package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.badgeButton.BadgeButtonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The badge button's tap (ClickRouter kind 1 invokes it as a Function0): the element's action goes to the
 * form's callback handler the mapper was made with.
 */
public final class ActionCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    final BadgeButtonElement element;
    final BadgeButtonMapper mapper;

    public ActionCallback(BadgeButtonElement element, BadgeButtonMapper mapper) {
        super(0);
        this.element = element;
        this.mapper = mapper;
    }

    @Override
    public Object invoke() {
        DynamicAction action = this.element.getAction();
        // An element with no action does nothing.
        if (action != null) {
            ViewUtils.invokeAction(this.mapper.callbackHandler, action);
        }
        return Unit.INSTANCE;
    }
}
