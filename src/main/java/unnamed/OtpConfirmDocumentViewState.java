/*
 * Records and forwards the commands of the document-signing code screen through Moxy's command
 * queue. Each method wraps its arguments in a command, queues it with viewCommands.beforeApply,
 * calls the same method on every attached view and then calls afterApply. Every command here is
 * built with OneExecutionStateStrategy. A call made while no view is attached stays queued, is
 * replayed once in call order on the next attach and is then removed, while a call delivered at
 * once is never replayed. Nothing is merged, so a burst of calls made while detached replays as
 * the whole burst: two showError calls give two showError calls on attach.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of OtpConfirmDocumentView: each command is kept by its strategy and replayed to views that attach later.
 */
public class OtpConfirmDocumentViewState extends MvpViewState<OtpConfirmDocumentView> implements OtpConfirmDocumentView {

    /**
     * The early return skips afterApply, and afterApply is what removes a one-shot entry, so with
     * no view the message waits for the next attach.
     */
    @Override
    public void showOtpSent(String message) {
        ShowOtpSentCommand command = new ShowOtpSentCommand(message);
        // Queued before the view check, so the command is stored even when the method returns
        // early.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showOtpSent(message);
        }
        // Runs only after delivery to the attached views and drops the entry, so a reattached view
        // does not see the message again.
        viewCommands.afterApply(command);
    }

    /**
     * One-shot: an error raised while detached is shown once on attach, then dropped.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; a dialog requested with no view waits in the queue.
     */
    @Override
    public void showErrorDialog(String errorMessage) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showErrorDialog(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command carries both the text and closeOnConfirm, so a replay keeps them paired.
     */
    @Override
    public void showMessage(String message, boolean closeOnConfirm) {
        ShowMessageCommand command = new ShowMessageCommand(message, closeOnConfirm);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showMessage(message, closeOnConfirm);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; the snackbar is not restored when a view attaches after delivery.
     */
    @Override
    public void showSnackbar(String message) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Unlike OtpAssignmentViewState, progress is one-shot here: once delivered it is not replayed,
     * so a view attaching later receives no showProgress from this call.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Show and hide are replayed in call order when both were queued while detached: showProgress
     * then hideProgress leaves [show, hide], and the new view ends hidden.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot keyboard request, replayed at most once.
     */
    @Override
    public void showKeyboard() {
        ShowKeyboardCommand command = new ShowKeyboardCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showKeyboard();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; the exhausted-attempts state is delivered once.
     */
    @Override
    public void showAttemptsExhausted() {
        ShowAttemptsExhaustedCommand command = new ShowAttemptsExhaustedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showAttemptsExhausted();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot here, so repeated calls made while detached are each queued and replayed, one
     * update per call: three calls give three updates.
     */
    @Override
    public void updateRetryVisibility() {
        UpdateRetryVisibilityCommand command = new UpdateRetryVisibilityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.updateRetryVisibility();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; a dismiss queued after a snackbar queued while detached replays after it, in call
     * order.
     */
    @Override
    public void dismissSnackbar() {
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.dismissSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot rather than skipped, so a log message sent with no view attached is kept and
     * delivered on the next attach.
     */
    @Override
    public void logMessage(String logMessage) {
        LogMessageCommand command = new LogMessageCommand(logMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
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
        for (OtpConfirmDocumentView view : views) {
            view.onPushFallback();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so a cancel issued with no view attached is kept and reaches the next view with
     * its operation id.
     */
    @Override
    public void cancelOperation(String operationId) {
        CancelOperationCommand command = new CancelOperationCommand(operationId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.cancelOperation(operationId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; the code error is not restored on a later attach.
     */
    @Override
    public void showCodeError(String message) {
        ShowCodeErrorCommand command = new ShowCodeErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showCodeError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; the recipient string stays in the command until delivered.
     */
    @Override
    public void showPinSent(String to) {
        ShowPinSentCommand command = new ShowPinSentCommand(to);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showPinSent(to);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot here: success is delivered once and, unlike OtpAssignmentViewState, not replayed on
     * every later attach.
     */
    @Override
    public void showSuccess() {
        ShowSuccessCommand command = new ShowSuccessCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showSuccess();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot as well, so each queued error string is replayed in turn rather than only the
     * newest one.
     */
    @Override
    public void showError2(String error) {
        ShowError2Command command = new ShowError2Command(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpConfirmDocumentView view : views) {
            view.showError2(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag names the command and the strategy class chooses how viewCommands treats it; apply
     * hands the stored message to a view on replay.
     */
    public static class ShowOtpSentCommand extends ViewCommand<OtpConfirmDocumentView> {
        public final String message;

        ShowOtpSentCommand(String message) {
            super("showOtpSent", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showOtpSent(message);
        }
    }

    /**
     * Holds the error text until the queued command is applied.
     */
    public static class ShowErrorCommand extends ViewCommand<OtpConfirmDocumentView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Stores errorMessage for a replayed showErrorDialog.
     */
    public static class ShowErrorDialogCommand extends ViewCommand<OtpConfirmDocumentView> {
        public final String errorMessage;

        ShowErrorDialogCommand(String errorMessage) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showErrorDialog(errorMessage);
        }
    }

    /**
     * Final fields keep the pair of values fixed between queueing and replay.
     */
    public static class ShowMessageCommand extends ViewCommand<OtpConfirmDocumentView> {
        public final String message;
        public final boolean closeOnConfirm;

        ShowMessageCommand(String message, boolean closeOnConfirm) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.closeOnConfirm = closeOnConfirm;
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showMessage(message, closeOnConfirm);
        }
    }

    /**
     * Stores the snackbar text until applied.
     */
    public static class ShowSnackbarCommand extends ViewCommand<OtpConfirmDocumentView> {
        public final String message;

        ShowSnackbarCommand(String message) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showSnackbar(message);
        }
    }

    /**
     * No fields; each call queues its own instance, since OneExecutionStateStrategy does not merge
     * entries.
     */
    public static class ShowProgressCommand extends ViewCommand<OtpConfirmDocumentView> {

        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * A separate class from ShowProgressCommand; queued show and hide entries replay in the order
     * they were added.
     */
    public static class HideProgressCommand extends ViewCommand<OtpConfirmDocumentView> {

        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowKeyboardCommand extends ViewCommand<OtpConfirmDocumentView> {

        ShowKeyboardCommand() {
            super("showKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showKeyboard();
        }
    }

    /**
     * Dropped from the queue after being applied once.
     */
    public static class ShowAttemptsExhaustedCommand extends ViewCommand<OtpConfirmDocumentView> {

        ShowAttemptsExhaustedCommand() {
            super("showAttemptsExhausted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showAttemptsExhausted();
        }
    }

    /**
     * Each instance is queued separately; none replaces another.
     */
    public static class UpdateRetryVisibilityCommand extends ViewCommand<OtpConfirmDocumentView> {

        UpdateRetryVisibilityCommand() {
            super("updateRetryVisibility", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.updateRetryVisibility();
        }
    }

    /**
     * Queued dismiss entries are applied in call order with any queued snackbar.
     */
    public static class DismissSnackbarCommand extends ViewCommand<OtpConfirmDocumentView> {

        DismissSnackbarCommand() {
            super("dismissSnackbar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.dismissSnackbar();
        }
    }

    /**
     * Under OneExecutionStateStrategy this message is stored until applied, so it can outlive the
     * call that made it.
     */
    public static class LogMessageCommand extends ViewCommand<OtpConfirmDocumentView> {
        public final String logMessage;

        LogMessageCommand(String logMessage) {
            super("logMessage", OneExecutionStateStrategy.class);
            this.logMessage = logMessage;
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.logMessage(logMessage);
        }
    }

    /**
     * Stays queued until a view attaches, then is applied once and removed.
     */
    public static class OnPushFallbackCommand extends ViewCommand<OtpConfirmDocumentView> {

        OnPushFallbackCommand() {
            super("onPushFallback", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.onPushFallback();
        }
    }

    /**
     * Keeps the operation id until a view applies the command.
     */
    public static class CancelOperationCommand extends ViewCommand<OtpConfirmDocumentView> {
        public final String operationId;

        CancelOperationCommand(String operationId) {
            super("cancelOperation", OneExecutionStateStrategy.class);
            this.operationId = operationId;
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.cancelOperation(operationId);
        }
    }

    /**
     * Holds the code-error text for a queued showCodeError.
     */
    public static class ShowCodeErrorCommand extends ViewCommand<OtpConfirmDocumentView> {
        public final String message;

        ShowCodeErrorCommand(String message) {
            super("showCodeError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showCodeError(message);
        }
    }

    /**
     * Stores the recipient string for replay.
     */
    public static class ShowPinSentCommand extends ViewCommand<OtpConfirmDocumentView> {
        public final String to;

        ShowPinSentCommand(String to) {
            super("showPinSent", OneExecutionStateStrategy.class);
            this.to = to;
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showPinSent(to);
        }
    }

    /**
     * Removed from the queue after its one application.
     */
    public static class ShowSuccessCommand extends ViewCommand<OtpConfirmDocumentView> {

        ShowSuccessCommand() {
            super("showSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showSuccess();
        }
    }

    /**
     * Each instance keeps its own error string; a later one does not overwrite it.
     */
    public static class ShowError2Command extends ViewCommand<OtpConfirmDocumentView> {
        public final String error;

        ShowError2Command(String error) {
            super("showError2", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(OtpConfirmDocumentView mvpView) {
            mvpView.showError2(error);
        }
    }
}
