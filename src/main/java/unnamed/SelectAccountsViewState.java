/*
 * Records each SelectAccountsView call from the presenter as a Moxy command, forwards it to every
 * attached view, and lets Moxy replay the kept commands when a view attaches later, so a recreated
 * screen gets back its list, loading, error and button states. Each method builds its command,
 * hands it to viewCommands.beforeApply so the strategy can queue it, returns early when no view is
 * attached, then calls the method on each view and finally afterApply. AddToEndSingleStrategy
 * commands replace any earlier command of the same tag, so only the latest value of each setting
 * is replayed; the alert uses OneExecutionStateStrategy and runs once.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.ralvoza.finance.feature.more.tariffs.accounts.AccountItem;

/**
 * Moxy view state of SelectAccountsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class SelectAccountsViewState extends MvpViewState<SelectAccountsView> implements SelectAccountsView {

    @Override
    public void hideRefresh() {
        // The command is built whether or not a view is attached, because it must be queued either
        // way for a later replay.
        HideRefreshCommand command = new HideRefreshCommand();
        // For AddToEndSingleStrategy, beforeApply first drops any earlier hideRefresh command, so
        // the queue holds at most one.
        viewCommands.beforeApply(command);
        // With no view attached the call ends here and afterApply is skipped; the queued command
        // is applied when a view attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<SelectAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideRefresh();
        }
        // afterApply runs only once every attached view got the call; under this strategy the
        // command stays queued and is replayed on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void showAccounts(List<? extends AccountItem> accounts) {
        // The command keeps the accounts list it is given, so a replay shows the same list until a
        // newer showAccounts replaces it in the queue.
        ShowAccountsCommand command = new ShowAccountsCommand(accounts);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SelectAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAccounts(accounts);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        // Example: setNextEnabled(false) then setNextEnabled(true) leaves only the true command
        // queued, so a view attaching afterwards gets an enabled button without the false step.
        SetNextEnabledCommand command = new SetNextEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SelectAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setNextEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setStubVisible(boolean visible) {
        SetStubVisibleCommand command = new SetStubVisibleCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SelectAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setStubVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAlert(String message) {
        // Under OneExecutionStateStrategy the alert stays queued until it has been shown, then
        // afterApply removes it, so a view attaching after that does not see it again.
        ShowAlertCommand command = new ShowAlertCommand(message);
        viewCommands.beforeApply(command);
        // An alert raised while no view is attached stays queued and is shown once, when a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<SelectAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAlert(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetryError(String message) {
        // Unlike the alert, the retry error is kept under AddToEndSingleStrategy and shown again
        // on every attach until another showRetryError replaces it.
        ShowRetryErrorCommand command = new ShowRetryErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SelectAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRetryError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setContainerVisible(boolean visible) {
        SetContainerVisibleCommand command = new SetContainerVisibleCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SelectAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setContainerVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setLoading(boolean loading) {
        // setLoading(true) then setLoading(false) replays only false; its tag differs from
        // setContainerVisible, so each keeps its own latest value and they replay in the order
        // they were last called.
        SetLoadingCommand command = new SetLoadingCommand(loading);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SelectAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setLoading(loading);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showFatalError(String message) {
        // Kept for replay like the retry error; only a newer showFatalError displaces it, since
        // each AddToEndSingleStrategy command here displaces only its own tag.
        ShowFatalErrorCommand command = new ShowFatalErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SelectAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showFatalError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag string passed to super is what AddToEndSingleStrategy matches on when it drops an
     * earlier command of the same kind.
     */
    public static class HideRefreshCommand extends ViewCommand<SelectAccountsView> {
        HideRefreshCommand() {
            super("hideRefresh", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SelectAccountsView view) {
            view.hideRefresh();
        }
    }

    /**
     * Holds the list for replay, so the last accounts shown reach a view that attaches later.
     */
    public static class ShowAccountsCommand extends ViewCommand<SelectAccountsView> {
        public final List<? extends AccountItem> accounts;

        ShowAccountsCommand(List<? extends AccountItem> accounts) {
            super("showAccounts", AddToEndSingleStrategy.class);
            this.accounts = accounts;
        }

        @Override
        public void apply(SelectAccountsView view) {
            view.showAccounts(accounts);
        }
    }

    public static class SetNextEnabledCommand extends ViewCommand<SelectAccountsView> {
        public final boolean enabled;

        SetNextEnabledCommand(boolean enabled) {
            super("setNextEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SelectAccountsView view) {
            view.setNextEnabled(enabled);
        }
    }

    public static class SetStubVisibleCommand extends ViewCommand<SelectAccountsView> {
        public final boolean visible;

        SetStubVisibleCommand(boolean visible) {
            super("setStubVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SelectAccountsView view) {
            view.setStubVisible(visible);
        }
    }

    /**
     * The only command in this view state with OneExecutionStateStrategy, so the alert is the one
     * call not repeated on reattach.
     */
    public static class ShowAlertCommand extends ViewCommand<SelectAccountsView> {
        public final String message;

        ShowAlertCommand(String message) {
            super("showAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SelectAccountsView view) {
            view.showAlert(message);
        }
    }

    /**
     * Keeps the message so the retry error can be shown again to a view attaching later.
     */
    public static class ShowRetryErrorCommand extends ViewCommand<SelectAccountsView> {
        public final String message;

        ShowRetryErrorCommand(String message) {
            super("showRetryError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SelectAccountsView view) {
            view.showRetryError(message);
        }
    }

    public static class SetContainerVisibleCommand extends ViewCommand<SelectAccountsView> {
        public final boolean visible;

        SetContainerVisibleCommand(boolean visible) {
            super("setContainerVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SelectAccountsView view) {
            view.setContainerVisible(visible);
        }
    }

    public static class SetLoadingCommand extends ViewCommand<SelectAccountsView> {
        public final boolean loading;

        SetLoadingCommand(boolean loading) {
            super("setLoading", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(SelectAccountsView view) {
            view.setLoading(loading);
        }
    }

    /**
     * Keeps the message for replay, so a reattached view shows the fatal error again.
     */
    public static class ShowFatalErrorCommand extends ViewCommand<SelectAccountsView> {
        public final String message;

        ShowFatalErrorCommand(String message) {
            super("showFatalError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SelectAccountsView view) {
            // Moxy calls apply when replaying the queue to a newly attached view; it only forwards
            // the stored message.
            view.showFatalError(message);
        }
    }
}
