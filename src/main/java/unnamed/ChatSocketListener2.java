/*
 * Receives OkHttp WebSocket callbacks for one chat channel and posts each one as a task to the
 * ChatManager's mainHandler, so the handling runs on that handler's thread and not on the socket
 * thread. Closed and closing post a ChatStateRunnable with codes 2 and 3. Failure and open post a
 * SwitchTaskOtherKinds with kinds 13 and 14. ByteString messages post a QueueRunnable with kind
 * 21. The constructor also builds a query string for the channel's chat history.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import unnamed.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSocketListener2 extends WebSocketListener {

    public final ChatManager owner;
    public final String channelId;
    public final String query;

    public ChatSocketListener2(final ChatManager owner, final String channelId) {
        super();

        // Only channelId is checked; a null owner is accepted here and fails only when a callback
        // uses its handler.
        Intrinsics.checkNotNullParameter(channelId, "channelId");

        this.owner = owner;
        this.channelId = channelId;

        // The query asks for ClientChatMessage entities matching the channel filter, which is
        // built with a null second argument. It skips 0, takes 200 and sorts by timestamp
        // descending, so the newest 200 come first.
        this.query = Texts.concat("entity=com.aton.psm.clientschat.ClientChatMessage&filter=",
                ChatManager.buildHistoryFilter(channelId, null),
                "&skip=0&take=200&sort=[{\"selector\":\"timestamp\",\"desc\":true}]");
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(reason, "reason");

        ChatManager owner = this.owner;

        // The finished close posts state 2, while the earlier closing notice posts 3, so the
        // manager can tell the two apart.
        ChatStateRunnable runnable = new ChatStateRunnable(owner, 2);
        owner.mainHandler.post(runnable);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {

        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(reason, "reason");

        ChatManager owner = this.owner;

        ChatStateRunnable runnable = new ChatStateRunnable(owner, 3);
        owner.mainHandler.post(runnable);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {

        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(throwable, "error");

        ChatManager manager = this.owner;

        // The throwable and this listener are captured in the task and read later on the handler's
        // thread.
        SwitchTaskOtherKinds task = new SwitchTaskOtherKinds(throwable, manager, this, 13);
        manager.mainHandler.post(task);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {

        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(bytes, "bytes");

        ChatManager owner = this.owner;

        // The bytes are handed over as they are; they are decoded by the posted task, not here.
        QueueRunnable runnable = new QueueRunnable(21, owner, bytes);

        owner.mainHandler.post(runnable);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {

        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(response, "response");

        ChatManager manager = this.owner;

        // The open socket is passed along, so the task can use it from the handler's thread.
        SwitchTaskOtherKinds task = new SwitchTaskOtherKinds(manager, webSocket, this, 14);
        manager.mainHandler.post(task);
    }

}
