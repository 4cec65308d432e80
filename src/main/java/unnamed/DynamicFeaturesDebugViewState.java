/*
 * Forwards DynamicFeaturesDebugView calls to the attached views and records each as a command
 * whose strategy decides whether a view that attaches later gets it again. Both methods follow the
 * same steps: build the command, record it, stop if no view is attached, call every view, then
 * finish the command.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of DynamicFeaturesDebugView: each command is kept by its strategy and replayed to views that attach later.
 */
public class DynamicFeaturesDebugViewState extends MvpViewState<DynamicFeaturesDebugView> implements DynamicFeaturesDebugView {

    @Override
    public void setLoading(boolean isLoading) {
        SetLoadingCommand command = new SetLoadingCommand(isLoading);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DynamicFeaturesDebugView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setLoading(isLoading);
        }
        viewCommands.afterApply(command);
    }

    public static class SetLoadingCommand extends ViewCommand<DynamicFeaturesDebugView> {
        public final boolean isLoading;

        SetLoadingCommand(boolean isLoading) {
            // The loading flag is kept as its newest value only: setLoading(true) then
            // setLoading(false) replays just false.
            super("setLoading", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(DynamicFeaturesDebugView view) {
            view.setLoading(isLoading);
        }
    }

    @Override
    public void showError(String error, int errorMode) {
        ShowErrorCommand command = new ShowErrorCommand(error, errorMode);
        viewCommands.beforeApply(command);
        // An error raised with no view attached waits here until one attaches, and is then shown
        // once.
        if (hasNotView()) {
            return;
        }
        Iterator<DynamicFeaturesDebugView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(error, errorMode);
        }
        // For this one-execution command, this step drops it once the views have it, so a shown
        // error is not shown again to a view that attaches later.
        viewCommands.afterApply(command);
    }

    public static class ShowErrorCommand extends ViewCommand<DynamicFeaturesDebugView> {
        public final String error;
        public final int errorMode;

        ShowErrorCommand(String error, int errorMode) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorMode = errorMode;
        }

        @Override
        public void apply(DynamicFeaturesDebugView view) {
            view.showError(error, errorMode);
        }
    }
}
