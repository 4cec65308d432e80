/*
 * Action event carrying a DynamicAction together with a flag for whether it is enabled.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;

public final class DynamicActionWrapper2 extends ActionEvent {

    public final DynamicAction action;

    public final boolean enabled;

    public DynamicActionWrapper2(DynamicAction action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }
}
