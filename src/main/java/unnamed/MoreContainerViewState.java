/*
 * Forwards the presenter's showForm call to every attached More tab view through Moxy's command
 * queue, so a call made while no view is attached is handed to the command's strategy instead of
 * being dropped.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of MoreContainerView: each command is kept by its strategy and replayed to views that attach later.
 */
public class MoreContainerViewState extends MvpViewState<MoreContainerView> implements MoreContainerView {

    @Override
    public void showForm() {
        ShowFormCommand command = new ShowFormCommand();
        // The command is given to the queue before the no-view check, so a call with no view
        // attached can still reach a view that attaches later.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<MoreContainerView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showForm();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowFormCommand extends ViewCommand<MoreContainerView> {
        ShowFormCommand() {
            super("showForm", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoreContainerView view) {
            view.showForm();
        }
    }
}
