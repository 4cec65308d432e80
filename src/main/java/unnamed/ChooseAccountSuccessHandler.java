/*
 * Success callback for the chat choose-account request. It logs the success, then marks the
 * account chosen for the manager's current channel and flags the choose-account step as completed
 * on the thread source.
 */
package unnamed;

import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChooseAccountSuccessHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    final ChatManager chatManager;

    public ChooseAccountSuccessHandler(ChatManager chatManager) {
        super(1);
        this.chatManager = chatManager;
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry point casts its argument to ResponseBody, so any other argument type
        // fails with ClassCastException.
        invoke((ResponseBody) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ResponseBody responseBody) {
        chatManager.logger.info("Send chat choose account success");

        ChatManager chatManager = this.chatManager;
        chatManager.threadSource.setAccountChosen(chatManager.channelId, true);
        chatManager.threadSource.setChooseAccountCompleted(true);
    }

}
