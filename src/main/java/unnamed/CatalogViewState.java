/*
 * Records each CatalogView call as a command object and forwards it to every attached view, so a
 * presenter can call the view before a screen is attached or while it is being recreated. Every
 * method keeps the same order: build the command, pass it to viewCommands.beforeApply, stop if no
 * view is attached, otherwise call each view and then afterApply. The strategy in each command's
 * constructor decides what the queue keeps: AddToEndSingleStrategy keeps the latest command of
 * that class for replay, and OneExecutionStateStrategy keeps a command only until it has been
 * delivered once.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import ru.ralvoza.finance.feature.ideas.domain.IdeaEntity;
import ru.ralvoza.finance.network.model.GlassCaseData;
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of CatalogView: each command is kept by its strategy and replayed to views that attach later.
 */
public class CatalogViewState extends MvpViewState<CatalogView> implements CatalogView {

    /**
     * Navigation is one-shot: with no view attached the command waits in the queue and runs on the
     * next attach, and once delivered it is dropped, so a recreated screen does not open search
     * again.
     */
    @Override
    public void openSearch() {
        OpenSearchCommand command = new OpenSearchCommand();
        // beforeApply runs before the view check so the command is recorded even with no view; the
        // early return then skips afterApply, which is what leaves a one-shot command queued.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Attached views are called directly here; the queued command is used only for replay to
        // views that attach later.
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openSearch();
        }
        // For a one-shot command this removes the entry just delivered; for AddToEndSingle
        // commands it leaves the entry in place for replay.
        viewCommands.afterApply(command);
    }

    /**
     * A new showIdeas command removes any earlier one from the queue, so a reattached view gets
     * only the most recent list rather than each list in turn.
     */
    @Override
    public void showIdeas(List<IdeaEntity> ideas) {
        // The list is stored by reference, so a replay shows its contents as they are at replay
        // time, not as they were at this call.
        ShowIdeasCommand command = new ShowIdeasCommand(ideas);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showIdeas(ideas);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Same replacement rule as showIdeas: only the newest asset list is replayed.
     */
    @Override
    public void showAssets(List<BaseQuoteAssetData> assets) {
        ShowAssetsCommand command = new ShowAssetsCommand(assets);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAssets(assets);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The replayed ids are the last list passed in; earlier calls are dropped from the queue.
     */
    @Override
    public void restoreOpenedIdeas(List<String> openedIdeasIds) {
        RestoreOpenedIdeasCommand command = new RestoreOpenedIdeasCommand(openedIdeasIds);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().restoreOpenedIdeas(openedIdeasIds);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot like openSearch; the list may be null and is passed through as given, with
     * canLoadMore, both captured in the command.
     */
    @Override
    public void openIdeasFeed(List<GlassCaseData> ideas, boolean canLoadMore) {
        OpenIdeasFeedCommand command = new OpenIdeasFeedCommand(ideas, canLoadMore);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openIdeasFeed(ideas, canLoadMore);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replacement is per command class, so showLoading does not remove a queued hideLoading.
     * Example: showLoading then hideLoading leaves [showLoading, hideLoading] and a reattached
     * view ends hidden; a further showLoading removes the first entry and appends, giving
     * [hideLoading, showLoading], so it ends loading.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Kept alongside showLoading in the queue; whichever of the two was called last is replayed
     * last and so decides the final state.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so the queue holds at most one entry for it and a reattached view
     * refreshes its info once.
     */
    @Override
    public void updateInfoView() {
        UpdateInfoViewCommand command = new UpdateInfoViewCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateInfoView();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Not cleared by a later showAssets or showLoading, since those are other classes; a
     * reattached view replays the no-internet state and then whatever came after it, in call
     * order.
     */
    @Override
    public void showNoInternet() {
        ShowNoInternetCommand command = new ShowNoInternetCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showNoInternet();
        }
        viewCommands.afterApply(command);
    }

    /**
     * A separate command class from showLoading, so the queue can hold both and replays them in
     * call order.
     */
    @Override
    public void showLoadingState() {
        ShowLoadingStateCommand command = new ShowLoadingStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoadingState();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only a later showFavoritesError replaces this entry, so after later successful loads a
     * reattached view still replays the error before the commands that followed it.
     */
    @Override
    public void showFavoritesError() {
        ShowFavoritesErrorCommand command = new ShowFavoritesErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showFavoritesError();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot navigation; the asset type is captured so a delayed delivery opens the type chosen
     * at call time.
     */
    @Override
    public void openAssetType(AssetType assetType) {
        OpenAssetTypeCommand command = new OpenAssetTypeCommand(assetType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openAssetType(assetType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot: favourites open once, on the current view or on the next one to attach.
     */
    @Override
    public void openFavoriteAssets() {
        OpenFavoriteAssetsCommand command = new OpenFavoriteAssetsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openFavoriteAssets();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; all three arguments travel in the command, so a delivery after reattach uses the
     * same asset, type and place string.
     */
    @Override
    public void openAssetDetails(BaseQuoteAssetData assetData, AssetType assetType, String place) {
        OpenAssetDetailsCommand command = new OpenAssetDetailsCommand(assetData, assetType, place);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CatalogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openAssetDetails(assetData, assetType, place);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command passes its method name as the tag and its strategy class to ViewCommand; the
     * constructors are package-private, so commands are created only inside this package.
     */
    public static class OpenSearchCommand extends ViewCommand<CatalogView> {

        OpenSearchCommand() {
            super("openSearch", OneExecutionStateStrategy.class);
        }

        /**
         * apply is what the queue calls on replay; it forwards the stored arguments to the same
         * CatalogView method.
         */
        @Override
        public void apply(CatalogView mvpView) {
            mvpView.openSearch();
        }
    }

    public static class ShowIdeasCommand extends ViewCommand<CatalogView> {
        public final List<IdeaEntity> ideas;

        ShowIdeasCommand(List<IdeaEntity> ideas) {
            super("showIdeas", AddToEndSingleStrategy.class);
            this.ideas = ideas;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showIdeas(ideas);
        }
    }

    public static class ShowAssetsCommand extends ViewCommand<CatalogView> {
        public final List<BaseQuoteAssetData> assets;

        ShowAssetsCommand(List<BaseQuoteAssetData> assets) {
            super("showAssets", AddToEndSingleStrategy.class);
            this.assets = assets;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showAssets(assets);
        }
    }

    public static class RestoreOpenedIdeasCommand extends ViewCommand<CatalogView> {
        public final List<String> openedIdeasIds;

        RestoreOpenedIdeasCommand(List<String> openedIdeasIds) {
            super("restoreOpenedIdeas", AddToEndSingleStrategy.class);
            this.openedIdeasIds = openedIdeasIds;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.restoreOpenedIdeas(openedIdeasIds);
        }
    }

    /**
     * Both fields are replayed together, so canLoadMore always matches the list it was sent with.
     */
    public static class OpenIdeasFeedCommand extends ViewCommand<CatalogView> {
        public final List<GlassCaseData> ideas;
        public final boolean canLoadMore;

        OpenIdeasFeedCommand(List<GlassCaseData> ideas, boolean canLoadMore) {
            super("openIdeasFeed", OneExecutionStateStrategy.class);
            this.ideas = ideas;
            this.canLoadMore = canLoadMore;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.openIdeasFeed(ideas, canLoadMore);
        }
    }

    /**
     * Uses AddToEndSingle, unlike the navigation commands, so the loading state is reapplied after
     * a reattach.
     */
    public static class ShowLoadingCommand extends ViewCommand<CatalogView> {

        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showLoading();
        }
    }

    public static class HideLoadingCommand extends ViewCommand<CatalogView> {

        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.hideLoading();
        }
    }

    public static class UpdateInfoViewCommand extends ViewCommand<CatalogView> {

        UpdateInfoViewCommand() {
            super("updateInfoView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.updateInfoView();
        }
    }

    public static class ShowNoInternetCommand extends ViewCommand<CatalogView> {

        ShowNoInternetCommand() {
            super("showNoInternet", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showNoInternet();
        }
    }

    public static class ShowLoadingStateCommand extends ViewCommand<CatalogView> {

        ShowLoadingStateCommand() {
            super("showLoadingState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showLoadingState();
        }
    }

    public static class ShowFavoritesErrorCommand extends ViewCommand<CatalogView> {

        ShowFavoritesErrorCommand() {
            super("showFavoritesError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showFavoritesError();
        }
    }

    public static class OpenAssetTypeCommand extends ViewCommand<CatalogView> {
        public final AssetType assetType;

        OpenAssetTypeCommand(AssetType assetType) {
            super("openAssetType", OneExecutionStateStrategy.class);
            this.assetType = assetType;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.openAssetType(assetType);
        }
    }

    public static class OpenFavoriteAssetsCommand extends ViewCommand<CatalogView> {

        OpenFavoriteAssetsCommand() {
            super("openFavoriteAssets", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.openFavoriteAssets();
        }
    }

    /**
     * Holds the three arguments as final public fields; apply passes them back in the original
     * order.
     */
    public static class OpenAssetDetailsCommand extends ViewCommand<CatalogView> {
        public final BaseQuoteAssetData assetData;
        public final AssetType assetType;
        public final String place;

        OpenAssetDetailsCommand(BaseQuoteAssetData assetData, AssetType assetType, String place) {
            super("openAssetDetails", OneExecutionStateStrategy.class);
            this.assetData = assetData;
            this.assetType = assetType;
            this.place = place;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.openAssetDetails(assetData, assetType, place);
        }
    }
}
