/*
 * Handles a failed chat-channels load in four steps. It clears the controller's loading flag, logs
 * the error, empties the shared profile list and pushes an empty list to the session cache, then
 * reports the error according to its type. An ErrorCodeException goes to the session's
 * ResultListener4 as is, and any other non-HTTP error is first converted with AppUtils.toApiError.
 * An HttpErrorException with code 401 or 403 is only logged, and the controller's lastTimestamp
 * limits the error-level log to once per three minutes. Every path except that error-level log
 * ends with ChannelController.logError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatChannelsErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChannelController channelController;

    public ChatChannelsErrorHandler(ChannelController channelController) {
        super(1);
        this.channelController = channelController;
    }

    @Override // unnamed.Function1
    public Object invoke(Object it) {
        invoke((Throwable) it);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        // This is cleared first so that the controller stops counting as loading on every branch,
        // including the early return.
        this.channelController.chatLoading = false;
        this.channelController.logger.error("Chat channels load failed with error " + error);
        ChannelController channelController = this.channelController;
        Intrinsics.checkNotNullExpressionValue(error, "error");
        channelController.getClass();
        // The profile list is replaced with an empty one and refreshed only when
        // SessionState.profile has been set.
        ListCacheHelper listCacheHelper = SessionState.profile;
        if (listCacheHelper != null) {
            listCacheHelper.items = new ArrayList<>();
            listCacheHelper.refresh();
        }
        // Cache subscribers receive an empty list on every failure, whatever the error type.
        SessionState.cache.onNext(new ArrayList<>());
        new ArrayList();
        if (error instanceof ErrorCodeException) {
            CallbackHolder callbackHolder = channelController.session;
            if (callbackHolder != null) {
                ResultListener4 resultListener = (ResultListener4) callbackHolder.callback;
                if (resultListener != null) {
                    resultListener.onResult((ErrorCodeException) error);
                }
            }
        } else if (error instanceof HttpErrorException) {
            // Token refresh is attempted at most once every three minutes.
            boolean refreshAllowed = System.currentTimeMillis() - channelController.lastTimestamp > TimeUnit.MINUTES.toMillis(3L);
            HttpErrorException httpErrorException = (HttpErrorException) error;
            if (httpErrorException.code() == 401 || httpErrorException.code() == 403) {
                // Past the window, the code logs at error level, records the current time and
                // returns before ChannelController.logError.
                if (refreshAllowed) {
                    String message = "HttpException on loadChatChannels method get error code " + httpErrorException.code() + " ";
                    Intrinsics.checkNotNullParameter(message, "message");
                    AppLogger.delegate.logError(message);
                    channelController.lastTimestamp = System.currentTimeMillis();
                    return;
                }
                // Inside the window only a plain message is logged, and control falls through to
                // ChannelController.logError.
                AppLogger.delegate.logMessage("Cant update token because already update him");
            }
        } else {
            CallbackHolder callbackHolder = channelController.session;
            if (callbackHolder != null) {
                ResultListener4 resultListener = (ResultListener4) callbackHolder.callback;
                if (resultListener != null) {
                    resultListener.onResult(AppUtils.toApiError(channelController.context, error));
                }
            }
        }
        this.channelController.getClass();
        ChannelController.logError(error);
    }
}
