/*
 * Immutable item pairing a dynamic-form action with a flag marking it optional.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;

public final class DynamicActionItem2 extends DynamicItem {
  public final DynamicAction action;
  public final boolean optional;

  public DynamicActionItem2(DynamicAction dynamicAction, boolean z) {
    this.action = dynamicAction;
    this.optional = z;
  }
}
