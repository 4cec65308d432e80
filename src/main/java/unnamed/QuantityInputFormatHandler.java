package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityElement;
import ru.ralvoza.finance.feature.state.picker.QuantityClientElementState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The quantity input's text-change action (InputState calls it with the typed text and the caret): the text without
 * its currency symbol and spaces, with ',' read as '.', is the input value (0 when it is no number); the state takes
 * it in the current mode (QuantityClientElementState.changeInputValue) and is stored under the element's id.
 */
public final class QuantityInputFormatHandler extends kotlin.jvm.internal.Lambda implements Function2 {
    final QuantityClientElementState state;
    final String currencySymbol;
    final int precision;
    final double lotPrice;
    final InputQuantityElement element;
    final StateUpdater stateUpdater;
    final BaseData baseData;

    public QuantityInputFormatHandler(QuantityClientElementState state, String currencySymbol, int precision, double lotPrice, InputQuantityElement element, StateUpdater stateUpdater, BaseData baseData) {
        super(2);
        this.state = state;
        this.currencySymbol = currencySymbol;
        this.precision = precision;
        this.lotPrice = lotPrice;
        this.element = element;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
    }

    @Override
    public Object invoke(Object text, Object selectionStart) {
        invoke((String) text, ((Number) selectionStart).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String text, int selectionStart) {
        String digits = text != null ? text : "";
        if (this.currencySymbol != null && this.currencySymbol.length() > 0) {
            digits = StringsKt.replace(digits, this.currencySymbol, "", false);
        }
        digits = StringsKt.replace(StringsKt.replace(digits, " ", "", false), ",", ".", false);
        Double parsed = StringsKt.toDoubleOrNull(digits);
        double value = parsed != null ? parsed.doubleValue() : 0.0;
        FieldParamSource next = this.state.changeInputValue(text, value, selectionStart, this.lotPrice, this.precision);
        String id = this.baseData.id;
        this.stateUpdater.update(id == null ? "" : id, next);
    }
}
