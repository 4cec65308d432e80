/*
 * Moxy view state for IssuePif2View. Each call wraps its arguments in a command and gives it to
 * viewCommands.beforeApply, which lets the command's strategy record it. It then calls every
 * attached view and finishes with afterApply. When no view is attached, the method returns before
 * afterApply, so the recorded command waits and is replayed to the next view that attaches.
 */
package unnamed;

import ru.ralvoza.finance.network.model.DocumentsPifResponse;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of IssuePif2View: each command is kept by its strategy and replayed to views that attach later.
 */
public class IssuePif2ViewState extends MvpViewState<IssuePif2View> implements IssuePif2View {

    @Override
    public void showProgress() {
        // A new command per call; its class and strategy decide how long it stays queued.
        ShowProgressCommand command = new ShowProgressCommand();
        // Must come before the view check, so the command is recorded even when no view is
        // attached.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the call directly; the command object is used only for replay.
        for (IssuePif2View view : views) {
            view.showProgress();
        }
        // Lets the strategy act after delivery; one-execution commands are dropped from the queue
        // at this point.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IssuePif2View view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDocuments(DocumentsPifResponse documentsPifResponse) {
        // The response is kept inside the command, so a view that attaches later gets the same
        // documents.
        ShowDocumentsCommand command = new ShowDocumentsCommand(documentsPifResponse);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IssuePif2View view : views) {
            view.showDocuments(documentsPifResponse);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessageDialog(String message) {
        // Dialogs, alerts and both snackbar calls use OneExecutionStateStrategy, so each one
        // reaches a view once and is not replayed again after that.
        ShowMessageDialogCommand command = new ShowMessageDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IssuePif2View view : views) {
            view.showMessageDialog(message);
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
        for (IssuePif2View view : views) {
            view.showAlert(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideSnackbar() {
        HideSnackbarCommand command = new HideSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IssuePif2View view : views) {
            view.hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackbarWithRetry(String message) {
        ShowSnackbarWithRetryCommand command = new ShowSnackbarWithRetryCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IssuePif2View view : views) {
            view.showSnackbarWithRetry(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Progress and document commands use AddToEndSingleStrategy: each is added to the end of the
     * queue, and an earlier queued command of the same kind is replaced. For example, showProgress
     * and then hideProgress with no view attached are both kept and replayed in that order.
     */
    public static class ShowProgressCommand extends ViewCommand<IssuePif2View> {

        ShowProgressCommand() {
            // The string names the command, and the class sets its queue strategy.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IssuePif2View mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<IssuePif2View> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IssuePif2View mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowDocumentsCommand extends ViewCommand<IssuePif2View> {
        /**
         * Kept for replay to views that attach later.
         */
        public final DocumentsPifResponse documentsPifResponse;

        ShowDocumentsCommand(DocumentsPifResponse documentsPifResponse) {
            super("showDocuments", AddToEndSingleStrategy.class);
            this.documentsPifResponse = documentsPifResponse;
        }

        @Override
        public void apply(IssuePif2View mvpView) {
            mvpView.showDocuments(documentsPifResponse);
        }
    }

    public static class ShowMessageDialogCommand extends ViewCommand<IssuePif2View> {
        public final String message;

        ShowMessageDialogCommand(String message) {
            // Kept only until one view has received it.
            super("showMessageDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IssuePif2View mvpView) {
            mvpView.showMessageDialog(message);
        }
    }

    public static class ShowAlertCommand extends ViewCommand<IssuePif2View> {
        public final String message;

        ShowAlertCommand(String message) {
            super("showAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IssuePif2View mvpView) {
            mvpView.showAlert(message);
        }
    }

    public static class HideSnackbarCommand extends ViewCommand<IssuePif2View> {

        HideSnackbarCommand() {
            super("hideSnackbar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IssuePif2View mvpView) {
            mvpView.hideSnackbar();
        }
    }

    /**
     * Holds the message so a view that attaches after the error still gets the snackbar with its
     * retry action.
     */
    public static class ShowSnackbarWithRetryCommand extends ViewCommand<IssuePif2View> {
        public final String message;

        ShowSnackbarWithRetryCommand(String message) {
            super("showSnackbarWithRetry", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IssuePif2View mvpView) {
            mvpView.showSnackbarWithRetry(message);
        }
    }
}
