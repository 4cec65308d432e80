/*
 * Per-tick callback for a ChatManager. The first tick while the chat is alive starts updates, and
 * a tick after the chat is destroyed disposes the update subscription.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

public final class TickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatManager this$0;

    public TickHandler(ChatManager chatManager) {
        super(1);
        this.this$0 = chatManager;
    }

    @Override
    public Object invoke(Object next) {
        invoke((Long)next);
        return Unit.INSTANCE;
    }

    public final void invoke(Long tickMillis) {
        ChatManager chat = this.this$0;
        // The tick value is unused. While chatUpdatesStarted is true, ticks on a live chat do
        // nothing.
        boolean shouldStart = !chat.chatUpdatesStarted && !chat.isDestroyed;
        if (shouldStart) {
            chat.chatUpdatesStarted = true;
            chat.resetUpdates();
        } else if (chat.isDestroyed) {
            Disposable updatesSub = chat.updatesSubscription;
            if (updatesSub != null)
                updatesSub.dispose();
        }
    }
}
