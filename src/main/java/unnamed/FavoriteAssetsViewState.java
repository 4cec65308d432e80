/*
 * Presenter calls land here first. Each method wraps its arguments in a command, records it in the
 * inherited viewCommands queue, and calls the same method on each attached view. Assets, updates,
 * error, loading and empty use add-to-end-single, so the newest command of each kind stays queued
 * and is replayed to every view that attaches. Details, search and the snackbar use one-execution:
 * each is delivered once and then leaves the queue, so a view that attaches again does not repeat
 * the navigation or the message.
 */
package unnamed;

import java.util.Iterator;
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of FavoriteAssetsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class FavoriteAssetsViewState extends MvpViewState<FavoriteAssetsView> implements FavoriteAssetsView {

    /**
     * showAssets and updateAssets are separate kinds. After showAssets(A), updateAssets(B) and
     * updateAssets(C), the queue holds A and C, so a new view gets the full list A and then the
     * update C.
     */
    @Override
    public void showAssets(FavoritesData data) {
        ShowAssetsCommand command = new ShowAssetsCommand(data);
        // The command is recorded before the view check, so a call made while no view is attached
        // is kept rather than lost.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FavoriteAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAssets(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateAssets(FavoritesData data) {
        UpdateAssetsCommand command = new UpdateAssetsCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FavoriteAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateAssets(data);
        }
        viewCommands.afterApply(command);
    }

    /**
     * This error carries no text and is add-to-end-single. It stays queued after being shown and
     * is replayed to each view that attaches later.
     */
    @Override
    public void showError() {
        ShowErrorCommand command = new ShowErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FavoriteAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Order decides the outcome on replay. showLoading then hideLoading queues both, so a new view
     * ends with loading hidden. A later showLoading removes its earlier copy and appends itself
     * after hideLoading, so a new view ends with loading shown.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FavoriteAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FavoriteAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand command = new ShowEmptyCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FavoriteAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmpty();
        }
        viewCommands.afterApply(command);
    }

    /**
     * When no view is attached, the command waits in the queue and opens the details once, when a
     * view attaches.
     */
    @Override
    public void openAssetDetails(BaseQuoteAssetData item, AssetType assetType, String favoriteAssetsType) {
        OpenAssetDetailsCommand command = new OpenAssetDetailsCommand(item, assetType, favoriteAssetsType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FavoriteAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openAssetDetails(item, assetType, favoriteAssetsType);
        }
        // afterApply runs only after the views have handled the command; for this one-execution
        // command it removes the command from the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void openSearch() {
        OpenSearchCommand command = new OpenSearchCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FavoriteAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openSearch();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackbar(String errorMessage) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FavoriteAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSnackbar(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The data object itself is kept, not a copy, so a replay shows it as it is when the view
     * attaches.
     */
    public static class ShowAssetsCommand extends ViewCommand<FavoriteAssetsView> {
        public final FavoritesData data;

        ShowAssetsCommand(FavoritesData data) {
            // The string tags the command in the queue. With AddToEndSingleStrategy, an incoming
            // command of the same kind removes the older one.
            super("showAssets", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(FavoriteAssetsView mvpView) {
            mvpView.showAssets(data);
        }
    }

    public static class UpdateAssetsCommand extends ViewCommand<FavoriteAssetsView> {
        public final FavoritesData data;

        UpdateAssetsCommand(FavoritesData data) {
            super("updateAssets", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(FavoriteAssetsView mvpView) {
            mvpView.updateAssets(data);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<FavoriteAssetsView> {

        ShowErrorCommand() {
            super("showError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoriteAssetsView mvpView) {
            mvpView.showError();
        }
    }

    public static class ShowLoadingCommand extends ViewCommand<FavoriteAssetsView> {

        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoriteAssetsView mvpView) {
            mvpView.showLoading();
        }
    }

    public static class HideLoadingCommand extends ViewCommand<FavoriteAssetsView> {

        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoriteAssetsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public static class ShowEmptyCommand extends ViewCommand<FavoriteAssetsView> {

        ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoriteAssetsView mvpView) {
            mvpView.showEmpty();
        }
    }

    public static class OpenAssetDetailsCommand extends ViewCommand<FavoriteAssetsView> {
        public final BaseQuoteAssetData item;
        public final AssetType assetType;
        public final String favoriteAssetsType;

        OpenAssetDetailsCommand(BaseQuoteAssetData item, AssetType assetType, String favoriteAssetsType) {
            // One-execution: once applied to a view, the command is removed, so it is not replayed
            // to the next view that attaches.
            super("openAssetDetails", OneExecutionStateStrategy.class);
            this.item = item;
            this.assetType = assetType;
            this.favoriteAssetsType = favoriteAssetsType;
        }

        @Override
        public void apply(FavoriteAssetsView mvpView) {
            mvpView.openAssetDetails(item, assetType, favoriteAssetsType);
        }
    }

    public static class OpenSearchCommand extends ViewCommand<FavoriteAssetsView> {

        OpenSearchCommand() {
            super("openSearch", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoriteAssetsView mvpView) {
            mvpView.openSearch();
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<FavoriteAssetsView> {
        public final String errorMessage;

        ShowSnackbarCommand(String errorMessage) {
            // The snackbar text is kept so that a message sent while no view is attached appears
            // once on attach.
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(FavoriteAssetsView mvpView) {
            mvpView.showSnackbar(errorMessage);
        }
    }
}
