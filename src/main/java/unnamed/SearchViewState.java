/*
 * Moxy view state for PlatformSearchView: each call becomes a command queued by its strategy and
 * is then run on every attached view. Search results stay queued as the latest list, so a
 * recreated view shows them again. Opening a fragment is one-shot, done once by the first view
 * present.
 */
package unnamed;

import java.util.List;
import androidx.fragment.app.Fragment;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of PlatformSearchView: each command is kept by its strategy and replayed to views that attach later.
 */
public class SearchViewState extends MvpViewState<PlatformSearchView> implements PlatformSearchView {

    @Override
    public void showResults(List<PlatformItem> data) {
        ShowResultsCommand command = new ShowResultsCommand(data);
        // The command is queued before the view check, so results sent while no view is attached
        // wait for the next one.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PlatformSearchView view : views) {
            view.showResults(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openFragment(Fragment fragment) {
        // The command holds the fragment instance itself; with no view attached it stays queued,
        // and the first view to attach opens it once.
        OpenFragmentCommand command = new OpenFragmentCommand(fragment);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PlatformSearchView view : views) {
            view.openFragment(fragment);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowResultsCommand extends ViewCommand<PlatformSearchView> {
        public final List<PlatformItem> data;

        ShowResultsCommand(List<PlatformItem> data) {
            super("showResults", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(PlatformSearchView mvpView) {
            mvpView.showResults(data);
        }
    }

    public static class OpenFragmentCommand extends ViewCommand<PlatformSearchView> {
        public final Fragment fragment;

        OpenFragmentCommand(Fragment fragment) {
            super("openFragment", OneExecutionStateStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(PlatformSearchView mvpView) {
            mvpView.openFragment(fragment);
        }
    }
}
