package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChannelConnectionHandler extends kotlin.jvm.internal.Lambda implements SingleArgFunction {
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

    @Override // unnamed.SingleArgFunction
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        Intrinsics.checkNotNullParameter(bool, "isConnected");
        if (bool.booleanValue()) {
            this.chatManager.loadWidget(this.channelId, this.msgCnt);
            Disposable5 disposable5 = (Disposable5) this.disposableMessagesRead.element;
            if (disposable5 != null) {
                disposable5.dispose();
            }
        }
    }
}
