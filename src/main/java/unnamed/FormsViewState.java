/*
 * Each FormsView call first records a command object with viewCommands. If views are attached, it
 * then calls the same method on each of them and lets the command's strategy react afterwards.
 * With no view attached it stops after recording, which leaves the command to be replayed when a
 * view attaches.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of FormsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class FormsViewState extends MvpViewState<FormsView> implements FormsView {

    @Override
    public void close() {
        CloseCommand command = new CloseCommand();
        // Recording comes before the no-view check so that a call made while detached is not lost.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FormsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().close();
        }
        // For close, this is where the one-execution strategy drops the command, so a view
        // attached later is not closed again; without this call the command would be replayed.
        viewCommands.afterApply(command);
    }

    public static class CloseCommand extends ViewCommand<FormsView> {

        CloseCommand() {
            // Kept until one view has run it, then removed.
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FormsView view) {
            view.close();
        }
    }

    @Override
    public void showForm() {
        ShowFormCommand command = new ShowFormCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FormsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showForm();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowFormCommand extends ViewCommand<FormsView> {

        ShowFormCommand() {
            // A new showForm removes any earlier one, so at most one is replayed.
            super("showForm", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FormsView view) {
            view.showForm();
        }
    }

    @Override
    public void showError(String message, boolean closeOnConfirm) {
        ShowErrorCommand command = new ShowErrorCommand(message, closeOnConfirm);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FormsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message, closeOnConfirm);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowErrorCommand extends ViewCommand<FormsView> {
        public final String message;
        public final boolean closeOnConfirm;

        ShowErrorCommand(String message, boolean closeOnConfirm) {
            // Same single strategy: only the latest error is replayed to a reattached view, using
            // the message and flag stored in the fields above.
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
            this.closeOnConfirm = closeOnConfirm;
        }

        @Override
        public void apply(FormsView view) {
            view.showError(message, closeOnConfirm);
        }
    }
}
