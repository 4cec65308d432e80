package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioViewElement;

/**
 * A press on a line chart point (ChartElementMapper; IxveVioView hands it the pressed point's date): the element's
 * state becomes that point pressed, kept under the element's state key.
 */
public final class PressedValueCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final IxveVioViewElement element;
    final ChartElementMapper mapper;
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final ChartElementState state;

    public PressedValueCallback(IxveVioViewElement element, ChartElementMapper mapper, StateUpdater stateUpdater,
            BaseData baseData, ChartElementState state) {
        super(1);
        this.element = element;
        this.mapper = mapper;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.state = state;
    }

    @Override
    public Object invoke(Object pressedKey) {
        String key = this.baseData.stateKey;
        Long pressed = pressedKey instanceof Number ? ((Number) pressedKey).longValue() : null;
        this.stateUpdater.update(key != null ? key : "", new ChartElementState(pressed, this.state.pressingData));
        return Unit.INSTANCE;
    }
}
