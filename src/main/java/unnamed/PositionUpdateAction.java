/*
 * Callback that stores each received Integer, null included, as the controller's scrollCount,
 * replacing the earlier value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionUpdateAction extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatHistoryController this$0;

    public PositionUpdateAction(ChatHistoryController controller) {
        super(1);
        this.this$0 = controller;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer num) {
        ChatHistoryController controller = this.this$0;
        controller.scrollCount = num;
    }
}
