/*
 * Stands between the presenter and its attached screens. Each SupportChatView call is wrapped in a
 * command object, handed to the command queue, forwarded to every attached view, and then handed
 * back to the queue. The strategy named in each command's constructor decides whether the queue
 * keeps that command for replay. Each command class holds the call's arguments in public final
 * fields and applies them to one view when the queue replays it.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of SupportChatView: each command is kept by its strategy and replayed to views that attach later
 * (the token and the chat info stay; errors and widget updates reach only the views attached then).
 */
public class SupportChatViewState extends MvpViewState<SupportChatView> implements SupportChatView {

    /**
     * beforeApply runs before the no-view check, so a token set while no screen is attached still
     * reaches the queue. AddToEndSingleStrategy drops any earlier SetChatTokenCommand, so a screen
     * that attaches later gets only the newest token.
     */
    @Override
    public void setChatToken(String token) {
        SetChatTokenCommand command = new SetChatTokenCommand(token);
        viewCommands.beforeApply(command);
        // Returning here skips afterApply. A OneExecutionStateStrategy command then stays queued,
        // is applied once to the next view that attaches, and is removed at that point.
        if (hasNotView()) {
            return;
        }
        Iterator<SupportChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setChatToken(token);
        }
        // afterApply runs only after every attached view has received the call.
        // AddToEndSingleStrategy leaves the command queued, while OneExecutionStateStrategy
        // removes it so that a view attaching again does not see it.
        viewCommands.afterApply(command);
    }

    /**
     * With no screen attached, showAuthError stays queued. The first screen to attach sees it
     * once, and a later attach sees nothing.
     */
    @Override
    public void showAuthError(String message) {
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorMessage(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * This call takes no argument, so its command carries no fields, but each call still queues a
     * fresh command.
     */
    @Override
    public void showAttachmentError() {
        ShowAttachmentErrorCommand command = new ShowAttachmentErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAttachmentError();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command keeps references to info and sessionManagerStorage as they were passed, so a
     * replay hands the same objects to the new view.
     */
    @Override
    public void showChatInfo(ChatUserInfo info, boolean updateWidgetOnFinish, String status, SessionManagerStorage sessionManagerStorage) {
        ShowChatInfoCommand command = new ShowChatInfoCommand(info, updateWidgetOnFinish, status, sessionManagerStorage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showChatInfo(info, updateWidgetOnFinish, status, sessionManagerStorage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Under OneExecutionStateStrategy, two calls made while detached queue two commands, and the
     * next view receives both in call order.
     */
    @Override
    public void updateWidget(ChatUpdateItem item) {
        UpdateWidgetCommand command = new UpdateWidgetCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateWidget(item);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The first constructor argument is the command's tag, and the strategy class sets how the
     * queue treats the command.
     */
    public static class SetChatTokenCommand extends ViewCommand<SupportChatView> {
        public final String token;

        SetChatTokenCommand(String token) {
            super("setChatToken", AddToEndSingleStrategy.class);
            this.token = token;
        }

        @Override
        public void apply(SupportChatView mvpView) {
            mvpView.setChatToken(token);
        }
    }

    public static class ShowAuthErrorCommand extends ViewCommand<SupportChatView> {
        public final String message;

        ShowAuthErrorCommand(String message) {
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportChatView mvpView) {
            mvpView.showAuthError(message);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<SupportChatView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportChatView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class ShowErrorMessageCommand extends ViewCommand<SupportChatView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportChatView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public static class ShowAttachmentErrorCommand extends ViewCommand<SupportChatView> {

        ShowAttachmentErrorCommand() {
            super("showAttachmentError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportChatView mvpView) {
            mvpView.showAttachmentError();
        }
    }

    /**
     * Replay calls showChatInfo with the four values stored here, including the
     * updateWidgetOnFinish flag, exactly as the presenter passed them.
     */
    public static class ShowChatInfoCommand extends ViewCommand<SupportChatView> {
        public final ChatUserInfo info;
        public final boolean updateWidgetOnFinish;
        public final String status;
        public final SessionManagerStorage sessionManagerStorage;

        ShowChatInfoCommand(ChatUserInfo info, boolean updateWidgetOnFinish, String status, SessionManagerStorage sessionManagerStorage) {
            super("showChatInfo", AddToEndSingleStrategy.class);
            this.info = info;
            this.updateWidgetOnFinish = updateWidgetOnFinish;
            this.status = status;
            this.sessionManagerStorage = sessionManagerStorage;
        }

        @Override
        public void apply(SupportChatView mvpView) {
            mvpView.showChatInfo(info, updateWidgetOnFinish, status, sessionManagerStorage);
        }
    }

    /**
     * Holds one ChatUpdateItem, which is applied once and then removed from the queue.
     */
    public static class UpdateWidgetCommand extends ViewCommand<SupportChatView> {
        public final ChatUpdateItem item;

        UpdateWidgetCommand(ChatUpdateItem item) {
            super("updateWidget", OneExecutionStateStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(SupportChatView mvpView) {
            mvpView.updateWidget(item);
        }
    }
}
