/*
 * Forwards each OtpIssuePifView call to all attached views and records it as a command for views
 * that attach later. Every method builds its command, calls beforeApply, returns if no view is
 * attached, calls each view, and then calls afterApply. Every command uses
 * OneExecutionStateStrategy except showProgress and hideProgress, which use
 * AddToEndSingleStrategy. So apart from progress, each call is delivered to one set of views and
 * is then dropped, while progress stays queued for every view that attaches later.
 */
package unnamed;

import ru.ralvoza.finance.feature.otp.issue_pif.OtpIssuePifView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of OtpIssuePifView: each command is kept by its strategy and replayed to views that attach later.
 */
public class OtpIssuePifViewState extends MvpViewState<OtpIssuePifView> implements OtpIssuePifView {

    /**
     * This method sets the pattern shared by all the others below: queue first, deliver if a view
     * exists, then let the strategy clear the command after delivery.
     */
    @Override
    public void showOtpSent(String message) {
        ShowOtpSentCommand command = new ShowOtpSentCommand(message);
        // Queuing before the view check means a code notice sent while the screen is detached
        // still reaches the next attached view.
        viewCommands.beforeApply(command);
        // The early return skips afterApply, so a one-execution command is not removed and waits
        // for the next view.
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showOtpSent(message);
        }
        // After delivery, a one-execution command is removed, so a view attaching later does not
        // get this notice again.
        viewCommands.afterApply(command);
    }

    /**
     * Errors sent while detached pile up rather than replace each other, and they are shown in
     * call order on attach.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Same path as showError, with the dialog text held until one view has received it.
     */
    @Override
    public void showErrorDialog(String errorMessage) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showErrorDialog(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Message and flag are kept together, so a replay passes the same closeOnConfirm.
     */
    @Override
    public void showMessage(String message, boolean closeOnConfirm) {
        ShowMessageCommand command = new ShowMessageCommand(message, closeOnConfirm);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showMessage(message, closeOnConfirm);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued like any one-shot event; a dismissSnackbar sent after it while detached is replayed
     * after it.
     */
    @Override
    public void showSnackbar(String message) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showProgress and hideProgress are different kinds of command, so neither replaces the other;
     * a new call replaces only its own kind and moves it to the end. Example: show, hide, show
     * leaves hide then show queued, so a late view ends with progress visible.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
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
        for (OtpIssuePifView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Asks once; a view attaching after delivery gets no keyboard request.
     */
    @Override
    public void showKeyboard() {
        ShowKeyboardCommand command = new ShowKeyboardCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showKeyboard();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAttemptsExhausted() {
        ShowAttemptsExhaustedCommand command = new ShowAttemptsExhaustedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showAttemptsExhausted();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Here this is a one-execution command, so a view that attaches after delivery does not
     * receive the update, unlike in the money-confirmation view state, where it is replayed.
     */
    @Override
    public void updateRetryVisibility() {
        UpdateRetryVisibilityCommand command = new UpdateRetryVisibilityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.updateRetryVisibility();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissSnackbar() {
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.dismissSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued as one-execution, so a log line sent while detached is delivered once a view attaches
     * instead of being dropped.
     */
    @Override
    public void logMessage(String logMessage) {
        LogMessageCommand command = new LogMessageCommand(logMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.logMessage(logMessage);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPushFallback() {
        OnPushFallbackCommand command = new OnPushFallbackCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.onPushFallback();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The operation id waits in the queue while detached and is delivered to the first attached
     * view.
     */
    @Override
    public void cancelOperation(String operationId) {
        CancelOperationCommand command = new CancelOperationCommand(operationId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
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
        for (OtpIssuePifView view : views) {
            view.showCodeError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The number is held until one delivery has happened and is then dropped.
     */
    @Override
    public void showPinSent(String phoneNumber) {
        ShowPinSentCommand command = new ShowPinSentCommand(phoneNumber);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showPinSent(phoneNumber);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showFailure and showServerError are separate commands. Both can wait in the queue at once
     * and are replayed in call order.
     */
    @Override
    public void showFailure(String error) {
        ShowFailureCommand command = new ShowFailureCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showFailure(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Same path as showFailure; the two messages never replace each other.
     */
    @Override
    public void showServerError(String error) {
        ShowServerErrorCommand command = new ShowServerErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showServerError(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Notifies once; it is not repeated when another view attaches later.
     */
    @Override
    public void onDocumentReceived() {
        OnDocumentReceivedCommand command = new OnDocumentReceivedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.onDocumentReceived();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The url is held in the command until delivered, so a document requested while detached still
     * opens once, on the first view that attaches.
     */
    @Override
    public void openDocument(String url) {
        OpenDocumentCommand command = new OpenDocumentCommand(url);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.openDocument(url);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The comment is delivered once and then cleared from the queue.
     */
    @Override
    public void showSignComment(String comment) {
        ShowSignCommentCommand command = new ShowSignCommentCommand(comment);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (OtpIssuePifView view : views) {
            view.showSignComment(comment);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command keeps its arguments in final fields for replay; the tag passed to super matches
     * the name of the view method.
     */
    public static class ShowOtpSentCommand extends ViewCommand<OtpIssuePifView> {
        public final String message;

        ShowOtpSentCommand(String message) {
            // One-execution: kept until some view has received it, then removed by afterApply.
            super("showOtpSent", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showOtpSent(message);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<OtpIssuePifView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<OtpIssuePifView> {
        public final String errorMessage;

        ShowErrorDialogCommand(String errorMessage) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showErrorDialog(errorMessage);
        }
    }

    public static class ShowMessageCommand extends ViewCommand<OtpIssuePifView> {
        public final String message;
        public final boolean closeOnConfirm;

        /**
         * Both values are stored so apply repeats the original call exactly.
         */
        ShowMessageCommand(String message, boolean closeOnConfirm) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.closeOnConfirm = closeOnConfirm;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showMessage(message, closeOnConfirm);
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<OtpIssuePifView> {
        public final String message;

        ShowSnackbarCommand(String message) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showSnackbar(message);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<OtpIssuePifView> {

        /**
         * Stays queued after delivery; the only later change is replacement by a newer
         * showProgress.
         */
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<OtpIssuePifView> {

        HideProgressCommand() {
            // Kept alongside ShowProgressCommand, so their order in the queue decides what a late
            // view shows.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowKeyboardCommand extends ViewCommand<OtpIssuePifView> {

        ShowKeyboardCommand() {
            super("showKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showKeyboard();
        }
    }

    public static class ShowAttemptsExhaustedCommand extends ViewCommand<OtpIssuePifView> {

        ShowAttemptsExhaustedCommand() {
            super("showAttemptsExhausted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showAttemptsExhausted();
        }
    }

    public static class UpdateRetryVisibilityCommand extends ViewCommand<OtpIssuePifView> {

        UpdateRetryVisibilityCommand() {
            // One-execution here, so the update is not repeated for later views.
            super("updateRetryVisibility", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.updateRetryVisibility();
        }
    }

    public static class DismissSnackbarCommand extends ViewCommand<OtpIssuePifView> {

        DismissSnackbarCommand() {
            super("dismissSnackbar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.dismissSnackbar();
        }
    }

    public static class LogMessageCommand extends ViewCommand<OtpIssuePifView> {
        public final String logMessage;

        LogMessageCommand(String logMessage) {
            // One-execution, so a log line waits for a view rather than being discarded.
            super("logMessage", OneExecutionStateStrategy.class);
            this.logMessage = logMessage;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.logMessage(logMessage);
        }
    }

    public static class OnPushFallbackCommand extends ViewCommand<OtpIssuePifView> {

        OnPushFallbackCommand() {
            super("onPushFallback", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.onPushFallback();
        }
    }

    public static class CancelOperationCommand extends ViewCommand<OtpIssuePifView> {
        public final String operationId;

        CancelOperationCommand(String operationId) {
            // Kept until delivered once.
            super("cancelOperation", OneExecutionStateStrategy.class);
            this.operationId = operationId;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.cancelOperation(operationId);
        }
    }

    public static class ShowCodeErrorCommand extends ViewCommand<OtpIssuePifView> {
        public final String message;

        ShowCodeErrorCommand(String message) {
            super("showCodeError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showCodeError(message);
        }
    }

    public static class ShowPinSentCommand extends ViewCommand<OtpIssuePifView> {
        public final String phoneNumber;

        ShowPinSentCommand(String phoneNumber) {
            // Delivered once, then removed.
            super("showPinSent", OneExecutionStateStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showPinSent(phoneNumber);
        }
    }

    public static class ShowFailureCommand extends ViewCommand<OtpIssuePifView> {
        public final String error;

        ShowFailureCommand(String error) {
            // One-execution, so the failure is not shown again after reattach.
            super("showFailure", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showFailure(error);
        }
    }

    public static class ShowServerErrorCommand extends ViewCommand<OtpIssuePifView> {
        public final String error;

        ShowServerErrorCommand(String error) {
            super("showServerError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showServerError(error);
        }
    }

    public static class OnDocumentReceivedCommand extends ViewCommand<OtpIssuePifView> {

        OnDocumentReceivedCommand() {
            // No arguments; delivered once, then removed.
            super("onDocumentReceived", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.onDocumentReceived();
        }
    }

    public static class OpenDocumentCommand extends ViewCommand<OtpIssuePifView> {
        public final String url;

        OpenDocumentCommand(String url) {
            // The url survives detachment until one view has opened it.
            super("openDocument", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.openDocument(url);
        }
    }

    public static class ShowSignCommentCommand extends ViewCommand<OtpIssuePifView> {
        public final String comment;

        ShowSignCommentCommand(String comment) {
            // Delivered once, then removed like the other one-shot commands.
            super("showSignComment", OneExecutionStateStrategy.class);
            this.comment = comment;
        }

        @Override
        public void apply(OtpIssuePifView mvpView) {
            mvpView.showSignComment(comment);
        }
    }
}
