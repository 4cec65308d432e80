/*
 * Runs once a session token is available and opens the ChannelController's updates WebSocket for
 * one channel. If the controller is flagged to reconnect, has no client, or is connected to
 * another channel, any existing socket is closed with code 1000 and its client's executor is shut
 * down. The status is then set to CONNECTING, and a new client opens a socket on the queryDelta
 * URL with the token header, passing events to an UpdatesSocketListener. An existing connection to
 * the same channel is otherwise kept.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenUpdatesConnection extends kotlin.jvm.internal.Lambda implements Function1 {
    final String $channelId;
    final ChannelController this$0;

    public OpenUpdatesConnection(ChannelController channelController, String str) {
        super(1);
        this.this$0 = channelController;
        this.$channelId = str;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String sessionToken) {
        this.this$0.logger.log("chat updates loaded");
        ChannelController controller = this.this$0;
        // A null token throws here, after the two log calls but before any connection state
        // changes.
        Intrinsics.checkNotNullExpressionValue(sessionToken, "sessionToken");
        String channelId = this.$channelId;
        controller.logger.log("open updates ws connection");
        // Reconnect when forced, when there is no client yet, or when the channel changed
        if (controller.forceReconnect || controller.updatesClient == null || !Intrinsics.areEqual(controller.connectedChannelId, channelId)) {
            Log.d("SocketLF", "OpenUpdatesWsConnection client = " + controller.updatesClient);
            OkHttpClient client = controller.updatesClient;
            if (client != null) {
                Log.d("SocketLF", "Destroy " + client);
                WebSocket socket = controller.updatesSocket;
                if (socket != null) {
                    socket.close(1000, "paused");
                }
                OkHttpClient currentClient = controller.updatesClient;
                if (currentClient != null) {
                    Dispatcher dispatcher = currentClient.dispatcher();
                    if (dispatcher != null) {
                        ExecutorService service = dispatcher.executorService();
                        if (service != null) {
                            // shutdown lets queued work finish but accepts no new tasks.
                            service.shutdown();
                        }
                    }
                }
                // Both fields are cleared before a new client is made, so if HttpClients.create
                // returns null the controller has no client and the next call reconnects.
                controller.updatesClient = null;
                controller.updatesSocket = null;
            }
            controller.updateStatus(channelId, ChatStatus.CONNECTING, true);
            Request.Builder builder = new Request.Builder();
            // getClass() only throws when settings is null; the URL itself is built from baseUrl.
            controller.settings.getClass();
            Request request = builder.url(controller.baseUrl + "queryDelta/com.aton.psm.clientschat.ClientChatMessage")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                    .addHeader("atonlinetoken", sessionToken).build();
            UpdatesSocketListener listener = new UpdatesSocketListener(this.this$0, channelId);
            // The channel is recorded before the client exists, so a later call for the same
            // channel skips this block unless client creation failed or forceReconnect is set.
            controller.connectedChannelId = channelId;
            Context context = controller.context;
            OkHttpClient newClient = HttpClients.create(controller.clientOptions, context);
            controller.updatesClient = newClient;
            if (newClient != null) {
                // newWebSocket connects asynchronously; the listener, not this method, receives
                // the open, message and failure events.
                newClient.newWebSocket(request, listener);
            }
            Log.d("SocketLF", "Create " + controller.updatesClient);
        }
    }
}
