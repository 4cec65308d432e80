package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;

public final class DynamicActionWrapper extends ActionWrapperBase {
    public final DynamicAction action;
    public final Object source;

    public DynamicActionWrapper(Object object, DynamicAction action, EventTypes eventTypes) {
        super();
        JL.n("action", action);
        JL.n("eventTypes", eventTypes);
        // source is stored as given, with no check on it.
        source = object;
        this.action = action;
    }
}
