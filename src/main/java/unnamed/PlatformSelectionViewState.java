/*
 * Sits between the caller and the platform selection views: each PlatformSelectionView call
 * becomes a command, goes through Moxy's queue, and is forwarded to every attached view. Each
 * command's strategy decides what a view attaching later receives. The data, error and progress
 * commands keep only their latest instance, while the auth error and the fragment opening are
 * delivered once. With no view attached, calls are only queued.
 */
package unnamed;

import java.util.List;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of PlatformSelectionView: each command is kept by its strategy and replayed to views that attach later.
 */
public class PlatformSelectionViewState extends MvpViewState<PlatformSelectionView> implements PlatformSelectionView {

    @Override
    public void showData(List<PlatformItem> data) {
        // The command holds the same list instance, not a copy, so later changes to that list show
        // up on replay.
        ShowDataCommand command = new ShowDataCommand(data);
        // beforeApply comes before the view check so that a call made with no view attached is
        // still queued and replayed on attach; placed after the return, such calls would be lost.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PlatformSelectionView view : views) {
            view.showData(data);
        }
        // afterApply follows the views' calls; it removes one-execution commands and leaves
        // add-to-end-single ones queued.
        viewCommands.afterApply(command);
    }

    @Override
    public <P> void showError(String message, Function1<? super P, Unit> onRepeatClick) {
        // P is erased here; the command keeps the retry lambda untyped and hands it back
        // unchanged.
        ShowErrorCommand command = new ShowErrorCommand(message, onRepeatClick);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PlatformSelectionView view : views) {
            view.showError(message, onRepeatClick);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAuthError(String message) {
        // This command is queued with the one-execution strategy, not the interface's default, so
        // the message is shown once. Views attaching after it ran don't get it; if no view was
        // attached, the next one gets it and then it is dropped.
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PlatformSelectionView view : views) {
            view.showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideError() {
        // HideErrorCommand is a different class from ShowErrorCommand, so it doesn't replace a
        // queued error. When hideError came after showError, a late view replays both in that
        // order and ends with no error.
        HideErrorCommand command = new HideErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PlatformSelectionView view : views) {
            view.hideError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showToolbarProgress() {
        ShowToolbarProgressCommand command = new ShowToolbarProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PlatformSelectionView view : views) {
            view.showToolbarProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideToolbarProgress() {
        HideToolbarProgressCommand command = new HideToolbarProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PlatformSelectionView view : views) {
            view.hideToolbarProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Show and hide progress are separate classes, and each keeps only its latest call. After
        // showProgress, hideProgress, showProgress, the queue holds hideProgress then
        // showProgress, so a late view ends up showing progress.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PlatformSelectionView view : views) {
            view.showProgress();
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
        for (PlatformSelectionView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openFragment(Fragment fragment) {
        // The fragment is delivered once; a view attaching later, such as a recreated one, doesn't
        // reopen it.
        OpenFragmentCommand command = new OpenFragmentCommand(fragment);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PlatformSelectionView view : views) {
            view.openFragment(fragment);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowDataCommand extends ViewCommand<PlatformSelectionView> {
        public final List<PlatformItem> data;

        ShowDataCommand(List<PlatformItem> data) {
            // Add-to-end-single: a new showData removes the queued one, so only the latest list is
            // replayed.
            super("showData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        /**
         * The queue uses apply when it replays the command to a view that attaches after the call;
         * the live path calls the views directly.
         */
        @Override
        public void apply(PlatformSelectionView mvpView) {
            mvpView.showData(data);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<PlatformSelectionView> {
        public final String message;
        public final Function1<Object, Unit> onRepeatClick;

        /**
         * The unchecked assignment drops P so the lambda fits the Object-typed field.
         */
        @SuppressWarnings("unchecked")
        ShowErrorCommand(String message, Function1 onRepeatClick) {
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
            this.onRepeatClick = onRepeatClick;
        }

        @Override
        public void apply(PlatformSelectionView mvpView) {
            mvpView.showError(message, onRepeatClick);
        }
    }

    public static class ShowAuthErrorCommand extends ViewCommand<PlatformSelectionView> {
        public final String message;

        ShowAuthErrorCommand(String message) {
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PlatformSelectionView mvpView) {
            mvpView.showAuthError(message);
        }
    }

    public static class HideErrorCommand extends ViewCommand<PlatformSelectionView> {

        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlatformSelectionView mvpView) {
            mvpView.hideError();
        }
    }

    public static class ShowToolbarProgressCommand extends ViewCommand<PlatformSelectionView> {

        ShowToolbarProgressCommand() {
            // Toolbar progress is queued apart from showProgress/hideProgress, so on replay a view
            // can receive both kinds of progress.
            super("showToolbarProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlatformSelectionView mvpView) {
            mvpView.showToolbarProgress();
        }
    }

    public static class HideToolbarProgressCommand extends ViewCommand<PlatformSelectionView> {

        HideToolbarProgressCommand() {
            super("hideToolbarProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlatformSelectionView mvpView) {
            mvpView.hideToolbarProgress();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<PlatformSelectionView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlatformSelectionView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<PlatformSelectionView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlatformSelectionView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class OpenFragmentCommand extends ViewCommand<PlatformSelectionView> {
        public final Fragment fragment;

        OpenFragmentCommand(Fragment fragment) {
            // The command keeps the Fragment instance until it is applied and dropped.
            super("openFragment", OneExecutionStateStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(PlatformSelectionView mvpView) {
            mvpView.openFragment(fragment);
        }
    }
}
