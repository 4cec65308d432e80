package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.firebase.messaging.EnhancedIntentService;
import com.ixvevio.charting.visuals.IxveVioSurface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormBehavior;
import ru.ralvoza.finance.core.view.chart.IxveVioView;
import ru.ralvoza.finance.feature.chat.TradingChatPresenter;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Moved verbatim out of SwitchTask: its kinds nothing in this app creates: 11/12 the other build's PSM chat channels
 * socket's open and message (ChatSocketListener), 13/14 its updates socket's failure and open (ChatSocketListener2),
 * the default (16) the chat error of ChatErrorHandler, and 0-3, 5-10, 15 (form reducer, call callbacks, adapter
 * commit, emoji font, firebase intent, blocking call, element binder, sheet settle, chart date annotations).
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

   /**
    * target is an Object[] with slot 0 for the result and slot 1 for the done flag. extra is an
    * array whose slot 0 receives a RuntimeException. Other throwables propagate and leave the flag
    * unset.
    */
   private final void runBlockingCall() {
      Object[] result = (Object[])this.target;
      Producer producer = (Producer)this.payload;
      RuntimeException[] failure = (RuntimeException[])this.extra;
      try {
         result[0] = producer.run();
      } catch (RuntimeException e) {
         failure[0] = e;
      }

      // Marks the call as finished and wakes the waiting thread.
      synchronized (result) {
         // The flag is set under the array's monitor, so a waiter that checks it under the same
         // lock cannot miss the notify.
         result[1] = Boolean.TRUE;
         result.notifyAll();
         return;
      }
   }

   @Override
   public final void run() {
      String fallback = null;
      switch (this.taskType) {
         // Runs a form action with the form's id and analytic id. Both are null when the state has
         // no form.
         case 0: {
            FormReducer reducer = (FormReducer)this.target;
            Intrinsics.checkNotNullParameter(reducer, "this$0");
            DynamicAction action = (DynamicAction)this.payload;
            Intrinsics.checkNotNullParameter(action, "$doAction");
            FormState state = (FormState)this.extra;
            Intrinsics.checkNotNullParameter(state, "$state");
            BaseForm form = state.form;
            String formId = form != null ? form.getId() : null;
            String analyticId = form != null ? form.getAnalyticId() : fallback;
            Function0 appParamsGetter = reducer.appParamsGetter;
            DynamicActions.perform((ActionListener)reducer.secondaryDependency, action, formId, analyticId, state.clientState, appParamsGetter, null, 96);
            return;
         }
         case 1: {
            // Cancellation is checked before delivery. A cancelled call reports an IOException
            // instead of the response.
            Jp call = (Jp)((CallbackWrapper)this.target).call;
            boolean canceled = call.b.isCanceled();
            ResultCallback callback = (ResultCallback)this.payload;
            if (canceled) {
               callback.onError(call, new IOException("Canceled"));
            } else {
               callback.onResult(call, (ApiResponse)this.extra);
            }
            return;
         }
         case 2: {
            Jp call = (Jp)((CallbackWrapper)this.target).call;
            ((ResultCallback)this.payload).onError(call, (Throwable)this.extra);
            return;
         }
         case 3: {
            DynamicAdapter adapter = (DynamicAdapter)this.target;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            List data = (List)this.payload;
            Intrinsics.checkNotNullParameter(data, "$data");
            Function0 onFormLoaded = (Function0)this.extra;
            adapter.commitList(data, onFormLoaded);
            return;
         }
         // Loads emoji font metadata on the given executor. The executor is stored under the
         // loader's lock before loading starts.
         case 5: {
            ConnectionManager loader = (ConnectionManager)this.target;
            AppUtils callback = (AppUtils)this.payload;
            ThreadPoolExecutor executor = (ThreadPoolExecutor)this.extra;
            loader.getClass();
            try {
               FontConfig config = JL.r(loader.context);
               if (config == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               FontMetadataLoader metadataLoader = (FontMetadataLoader)config.metadataLoader;
               synchronized (metadataLoader.lock) {
                  metadataLoader.executor = executor;
               }

               ((MetadataLoader)config.metadataLoader).load(new LoaderCallbackAdapter(callback, executor));
            } catch (Throwable e) {
               // Any failure, including a missing font provider, is reported to the callback and
               // the executor is shut down. On success it is left running for the load.
               callback.onFailure(e);
               executor.shutdown();
            }
            return;
         }
         case 6: {
            Intent intent = (Intent)this.payload;
            RegistrationCallback completion = (RegistrationCallback)this.extra;
            int flag = EnhancedIntentService.f;
            EnhancedIntentService service = (EnhancedIntentService)this.target;
            service.getClass();
            try {
               service.c(intent);
            } finally {
               // The completion is always signalled, even when handling the intent throws.
               completion.complete(null);
            }
            return;
         }
         case 7:
            this.runBlockingCall();
            return;
         // Same as task 0, but the ids come from the view state and the listener from a provider.
         case 8: {
            FormReducer reducer = (FormReducer)this.target;
            Intrinsics.checkNotNullParameter(reducer, "this$0");
            DynamicAction action = (DynamicAction)this.payload;
            Intrinsics.checkNotNullParameter(action, "$doAction");
            FormViewState state = (FormViewState)this.extra;
            Intrinsics.checkNotNullParameter(state, "$state");
            ActionListener listener = ((ActionListenerProvider)reducer.secondaryDependency).get();
            Function0 appParamsGetter = reducer.appParamsGetter;
            DynamicActions.perform(listener, action, state.formId, state.analyticId, state.clientState, appParamsGetter, null, 96);
            return;
         }
         case 9: {
            View view = (View)this.payload;
            ComponentProvider component = (ComponentProvider)this.extra;
            ElementViewBinder.bindComponent((ElementViewBinder)this.target, view, component);
            return;
         }
         case 10: {
            ModalFormBehavior behavior = (ModalFormBehavior)this.target;
            Intrinsics.checkNotNullParameter(behavior, "this$0");
            View child = (View)this.payload;
            Intrinsics.checkNotNullParameter(child, "$child");
            SheetState finalState = (SheetState)this.extra;
            Intrinsics.checkNotNullParameter(finalState, "$finalState");
            behavior.settleToState(child, finalState, false);
            return;
         }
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
         case 15: {
            int flag = IxveVioView.defaultFlag;
            Intrinsics.checkNotNullParameter((IxveVioView)this.target, "this$0");
            IxveVioSurface surface = (IxveVioSurface)this.payload;
            Intrinsics.checkNotNullParameter(surface, "$surface");
            List xDateAnnotations = (List)this.extra;
            Intrinsics.checkNotNullParameter(xDateAnnotations, "$xDateAnnotations");
            // extra must be an ArrayList.
            ArrayList annotationsToAdd = (ArrayList)xDateAnnotations;
            AnnotationList annotations = surface.getAnnotations();
            Intrinsics.checkNotNullExpressionValue(annotations, "surface.annotations");
            // Existing date annotations are removed first, so repeated runs replace the set
            // instead of duplicating it.
            CollectionHelpers.removeAllMatching(annotations, DateAnnotationFilter.INSTANCE);
            surface.getAnnotations().addAll(annotationsToAdd);
            return;
         }
         // Reports a chat loading error. MessageError goes to showError. Other errors go to
         // showMessage with their message, then a localized fallback, then an empty string.
         default: {
            TradingChatPresenter presenter = (TradingChatPresenter)this.target;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            Throwable error = (Throwable)this.payload;
            // Only the message is reported. The original stack trace is logged separately below.
            Exception exception = new Exception(error.getMessage());
            presenter.logger.report(exception);
            String text = "";
            if (error instanceof MessageError) {
               DetailsView viewState = (DetailsView)presenter.getViewState();
               String message = ((MessageError)error).getMessage();
               viewState.showError(message != null ? message : text);
            } else {
               boolean noConnection = error instanceof InternetConnectionError;
               Context context = (Context)this.extra;
               DetailsView viewState = (DetailsView)presenter.getViewState();
               String message;
               if (noConnection) {
                  message = ((InternetConnectionError)error).getMessage();
                  if (message != null) {
                     text = message;
                  } else {
                     // Without a context the fallback stays null and the text stays empty.
                     if (context != null) {
                        fallback = context.getString(Strings.no_internet_connection);
                     }

                     if (fallback != null) {
                        text = fallback;
                     }
                  }
               } else {
                  message = error.getMessage();
                  if (message != null) {
                     text = message;
                  } else {
                     if (context != null) {
                        fallback = context.getString(Strings.unexpected_error);
                     }

                     if (fallback != null) {
                        text = fallback;
                     }
                  }
               }

               viewState.showMessage(text);
            }

            Log.e(TradingChatPresenter.TAG, "Error load chat data", error);
            return;
         }
      }
   }
}
