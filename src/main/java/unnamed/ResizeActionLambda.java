/*
 * A zero-argument function that looks up the element's resize action when invoked. If one is set,
 * it passes it to ViewUtils.invokeAction along with the mapper's callback handler; otherwise it
 * does nothing, and either way it returns Unit.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioViewElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResizeActionLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    final IxveVioViewElement element;
    final ChartElementMapper mapper;

    public ResizeActionLambda(IxveVioViewElement ixveVioViewElement, ChartElementMapper chartElementMapper) {
        // The argument 0 is the lambda's arity, matching Function0.
        super(0);
        element = ixveVioViewElement;
        mapper = chartElementMapper;
    }

    @Override 
    public Object invoke() {
        invokeResizeAction();
        return Unit.INSTANCE;
    }

    public final void invokeResizeAction() {
        DynamicAction dynamicAction = element.getResizeAction();
        if (dynamicAction != null) {
            ViewUtils.invokeAction(mapper.callbackHandler, dynamicAction);
        }
    }
}
