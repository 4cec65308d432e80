package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.horizontalContainer.HorizontalContainerElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that runs the element's action in the host's context and returns Unit: the horizontal
 * container's action (HorizontalContainerMapper, through its element mapper callback handler).
 */
public final class ElementActionCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    final HorizontalContainerElement element;
    final HorizontalContainerMapper host;

    public ElementActionCallback(HorizontalContainerElement horizontalContainerElement, HorizontalContainerMapper actionHost) {
        super(0);
        this.element = horizontalContainerElement;
        this.host = actionHost;
    }

    @Override
    public Object invoke() {
        invokeElementAction();
        return Unit.INSTANCE;
    }

    public final void invokeElementAction() {
        DynamicAction action = element.getAction();
        HorizontalContainerMapper actionHost = host;
        // An element with no action does nothing.
        if (action != null) {
            ViewUtils.invokeAction(actionHost.elementMapperCallbackHandler, action);
        }
    }
}
