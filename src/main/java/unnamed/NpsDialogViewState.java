/*
 * Queues and forwards the NPS dialog commands through Moxy's view state. Each call becomes a
 * command and passes through the queue's strategy. Only then does it reach the attached views, and
 * when none is attached it is only queued. Every command here uses AddToEndSingleStrategy, so the
 * queue holds at most one copy of each kind, in the order they last arrived, and a dialog that
 * attaches later is replayed from that queue.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state of NpsDialogView: each command is kept by its strategy and replayed to views that attach later.
 */
public class NpsDialogViewState extends MvpViewState<NpsDialogView> implements NpsDialogView {

    /**
     * If no view is attached, the method stops after queuing the command, and the command reaches
     * the next view on attach.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NpsDialogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showProgress and hideProgress are kept as two separate commands, so both can sit in the
     * queue at once. After showProgress then hideProgress, a new view replays show then hide and
     * ends without progress. A later showProgress replaces the earlier one and moves to the end,
     * so progress is shown again.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NpsDialogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The flag travels with the command. showError(true) followed by showError(false) leaves only
     * the false command, so a view that attaches later sees the send-failure form, not the
     * no-network one.
     */
    @Override
    public void showError(boolean isNetworkError) {
        ShowErrorCommand command = new ShowErrorCommand(isNetworkError);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NpsDialogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(isNetworkError);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Like progress, hiding does not remove a queued showError. The later of the two in the queue
     * decides whether a reattached view shows the error.
     */
    @Override
    public void hideError() {
        HideErrorCommand command = new HideErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NpsDialogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSuccess() {
        ShowSuccessCommand command = new ShowSuccessCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NpsDialogView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSuccess();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowProgressCommand extends ViewCommand<NpsDialogView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NpsDialogView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<NpsDialogView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NpsDialogView view) {
            view.hideProgress();
        }
    }

    public static class ShowErrorCommand extends ViewCommand<NpsDialogView> {
        public final boolean isNetworkError;

        ShowErrorCommand(boolean isNetworkError) {
            super("showError", AddToEndSingleStrategy.class);
            this.isNetworkError = isNetworkError;
        }

        @Override
        public void apply(NpsDialogView view) {
            view.showError(isNetworkError);
        }
    }

    public static class HideErrorCommand extends ViewCommand<NpsDialogView> {
        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NpsDialogView view) {
            view.hideError();
        }
    }

    /**
     * The success command stays in the queue after it is applied, so a recreated dialog shows
     * success again. It is replayed in order after any progress or error commands that are still
     * queued.
     */
    public static class ShowSuccessCommand extends ViewCommand<NpsDialogView> {
        ShowSuccessCommand() {
            super("showSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NpsDialogView view) {
            view.showSuccess();
        }
    }
}
