/*
 * Forwards each call of OtpConfirmMoneyView from the presenter to every attached view and records
 * it as a command object, so Moxy can replay it to a view that attaches later. Every method
 * follows one path: it builds its command, passes it to viewCommands.beforeApply, returns early
 * when no view is attached, calls the same method on each view in views, and then calls
 * afterApply. The nested command classes hold the arguments plus a tag and a strategy, and the
 * strategy decides whether a command is kept, replaced or dropped. Most use
 * OneExecutionStateStrategy. Progress, retry visibility and the signed state use
 * AddToEndSingleStrategy, and logging and cancellation use SkipStrategy.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of OtpConfirmMoneyView: each command is kept by its strategy and replayed to views that attach later.
 */
public class OtpConfirmMoneyViewState extends MvpViewState<OtpConfirmMoneyView> implements OtpConfirmMoneyView {

    /**
     * The same three steps run in every method below, and their order carries the queueing rules:
     * store the command, deliver it if possible, then let the strategy clean up after delivery.
     */
    @Override
    public void showOtpSent(String message) {
        ShowOtpSentCommand command = new ShowOtpSentCommand(message);
        // beforeApply comes before the view check so the strategy can queue the command even while
        // no view is listening; if it ran after the early return, commands sent while the screen
        // is detached would be lost.
        viewCommands.beforeApply(command);
        // With no view attached, nothing is delivered now. One-execution and add-to-end-single
        // commands stay queued for the next view, while skip commands are simply gone.
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showOtpSent(message);
        }
        // afterApply is reached only when views got the call. For a one-execution command it
        // removes the command from the queue, so the message is not shown a second time on
        // reattach.
        viewCommands.afterApply(command);
    }

    /**
     * OneExecutionStateStrategy just appends, so two errors sent while detached both wait in the
     * queue and are shown in call order when a view attaches.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * A dialog queued while detached is shown once, to the first view that attaches, and is then
     * removed like the other one-shot events.
     */
    @Override
    public void showErrorDialog(String errorMessage) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showErrorDialog(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Both arguments travel in one command, so a replayed message keeps its closeOnConfirm flag.
     */
    @Override
    public void showMessage(String message, boolean closeOnConfirm) {
        ShowMessageCommand command = new ShowMessageCommand(message, closeOnConfirm);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showMessage(message, closeOnConfirm);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The snackbar message stays queued only until one delivery has happened.
     */
    @Override
    public void showSnackbar(String message) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showProgress and hideProgress are separate kinds of command, so neither replaces the other;
     * each replaces only an earlier queued command of its own kind and moves to the end. Example:
     * show, hide, show while detached leaves hide then show queued, so a view attaching later ends
     * with progress shown.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showProgress();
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
        for (OtpConfirmMoneyView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showKeyboard() {
        ShowKeyboardCommand command = new ShowKeyboardCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showKeyboard();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Delivered once like the other one-shot events, so a view attaching after delivery does not
     * show it again.
     */
    @Override
    public void showAttemptsExhausted() {
        ShowAttemptsExhaustedCommand command = new ShowAttemptsExhaustedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showAttemptsExhausted();
        }
        viewCommands.afterApply(command);
    }

    /**
     * With AddToEndSingleStrategy one update stays queued after delivery, so every newly attached
     * view receives it again; a newer call replaces the older one.
     */
    @Override
    public void updateRetryVisibility() {
        UpdateRetryVisibilityCommand command = new UpdateRetryVisibilityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.updateRetryVisibility();
        }
        viewCommands.afterApply(command);
    }

    /**
     * A snackbar and its dismissal are separate one-execution commands. If both are sent while
     * detached, replay runs them in call order, so the snackbar is shown and then dismissed.
     */
    @Override
    public void dismissSnackbar() {
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.dismissSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy keeps nothing, so a log line sent while no view is attached is lost and is
     * never replayed.
     */
    @Override
    public void logMessage(String logMessage) {
        LogMessageCommand command = new LogMessageCommand(logMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.logMessage(logMessage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * As a one-execution command, the fallback fires once per delivery, not on every reattach.
     */
    @Override
    public void onPushFallback() {
        OnPushFallbackCommand command = new OnPushFallbackCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.onPushFallback();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Also SkipStrategy: the operation id reaches only the views attached at the moment of the
     * call.
     */
    @Override
    public void cancelOperation(String operationId) {
        CancelOperationCommand command = new CancelOperationCommand(operationId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.cancelOperation(operationId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCodeError(String message) {
        ShowCodeErrorCommand command = new ShowCodeErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showCodeError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps the signed state queued after it has been shown, so each view
     * that attaches later shows it too.
     */
    @Override
    public void showSigned() {
        ShowSignedCommand command = new ShowSignedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showSigned();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The number is kept in the command, so a view that attaches later still gets the call once.
     */
    @Override
    public void showPinSentMessage(String phoneNumber) {
        ShowPinSentMessageCommand command = new ShowPinSentMessageCommand(phoneNumber);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmMoneyView view : views) {
            view.showPinSentMessage(phoneNumber);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command holds its arguments in final fields and replays them through apply. The tag
     * passed to super matches the name of the view method it calls.
     */
    public static class ShowOtpSentCommand extends ViewCommand<OtpConfirmMoneyView> {
        public final String message;

        ShowOtpSentCommand(String message) {
            // OneExecutionStateStrategy keeps the command until some view has received it and then
            // removes it.
            super("showOtpSent", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showOtpSent(message);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<OtpConfirmMoneyView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<OtpConfirmMoneyView> {
        public final String errorMessage;

        ShowErrorDialogCommand(String errorMessage) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showErrorDialog(errorMessage);
        }
    }

    public static class ShowMessageCommand extends ViewCommand<OtpConfirmMoneyView> {
        public final String message;
        public final boolean closeOnConfirm;

        /**
         * closeOnConfirm is stored next to the message so apply replays exactly the call that was
         * made.
         */
        ShowMessageCommand(String message, boolean closeOnConfirm) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.closeOnConfirm = closeOnConfirm;
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showMessage(message, closeOnConfirm);
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<OtpConfirmMoneyView> {
        public final String message;

        ShowSnackbarCommand(String message) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showSnackbar(message);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<OtpConfirmMoneyView> {

        /**
         * Uses the same strategy as HideProgressCommand but is a separate kind, so the queue can
         * hold one of each, and their relative order decides the final state on replay.
         */
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<OtpConfirmMoneyView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowKeyboardCommand extends ViewCommand<OtpConfirmMoneyView> {

        ShowKeyboardCommand() {
            super("showKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showKeyboard();
        }
    }

    public static class ShowAttemptsExhaustedCommand extends ViewCommand<OtpConfirmMoneyView> {

        ShowAttemptsExhaustedCommand() {
            super("showAttemptsExhausted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showAttemptsExhausted();
        }
    }

    public static class UpdateRetryVisibilityCommand extends ViewCommand<OtpConfirmMoneyView> {

        UpdateRetryVisibilityCommand() {
            // Needs no arguments; each new instance replaces the previously queued one.
            super("updateRetryVisibility", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.updateRetryVisibility();
        }
    }

    public static class DismissSnackbarCommand extends ViewCommand<OtpConfirmMoneyView> {

        DismissSnackbarCommand() {
            super("dismissSnackbar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.dismissSnackbar();
        }
    }

    public static class LogMessageCommand extends ViewCommand<OtpConfirmMoneyView> {
        public final String logMessage;

        LogMessageCommand(String logMessage) {
            // SkipStrategy never adds this command to the queue, so apply is not reached through
            // replay.
            super("logMessage", SkipStrategy.class);
            this.logMessage = logMessage;
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.logMessage(logMessage);
        }
    }

    public static class OnPushFallbackCommand extends ViewCommand<OtpConfirmMoneyView> {

        OnPushFallbackCommand() {
            super("onPushFallback", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.onPushFallback();
        }
    }

    public static class CancelOperationCommand extends ViewCommand<OtpConfirmMoneyView> {
        public final String operationId;

        CancelOperationCommand(String operationId) {
            // Skip, like LogMessageCommand: the command is never stored.
            super("cancelOperation", SkipStrategy.class);
            this.operationId = operationId;
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.cancelOperation(operationId);
        }
    }

    public static class ShowCodeErrorCommand extends ViewCommand<OtpConfirmMoneyView> {
        public final String message;

        ShowCodeErrorCommand(String message) {
            super("showCodeError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showCodeError(message);
        }
    }

    public static class ShowSignedCommand extends ViewCommand<OtpConfirmMoneyView> {

        ShowSignedCommand() {
            // AddToEndSingleStrategy does nothing after delivery, so this command stays in the
            // queue for later views.
            super("showSigned", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showSigned();
        }
    }

    public static class ShowPinSentMessageCommand extends ViewCommand<OtpConfirmMoneyView> {
        public final String phoneNumber;

        ShowPinSentMessageCommand(String phoneNumber) {
            // One-execution: the number is delivered once and then dropped.
            super("showPinSentMessage", OneExecutionStateStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(OtpConfirmMoneyView mvpView) {
            mvpView.showPinSentMessage(phoneNumber);
        }
    }
}
