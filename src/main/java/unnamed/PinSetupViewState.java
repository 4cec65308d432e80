/*
 * Forwards PinSetupView's two navigation calls to the attached views through Moxy's command queue.
 * Each call wraps itself in a command, queues it, and returns if no view is attached; otherwise it
 * calls every view and then lets the strategy drop the command.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of PinSetupView: each command is kept by its strategy and replayed to views that attach later.
 */
public class PinSetupViewState extends MvpViewState<PinSetupView> implements PinSetupView {

    @Override
    public void closeScreen() {
        CloseScreenCommand command = new CloseScreenCommand();
        // The command is queued before the view check, so a call made while no view is attached
        // still reaches the next view that attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PinSetupView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().closeScreen();
        }
        // With the one-execution strategy, afterApply removes the command, so a view attaching
        // later doesn't close the screen again.
        viewCommands.afterApply(command);
    }

    @Override
    public void openMainScreen() {
        OpenMainScreenCommand command = new OpenMainScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PinSetupView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openMainScreen();
        }
        viewCommands.afterApply(command);
    }

    public static class CloseScreenCommand extends ViewCommand<PinSetupView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinSetupView view) {
            // The queue uses apply when it replays the command to a view that attaches after the
            // call.
            view.closeScreen();
        }
    }

    public static class OpenMainScreenCommand extends ViewCommand<PinSetupView> {
        OpenMainScreenCommand() {
            super("openMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinSetupView view) {
            view.openMainScreen();
        }
    }
}
