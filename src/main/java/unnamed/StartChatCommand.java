/*
 * Packages a request to open a chat as a Moxy view command, so the view state can replay it onto a
 * ChatView that attaches later.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.ralvoza.finance.network.model.ChatUserInfoResponse;

public final class StartChatCommand extends ViewCommand {
    public final ChatUserInfoResponse userInfo;
    public final boolean createNew;
    public final String initialMessage;
    public final SessionManagerStorage listener;

    public StartChatCommand(ChatUserInfoResponse userInfo, boolean createNew, String initialMessage, SessionManagerStorage sessionManagerStorage) {
        // The "startChat" tag with AddToEndSingleStrategy keeps only the newest such command, at
        // the end of the queue, so a re-attached view starts the chat once, with the latest
        // arguments.
        super("startChat", AddToEndSingleStrategy.class);
        this.userInfo = userInfo;
        this.createNew = createNew;
        this.initialMessage = initialMessage;
        this.listener = sessionManagerStorage;
    }

    @Override
    public final void apply(MvpView mvpView) {
        ((ChatView) mvpView).startChat(this.userInfo, this.createNew, this.initialMessage, this.listener);
    }
}
