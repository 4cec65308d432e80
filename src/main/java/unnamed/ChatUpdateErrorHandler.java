/*
 * Runs when chat updates fail: it clears ChatManager's isUpdating flag, logs the error and reports
 * it to the session's ResultListener4. An ErrorCodeException is passed on as is. Any other
 * Throwable is first turned into an API error by AppUtils.toApiError, using the manager's context.
 * If there is no session or no callback, nothing is reported.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatUpdateErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatManager chatManager;

    public ChatUpdateErrorHandler(ChatManager chatManager) {
        super(1);
        this.chatManager = chatManager;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        ChatManager chatManager = this.chatManager;
        // Cleared before anything else, so the flag is already false when the listener runs.
        chatManager.isUpdating = false;
        chatManager.logger.log("chat updates failed with error " + error);
        ChatManager chatManager2 = this.chatManager;
        // Throws if error is null, after the flag reset and the log above have already run.
        Intrinsics.checkNotNullExpressionValue(error, "error");
        chatManager2.getClass();
        ChatManager.logError(error);
        if (error instanceof ErrorCodeException) {
            CallbackHolder callbackHolder = this.chatManager.session;
            if (callbackHolder != null) {
                ResultListener4 resultListener4 = (ResultListener4) callbackHolder.callback;
                if (resultListener4 != null) {
                    resultListener4.onResult((ErrorCodeException) error);
                    return;
                }
                return;
            }
            return;
        }
        ChatManager chatManager3 = this.chatManager;
        CallbackHolder callbackHolder2 = chatManager3.session;
        if (callbackHolder2 != null) {
            ResultListener4 resultListener42 = (ResultListener4) callbackHolder2.callback;
            if (resultListener42 != null) {
                resultListener42.onResult(AppUtils.toApiError(chatManager3.context, error));
            }
        }
    }
}
