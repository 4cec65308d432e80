/*
 * Each view call wraps its arguments in a command, hands it to viewCommands.beforeApply so the
 * queue records it under its strategy, and stops there when no view is attached; otherwise it
 * calls every attached view and then afterApply. The strategies decide what a later view is
 * replayed. AddToEndSingleStrategy keeps only the latest command of a kind. AddToEndStrategy keeps
 * every one. OneExecutionStateStrategy drops a command once a view has run it.
 */
package ru.ralvoza.finance.feature.catalogSearch.presentation;

import java.util.Iterator;
import unnamed.AssetItem;
import unnamed.AssetType;
import unnamed.AssetsPage;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of AssetSearchView: each command is kept by its strategy and replayed to views that attach later.
 */
public class AssetSearchViewState extends MvpViewState<AssetSearchView> implements AssetSearchView {

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // The command is queued first, so it is recorded even when no view is attached.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, the step where a strategy may drop a command once views
        // have run it.
        if (hasNotView()) {
            return;
        }
        // Attached views are called directly; the queued command only serves later replays.
        Iterator<AssetSearchView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Show and hide are kept once each and reordered on every call: after show, hide, show the
        // queue holds hide then show, so a view that attaches ends up showing progress.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetSearchView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetSearchView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyState();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addAssets(AssetsPage assets) {
        // Every page is kept, so a view that attaches after two pages were added is replayed
        // addAssets twice, in order.
        AddAssetsCommand command = new AddAssetsCommand(assets);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetSearchView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().addAssets(assets);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAssets(AssetsPage assets) {
        // Each new setAssets replaces the earlier one in the queue.
        SetAssetsCommand command = new SetAssetsCommand(assets);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetSearchView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setAssets(assets);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // The error runs once, either on the attached view or, if none is attached, on the next
        // view to attach. It is then dropped, so a recreated screen does not show it again.
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetSearchView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openAsset(AssetItem data, AssetType type, String place) {
        // For the same reason the asset opens only once and is not reopened when a view attaches
        // again.
        OpenAssetCommand command = new OpenAssetCommand(data, type, place);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AssetSearchView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openAsset(data, type, place);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowProgressCommand extends ViewCommand<AssetSearchView> {

        ShowProgressCommand() {
            // The first argument names the command, the second is the strategy class the queue
            // applies to it.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AssetSearchView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<AssetSearchView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AssetSearchView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowEmptyStateCommand extends ViewCommand<AssetSearchView> {

        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AssetSearchView mvpView) {
            mvpView.showEmptyState();
        }
    }

    public static class AddAssetsCommand extends ViewCommand<AssetSearchView> {
        /**
         * The argument is kept in the command so the queue can replay it to a view that attaches
         * later.
         */
        public final AssetsPage assets;

        AddAssetsCommand(AssetsPage assets) {
            super("addAssets", AddToEndStrategy.class);
            this.assets = assets;
        }

        @Override
        public void apply(AssetSearchView mvpView) {
            mvpView.addAssets(assets);
        }
    }

    public static class SetAssetsCommand extends ViewCommand<AssetSearchView> {
        public final AssetsPage assets;

        SetAssetsCommand(AssetsPage assets) {
            super("setAssets", AddToEndSingleStrategy.class);
            this.assets = assets;
        }

        @Override
        public void apply(AssetSearchView mvpView) {
            mvpView.setAssets(assets);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<AssetSearchView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AssetSearchView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class OpenAssetCommand extends ViewCommand<AssetSearchView> {
        public final AssetItem data;
        public final AssetType type;
        public final String place;

        OpenAssetCommand(AssetItem data, AssetType type, String place) {
            super("openAsset", OneExecutionStateStrategy.class);
            this.data = data;
            this.type = type;
            this.place = place;
        }

        @Override
        public void apply(AssetSearchView mvpView) {
            mvpView.openAsset(data, type, place);
        }
    }
}
