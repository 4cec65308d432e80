/*
 * Passes each of the eight AllAccountsView calls to the attached views through a command object in
 * Moxy's queue. Every method follows the same order: beforeApply records the command, the method
 * returns early if there is no view, the call goes to each view, and afterApply runs last. Six
 * commands use AddToEndSingleStrategy, so the latest one of each class stays queued and is
 * replayed to a view that attaches later. These are the list, showing and hiding the progress, the
 * open-IB data, hiding the stub and hiding the snackbar. The two error messages use
 * OneExecutionStateStrategy and are shown once.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of AllAccountsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class AllAccountsViewState extends MvpViewState<AllAccountsView> implements AllAccountsView {

    @Override
    public void showPortfolios(List<PortfolioData> portfolios) {
        // AddToEndSingleStrategy removes any earlier ShowPortfoliosCommand from the queue, so a
        // view that attaches later receives only the latest list.
        ShowPortfoliosCommand command = new ShowPortfoliosCommand(portfolios);
        viewCommands.beforeApply(command);
        // With no view attached, the command stays queued until one attaches, and afterApply is
        // skipped.
        if (hasNotView()) {
            return;
        }
        Iterator<AllAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPortfolios(portfolios);
        }
        // AddToEndSingleStrategy does nothing after the call, so the command stays in the queue
        // for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AllAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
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
        Iterator<AllAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        // When no view is attached, the error waits in the queue. It is shown on the next attach
        // and then dropped.
        if (hasNotView()) {
            return;
        }
        Iterator<AllAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        // OneExecutionStateStrategy removes the command here, so the error appears once and is not
        // shown again when the view reattaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorSnackbar(String message) {
        ShowErrorSnackbarCommand command = new ShowErrorSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AllAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showOpenIb(String login, String pass) {
        // The login and pass are stored in the queued command. Because AddToEndSingleStrategy
        // keeps the latest one, they are passed again to every view that attaches later.
        ShowOpenIbCommand command = new ShowOpenIbCommand(login, pass);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AllAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showOpenIb(login, pass);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideStub() {
        // The latest hideStub is kept for replay, so a view that attaches later also hides the
        // stub.
        HideStubCommand command = new HideStubCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AllAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideStub();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideSnackbar() {
        // This is replayed on reattachment even though showErrorSnackbar is not, so a recreated
        // view hides the snackbar again.
        HideSnackbarCommand command = new HideSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AllAccountsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowPortfoliosCommand extends ViewCommand<AllAccountsView> {
        public final List<PortfolioData> portfolios;

        ShowPortfoliosCommand(List<PortfolioData> portfolios) {
            super("showPortfolios", AddToEndSingleStrategy.class);
            this.portfolios = portfolios;
        }

        /**
         * This runs on replay as well: a view that attaches late gets the stored list reference,
         * not a fresh load.
         */
        @Override
        public void apply(AllAccountsView mvpView) {
            mvpView.showPortfolios(portfolios);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<AllAccountsView> {

        /**
         * ShowProgressCommand and HideProgressCommand are different classes, so each keeps its own
         * queue entry. After show, hide, show, the queue holds hide then show, and a reattached
         * view replays them in that order and ends with the progress shown.
         */
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AllAccountsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<AllAccountsView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AllAccountsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowErrorCommand extends ViewCommand<AllAccountsView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AllAccountsView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * This is one-shot like ShowErrorCommand, so the snackbar message is not replayed after
     * reattachment.
     */
    public static class ShowErrorSnackbarCommand extends ViewCommand<AllAccountsView> {
        public final String message;

        ShowErrorSnackbarCommand(String message) {
            super("showErrorSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AllAccountsView mvpView) {
            mvpView.showErrorSnackbar(message);
        }
    }

    public static class ShowOpenIbCommand extends ViewCommand<AllAccountsView> {
        public final String login;
        public final String pass;

        ShowOpenIbCommand(String login, String pass) {
            super("showOpenIb", AddToEndSingleStrategy.class);
            this.login = login;
            this.pass = pass;
        }

        @Override
        public void apply(AllAccountsView mvpView) {
            mvpView.showOpenIb(login, pass);
        }
    }

    public static class HideStubCommand extends ViewCommand<AllAccountsView> {

        HideStubCommand() {
            super("hideStub", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AllAccountsView mvpView) {
            mvpView.hideStub();
        }
    }

    public static class HideSnackbarCommand extends ViewCommand<AllAccountsView> {

        HideSnackbarCommand() {
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AllAccountsView mvpView) {
            mvpView.hideSnackbar();
        }
    }
}
