/*
 * Moxy view state that sits between the search presenter and its SearchAssetsView screens. Each
 * interface method wraps its call in a command, gives it to the command queue under that command's
 * strategy, calls every attached view, then tells the queue the command ran. Progress, results and
 * hideError stay queued as the latest of their kind, so a view attaching later gets them replayed.
 * Error messages stay queued only until a view has shown them.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of SearchAssetsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class SearchAssetsViewState extends MvpViewState<SearchAssetsView> implements SearchAssetsView {

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // beforeApply queues the command first, even with no view attached, so a view that
        // attaches later still gets it replayed.
        viewCommands.beforeApply(command);
        // With no view the method stops here and skips afterApply, so a one-shot command stays
        // queued for the next view.
        if (hasNotView()) {
            return;
        }
        Iterator<SearchAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        // afterApply lets the strategy act once the views have run the command; the one-shot error
        // commands leave the queue at this point.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // HideProgressCommand is a different kind from ShowProgressCommand, so the queue keeps
        // both, and a late view replays show and then hide in the order they came.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SearchAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAssets(List<Asset> assets) {
        // The command keeps the caller's list as given; a newer showAssets replaces it in the
        // queue.
        ShowAssetsCommand command = new ShowAssetsCommand(assets);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SearchAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAssets(assets);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAuthError(String message) {
        // This error is one-shot: attached views show it now, and with none attached it is held
        // and shown once to the next view that attaches.
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SearchAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // This error is handled the same one-shot way, so a recreated screen does not show a
        // message it has already shown.
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SearchAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideError() {
        // hideError stays queued as the latest of its kind, while a shown error is dropped, so a
        // view attaching afterwards replays only the hide.
        HideErrorCommand command = new HideErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SearchAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideError();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowProgressCommand extends ViewCommand<SearchAssetsView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchAssetsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<SearchAssetsView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchAssetsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowAssetsCommand extends ViewCommand<SearchAssetsView> {
        public final List<Asset> assets;

        ShowAssetsCommand(List<Asset> assets) {
            super("showAssets", AddToEndSingleStrategy.class);
            this.assets = assets;
        }

        @Override
        public void apply(SearchAssetsView mvpView) {
            mvpView.showAssets(assets);
        }
    }

    public static class ShowAuthErrorCommand extends ViewCommand<SearchAssetsView> {
        public final String message;

        ShowAuthErrorCommand(String message) {
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SearchAssetsView mvpView) {
            mvpView.showAuthError(message);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<SearchAssetsView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SearchAssetsView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class HideErrorCommand extends ViewCommand<SearchAssetsView> {

        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchAssetsView mvpView) {
            mvpView.hideError();
        }
    }
}
