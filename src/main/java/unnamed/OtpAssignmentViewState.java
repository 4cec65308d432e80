/*
 * Records and forwards the commands of the one-time-code signing screen through Moxy's command
 * queue. Each interface method wraps its arguments in a command and lets viewCommands.beforeApply
 * queue it by its strategy. It then calls the same method on every attached view and only after
 * that calls afterApply. When no view is attached the method returns before afterApply, so a
 * one-shot command stays queued for the next attach. Strategies differ per command: one-shot ones
 * are dropped once delivered, add-to-end-single ones keep their newest instance for every later
 * attach, and skip ones are never kept.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of OtpAssignmentView: each command is kept by its strategy and replayed to views that attach later.
 */
public class OtpAssignmentViewState extends MvpViewState<OtpAssignmentView> implements OtpAssignmentView {

    /**
     * OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply, so
     * the message reaches either the views attached now or, failing that, the next view to attach,
     * never both.
     */
    @Override
    public void showOtpSent(String message) {
        ShowOtpSentCommand command = new ShowOtpSentCommand(message);
        // Queueing comes first so that the early return below still leaves the command stored for
        // replay.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showOtpSent(message);
        }
        // Reached only after delivery; removing the one-shot entry here is what stops it being
        // replayed on the next attach.
        viewCommands.afterApply(command);
    }

    /**
     * One-shot like showOtpSent: an error raised while the screen is detached is shown once when a
     * view attaches, then forgotten.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; a dialog requested with no view attached waits in the queue rather than being
     * lost.
     */
    @Override
    public void showErrorDialog(String errorMessage) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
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
        for (OtpAssignmentView view : views) {
            view.showMessage(message, closeOnConfirm);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so a snackbar is not shown again when a view reattaches after delivery.
     */
    @Override
    public void showSnackbar(String message) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy removes any earlier ShowProgressCommand and appends this one, and its
     * afterApply removes nothing, so it is replayed on every attach.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Same strategy but its own class, so show and hide can both stay queued, and their order sets
     * the replayed state. Show, hide, show leaves [hide, show], and a reattached view ends with
     * progress visible. Show, hide leaves [show, hide], and it ends hidden.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot: the keyboard request is replayed at most once.
     */
    @Override
    public void showKeyboard() {
        ShowKeyboardCommand command = new ShowKeyboardCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showKeyboard();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so the exhausted-attempts state is delivered once and not shown again on a later
     * attach.
     */
    @Override
    public void showAttemptsExhausted() {
        ShowAttemptsExhaustedCommand command = new ShowAttemptsExhaustedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showAttemptsExhausted();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Add-to-end-single with no arguments: however many calls are made, one command stays queued,
     * so each attach re-runs the update exactly once.
     */
    @Override
    public void updateRetryVisibility() {
        UpdateRetryVisibilityCommand command = new UpdateRetryVisibilityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.updateRetryVisibility();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; a dismiss queued after a snackbar queued while detached replays in that order, so
     * the snackbar is shown and then dismissed.
     */
    @Override
    public void dismissSnackbar() {
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.dismissSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy keeps nothing: with no view attached the message is dropped, and a delivered
     * one is never replayed.
     */
    @Override
    public void logMessage(String logMessage) {
        LogMessageCommand command = new LogMessageCommand(logMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.logMessage(logMessage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; a fallback signalled while detached waits for the next attach.
     */
    @Override
    public void onPushFallback() {
        OnPushFallbackCommand command = new OnPushFallbackCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.onPushFallback();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Also SkipStrategy: only views attached at the moment of the call receive the operation id; a
     * call made while detached is lost.
     */
    @Override
    public void cancelOperation(String operationId) {
        CancelOperationCommand command = new CancelOperationCommand(operationId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.cancelOperation(operationId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so the code error is not restored on a later attach.
     */
    @Override
    public void showCodeError(String message) {
        ShowCodeErrorCommand command = new ShowCodeErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showCodeError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; the recipient string is kept in the command until delivered.
     */
    @Override
    public void showPinSent(String to) {
        ShowPinSentCommand command = new ShowPinSentCommand(to);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showPinSent(to);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Add-to-end-single: the success command stays queued after delivery, so every later attach,
     * such as after a configuration change, calls showSuccess again.
     */
    @Override
    public void showSuccess() {
        ShowSuccessCommand command = new ShowSuccessCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showSuccess();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Add-to-end-single matches by class, not by argument: a second showError2 replaces the first,
     * so a reattached view gets only the newest error text, on each attach.
     */
    @Override
    public void showError2(String error) {
        ShowError2Command command = new ShowError2Command(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showError2(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; minutes is stored and passed through unchanged.
     */
    @Override
    public void showResendTimeout(int minutes) {
        ShowResendTimeoutCommand command = new ShowResendTimeoutCommand(minutes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.showResendTimeout(minutes);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot: delivered once, to the views attached now or else to the next attach.
     */
    @Override
    public void onRepoSigned() {
        OnRepoSignedCommand command = new OnRepoSignedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.onRepoSigned();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; clearing the code is not repeated on later attaches.
     */
    @Override
    public void clearCode() {
        ClearCodeCommand command = new ClearCodeCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpAssignmentView view : views) {
            view.clearCode();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag string names the command and the strategy class chooses how viewCommands treats it;
     * apply is used on replay and hands the stored message to the view.
     */
    public static class ShowOtpSentCommand extends ViewCommand<OtpAssignmentView> {
        public final String message;

        ShowOtpSentCommand(String message) {
            super("showOtpSent", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showOtpSent(message);
        }
    }

    /**
     * Holds the error text for a queued showError until replay.
     */
    public static class ShowErrorCommand extends ViewCommand<OtpAssignmentView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Stores errorMessage for replay of showErrorDialog.
     */
    public static class ShowErrorDialogCommand extends ViewCommand<OtpAssignmentView> {
        public final String errorMessage;

        ShowErrorDialogCommand(String errorMessage) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showErrorDialog(errorMessage);
        }
    }

    /**
     * Both fields are final, so a replayed showMessage uses exactly the values of the original
     * call.
     */
    public static class ShowMessageCommand extends ViewCommand<OtpAssignmentView> {
        public final String message;
        public final boolean closeOnConfirm;

        ShowMessageCommand(String message, boolean closeOnConfirm) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.closeOnConfirm = closeOnConfirm;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showMessage(message, closeOnConfirm);
        }
    }

    /**
     * Stores the snackbar text until it is applied.
     */
    public static class ShowSnackbarCommand extends ViewCommand<OtpAssignmentView> {
        public final String message;

        ShowSnackbarCommand(String message) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showSnackbar(message);
        }
    }

    /**
     * No fields: AddToEndSingleStrategy matches queued entries by class, so any earlier
     * ShowProgressCommand is replaced by this one.
     */
    public static class ShowProgressCommand extends ViewCommand<OtpAssignmentView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Its class differs from ShowProgressCommand, so hiding does not remove a queued show; both
     * are replayed in queue order.
     */
    public static class HideProgressCommand extends ViewCommand<OtpAssignmentView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowKeyboardCommand extends ViewCommand<OtpAssignmentView> {

        ShowKeyboardCommand() {
            super("showKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showKeyboard();
        }
    }

    public static class ShowAttemptsExhaustedCommand extends ViewCommand<OtpAssignmentView> {

        ShowAttemptsExhaustedCommand() {
            super("showAttemptsExhausted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showAttemptsExhausted();
        }
    }

    /**
     * Add-to-end-single keeps one instance of this class in the queue.
     */
    public static class UpdateRetryVisibilityCommand extends ViewCommand<OtpAssignmentView> {

        UpdateRetryVisibilityCommand() {
            super("updateRetryVisibility", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.updateRetryVisibility();
        }
    }

    public static class DismissSnackbarCommand extends ViewCommand<OtpAssignmentView> {

        DismissSnackbarCommand() {
            super("dismissSnackbar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.dismissSnackbar();
        }
    }

    /**
     * Built even under SkipStrategy, which neither adds nor removes it, so apply is never reached
     * through replay.
     */
    public static class LogMessageCommand extends ViewCommand<OtpAssignmentView> {
        public final String logMessage;

        LogMessageCommand(String logMessage) {
            super("logMessage", SkipStrategy.class);
            this.logMessage = logMessage;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.logMessage(logMessage);
        }
    }

    public static class OnPushFallbackCommand extends ViewCommand<OtpAssignmentView> {

        OnPushFallbackCommand() {
            super("onPushFallback", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.onPushFallback();
        }
    }

    /**
     * SkipStrategy: the operation id lives only as long as the call that created the command.
     */
    public static class CancelOperationCommand extends ViewCommand<OtpAssignmentView> {
        public final String operationId;

        CancelOperationCommand(String operationId) {
            super("cancelOperation", SkipStrategy.class);
            this.operationId = operationId;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.cancelOperation(operationId);
        }
    }

    public static class ShowCodeErrorCommand extends ViewCommand<OtpAssignmentView> {
        public final String message;

        ShowCodeErrorCommand(String message) {
            super("showCodeError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showCodeError(message);
        }
    }

    /**
     * Stores the recipient string for replay.
     */
    public static class ShowPinSentCommand extends ViewCommand<OtpAssignmentView> {
        public final String to;

        ShowPinSentCommand(String to) {
            super("showPinSent", OneExecutionStateStrategy.class);
            this.to = to;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showPinSent(to);
        }
    }

    /**
     * AddToEndSingleStrategy with no fields: at most one is queued, and it is never removed.
     */
    public static class ShowSuccessCommand extends ViewCommand<OtpAssignmentView> {

        ShowSuccessCommand() {
            super("showSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showSuccess();
        }
    }

    /**
     * Only the newest error string survives, since a new instance replaces the queued one of the
     * same class.
     */
    public static class ShowError2Command extends ViewCommand<OtpAssignmentView> {
        public final String error;

        ShowError2Command(String error) {
            super("showError2", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showError2(error);
        }
    }

    /**
     * minutes is an int primitive, so the stored value cannot be null.
     */
    public static class ShowResendTimeoutCommand extends ViewCommand<OtpAssignmentView> {
        public final int minutes;

        ShowResendTimeoutCommand(int minutes) {
            super("showResendTimeout", OneExecutionStateStrategy.class);
            this.minutes = minutes;
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.showResendTimeout(minutes);
        }
    }

    public static class OnRepoSignedCommand extends ViewCommand<OtpAssignmentView> {

        OnRepoSignedCommand() {
            super("onRepoSigned", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.onRepoSigned();
        }
    }

    /**
     * OneExecutionStateStrategy, so this entry leaves the queue once applied.
     */
    public static class ClearCodeCommand extends ViewCommand<OtpAssignmentView> {

        ClearCodeCommand() {
            super("clearCode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpAssignmentView mvpView) {
            mvpView.clearCode();
        }
    }
}
