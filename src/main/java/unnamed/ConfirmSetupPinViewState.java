/*
 * Every ConfirmSetupPinView call becomes a command object that goes through the shared
 * viewCommands queue. It is forwarded to each view in views and then reported back to the queue.
 * The queue's strategy decides what is kept. Finishing, errors, closing and opening fingerprint
 * setup run once. The progress calls keep only their latest instance of each kind. While no view
 * is attached, nothing is forwarded and the command simply waits in the queue.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ConfirmSetupPinView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ConfirmSetupPinViewState extends MvpViewState<ConfirmSetupPinView> implements ConfirmSetupPinView {

    @Override
    public void finishSetup() {
        FinishSetupCommand command = new FinishSetupCommand();
        // beforeApply lets the strategy record the command before any view runs it, so a call made
        // while no view is attached is still kept.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a one-shot command stays queued. The queue drops it
        // only after it has been applied to a view that attaches later.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same call, in the order views iterates them.
        Iterator<ConfirmSetupPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().finishSetup();
        }
        // afterApply runs once all attached views have the call. For OneExecutionStateStrategy
        // this removes the command, so a view that attaches later does not see it again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // The message is stored on the command so a deferred run delivers the same text.
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ConfirmSetupPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void close() {
        CloseCommand command = new CloseCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ConfirmSetupPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().close();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ConfirmSetupPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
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
        Iterator<ConfirmSetupPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openFingerprintSetup(String pin, boolean onStart) {
        // Both arguments are captured on the command, so a run deferred until a view attaches gets
        // the same pin and flag.
        OpenFingerprintSetupCommand command = new OpenFingerprintSetupCommand(pin, onStart);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ConfirmSetupPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openFingerprintSetup(pin, onStart);
        }
        viewCommands.afterApply(command);
    }

    public static class FinishSetupCommand extends ViewCommand<ConfirmSetupPinView> {
        FinishSetupCommand() {
            // The string is the command's tag. With OneExecutionStateStrategy, finishing is
            // applied once and is not replayed to views that attach afterwards.
            super("finishSetup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmSetupPinView view) {
            view.finishSetup();
        }
    }

    public static class ShowErrorCommand extends ViewCommand<ConfirmSetupPinView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfirmSetupPinView view) {
            view.showError(message);
        }
    }

    public static class CloseCommand extends ViewCommand<ConfirmSetupPinView> {
        CloseCommand() {
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmSetupPinView view) {
            view.close();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<ConfirmSetupPinView> {
        ShowProgressCommand() {
            // AddToEndSingleStrategy removes an earlier ShowProgressCommand, appends this one and
            // keeps it after applying. For example, showProgress then hideProgress leaves
            // [ShowProgress, HideProgress], so a reattached view ends hidden. Another showProgress
            // gives [HideProgress, ShowProgress], and the view ends shown.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmSetupPinView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<ConfirmSetupPinView> {
        HideProgressCommand() {
            // A different class from ShowProgressCommand, so it never replaces it; the later of
            // the two in the queue decides what a replay shows.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmSetupPinView view) {
            view.hideProgress();
        }
    }

    public static class OpenFingerprintSetupCommand extends ViewCommand<ConfirmSetupPinView> {
        public final String pin;
        public final boolean onStart;

        OpenFingerprintSetupCommand(String pin, boolean onStart) {
            // One-shot like the other navigation commands; the pin field stays in the queue only
            // until a view has applied it.
            super("openFingerprintSetup", OneExecutionStateStrategy.class);
            this.pin = pin;
            this.onStart = onStart;
        }

        @Override
        public void apply(ConfirmSetupPinView view) {
            view.openFingerprintSetup(pin, onStart);
        }
    }
}
