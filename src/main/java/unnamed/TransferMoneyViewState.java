/*
 * Records each TransferMoneyView call as a command object and forwards it to the attached views.
 * Every method builds its command and passes it to viewCommands.beforeApply so the strategy queues
 * it. It returns early when no view is attached; otherwise it calls the same method on each view
 * and lets afterApply prune the queue. The nested command classes hold the call's arguments, a tag
 * and a strategy. The two progress commands share the "Progress" tag under AddToEndSingleStrategy,
 * and every other command uses OneExecutionStateStrategy.
 */
package unnamed;

import java.util.List;
import java.util.ArrayList;
import ru.ralvoza.finance.network.model.TransferDataResponse;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of TransferMoneyView: each command is kept by its strategy and replayed to views that attach later.
 */
public class TransferMoneyViewState extends MvpViewState<TransferMoneyView> implements TransferMoneyView {

    @Override
    public void clearMessages() {
        ClearMessagesCommand command = new ClearMessagesCommand();
        // beforeApply runs ahead of the no-view check, so a call made while no view is attached is
        // still queued and applied when a view attaches; the other methods rely on the same order.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the queued command is kept for the next view instead
        // of being pruned.
        if (hasNotView()) {
            return;
        }
        for (TransferMoneyView view : views) {
            view.clearMessages();
        }
        // afterApply lets the strategy drop the command once views have received it; under
        // OneExecutionStateStrategy that removes it from the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferMoneyView view : views) {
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
        for (TransferMoneyView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTransferData(TransferDataResponse data) {
        ShowTransferDataCommand command = new ShowTransferDataCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferMoneyView view : views) {
            view.showTransferData(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTransferInput(long documentId, String documentInfo) {
        ShowTransferInputCommand command = new ShowTransferInputCommand(documentId, documentInfo);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferMoneyView view : views) {
            view.showTransferInput(documentId, documentInfo);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAuthError(String message) {
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferMoneyView view : views) {
            view.showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message, boolean showRetryButton) {
        ShowErrorCommand command = new ShowErrorCommand(message, showRetryButton);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TransferMoneyView view : views) {
            view.showError(message, showRetryButton);
        }
        viewCommands.afterApply(command);
    }

    public static class ClearMessagesCommand extends ViewCommand<TransferMoneyView> {

        ClearMessagesCommand() {
            // Under OneExecutionStateStrategy the command is applied once and then removed, so a
            // recreated view does not clear its messages again.
            super("clearMessages", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransferMoneyView mvpView) {
            mvpView.clearMessages();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<TransferMoneyView> {

        ShowProgressCommand() {
            // AddToEndSingleStrategy removes any queued command with the same "Progress" tag
            // before adding this one. A view attaching later therefore gets only the latest of
            // show or hide, never both.
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransferMoneyView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<TransferMoneyView> {

        HideProgressCommand() {
            // This shares the "Progress" tag with ShowProgressCommand, so showProgress followed by
            // hideProgress leaves only this hide command queued, and the reverse order leaves only
            // the show.
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TransferMoneyView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowTransferDataCommand extends ViewCommand<TransferMoneyView> {
        public final TransferDataResponse data;


        ShowTransferDataCommand(TransferDataResponse data) {
            // The transfer data is delivered once; a view recreated after it was applied does not
            // get it from this queue.
            super("showTransferData", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(TransferMoneyView mvpView) {
            mvpView.showTransferData(data);
        }
    }

    public static class ShowTransferInputCommand extends ViewCommand<TransferMoneyView> {
        public final long documentId;
        public final String documentInfo;


        ShowTransferInputCommand(long documentId, String documentInfo) {
            // The created order is passed to the confirmation step once, so a recreated view does
            // not open it a second time.
            super("showTransferInput", OneExecutionStateStrategy.class);
            this.documentId = documentId;
            this.documentInfo = documentInfo;
        }

        @Override
        public void apply(TransferMoneyView mvpView) {
            mvpView.showTransferInput(documentId, documentInfo);
        }
    }

    public static class ShowAuthErrorCommand extends ViewCommand<TransferMoneyView> {
        public final String message;


        ShowAuthErrorCommand(String message) {
            // An auth error is shown once and not replayed to later views.
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TransferMoneyView mvpView) {
            mvpView.showAuthError(message);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<TransferMoneyView> {
        public final String message;
        public final boolean showRetryButton;


        ShowErrorCommand(String message, boolean showRetryButton) {
            // The error and its retry flag are applied once; a view recreated after it was shown
            // does not see the message again.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.showRetryButton = showRetryButton;
        }

        @Override
        public void apply(TransferMoneyView mvpView) {
            mvpView.showError(message, showRetryButton);
        }
    }
}
