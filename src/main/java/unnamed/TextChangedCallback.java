/*
 * Six-argument callback run when an input field's text changes. It formats the new text into a
 * fresh ElementState and stores that state under the field's key. If the element defines a
 * text-changed action, it posts a task on the new state's delayed-processor handler after the
 * element's debounce delay. The task checks the length of the text captured at this call before
 * invoking the action through the mapper's callback handler.
 */
package unnamed;

import android.os.Handler;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class TextChangedCallback extends kotlin.jvm.internal.Lambda implements Function6 {

    final InputFieldMapper inputFieldMapper;

    final BaseParams baseParams;

    final InputFieldElement element;

    final ElementState elementState;

    final StateUpdater stateUpdater;

    final BaseData baseData;

    public TextChangedCallback(InputFieldMapper inputFieldMapper, BaseParams baseParams, InputFieldElement element, ElementState elementState, StateUpdater stateUpdater, BaseData baseData) {
        super(6);
        this.inputFieldMapper = inputFieldMapper;
        this.baseParams = baseParams;
        this.element = element;
        this.elementState = elementState;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Bridge for the generic Function6 interface: unboxes the numeric arguments, casts the
        // text and the string, and always returns Unit. Arguments of other types fail the casts.
        invoke((CharSequence) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue(), ((Number) obj4).intValue(), ((Number) obj5).intValue(), (String) obj6);
        return Unit.INSTANCE;
    }

    public final void invoke(CharSequence charSequence, int i, int i2, int i3, int i4, String str) {
        ElementState newElementState = this.inputFieldMapper.inputTextFormatter.formatInput(charSequence, i, i2, i3, i4, str, this.baseParams, this.element, this.elementState, 0);
        StateUpdater stateUpdater = this.stateUpdater;
        String key = this.baseData.key;
        // A null key becomes the empty string, so the state update still happens.
        if (key == null) {
            key = "";
        }
        stateUpdater.update(key, newElementState);
        DynamicAction dynamicAction = this.element.getTextChangedAction();
        if (dynamicAction != null) {
            InputFieldMapper mapper = this.inputFieldMapper;
            InputFieldElement fieldElement = this.element;
            // InputMinSymbolsTask kind 3 with this build's action sink: the action runs once the text has the
            // element's minimum length (null text counts as 0).
            Runnable task = () -> {
                // For example, with minActionSymbols 3 the text "ab" skips the action and "abc"
                // runs it.
                int length = charSequence != null ? charSequence.length() : 0;
                Integer minActionSymbols = fieldElement.getMinActionSymbols();
                if (length >= (minActionSymbols != null ? minActionSymbols.intValue() : 0)) {
                    ViewUtils.invokeAction(mapper.elementMapperCallbackHandler, dynamicAction);
                }
            };
            Long textChangedActionDebounce = fieldElement.getTextChangedActionDebounce();
            // Without a debounce the delay is 0, so the task is still posted and runs later on the
            // handler's looper instead of inside this call.
            long delay = textChangedActionDebounce != null ? textChangedActionDebounce.longValue() : 0L;
            // The processor comes from the freshly formatted state, not from the state captured
            // when this callback was built.
            ClipHelper clipHelper = newElementState.delayedProcessor;
            clipHelper.cancelPending();
            clipHelper.cancelPending();
            Handler handler = clipHelper.handler;
            handler.postDelayed(task, delay);
        }
    }
}
