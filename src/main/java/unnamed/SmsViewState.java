/*
 * Each SmsView call becomes a Moxy command that passes through its strategy and is then forwarded
 * to every attached view. The command queue is what a view receives when it attaches. One-shot
 * commands use OneExecutionStateStrategy: closing, going to main, the invalid-phone screen,
 * request errors and the error dialog. They are delivered once and then dropped. Commands using
 * AddToEndSingleStrategy keep only their newest instance of each class and are replayed to each
 * view that attaches. Every method runs the same steps: queue the command, return if no view is
 * attached, call each view, then let the strategy finish.
 */
package unnamed;

import java.util.Iterator;

import ru.ralvoza.finance.feature.login.otp.SmsView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of SmsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class SmsViewState extends MvpViewState<SmsView> implements SmsView {

    @Override
    public void closeScreen() {
        CloseScreenCommand command = new CloseScreenCommand();
        // The command is queued before the view check so that a call made while no view is
        // attached is not lost. For this one-shot command it stays queued until a view attaches
        // and receives it, and only then is it removed.
        viewCommands.beforeApply(command);
        // With no view, afterApply is skipped, and the queued command waits for the next attach.
        if (hasNotView()) {
            return;
        }
        // More than one view can be attached, and each one gets the call in turn.
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().closeScreen();
        }
        // For OneExecutionStateStrategy this removes the command from the queue, so closing the
        // screen is not repeated when a view attaches again.
        viewCommands.afterApply(command);
    }

    @Override
    public void goToMain() {
        // This is one-shot like closeScreen: the navigation is queued while no view is attached
        // and is delivered once.
        GoToMainCommand command = new GoToMainCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().goToMain();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openInvalidPhone(String phone) {
        // The phone string is captured in the command, so a view that attaches later receives the
        // same value.
        OpenInvalidPhoneCommand command = new OpenInvalidPhoneCommand(phone);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openInvalidPhone(phone);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateRetryAttempts(int attempts) {
        // AddToEndSingleStrategy drops any earlier UpdateRetryAttemptsCommand from the queue, so
        // only the newest count is replayed. After calls with 3 and then 2, a view attaching later
        // receives only updateRetryAttempts(2).
        UpdateRetryAttemptsCommand command = new UpdateRetryAttemptsCommand(attempts);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateRetryAttempts(attempts);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneNumber() {
        ShowPhoneNumberCommand command = new ShowPhoneNumberCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPhoneNumber();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWrongCode(int attempts) {
        // This is kept like the retry count. Only the latest attempts value survives, and it is
        // applied again on every attach, not once.
        ShowWrongCodeCommand command = new ShowWrongCodeCommand(attempts);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showWrongCode(attempts);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setLoadingState(boolean loading) {
        // Only the latest flag is kept, so true then false leaves just setLoadingState(false) to
        // replay. This is a separate class from ShowProgressCommand, so both can sit in the queue
        // and replay in the order they were last issued.
        SetLoadingStateCommand command = new SetLoadingStateCommand(loading);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setLoadingState(loading);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(String message) {
        // This is one-shot: the message reaches the views attached now, or the first view to
        // attach, and is not delivered again after that.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRequestError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message, boolean openStartOnDismiss) {
        // Both arguments travel in one command, so the message and its dismiss flag are delivered
        // together and only once.
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message, openStartOnDismiss);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorDialog(message, openStartOnDismiss);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setCodeEntryEnabled(boolean enabled) {
        // The newest enabled flag replaces any earlier one in the queue and is reapplied on each
        // attach.
        SetCodeEntryEnabledCommand command = new SetCodeEntryEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setCodeEntryEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // This command has no argument and uses AddToEndSingleStrategy, so repeated calls keep one
        // entry, moved to the end of the queue.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void startCountdown() {
        // Because this command stays queued, every view that attaches later calls startCountdown
        // again.
        StartCountdownCommand command = new StartCountdownCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SmsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().startCountdown();
        }
        viewCommands.afterApply(command);
    }

    public static class CloseScreenCommand extends ViewCommand<SmsView> {
        CloseScreenCommand() {
            // The string is the command's tag and the class is its strategy; apply is what the
            // queue calls when it replays the command to a view.
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SmsView view) {
            view.closeScreen();
        }
    }

    public static class GoToMainCommand extends ViewCommand<SmsView> {
        GoToMainCommand() {
            super("goToMain", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SmsView view) {
            view.goToMain();
        }
    }

    public static class OpenInvalidPhoneCommand extends ViewCommand<SmsView> {
        public final String phone;

        OpenInvalidPhoneCommand(String phone) {
            // The phone is fixed when the command is created, and apply hands it over unchanged.
            super("openInvalidPhone", OneExecutionStateStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(SmsView view) {
            view.openInvalidPhone(phone);
        }
    }

    public static class UpdateRetryAttemptsCommand extends ViewCommand<SmsView> {
        public final int attempts;

        UpdateRetryAttemptsCommand(int attempts) {
            // This is a kept strategy, so the stored attempts value is read on each replay.
            super("updateRetryAttempts", AddToEndSingleStrategy.class);
            this.attempts = attempts;
        }

        @Override
        public void apply(SmsView view) {
            view.updateRetryAttempts(attempts);
        }
    }

    public static class ShowPhoneNumberCommand extends ViewCommand<SmsView> {
        ShowPhoneNumberCommand() {
            super("showPhoneNumber", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SmsView view) {
            view.showPhoneNumber();
        }
    }

    public static class ShowWrongCodeCommand extends ViewCommand<SmsView> {
        public final int attempts;

        ShowWrongCodeCommand(int attempts) {
            // Replays use the attempts value stored here, not any later one, until a newer command
            // replaces this one.
            super("showWrongCode", AddToEndSingleStrategy.class);
            this.attempts = attempts;
        }

        @Override
        public void apply(SmsView view) {
            view.showWrongCode(attempts);
        }
    }

    public static class SetLoadingStateCommand extends ViewCommand<SmsView> {
        public final boolean loading;

        SetLoadingStateCommand(boolean loading) {
            // This is a kept strategy; apply passes the flag stored at creation.
            super("setLoadingState", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(SmsView view) {
            view.setLoadingState(loading);
        }
    }

    public static class ShowRequestErrorCommand extends ViewCommand<SmsView> {
        public final String message;

        ShowRequestErrorCommand(String message) {
            // This is one-shot; the message is read once, when the command is applied.
            super("showRequestError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SmsView view) {
            view.showRequestError(message);
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<SmsView> {
        public final String message;
        public final boolean openStartOnDismiss;

        ShowErrorDialogCommand(String message, boolean openStartOnDismiss) {
            // This is one-shot, so the dialog is not reopened by this state when a view
            // reattaches.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.openStartOnDismiss = openStartOnDismiss;
        }

        @Override
        public void apply(SmsView view) {
            view.showErrorDialog(message, openStartOnDismiss);
        }
    }

    public static class SetCodeEntryEnabledCommand extends ViewCommand<SmsView> {
        public final boolean enabled;

        SetCodeEntryEnabledCommand(boolean enabled) {
            // This is a kept strategy; the stored flag is reapplied to each attaching view.
            super("setCodeEntryEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SmsView view) {
            view.setCodeEntryEnabled(enabled);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<SmsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SmsView view) {
            view.showProgress();
        }
    }

    public static class StartCountdownCommand extends ViewCommand<SmsView> {
        StartCountdownCommand() {
            // This is a kept strategy, unlike the one-shot navigation commands, so it is part of
            // what a new view replays.
            super("startCountdown", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SmsView view) {
            view.startCountdown();
        }
    }
}
