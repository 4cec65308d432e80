/*
 * Pairs a non-null DynamicAction with the object it came from, which may be null. eventTypes must
 * also be non-null, but only the check uses it; it is not kept.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicActionWrapper extends ActionWrapperBase {
    public final DynamicAction action;
    public final Object source;

    public DynamicActionWrapper(Object object, DynamicAction action, EventTypes eventTypes) {
        super();
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(eventTypes, "eventTypes");
        source = object;
        this.action = action;
    }
}
