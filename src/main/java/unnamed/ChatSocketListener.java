/*
 * Passes OkHttp WebSocket events to a ChannelController by posting one task per event to the
 * controller's mainHandler, so each event is handled on that handler's thread and not inside the
 * socket callback. Each callback null-checks its arguments first, then builds a task that carries
 * the controller and an event code. Closing and closed become a ChannelStateTask with 0 and 1. A
 * failure becomes a ChatTaskRunnable with code 20 and the error. Open and message go to
 * SwitchTaskOtherKinds together with this listener.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class ChatSocketListener extends WebSocketListener {
    public final String entityName;
    public boolean connected = true;
    public final ChannelController owner;

    public ChatSocketListener(ChannelController channelController) {
        this.owner = channelController;
        // Calling getClass() on config throws NullPointerException when the controller has no
        // config, so construction fails early.
        channelController.config.getClass();
        // entityName is the same fixed string for every instance and is not read from config.
        this.entityName = "entity=com.aton.psm.clientschat.ClientChatSeen";
    }

    @Override
    public final void onClosed(WebSocket webSocket, int i, String str) {
        NullGuard.checkNotNull("webSocket", webSocket);
        NullGuard.checkNotNull("reason", str);
        ChannelController channelController = this.owner;
        // Code 1 tells ChannelStateTask that the socket has fully closed; onClosing below posts
        // code 0 for the same task type.
        channelController.mainHandler.post(new ChannelStateTask(channelController, 1));
    }

    @Override
    public final void onClosing(WebSocket webSocket, int i, String str) {
        NullGuard.checkNotNull("webSocket", webSocket);
        NullGuard.checkNotNull("reason", str);
        ChannelController channelController = this.owner;
        channelController.mainHandler.post(new ChannelStateTask(channelController, 0));
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        NullGuard.checkNotNull("webSocket", webSocket);
        NullGuard.checkNotNull("error", th);
        ChannelController channelController = this.owner;
        // The Throwable travels inside the task, so the error is handled on the handler's thread
        // along with the other events.
        channelController.mainHandler.post(new ChatTaskRunnable(20, th, channelController));
    }

    @Override
    public final void onMessage(WebSocket webSocket, SocketBytes socketBytes) {
        NullGuard.checkNotNull("webSocket", webSocket);
        NullGuard.checkNotNull("bytes", socketBytes);
        ChannelController channelController = this.owner;
        channelController.mainHandler.post(new SwitchTaskOtherKinds(channelController, socketBytes, this, 12));
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        NullGuard.checkNotNull("webSocket", webSocket);
        NullGuard.checkNotNull("response", response);
        ChannelController channelController = this.owner;
        // Task kind 11 is the open path and kind 12 is the message path. These codes must match
        // what SwitchTaskOtherKinds expects.
        channelController.mainHandler.post(new SwitchTaskOtherKinds(channelController, webSocket, this, 11));
    }
}
