/*
 * Stands between a Moxy presenter and the asset-class page views. Each view call is wrapped in a
 * command, recorded in viewCommands according to its strategy, forwarded to every attached view,
 * and then finished with afterApply. Progress, snackbar-hiding and asset-list commands use
 * AddToEndSingleStrategy, so a view that attaches later is replayed the latest call of each kind.
 * showError and showRetrySnackbar use OneExecutionStateStrategy, so each reaches either the views
 * attached now or, if there are none, the next view that attaches, and only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import ru.ralvoza.finance.network.model.assets.v2.AssetDataV2;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of PortfolioActivesView: each command is kept by its strategy and replayed to views that attach later.
 */
public class PortfolioActivesViewState extends MvpViewState<PortfolioActivesView> implements PortfolioActivesView {

    @Override
    public void showProgress() {
        // A new command per call holds this call's arguments, so a replay reproduces exactly this
        // call.
        ShowProgressCommand command = new ShowProgressCommand();
        // beforeApply runs before the view check, so a call is queued even when no view is
        // attached; showProgress sent while the page is detached is shown once a view attaches.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, which keeps a queued one-execution command alive until
        // a view can take it.
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        // afterApply lets the strategy drop a delivered command: one-execution commands are
        // removed here, while add-to-end-single ones stay for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Show and hide are separate kinds, so both stay queued. After showProgress, hideProgress
        // and showProgress, the queue holds hideProgress and then showProgress, because the second
        // show replaces the first, so a reattached view ends with progress shown.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // An error raised while detached is shown once on the next attach and then removed, so a
        // later reattach does not show it again.
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideSnackbar() {
        // Kept for replay, unlike the one-execution showRetrySnackbar, so a reattached view
        // repeats the last hide but not a snackbar that was already delivered.
        HideSnackbarCommand command = new HideSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetrySnackbar(String message) {
        ShowRetrySnackbarCommand command = new ShowRetrySnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRetrySnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAssets(List<AssetDataV2> items) {
        // Only the latest list is retained, and replay hands a view the same list reference that
        // was passed here.
        ShowAssetsCommand command = new ShowAssetsCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAssets(items);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each nested command pairs a tag equal to the view method's name with a strategy, and apply
     * repeats that call with the stored arguments.
     */
    public static class ShowProgressCommand extends ViewCommand<PortfolioActivesView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PortfolioActivesView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<PortfolioActivesView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PortfolioActivesView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowErrorCommand extends ViewCommand<PortfolioActivesView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PortfolioActivesView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class HideSnackbarCommand extends ViewCommand<PortfolioActivesView> {

        HideSnackbarCommand() {
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PortfolioActivesView mvpView) {
            mvpView.hideSnackbar();
        }
    }

    public static class ShowRetrySnackbarCommand extends ViewCommand<PortfolioActivesView> {
        public final String message;

        ShowRetrySnackbarCommand(String message) {
            super("showRetrySnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PortfolioActivesView mvpView) {
            mvpView.showRetrySnackbar(message);
        }
    }

    public static class ShowAssetsCommand extends ViewCommand<PortfolioActivesView> {
        public final List<AssetDataV2> items;

        ShowAssetsCommand(List<AssetDataV2> items) {
            super("showAssets", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(PortfolioActivesView mvpView) {
            mvpView.showAssets(items);
        }
    }
}
