/*
 * Sits between the caller and its views. Each Operations2View call is wrapped in a command object,
 * passed to Moxy's command queue, forwarded to every attached view and then left to its strategy.
 * Snackbar messages, errors and opening an operation's details run once. The list, progress and
 * empty-state commands keep their latest call for views that attach later, such as after a
 * configuration change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of Operations2View: each command is kept by its strategy and replayed to views that attach later.
 */
public class Operations2View$$State extends MvpViewState<Operations2View> implements Operations2View {

    @Override
    public void openOperationDetails(String jsonStringDataItem, String operationType, String operationDate) {
        // Every method follows the same order. The command is built and queued by beforeApply
        // first, so that with no view attached it waits to be replayed. Otherwise it goes to all
        // attached views, and afterApply lets the strategy remove it if it is run-once.
        OpenOperationDetailsCommand command = new OpenOperationDetailsCommand(jsonStringDataItem, operationType, operationDate);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Operations2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openOperationDetails(jsonStringDataItem, operationType, operationDate);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Operations2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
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
        Iterator<Operations2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Sent while no view is attached, the message waits in the queue and is shown by the first
     * view to attach.
     */
    @Override
    public void showSnackbar(String message) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Operations2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showOperations(List<OperationItem> operations, boolean isRefresh) {
        ShowOperationsCommand command = new ShowOperationsCommand(operations, isRefresh);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Operations2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showOperations(operations, isRefresh);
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
        Iterator<Operations2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void toggleProgress(boolean silent) {
        ToggleProgressCommand command = new ToggleProgressCommand(silent);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Operations2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().toggleProgress(silent);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean nonEmpty) {
        SetEmptyVisibleCommand command = new SetEmptyVisibleCommand(nonEmpty);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Operations2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setEmptyVisible(nonEmpty);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Runs once: with no view attached it stays queued and goes to the first view that attaches,
     * then is removed, so a later reattach does not reopen the details.
     */
    public static class OpenOperationDetailsCommand extends ViewCommand<Operations2View> {
        public final String jsonStringDataItem;
        public final String operationType;
        public final String operationDate;

        OpenOperationDetailsCommand(String jsonStringDataItem, String operationType, String operationDate) {
            super("openOperationDetails", OneExecutionStateStrategy.class);
            this.jsonStringDataItem = jsonStringDataItem;
            this.operationType = operationType;
            this.operationDate = operationDate;
        }

        @Override
        public void apply(Operations2View mvpView) {
            mvpView.openOperationDetails(jsonStringDataItem, operationType, operationDate);
        }
    }

    /**
     * Run-once like the details command, so an error already shown is not shown again when a view
     * reattaches.
     */
    public static class ShowErrorCommand extends ViewCommand<Operations2View> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(Operations2View mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Keep-latest: the queue holds at most one HideSnackbarCommand, and it is replayed on attach.
     * A showSnackbar that has already run is not kept, so a reattached view gets only the hide.
     */
    public static class HideSnackbarCommand extends ViewCommand<Operations2View> {

        HideSnackbarCommand() {
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Operations2View mvpView) {
            mvpView.hideSnackbar();
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<Operations2View> {
        public final String message;

        ShowSnackbarCommand(String message) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(Operations2View mvpView) {
            mvpView.showSnackbar(message);
        }
    }

    /**
     * AddToEndSingleStrategy drops any earlier ShowOperationsCommand and appends this one, so an
     * attaching view receives only the newest call's list and isRefresh flag. After a first page
     * and then an appended second page, only the second page's list is replayed.
     */
    public static class ShowOperationsCommand extends ViewCommand<Operations2View> {
        /**
         * The list reference is stored as passed, and the replay hands that same reference to the
         * view.
         */
        public final List<OperationItem> operations;
        public final boolean isRefresh;

        ShowOperationsCommand(List<OperationItem> operations, boolean isRefresh) {
            super("showOperations", AddToEndSingleStrategy.class);
            this.operations = operations;
            this.isRefresh = isRefresh;
        }

        @Override
        public void apply(Operations2View mvpView) {
            mvpView.showOperations(operations, isRefresh);
        }
    }

    /**
     * The same strategy compares command classes, so HideProgressCommand and ToggleProgressCommand
     * are kept side by side, one of each, ordered by which was queued last. toggleProgress(true),
     * hideProgress(), toggleProgress(false) leaves hideProgress and then toggleProgress(false) to
     * replay.
     */
    public static class HideProgressCommand extends ViewCommand<Operations2View> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Operations2View mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ToggleProgressCommand extends ViewCommand<Operations2View> {
        public final boolean silent;

        ToggleProgressCommand(boolean silent) {
            super("toggleProgress", AddToEndSingleStrategy.class);
            this.silent = silent;
        }

        @Override
        public void apply(Operations2View mvpView) {
            mvpView.toggleProgress(silent);
        }
    }

    /**
     * Keep-latest, so an attaching view gets only the last flag passed.
     */
    public static class SetEmptyVisibleCommand extends ViewCommand<Operations2View> {
        public final boolean nonEmpty;

        SetEmptyVisibleCommand(boolean nonEmpty) {
            super("setEmptyVisible", AddToEndSingleStrategy.class);
            this.nonEmpty = nonEmpty;
        }

        @Override
        public void apply(Operations2View mvpView) {
            mvpView.setEmptyVisible(nonEmpty);
        }
    }
}
