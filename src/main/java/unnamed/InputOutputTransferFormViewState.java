/*
 * Records the bank withdrawal form presenter's calls in a Moxy command queue and forwards them to
 * the attached views. Each method builds a command, lets its strategy update the queue, calls each
 * attached view, then lets the strategy finish. Only the two progress commands use
 * AddToEndSingleStrategy and survive delivery. All the others are one-shot: errors, bank info,
 * templates, filled data and the made order each reach a view once and are not replayed after the
 * view is recreated.
 */
package unnamed;

import java.util.List;
import java.util.ArrayList;
import ru.ralvoza.finance.network.model.BankRequisitesResponse;
import ru.ralvoza.finance.network.model.DocumentTemplateResponse;
import ru.ralvoza.finance.network.model.DocumentTemplateSaveRequest;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of InputOutputTransferFormView: each command is kept by its strategy and replayed to views that attach later.
 */
public class InputOutputTransferFormViewState extends MvpViewState<InputOutputTransferFormView> implements InputOutputTransferFormView {

    /**
     * Clearing errors is one-shot. With no view attached, the command waits in the queue, runs on
     * the next attach, and is then removed.
     */
    @Override
    public void clearErrors() {
        ClearErrorsCommand command = new ClearErrorsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputOutputTransferFormView view : views) {
            view.clearErrors();
        }
        viewCommands.afterApply(command);
    }

    /**
     * beforeApply queues the command before the view check, so progress shown while no view is
     * attached is still applied when one attaches.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputOutputTransferFormView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Follows the same steps as showProgress; the command classes below show how the two progress
     * calls interact in the queue.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputOutputTransferFormView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Authentication errors go through a command separate from showError and carry only the
     * message.
     */
    @Override
    public void showAuthError(String message) {
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputOutputTransferFormView view : views) {
            view.showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * requestCode travels unchanged into the command and on to each view, so the view can tell
     * which request failed even when the error is delivered after a later attach.
     */
    @Override
    public void showError(String message, int requestCode) {
        ShowErrorCommand command = new ShowErrorCommand(message, requestCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputOutputTransferFormView view : views) {
            view.showError(message, requestCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Bank info is one-shot here: a view that attaches after it was delivered does not receive it
     * again.
     */
    @Override
    public void showBankInfo(BankRequisitesResponse bankInfo) {
        ShowBankInfoCommand command = new ShowBankInfoCommand(bankInfo);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputOutputTransferFormView view : views) {
            view.showBankInfo(bankInfo);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The chosen template fills the form once; a recreated view does not get the template again
     * from the queue.
     */
    @Override
    public void fillTransferData(DocumentTemplateSaveRequest template) {
        FillTransferDataCommand command = new FillTransferDataCommand(template);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputOutputTransferFormView view : views) {
            view.fillTransferData(template);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The template list is delivered once. A view attached later has no list until the presenter
     * sends one again.
     */
    @Override
    public void showTemplates(List<DocumentTemplateResponse> templates) {
        ShowTemplatesCommand command = new ShowTemplatesCommand(templates);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputOutputTransferFormView view : views) {
            view.showTemplates(templates);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTemplateFallback(String assignmentType, TransferInputData inputData) {
        ShowTemplateFallbackCommand command = new ShowTemplateFallbackCommand(assignmentType, inputData);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputOutputTransferFormView view : views) {
            view.showTemplateFallback(assignmentType, inputData);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The made order is not replayed: once it is delivered, afterApply drops it, so reattaching
     * does not open the confirmation again.
     */
    @Override
    public void showAssignment(long assignmentId, String assignmentText) {
        ShowAssignmentCommand command = new ShowAssignmentCommand(assignmentId, assignmentText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputOutputTransferFormView view : views) {
            view.showAssignment(assignmentId, assignmentText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The constructors are package-private, so only this view state creates commands, and each
     * command's tag and strategy are fixed here.
     */
    public static class ClearErrorsCommand extends ViewCommand<InputOutputTransferFormView> {

        ClearErrorsCommand() {
            super("clearErrors", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InputOutputTransferFormView mvpView) {
            mvpView.clearErrors();
        }
    }

    /**
     * This command shares the tag "Progress" with HideProgressCommand, while the other commands
     * use their method names. AddToEndSingleStrategy replaces an earlier queued command of this
     * same type and appends the new one. So at most one showProgress and one hideProgress are
     * queued, and whichever was called later is applied last on replay.
     */
    public static class ShowProgressCommand extends ViewCommand<InputOutputTransferFormView> {

        ShowProgressCommand() {
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InputOutputTransferFormView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<InputOutputTransferFormView> {

        HideProgressCommand() {
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InputOutputTransferFormView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowAuthErrorCommand extends ViewCommand<InputOutputTransferFormView> {
        public final String message;


        ShowAuthErrorCommand(String message) {
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InputOutputTransferFormView mvpView) {
            mvpView.showAuthError(message);
        }
    }

    /**
     * Both the message and the code are kept, so a queued error is applied with the same values.
     */
    public static class ShowErrorCommand extends ViewCommand<InputOutputTransferFormView> {
        public final String message;
        public final int requestCode;


        ShowErrorCommand(String message, int requestCode) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(InputOutputTransferFormView mvpView) {
            mvpView.showError(message, requestCode);
        }
    }

    public static class ShowBankInfoCommand extends ViewCommand<InputOutputTransferFormView> {
        public final BankRequisitesResponse bankInfo;


        ShowBankInfoCommand(BankRequisitesResponse bankInfo) {
            super("showBankInfo", OneExecutionStateStrategy.class);
            this.bankInfo = bankInfo;
        }

        @Override
        public void apply(InputOutputTransferFormView mvpView) {
            mvpView.showBankInfo(bankInfo);
        }
    }

    /**
     * The template is held as given until the command is applied.
     */
    public static class FillTransferDataCommand extends ViewCommand<InputOutputTransferFormView> {
        public final DocumentTemplateSaveRequest template;


        FillTransferDataCommand(DocumentTemplateSaveRequest template) {
            super("fillTransferData", OneExecutionStateStrategy.class);
            this.template = template;
        }

        @Override
        public void apply(InputOutputTransferFormView mvpView) {
            mvpView.fillTransferData(template);
        }
    }

    public static class ShowTemplatesCommand extends ViewCommand<InputOutputTransferFormView> {
        public final List<DocumentTemplateResponse> templates;


        ShowTemplatesCommand(List<DocumentTemplateResponse> templates) {
            super("showTemplates", OneExecutionStateStrategy.class);
            this.templates = templates;
        }

        @Override
        public void apply(InputOutputTransferFormView mvpView) {
            mvpView.showTemplates(templates);
        }
    }

    /**
     * The assignment type and the entered data are kept together, so the view gets both in one
     * call.
     */
    public static class ShowTemplateFallbackCommand extends ViewCommand<InputOutputTransferFormView> {
        public final String assignmentType;
        public final TransferInputData inputData;


        ShowTemplateFallbackCommand(String assignmentType, TransferInputData inputData) {
            super("showTemplateFallback", OneExecutionStateStrategy.class);
            this.assignmentType = assignmentType;
            this.inputData = inputData;
        }

        @Override
        public void apply(InputOutputTransferFormView mvpView) {
            mvpView.showTemplateFallback(assignmentType, inputData);
        }
    }

    /**
     * The id and text are kept, so a view that attaches while the command still waits in the queue
     * gets the same order.
     */
    public static class ShowAssignmentCommand extends ViewCommand<InputOutputTransferFormView> {
        public final long assignmentId;
        public final String assignmentText;


        ShowAssignmentCommand(long assignmentId, String assignmentText) {
            super("showAssignment", OneExecutionStateStrategy.class);
            this.assignmentId = assignmentId;
            this.assignmentText = assignmentText;
        }

        @Override
        public void apply(InputOutputTransferFormView mvpView) {
            mvpView.showAssignment(assignmentId, assignmentText);
        }
    }
}
