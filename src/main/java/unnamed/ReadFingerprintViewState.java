/*
 * Relays the fingerprint dialog's single result from its presenter to the dialog, queueing it
 * while no dialog is attached.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ReadFingerprintView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ReadFingerprintViewState extends MvpViewState<ReadFingerprintView> implements ReadFingerprintView {

    @Override
    public void onAuthenticated() {
        // The command runs once: beforeApply queues it, and if no dialog is attached the method
        // returns early so the command runs when a dialog attaches. afterApply then removes it, so
        // a recreated dialog is not told twice.
        OnAuthenticatedCommand command = new OnAuthenticatedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ReadFingerprintView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onAuthenticated();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries no data; apply just calls onAuthenticated on one view.
     */
    public static class OnAuthenticatedCommand extends ViewCommand<ReadFingerprintView> {
        OnAuthenticatedCommand() {
            super("onAuthenticated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReadFingerprintView view) {
            view.onAuthenticated();
        }
    }
}
