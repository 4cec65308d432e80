/*
 * A presenter calls these ExecuteView methods on this object instead of on a view. Each method
 * wraps its arguments in a command and records it in the inherited viewCommands queue. It then
 * calls the same method on each view in the inherited views collection and lets the command's
 * strategy settle the queue. Errors, messages and dialogs use the one-execution strategy, so each
 * reaches a view once. User data, badges, channels and progress use add-to-end-single, so the
 * newest command of each kind is kept for replay.
 */
package unnamed;

import java.util.Iterator;
import java.util.ArrayList;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ExecuteView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ExecuteViewState extends MvpViewState<ExecuteView> implements ExecuteView {

    @Override
    public void showError(String message, int errorCode) {
        ShowErrorCommand command = new ShowErrorCommand(message, errorCode);
        // The command is recorded before the attached-view check, so the strategy sees every call
        // even when no view is there to show it.
        viewCommands.beforeApply(command);
        // With no view attached, the method returns before afterApply. The recorded command then
        // waits in the queue and is applied once a view attaches, instead of being lost.
        if (hasNotView()) {
            return;
        }
        Iterator<ExecuteView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message, errorCode);
        }
        // For a one-execution command, afterApply takes it back out of the queue because the
        // attached views have just shown it, so a view attaching later does not show the error
        // again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ExecuteView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ExecuteView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorDialog(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Both dialog commands are one-execution and queue in call order. If showErrorDialog and then
     * hideDialog arrive while no view is attached, the attaching view shows the dialog and then
     * hides it, and both commands leave the queue.
     */
    @Override
    public void hideDialog() {
        HideDialogCommand command = new HideDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ExecuteView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideDialog();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Add-to-end-single: a second call removes the earlier BindUserDataCommand from the queue, so
     * a view attaching later gets only the latest account data.
     */
    @Override
    public void bindUserData(AccountInfoResult userData) {
        BindUserDataCommand command = new BindUserDataCommand(userData);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ExecuteView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().bindUserData(userData);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setDocumentsBadgeCount(int count) {
        SetDocumentsBadgeCountCommand command = new SetDocumentsBadgeCountCommand(count);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ExecuteView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setDocumentsBadgeCount(count);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The two badge counts are separate command kinds. Setting documents to 3 and then chat to 5
     * leaves one of each queued, and a later documents count replaces only the 3.
     */
    @Override
    public void setChatBadgeCount(int count) {
        SetChatBadgeCountCommand command = new SetChatBadgeCountCommand(count);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ExecuteView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setChatBadgeCount(count);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command keeps the caller's list object rather than a copy, so a replay shows whatever
     * that list holds at replay time.
     */
    @Override
    public void showChannels(ArrayList<ChannelItem> channelData) {
        ShowChannelsCommand command = new ShowChannelsCommand(channelData);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ExecuteView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showChannels(channelData);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Show and hide are separate kinds, so their order in the queue decides what a new view ends
     * with. showProgress then hideProgress queues both in that order, so the view ends hidden.
     * Calling showProgress again removes the old one and appends it after hideProgress, so the
     * view ends showing progress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ExecuteView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ExecuteView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The public final fields hold the arguments as they were passed, and apply hands them back to
     * the view unchanged.
     */
    public static class ShowErrorCommand extends ViewCommand<ExecuteView> {
        public final String message;
        public final int errorCode;

        ShowErrorCommand(String message, int errorCode) {
            // The string is the command's tag in the queue. The strategy class decides whether the
            // command stays after being applied.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ExecuteView mvpView) {
            mvpView.showError(message, errorCode);
        }
    }

    public static class ShowMessageCommand extends ViewCommand<ExecuteView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ExecuteView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<ExecuteView> {
        public final String message;

        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ExecuteView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public static class HideDialogCommand extends ViewCommand<ExecuteView> {

        HideDialogCommand() {
            super("hideDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExecuteView mvpView) {
            mvpView.hideDialog();
        }
    }

    public static class BindUserDataCommand extends ViewCommand<ExecuteView> {
        public final AccountInfoResult userData;

        BindUserDataCommand(AccountInfoResult userData) {
            super("bindUserData", AddToEndSingleStrategy.class);
            this.userData = userData;
        }

        @Override
        public void apply(ExecuteView mvpView) {
            mvpView.bindUserData(userData);
        }
    }

    public static class SetDocumentsBadgeCountCommand extends ViewCommand<ExecuteView> {
        public final int count;

        SetDocumentsBadgeCountCommand(int count) {
            super("setDocumentsBadgeCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(ExecuteView mvpView) {
            mvpView.setDocumentsBadgeCount(count);
        }
    }

    public static class SetChatBadgeCountCommand extends ViewCommand<ExecuteView> {
        public final int count;

        SetChatBadgeCountCommand(int count) {
            super("setChatBadgeCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(ExecuteView mvpView) {
            mvpView.setChatBadgeCount(count);
        }
    }

    public static class ShowChannelsCommand extends ViewCommand<ExecuteView> {
        public final ArrayList<ChannelItem> channelData;

        ShowChannelsCommand(ArrayList<ChannelItem> channelData) {
            super("showChannels", AddToEndSingleStrategy.class);
            this.channelData = channelData;
        }

        @Override
        public void apply(ExecuteView mvpView) {
            mvpView.showChannels(channelData);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<ExecuteView> {

        /**
         * Commands without arguments carry no data; on replay only their kind and their place in
         * the queue matter.
         */
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExecuteView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<ExecuteView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExecuteView mvpView) {
            mvpView.hideProgress();
        }
    }
}
