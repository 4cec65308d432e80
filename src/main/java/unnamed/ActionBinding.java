/*
 * Pairs a DynamicAction with the EventTypes that trigger it. The constructor rejects null for
 * either one, and both then stay fixed in public final fields.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a [DynamicAction] and the [EventTypes] that trigger it.
 */
public final class ActionBinding extends BaseDelegate {
    public final DynamicAction action;
    public final EventTypes eventTypes;

    public ActionBinding(DynamicAction action, EventTypes eventTypes) {
        super();
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(eventTypes, "eventTypes");
        this.action = action;
        this.eventTypes = eventTypes;
    }
}
