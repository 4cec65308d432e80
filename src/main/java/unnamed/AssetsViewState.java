/*
 * Every AssetsView call here is forwarded to the attached views through Moxy in the same order:
 * build the command, hand it to the command queue, stop if no view is attached, else call each
 * view and report it applied. Navigation, errors and taps use a one-time strategy, while loading
 * and list calls keep only the latest command of their class.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of AssetsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class AssetsViewState extends MvpViewState<AssetsView> implements AssetsView {

    @Override
    public void openSearch() {
        // beforeApply comes before the no-view check, so a call made while detached is still
        // queued and reaches the view when one attaches.
        OpenSearchCommand command = new OpenSearchCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openSearch();
        }
        // afterApply lets a one-time strategy drop the command once a view has run it, so it isn't
        // repeated on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetsView> iterator = views.iterator();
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
        Iterator<AssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String errorMessage) {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAssets(List<BaseQuoteAssetData> data, boolean hasMore) {
        // The command keeps the same list reference, so a replay shows whatever that list holds at
        // replay time.
        ShowAssetsCommand command = new ShowAssetsCommand(data, hasMore);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAssets(data, hasMore);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRefreshedAssets(List<BaseQuoteAssetData> data) {
        ShowRefreshedAssetsCommand command = new ShowRefreshedAssetsCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRefreshedAssets(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void appendAssets(List<BaseQuoteAssetData> data, boolean hasMore, int page) {
        AppendAssetsCommand command = new AppendAssetsCommand(data, hasMore, page);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().appendAssets(data, hasMore, page);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onAssetClick(BaseQuoteAssetData data, AssetType assetType, String place) {
        OnAssetClickCommand command = new OnAssetClickCommand(data, assetType, place);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onAssetClick(data, assetType, place);
        }
        viewCommands.afterApply(command);
    }

    public static class OpenSearchCommand extends ViewCommand<AssetsView> {

        /**
         * The command runs on the views attached now, or on the next to attach if none is, and is
         * then dropped, so reattaching doesn't open search again.
         */
        OpenSearchCommand() {
            super("openSearch", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AssetsView mvpView) {
            mvpView.openSearch();
        }
    }

    public static class ShowLoadingCommand extends ViewCommand<AssetsView> {

        ShowLoadingCommand() {
            // AddToEndSingleStrategy keeps only the latest command of this class; showLoading and
            // hideLoading are different classes, so both may stay queued and replay in the order
            // they came.
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AssetsView mvpView) {
            mvpView.showLoading();
        }
    }

    public static class HideLoadingCommand extends ViewCommand<AssetsView> {

        HideLoadingCommand() {
            // E.g. showLoading, hideLoading, showLoading leaves hideLoading then showLoading
            // queued, so a replay ends with the loader shown.
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AssetsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public static class ShowErrorCommand extends ViewCommand<AssetsView> {
        public final String errorMessage;

        ShowErrorCommand(String errorMessage) {
            // An error is shown once and not replayed, so a view that attaches again doesn't
            // repeat the message.
            super("showError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(AssetsView mvpView) {
            mvpView.showError(errorMessage);
        }
    }

    public static class ShowAssetsCommand extends ViewCommand<AssetsView> {
        public final List<BaseQuoteAssetData> data;
        public final boolean hasMore;

        ShowAssetsCommand(List<BaseQuoteAssetData> data, boolean hasMore) {
            // Only the latest full list is replayed; an earlier showAssets is dropped when a new
            // one comes.
            super("showAssets", AddToEndSingleStrategy.class);
            this.data = data;
            this.hasMore = hasMore;
        }

        @Override
        public void apply(AssetsView mvpView) {
            mvpView.showAssets(data, hasMore);
        }
    }

    public static class ShowRefreshedAssetsCommand extends ViewCommand<AssetsView> {
        public final List<BaseQuoteAssetData> data;

        ShowRefreshedAssetsCommand(List<BaseQuoteAssetData> data) {
            // A refresh is a separate class from showAssets, so both the last full list and the
            // last refresh replay, in the order they were queued.
            super("showRefreshedAssets", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(AssetsView mvpView) {
            mvpView.showRefreshedAssets(data);
        }
    }

    public static class AppendAssetsCommand extends ViewCommand<AssetsView> {
        public final List<BaseQuoteAssetData> data;
        public final boolean hasMore;
        public final int page;

        AppendAssetsCommand(List<BaseQuoteAssetData> data, boolean hasMore, int page) {
            // Only the last appended page is kept: after pages 2 and 3, a view attaching later
            // replays page 3 alone, on top of whatever showAssets replays.
            super("appendAssets", AddToEndSingleStrategy.class);
            this.data = data;
            this.hasMore = hasMore;
            this.page = page;
        }

        @Override
        public void apply(AssetsView mvpView) {
            mvpView.appendAssets(data, hasMore, page);
        }
    }

    public static class OnAssetClickCommand extends ViewCommand<AssetsView> {
        public final BaseQuoteAssetData data;
        public final AssetType assetType;
        public final String place;

        OnAssetClickCommand(BaseQuoteAssetData data, AssetType assetType, String place) {
            // A tap opens the asset once; replaying it would open the asset again on every attach.
            super("onAssetClick", OneExecutionStateStrategy.class);
            this.data = data;
            this.assetType = assetType;
            this.place = place;
        }

        @Override
        public void apply(AssetsView mvpView) {
            mvpView.onAssetClick(data, assetType, place);
        }
    }
}
