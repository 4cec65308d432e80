/*
 * Kotlin one-argument function that applies a ChatWidgetArgs update to the SupportChatFragment
 * behind historyController.listDelegate. It stores the update on the fragment as chatSession and
 * calls getPresenter4. It then records the update's msgId in TokenHolder.label and passes the
 * fragment to JL.p.
 */
package unnamed;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatUpdateHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatHistoryController historyController;

    public ChatUpdateHandler(ChatHistoryController historyController) {
        super(1);
        this.historyController = historyController;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ChatWidgetArgs) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ChatWidgetArgs chatUpdateItem) {
        ChatFragmentDeps listDelegate = historyController.listDelegate;

        // listDelegate must be a SupportChatFragment, otherwise this cast throws
        // ClassCastException.
        SupportChatFragment fragment = (SupportChatFragment) listDelegate;

        fragment.chatSession = chatUpdateItem;
        fragment.getPresenter4();
        TokenState state = TokenHolder.state;
        TokenHolder.label = chatUpdateItem.msgId;

        JL.p(fragment);

        ((AttachmentDialogs) fragment.getChatDependencies().attachmentDialogs).getClass();
    }
}
