package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ChartTopButton;

/** A line chart top button's tap (ChartElementMapper): runs the button's action through the form's callback handler. */
public final class TopButtonCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    final ChartTopButton button;
    final ChartElementMapper mapper;

    public TopButtonCallback(ChartTopButton button, ChartElementMapper mapper) {
        super(0);
        this.button = button;
        this.mapper = mapper;
    }

    @Override
    public Object invoke() {
        DynamicAction action = button.getAction();
        if (action != null) {
            ViewUtils.invokeAction(mapper.callbackHandler, action);
        }
        return Unit.INSTANCE;
    }
}
