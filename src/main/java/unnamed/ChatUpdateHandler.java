package unnamed;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;

public final class ChatUpdateHandler extends WO implements uD {
    final ChatHistoryController historyController;

    public ChatUpdateHandler(ChatHistoryController historyController) {
        super(1);
        this.historyController = historyController;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ChatWidgetArgs) o);
        return oy0.a;
    }

    /**
     * listDelegate must be a SupportChatFragment, or this throws ClassCastException. The session
     * and TokenHolder.label are set before JL.p(fragment) runs.
     */
    public final void invoke(ChatWidgetArgs chatUpdateItem) {
        ChatFragmentDeps listDelegate = historyController.listDelegate;

        SupportChatFragment fragment = (SupportChatFragment) listDelegate;

        fragment.chatSession = chatUpdateItem;
        fragment.getPresenter4();
        TokenState state = TokenHolder.state;
        TokenHolder.label = chatUpdateItem.msgId;

        JL.p(fragment);

        ((AttachmentDialogs) fragment.getChatDependencies().attachmentDialogs).getClass();
    }
}
