/*
 * Error callback for a channel request. It logs the error, then reports it to the controller's
 * session listener in a form chosen by the error type. Coded errors are passed on unchanged. An
 * HTTP 401 also reloads the controller's source on a background scheduler, and a ReconnectTask
 * built from the captured channel id, timestamp and update flag handles the reload's result. Any
 * other error is wrapped in a generic coded error. HTTP errors with a code other than 401 are only
 * logged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   final ChannelController controller;
   /**
    * The channel id, timestamp and update flag are only passed to ReconnectTask on a 401.
    */
   final String channelId;
   final Long timestamp;
   final boolean withUpdates;

   public ChannelErrorHandler(ChannelController controller, String channelId, Long timestamp, boolean withUpdates) {
      super(1);
      this.controller = controller;
      this.channelId = channelId;
      this.timestamp = timestamp;
      this.withUpdates = withUpdates;
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      ChannelController owner = this.controller;
      String tag = ChannelController.TAG;
      ChannelController.logError(error);
      // Each branch reports only when both the session and its listener are non-null.
      if (error instanceof ErrorCodeException) {
         CallbackHolder session = this.controller.session;
         if (session != null) {
            ErrorListener listener = (ErrorListener)session.listener;
            if (listener != null) {
               listener.onResult((ErrorCodeException)error);
            }
         }
      } else if (error instanceof HttpErrorException) {
         if (((HttpErrorException)error).code() == 401) {
            // Retry the request once the source has been reloaded on the scheduler
            ObjectHolder holder = new ObjectHolder();
            Observable3 reload = this.controller.sourceProvider.source.subscribeOn(SchedulerPool.background).observeOn(SchedulerHolder.getScheduler());
            ReconnectTask reconnect = new ReconnectTask(this.controller, this.channelId, this.timestamp, this.withUpdates, holder);
            holder.element = reload.subscribe(new FunctionAdapter(7, reconnect));
            owner = this.controller;
            CallbackHolder session = owner.session;
            if (session != null) {
               ErrorListener listener = (ErrorListener)session.listener;
               if (listener != null) {
                  // The 401 is still reported, converted by AppUtils.toApiError, while the reload
                  // is in flight.
                  listener.onResult(AppUtils.toApiError(owner.context, error));
               }
            }
         }
      } else {
         CallbackHolder session = this.controller.session;
         if (session != null) {
            ErrorListener listener = (ErrorListener)session.listener;
            if (listener != null) {
               // The message and the UNEXPECTED_ERROR code are fixed; the original error is passed
               // along with them.
               listener.onResult(new ErrorCodeException("Неизвестная ошибка.", "UNEXPECTED_ERROR", error));
            }
         }
      }

   }
}
