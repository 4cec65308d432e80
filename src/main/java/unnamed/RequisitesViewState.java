/*
 * Implements RequisitesView by recording each call as a command and forwarding it to the attached
 * views. Every method keeps one order: build the command, pass it to viewCommands.beforeApply so
 * the queue holds it, stop if no view is attached, call each attached view, then
 * viewCommands.afterApply. Because queueing comes before the view check, a call made while no view
 * is attached is not lost; Moxy replays the queue to a view when it attaches. All eleven commands
 * use AddToEndSingleStrategy, so the queue keeps only the latest call of each kind, in the order
 * those latest calls came.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import ru.ralvoza.finance.network.model.AccountRequisitesResponse;

/**
 * Moxy view state of RequisitesView: each command is kept by its strategy and replayed to views that attach later.
 */
public class RequisitesViewState extends MvpViewState<RequisitesView> implements RequisitesView {

    @Override
    public void onAccountsLoaded(java.util.ArrayList<PortfolioData> sortedAccounts) {
        // The command keeps the list itself, not a copy, so a later change to that list also shows
        // when the command is replayed.
        OnAccountsLoadedCommand command = new OnAccountsLoadedCommand(sortedAccounts);
        // Removes any earlier onAccountsLoaded command from the queue and appends this one, before
        // any view is touched.
        viewCommands.beforeApply(command);
        // With no view attached the call ends here, and the queued command reaches the next view
        // that attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onAccountsLoaded(sortedAccounts);
        }
        // Runs only after every attached view was called; the early return above skips it.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRequisitesLoaded(AccountRequisitesResponse accountRequisitesResponse) {
        // Queued beside the accounts command, not in its place, since the two are different kinds:
        // a view that attaches later gets both, in the order of their latest calls.
        OnRequisitesLoadedCommand command = new OnRequisitesLoadedCommand(accountRequisitesResponse);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onRequisitesLoaded(accountRequisitesResponse);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void resetRequisites() {
        // Reset and onRequisitesLoaded both stay queued, and whichever was called last replays
        // last: load, reset, load is queued as reset, load, so a new view ends up showing the
        // data.
        ResetRequisitesCommand command = new ResetRequisitesCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().resetRequisites();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress are separate kinds, so both can sit in the queue; show
        // then hide replays as show, hide, which leaves a new view without the loader.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Replaces only an earlier hide; a queued showProgress stays, as described at
        // showProgress.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        // The error stays queued until the next showError replaces it, so each view that attaches
        // later is shown the last error again.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAuthError(String message) {
        // A kind of its own, so the last auth error and the last plain error are both replayed to
        // a later view.
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setContentVisible(boolean visible) {
        // The flag is stored in the command; of several calls only the last value is replayed, so
        // true then false replays false.
        SetContentVisibleCommand command = new SetContentVisibleCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setContentVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountSelectionEnabled(boolean enabled) {
        // As with setContentVisible, a later view receives only the latest value.
        SetAccountSelectionEnabledCommand command = new SetAccountSelectionEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setAccountSelectionEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetrySnackbar(String error) {
        // The retry snackbar and its dismissal are separate kinds: after show then dismiss, a
        // later view gets the snackbar shown and then dismissed, in that order.
        ShowRetrySnackbarCommand command = new ShowRetrySnackbarCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRetrySnackbar(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissSnackbar() {
        // Replaces only an earlier dismiss, so the last shown snackbar command stays queued next
        // to it.
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequisitesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().dismissSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * apply repeats onAccountsLoaded with the stored list on a view that attaches later.
     */
    public static class OnAccountsLoadedCommand extends ViewCommand<RequisitesView> {
        /**
         * The reference is final, but the list it points to can still change.
         */
        public final java.util.ArrayList<PortfolioData> sortedAccounts;

        OnAccountsLoadedCommand(java.util.ArrayList<PortfolioData> sortedAccounts) {
            // The tag names the view method; the strategy class decides how this command sits in
            // the queue.
            super("onAccountsLoaded", AddToEndSingleStrategy.class);
            this.sortedAccounts = sortedAccounts;
        }

        @Override
        public void apply(RequisitesView view) {
            view.onAccountsLoaded(sortedAccounts);
        }
    }

    /**
     * apply repeats onRequisitesLoaded with the stored response.
     */
    public static class OnRequisitesLoadedCommand extends ViewCommand<RequisitesView> {
        public final AccountRequisitesResponse accountRequisitesResponse;

        OnRequisitesLoadedCommand(AccountRequisitesResponse accountRequisitesResponse) {
            super("onRequisitesLoaded", AddToEndSingleStrategy.class);
            this.accountRequisitesResponse = accountRequisitesResponse;
        }

        @Override
        public void apply(RequisitesView view) {
            view.onRequisitesLoaded(accountRequisitesResponse);
        }
    }

    /**
     * Has no arguments to store; each queued reset is the same call.
     */
    public static class ResetRequisitesCommand extends ViewCommand<RequisitesView> {
        ResetRequisitesCommand() {
            super("resetRequisites", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RequisitesView view) {
            view.resetRequisites();
        }
    }

    /**
     * The constructor is package-private, like every constructor here, so these commands are made
     * only within this package.
     */
    public static class ShowProgressCommand extends ViewCommand<RequisitesView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RequisitesView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<RequisitesView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RequisitesView view) {
            view.hideProgress();
        }
    }

    /**
     * Stores the error text, which apply passes unchanged on each replay.
     */
    public static class ShowErrorCommand extends ViewCommand<RequisitesView> {
        public final String error;

        ShowErrorCommand(String error) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RequisitesView view) {
            view.showError(error);
        }
    }

    /**
     * Stores the auth message for replay, apart from the plain error.
     */
    public static class ShowAuthErrorCommand extends ViewCommand<RequisitesView> {
        public final String message;

        ShowAuthErrorCommand(String message) {
            super("showAuthError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RequisitesView view) {
            view.showAuthError(message);
        }
    }

    /**
     * The boolean is stored by value, so replay gives the value as it was at the call.
     */
    public static class SetContentVisibleCommand extends ViewCommand<RequisitesView> {
        public final boolean visible;

        SetContentVisibleCommand(boolean visible) {
            super("setContentVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RequisitesView view) {
            view.setContentVisible(visible);
        }
    }

    /**
     * apply restores account selection to the stored state.
     */
    public static class SetAccountSelectionEnabledCommand extends ViewCommand<RequisitesView> {
        public final boolean enabled;

        SetAccountSelectionEnabledCommand(boolean enabled) {
            super("setAccountSelectionEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(RequisitesView view) {
            view.setAccountSelectionEnabled(enabled);
        }
    }

    /**
     * Stores the error text that the replayed snackbar shows.
     */
    public static class ShowRetrySnackbarCommand extends ViewCommand<RequisitesView> {
        public final String error;

        ShowRetrySnackbarCommand(String error) {
            super("showRetrySnackbar", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RequisitesView view) {
            view.showRetrySnackbar(error);
        }
    }

    /**
     * Carries no data; replaying it dismisses whatever snackbar the replay showed before it.
     */
    public static class DismissSnackbarCommand extends ViewCommand<RequisitesView> {
        DismissSnackbarCommand() {
            super("dismissSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RequisitesView view) {
            // Runs only on replay, since live calls go straight to the views.
            view.dismissSnackbar();
        }
    }
}
