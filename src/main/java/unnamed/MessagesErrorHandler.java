/*
 * Handles a failed message-loading request for a channel. It logs the error first. Then it reports
 * the error to the controller's session listener, and on HTTP 401 it also starts a fresh request
 * through the controller's source provider. The captured channel id, skip count, message count and
 * callback are handed to the retry handler so it can repeat the same load.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessagesErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public MessagesErrorHandler(ChannelController controller, String channelId, long skip, int numberOfMessages, MessagesCallback callback) {
        super(1);
        this.this$0 = controller;
        this.$channelId = channelId;
        this.$skip = skip;
        this.$numberOfMessages = numberOfMessages;
        this.$callback = callback;
    }

    public final void invoke(Throwable error) {
        ChannelController controller = this.this$0;
        Intrinsics.checkNotNullExpressionValue(error, "error");
        String tag = ChannelController.TAG;
        controller.getClass();
        // Logging happens for every error type before the error is sorted.
        ChannelController.logError(error);

        if (error instanceof ErrorCodeException) {
            // The listener is notified only when both the session holder and its value are
            // non-null. Otherwise the error is dropped silently after logging.
            CallbackHolder holder = controller.session;
            if (holder != null) {
                ResultListener4 listener = (ResultListener4) holder.value;
                if (listener != null) {
                    listener.onResult((ErrorCodeException) error);
                }
            }
        } else if (error instanceof HttpErrorException) {
            // Among HTTP errors only 401 triggers a re-request. Any other HttpErrorException is
            // converted and reported to the listener.
            if (((HttpErrorException) error).code() == 401) {
                // The holder is created empty and given to the retry handler before subscribe
                // runs. The subscription then becomes reachable from inside that handler through
                // errorHolder.element.
                ObjectHolder errorHolder = new ObjectHolder();
                // The request is subscribed on the io scheduler and observed on the scheduler from
                // SchedulerHolder, so the retry handler runs there.
                Observable3 observable = controller.sourceProvider.request.subscribeOn(BackgroundSchedulers.io).observeOn(SchedulerHolder.getScheduler());

                ChannelController controllerInner = this.this$0;
                String channelId = this.$channelId;
                long skip = this.$skip;
                int numberOfMessages = this.$numberOfMessages;
                MessagesCallback callback = this.$callback;

                MessagesRetryHandler refreshedRequest = new MessagesRetryHandler(controllerInner, channelId, skip, numberOfMessages, callback, errorHolder);
                errorHolder.element = observable.subscribe(new FunctionAdapter(6, refreshedRequest));

                ChannelController finalController = this.this$0;
                CallbackHolder holder = finalController.session;
                if (holder != null) {
                    ResultListener4 listener = (ResultListener4) holder.value;
                    if (listener != null) {
                        // The 401 is still reported even though a retry was started. The listener
                        // gets the converted error at once, without waiting for the retry to
                        // finish.
                        ErrorCodeException apiError = AppUtils.toApiError(finalController.context, error);
                        listener.onResult(apiError);
                    }
                }
            } else {
                CallbackHolder holder = controller.session;
                if (holder != null) {
                    ResultListener4 listener = (ResultListener4) holder.value;
                    if (listener != null) {
                        listener.onResult(AppUtils.toApiError(controller.context, error));
                    }
                }
            }
        } else {
            CallbackHolder holder = controller.session;
            if (holder != null) {
                ResultListener4 listener = (ResultListener4) holder.value;
                if (listener != null) {
                    // Errors that are neither ErrorCodeException nor HttpErrorException are
                    // wrapped with a fixed user-facing message and the code UNEXPECTED_ERROR. The
                    // original error is kept as the cause.
                    ErrorCodeException unknownError = new ErrorCodeException("Неизвестная ошибка.", "UNEXPECTED_ERROR", error);
                    listener.onResult(unknownError);
                }
            }
        }
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    final ChannelController this$0;
    final String $channelId;
    final long $skip;
    final int $numberOfMessages;
    final MessagesCallback $callback;
}
