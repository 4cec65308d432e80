/*
 * Queues and forwards the notes-details screen commands through Moxy's view state. Each interface
 * call wraps its arguments in a command, lets the command queue apply that command's strategy,
 * then calls the same method on every attached view. Views that attach later are replayed from the
 * queue, so the header and snackbar state outlive view recreation, while the error dialog is
 * delivered only once.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of NotesDetailsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class NotesDetailsViewState extends MvpViewState<NotesDetailsView> implements NotesDetailsView {

    /**
     * beforeApply runs before the view check, so the command is queued even when no view is
     * attached. In that case the method returns without calling afterApply, and the command waits
     * in the queue for the next view to attach.
     */
    @Override
    public void setHeader(String title, String subtitle, String date) {
        SetHeaderCommand command = new SetHeaderCommand(title, subtitle, date);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setHeader(title, subtitle, date);
        }
        viewCommands.afterApply(command);
    }

    /**
     * With no view attached, the dialog command stays queued until the first view attaches and
     * receives it. OneExecutionStateStrategy then removes it, so later reattaches do not show the
     * dialog again.
     */
    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorDialog(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetrySnackbar(String message) {
        ShowRetrySnackbarCommand command = new ShowRetrySnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRetrySnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideSnackbar() {
        HideSnackbarCommand command = new HideSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the latest header: a new setHeader removes the earlier one
     * before it is appended.
     */
    public static class SetHeaderCommand extends ViewCommand<NotesDetailsView> {
        public final String title;
        public final String subtitle;
        public final String date;

        SetHeaderCommand(String title, String subtitle, String date) {
            super("setHeader", AddToEndSingleStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.date = date;
        }

        @Override
        public void apply(NotesDetailsView mvpView) {
            mvpView.setHeader(title, subtitle, date);
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<NotesDetailsView> {
        public final String message;

        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NotesDetailsView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public static class ShowRetrySnackbarCommand extends ViewCommand<NotesDetailsView> {
        public final String message;

        ShowRetrySnackbarCommand(String message) {
            super("showRetrySnackbar", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NotesDetailsView mvpView) {
            mvpView.showRetrySnackbar(message);
        }
    }

    /**
     * Show and hide are separate commands, and each keeps only its own latest copy, so replay
     * order decides the result. After showRetrySnackbar then hideSnackbar, a reattached view
     * replays show then hide and ends hidden. A further showRetrySnackbar drops the old show and
     * is appended after the hide, so the snackbar reappears.
     */
    public static class HideSnackbarCommand extends ViewCommand<NotesDetailsView> {
        HideSnackbarCommand() {
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotesDetailsView mvpView) {
            mvpView.hideSnackbar();
        }
    }
}
