/*
 * Callback for a connection-state change. When the flag reports connected, it asks the chat
 * manager to load the widget for the stored channel and message count, then disposes whatever the
 * shared holder currently holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

public final class ChannelConnectionHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatManager chatManager;
    final String channelId;
    final Integer msgCnt;
    final ObjectHolder disposableMessagesRead;

    public ChannelConnectionHandler(ChatManager chatManager, String channelId, Integer msgCnt, ObjectHolder disposableMessagesRead) {
        super(1);
        this.chatManager = chatManager;
        this.channelId = channelId;
        this.msgCnt = msgCnt;
        this.disposableMessagesRead = disposableMessagesRead;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Bridges the generic call to the typed overload; a non-Boolean argument fails the cast.
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        Intrinsics.checkNotNullParameter(bool, "isConnected");
        if (bool.booleanValue()) {
            this.chatManager.loadWidget(this.channelId, this.msgCnt);
            // The holder is read at call time, so a subscription stored after this handler was
            // built is the one disposed; a null element is skipped.
            Disposable disposable = (Disposable) this.disposableMessagesRead.element;
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
