/*
 * Kotlin six-argument callback for text edits in an input field element. Each call formats the
 * edit through LibraryActionType.TYPE_FOUR.formatInput with the captured params, element, state
 * and precision. It then passes the new state to stateUpdater under the form data's id. If the
 * element has a text-changed action, it schedules a length check for that action on the new
 * state's ClipHelper handler.
 */
package unnamed;


import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class TextChangedHandler extends kotlin.jvm.internal.Lambda implements Function6 {

    final BaseParams baseParams;
    final InputFieldElement element;
    final ElementState state;
    final int precision;
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final NumberFieldMapper mapper;

    public TextChangedHandler(BaseParams baseParams, InputFieldElement inputFieldElement, ElementState state, int precision, StateUpdater stateUpdater, BaseData baseData, NumberFieldMapper numberFieldMapper) {
        super(6);
        this.baseParams = baseParams;
        this.element = inputFieldElement;
        this.state = state;
        this.precision = precision;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.mapper = numberFieldMapper;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        // Bridge: the four int arguments arrive boxed as Number, and the last must be a String or
        // null; it always returns Unit.
        invoke((CharSequence) o, ((Number) o1).intValue(), ((Number) o2).intValue(), ((Number) o3).intValue(),
                ((Number) o4).intValue(), (String) o5);
        return Unit.INSTANCE;
    }

    public final void invoke(CharSequence charSequence, int i, int i4, int i5, int i6, String str) {
        ElementState applyCurrencyInput = LibraryActionType.TYPE_FOUR.formatInput(charSequence, i, i4, i5, i6, str, this.baseParams, this.element, this.state, this.precision);
        StateUpdater stateUpdater = this.stateUpdater;
        String str2 = this.baseData.id;
        // A null id is sent as the empty string, so update always gets a non-null key.
        if (str2 == null) {
            str2 = "";
        }
        stateUpdater.update(str2, applyCurrencyInput);
        DynamicAction textChangedAction = this.element.getTextChangedAction();
        if (textChangedAction != null) {
            NumberFieldMapper owner = this.mapper;
            InputFieldElement element = this.element;
            // As InputMinSymbolsTask kinds 3/5, with this build's action sink: the action runs once the text has the
            // element's minimum length (null text counts as 0).
            Runnable task = () -> {
                // The text is the one captured from this call, while the minimum length is read
                // only when the task runs.
                int length = charSequence != null ? charSequence.length() : 0;
                Integer minActionSymbols = element.getMinActionSymbols();
                if (length >= (minActionSymbols != null ? minActionSymbols.intValue() : 0)) {
                    ViewUtils.invokeAction(owner.elementMapper, textChangedAction);
                }
            };
            Long textChangedActionDebounce = element.getTextChangedActionDebounce();
            // A null debounce means 0 ms, so the task is queued without delay.
            long delay = textChangedActionDebounce != null ? textChangedActionDebounce.longValue() : 0L;
            // run the action after the configured debounce delay
            ClipHelper handlerHolder = applyCurrencyInput.delayedProcessor;
            handlerHolder.cancelPending();
            handlerHolder.cancelPending();
            // postDelayed queues the task on the handler's own thread, so the action runs there,
            // not inside this call.
            handlerHolder.handler.postDelayed(task, delay);
        }
    }
}
