/*
 * Moxy view state for ConfirmDocumentView: it implements the view interface so a presenter calls
 * it like a view, and each call becomes a ViewCommand that is queued and forwarded to every
 * attached view. Every method keeps the same order: build the command, beforeApply so its strategy
 * updates the queue, return early when no view is attached, call each view, then afterApply. The
 * queue is what Moxy replays to a view that attaches later, so the strategy in each command's
 * constructor decides whether a call is remembered (showPdf, setSmsDocumentData, setDocumentText,
 * showAssignment) or delivered just once (all the others).
 */
package unnamed;

import ru.ralvoza.finance.feature.acceptDocument.ConfirmDocumentView;
import java.io.File;
import ru.ralvoza.finance.network.model.SmsDocumentData;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of ConfirmDocumentView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ConfirmDocumentViewState extends MvpViewState<ConfirmDocumentView> implements ConfirmDocumentView {

    @Override
    public void showErrorAndExit(String message) {
        // The command captures the arguments now, because it may be applied much later, when a
        // view attaches.
        ShowErrorAndExitCommand command = new ShowErrorAndExitCommand(message);
        // beforeApply runs the command's strategy on the queue; OneExecutionStateStrategy appends
        // it, so the exit is not lost when no view is attached yet.
        viewCommands.beforeApply(command);
        // With no view attached the method stops here and afterApply is skipped, so the command
        // stays queued and is delivered once a view attaches.
        if (hasNotView()) {
            return;
        }
        // views holds the views attached at this moment; each one receives the call directly.
        for (ConfirmDocumentView view : views) {
            view.showErrorAndExit(message);
        }
        // For OneExecutionStateStrategy afterApply removes the command from the queue, so a view
        // that attaches later is not sent the exit again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showPdf(File pdfFile) {
        ShowPdfCommand command = new ShowPdfCommand(pdfFile);
        // AddToEndSingleStrategy drops any earlier queued "showPdf" command and appends this one,
        // so the queue holds only the latest file and every view that attaches later gets it
        // again.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.showPdf(pdfFile);
        }
        // AddToEndSingleStrategy leaves the queue as it is here, so this command stays queued for
        // later views.
        viewCommands.afterApply(command);
    }

    @Override
    public void setSmsDocumentData(SmsDocumentData data) {
        SetSmsDocumentDataCommand command = new SetSmsDocumentDataCommand(data);
        // Remembered like showPdf: a newer call replaces the queued one with the same tag, so only
        // the latest data is replayed.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.setSmsDocumentData(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setDocumentText(String documentText) {
        SetDocumentTextCommand command = new SetDocumentTextCommand(documentText);
        // Remembered like showPdf; only the latest text stays in the queue for views that attach
        // later.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.setDocumentText(documentText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPdfFile(File file, String fileName) {
        // Unlike showPdf this command is one-shot: after it reaches a view it leaves the queue, so
        // a view attaching later does not open the file again.
        ShowPdfFileCommand command = new ShowPdfFileCommand(file, fileName);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.showPdfFile(file, fileName);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDialog(String message, boolean goBack) {
        // goBack travels inside the command with the message, so a dialog queued while no view is
        // attached keeps both values.
        ShowDialogCommand command = new ShowDialogCommand(message, goBack);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.showDialog(message, goBack);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAlert(String message) {
        ShowAlertCommand command = new ShowAlertCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.showAlert(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissSnackbar() {
        // Dismiss and show use different tags and both only append, so a queued dismiss does not
        // cancel a queued show: showSnackbar("a") then dismissSnackbar() while detached reaches
        // the next view as show, then dismiss.
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.dismissSnackbar();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackbar(String message) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAssignment(long assignmentId, String applicationText) {
        // AddToEndSingleStrategy keeps one assignment: showAssignment(5, "x") then
        // showAssignment(7, "y") leaves only the 7 command for a view that attaches later.
        ShowAssignmentCommand command = new ShowAssignmentCommand(assignmentId, applicationText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.showAssignment(assignmentId, applicationText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetryDialog(int messageId) {
        // messageId is passed through unchanged; the command is one-shot, so the retry dialog
        // reaches one attach only.
        ShowRetryDialogCommand command = new ShowRetryDialogCommand(messageId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.showRetryDialog(messageId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Progress commands are one-shot, so a view that attaches after they were delivered does
        // not get its progress state back from the queue.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // setProgressVisible and hideProgress use different tags, so neither replaces the other in
        // the queue; both are replayed in call order.
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDocumentView view : views) {
            view.setProgressVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command keeps its arguments in final fields and replays them in apply; the string
     * passed to super is the tag the strategies compare.
     */
    public static class ShowErrorAndExitCommand extends ViewCommand<ConfirmDocumentView> {
        public final String message;

        ShowErrorAndExitCommand(String message) {
            // OneExecutionStateStrategy: delivered to a view once, then removed from the queue.
            super("showErrorAndExit", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.showErrorAndExit(message);
        }
    }

    public static class ShowPdfCommand extends ViewCommand<ConfirmDocumentView> {
        public final File pdfFile;

        ShowPdfCommand(File pdfFile) {
            // AddToEndSingleStrategy: any queued command with the tag "showPdf" is replaced by
            // this one.
            super("showPdf", AddToEndSingleStrategy.class);
            this.pdfFile = pdfFile;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.showPdf(pdfFile);
        }
    }

    public static class SetSmsDocumentDataCommand extends ViewCommand<ConfirmDocumentView> {
        public final SmsDocumentData data;

        SetSmsDocumentDataCommand(SmsDocumentData data) {
            super("setSmsDocumentData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.setSmsDocumentData(data);
        }
    }

    public static class SetDocumentTextCommand extends ViewCommand<ConfirmDocumentView> {
        public final String documentText;

        SetDocumentTextCommand(String documentText) {
            super("setDocumentText", AddToEndSingleStrategy.class);
            this.documentText = documentText;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.setDocumentText(documentText);
        }
    }

    public static class ShowPdfFileCommand extends ViewCommand<ConfirmDocumentView> {
        public final File file;
        public final String fileName;

        ShowPdfFileCommand(File file, String fileName) {
            super("showPdfFile", OneExecutionStateStrategy.class);
            this.file = file;
            this.fileName = fileName;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.showPdfFile(file, fileName);
        }
    }

    public static class ShowDialogCommand extends ViewCommand<ConfirmDocumentView> {
        public final String message;
        public final boolean goBack;

        ShowDialogCommand(String message, boolean goBack) {
            super("showDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.goBack = goBack;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.showDialog(message, goBack);
        }
    }

    public static class ShowAlertCommand extends ViewCommand<ConfirmDocumentView> {
        public final String message;

        ShowAlertCommand(String message) {
            super("showAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.showAlert(message);
        }
    }

    public static class DismissSnackbarCommand extends ViewCommand<ConfirmDocumentView> {

        DismissSnackbarCommand() {
            super("dismissSnackbar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.dismissSnackbar();
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<ConfirmDocumentView> {
        public final String message;

        ShowSnackbarCommand(String message) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.showSnackbar(message);
        }
    }

    public static class ShowAssignmentCommand extends ViewCommand<ConfirmDocumentView> {
        public final long assignmentId;
        public final String applicationText;

        ShowAssignmentCommand(long assignmentId, String applicationText) {
            // Both arguments are kept together, so a replacement swaps the assignment id and its
            // text at once.
            super("showAssignment", AddToEndSingleStrategy.class);
            this.assignmentId = assignmentId;
            this.applicationText = applicationText;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.showAssignment(assignmentId, applicationText);
        }
    }

    public static class ShowRetryDialogCommand extends ViewCommand<ConfirmDocumentView> {
        public final int messageId;

        ShowRetryDialogCommand(int messageId) {
            super("showRetryDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.showRetryDialog(messageId);
        }
    }

    public static class HideProgressCommand extends ViewCommand<ConfirmDocumentView> {

        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class SetProgressVisibleCommand extends ViewCommand<ConfirmDocumentView> {
        public final boolean visible;

        /**
         * visible is fixed when the command is built, so a queued command replays the value from
         * the time of the call.
         */
        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ConfirmDocumentView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }
}
