/*
 * Immutable dynamic-form item pairing one action with a flag for whether it is enabled.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;

public final class DynamicActionItem extends Dynamic {

    public final DynamicAction action;

    public final boolean enabled;

    public DynamicActionItem(DynamicAction action, boolean z4) {
        this.action = action;
        this.enabled = z4;
    }
}
