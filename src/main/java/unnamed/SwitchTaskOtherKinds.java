package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moved verbatim out of SwitchTask: its kinds that only the other build's PSM chat SDK creates (11/12 the channels
 * socket's open and message, ChatSocketListener; 13/14 the updates socket's failure and open, ChatSocketListener2).
 * The task type selects which of the bundled actions this runnable performs.
 */
public final class SwitchTaskOtherKinds implements Runnable {
   public final int taskType;
   public final Object target;
   public final Object payload;
   public final Object extra;

   public SwitchTaskOtherKinds(Object target, Object payload, Object extra, int taskType) {
      this.taskType = taskType;
      this.target = target;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch (this.taskType) {
         case 11: {
            ChatManager manager = (ChatManager)this.target;
            Intrinsics.checkNotNullParameter(manager, "this$0");
            WebSocket webSocket = (WebSocket)this.payload;
            Intrinsics.checkNotNullParameter(webSocket, "$webSocket");
            ChatSocketListener listener = (ChatSocketListener)this.extra;
            Intrinsics.checkNotNullParameter(listener, "this$1");
            // Stores the opened channels socket and drops any earlier channel subscription before
            // announcing the open event.
            manager.restartWebSocket = webSocket;
            DisposableRef subscription = manager.updatesSubscription;
            if (subscription != null) {
               subscription.dispose();
            }

            manager.sourceProvider.channelsEvents.onNext(ChannelsOpenedEvent.INSTANCE);
            manager.retryOnError = false;
            manager.isStarted = false;
            manager.chatUpdatesStarted = false;
            // The subscription request is sent only after the flags are reset.
            webSocket.send(listener.entityName);
            Log.d(ChatManager.TAG, "PSM Channels WebSocket is opened");
            return;
         }
         case 12: {
            ChatManager manager = (ChatManager)this.target;
            Intrinsics.checkNotNullParameter(manager, "this$0");
            Xe bytes = (Xe)this.payload;
            Intrinsics.checkNotNullParameter(bytes, "$bytes");
            ChatSocketListener listener = (ChatSocketListener)this.extra;
            Intrinsics.checkNotNullParameter(listener, "this$1");
            Log.d(ChatManager.TAG, "Channel update: " + bytes.utf8());
            // skipNextUpdate swallows exactly one update and then clears itself.
            if (listener.skipNextUpdate) {
               listener.skipNextUpdate = false;
            } else {
               manager.sourceProvider.channelUpdates.onNext(bytes);
            }
            return;
         }
         case 13: {
            Throwable error = (Throwable)this.target;
            Intrinsics.checkNotNullParameter(error, "$error");
            ChatManager manager = (ChatManager)this.payload;
            Intrinsics.checkNotNullParameter(manager, "this$0");
            UpdatesSocketListener listener = (UpdatesSocketListener)this.extra;
            Intrinsics.checkNotNullParameter(listener, "this$1");
            String tag = ChatManager.TAG;
            String message = error.getMessage();
            // A null message is logged as "Unknown " followed by the error itself.
            Log.d(tag, "PSM Updates Failure: " + (message == null ? "Unknown " + error : message));
            // Teardown is wrapped so that a failure while closing cannot stop the state reset and
            // reconnect below.
            try {
               WebSocket socket = manager.webSocketUpdates;
               if (socket != null) {
                  // 1000 is the WebSocket normal-closure code.
                  socket.close(1000, "onDestroy");
               }

               Log.d("SocketLF", "Destroy " + manager.updatesClient);
               OkHttpClient client = manager.updatesClient;
               if (client != null) {
                  Dispatcher dispatcher = client.dispatcher();
                  if (dispatcher != null) {
                     // Pending and running calls are cancelled before the dispatcher's executor is
                     // shut down.
                     dispatcher.cancelAll();
                  }
               }

               OkHttpClient currentClient = manager.updatesClient;
               if (currentClient != null) {
                  Dispatcher dispatcher = currentClient.dispatcher();
                  if (dispatcher != null) {
                     ExecutorService service = dispatcher.executorService();
                     if (service != null) {
                        service.shutdown();
                     }
                  }
               }

               manager.webSocketUpdates = null;
               manager.updatesClient = null;
            } catch (Exception e) {
               ChatManager.logError(e);
            }

            manager.sourceProvider.connectionState.onNext(Boolean.FALSE);
            manager.canStartUpdates = true;
            manager.isReconnecting = true;
            manager.chatLoading = false;
            Log.d("SocketLF", "PSM Updates stop restart subscribtion4");
            DisposableRef subscription = manager.updateDisposable;
            if (subscription != null) {
               // Disposing the previous timer keeps at most one reconnect pending.
               subscription.dispose();
            }

            // Schedules a reconnect of the updates socket after two seconds.
            ReactiveStream delay = ReactiveStream.timer(2L, TimeUnit.SECONDS).subscribeOn(BackgroundSchedulers.io).observeOn(MainThreadSchedulers.mainThread());
            UpdatesRestartHandler restartHandler = new UpdatesRestartHandler(manager, listener);
            IndexedConsumer onRestart = new IndexedConsumer(3, restartHandler);
            UpdatesRestartErrorHandler errorHandler = new UpdatesRestartErrorHandler(manager);
            manager.updateDisposable = delay.subscribe(onRestart, new IndexedConsumer(4, errorHandler), AppUtils.noOpAction);
            return;
         }
         case 14: {
            ChatManager manager = (ChatManager)this.target;
            Intrinsics.checkNotNullParameter(manager, "this$0");
            WebSocket webSocket = (WebSocket)this.payload;
            Intrinsics.checkNotNullParameter(webSocket, "$webSocket");
            UpdatesSocketListener listener = (UpdatesSocketListener)this.extra;
            Intrinsics.checkNotNullParameter(listener, "this$1");
            // Logged only; a newer socket replaces any existing one.
            if (manager.webSocketUpdates != null) {
               Log.d("SocketLF", "PSM webSocketUpdates not null");
            }

            Log.d("SocketLF", "PSM Updates stop restart subscribtion3");
            manager.webSocketUpdates = webSocket;
            DisposableRef subscription = manager.updateDisposable;
            if (subscription != null) {
               // A successful open cancels any pending reconnect timer.
               subscription.dispose();
            }

            manager.updateDisposable = null;
            manager.sourceProvider.connectionState.onNext(Boolean.TRUE);
            manager.canStartUpdates = false;
            manager.isReconnecting = false;
            manager.chatLoading = false;
            // The updates query is sent only after the connection state is published and the flags
            // are reset.
            webSocket.send(listener.query);
            ChatEventsHandler handler = SessionState.config;
            if (handler != null) {
               handler.notifyConnected();
            }

            Log.d(ChatManager.TAG, "PSM Updates WebSocket is opened");
            return;
         }
      }
   }
}
