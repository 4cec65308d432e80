/*
 * Kotlin function of one argument that takes a map of form values and passes it, with the captured
 * action and form id, to the captured RouterDispatcher's processAction.
 */
package unnamed;

import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DynamicFormSubmitAction extends kotlin.jvm.internal.Lambda implements Function1 {
    final DynamicAction $action;
    final String $formId;
    final RouterDispatcher $routerDispatcher;

    public DynamicFormSubmitAction(RouterDispatcher routerDispatcher, DynamicAction dynamicAction, String str) {
        super(1);
        this.$routerDispatcher = routerDispatcher;
        this.$action = dynamicAction;
        this.$formId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Map) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Map<String, ? extends Object> map) {
        // Through processAction$default, the slots flagged in the final bitmask take their default
        // values; the nulls and false passed here are only placeholders for those slots.
        RouterDispatcher.processAction$default(this.$routerDispatcher, this.$action, this.$formId, null, map, null, null, null, null, null, null, null, false, null, null, null, 262132);
    }
}
