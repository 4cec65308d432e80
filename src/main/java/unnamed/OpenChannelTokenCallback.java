/*
 * Callback that receives an access token and opens a new websocket connection for the channel
 * controller. It does nothing once the controller is destroyed; otherwise it shuts down the
 * previous client's executor and closes the old socket. It then builds a request carrying the
 * token as a header, creates a fresh client, stores it on the controller and opens the websocket
 * with a ChatSocketListener bound to the controller. Because the new client is stored on the
 * controller, the next call tears this connection down.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenChannelTokenCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChannelController channelController;

    public OpenChannelTokenCallback(ChannelController channelController) {
        super(1);
        this.channelController = channelController;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String accessToken) {
        ChannelController channelController = this.channelController;
        // Checked first so no socket is opened after the controller is destroyed.
        if (channelController.isDestroyed) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(accessToken, "accessToken");
        Log.d(ChannelController.TAG, "OpenChannelWsConnection");
        channelController.logger.log("open channel ws connection");
        OkHttpClient okHttpClient = channelController.updatesHttpClient;
        // Teardown only runs when a previous client exists; the first call skips it.
        if (okHttpClient != null) {
            Dispatcher dispatcher = okHttpClient.dispatcher();
            if (dispatcher != null) {
                ExecutorService executorService = dispatcher.executorService();
                if (executorService != null) {
                    // shutdown stops the executor from taking new calls while letting running ones
                    // finish.
                    executorService.shutdown();
                }
            }
            channelController.closeSocket();
        }
        Context context = channelController.context;
        channelController.config.getClass();
        // The path is appended directly to appKey, so appKey must already end with the separator.
        Request request = new Request.Builder().url(channelController.appKey + "query/com.aton.psm.clientschat.ClientChatSeen").addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8").addHeader("atonlinetoken", accessToken).build();
        ChatSocketListener chatSocketListener = new ChatSocketListener(channelController);
        OkHttpClient createHttpClient = LibraryViewUtils.createHttpClient(channelController.chatSource, context);
        // Stored even when null; in that case no socket is opened and the next call skips
        // teardown.
        channelController.updatesHttpClient = createHttpClient;
        if (createHttpClient != null) {
            createHttpClient.newWebSocket(request, chatSocketListener);
        }
    }
}
