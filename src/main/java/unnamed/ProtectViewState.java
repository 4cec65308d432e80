/*
 * Queues the protection screen's two ending calls and forwards them to every attached view. Each
 * method queues its command through beforeApply before checking for views, so a call made while
 * detached waits for the next attach. Both commands use OneExecutionStateStrategy: each one runs
 * once and is then dropped.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ProtectView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ProtectViewState extends MvpViewState<ProtectView> implements ProtectView {

    @Override
    public void openMain() {
        OpenMainCommand command = new OpenMainCommand();
        // Queued before the view check, so opening the main screen is not lost while the screen is
        // detached.
        viewCommands.beforeApply(command);
        // Skipping afterApply leaves the command queued until a view attaches and runs it.
        if (hasNotView()) {
            return;
        }
        Iterator<ProtectView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openMain();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void closeScreen() {
        CloseScreenCommand command = new CloseScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProtectView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().closeScreen();
        }
        viewCommands.afterApply(command);
    }

    public static class OpenMainCommand extends ViewCommand<ProtectView> {
        OpenMainCommand() {
            // With OneExecutionStateStrategy the command leaves the queue after it has run on a
            // view.
            super("openMain", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProtectView view) {
            view.openMain();
        }
    }

    public static class CloseScreenCommand extends ViewCommand<ProtectView> {
        CloseScreenCommand() {
            // One-execution like openMain: closing is delivered once, now or at the next attach.
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProtectView view) {
            view.closeScreen();
        }
    }
}
