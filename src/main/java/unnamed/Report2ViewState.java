/*
 * Records each Report2View call as a command, hands it to Moxy's command queue and forwards it to
 * every view attached at that moment, so a view that attaches later can be brought up to date from
 * the queue. Every method follows the same order: build the command, let viewCommands.beforeApply
 * place it by its strategy, stop there when no view is attached, otherwise call each view, then
 * viewCommands.afterApply. The nested command classes hold the call's arguments so the queue can
 * replay them later through apply.
 */
package unnamed;

import java.util.Iterator;
import java.io.File;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of Report2View: each command is kept by its strategy and replayed to views that attach later.
 */
public class Report2ViewState extends MvpViewState<Report2View> implements Report2View {

    /**
     * showError runs once. If no view is attached, the command waits in the queue and goes to the
     * next view that attaches, after which OneExecutionStateStrategy drops it in afterApply.
     */
    @Override
    public void showError(String text) {
        ShowErrorCommand command = new ShowErrorCommand(text);
        viewCommands.beforeApply(command);
        // Returning before afterApply keeps the command queued, so a one-run command such as
        // showError is still delivered once, to the next view that attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<Report2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissSnackbar() {
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Report2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().dismissSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showSnackbarWithAction runs once but dismissSnackbar is kept. If a snackbar is shown and
     * then dismissed while a view is attached, only the dismiss stays queued and replays to each
     * later view. objectId goes back to the view unchanged.
     */
    @Override
    public void showSnackbarWithAction(String text, int objectId) {
        ShowSnackbarWithActionCommand command = new ShowSnackbarWithActionCommand(text, objectId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Report2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSnackbarWithAction(text, objectId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Under AddToEndSingleStrategy each call replaces the earlier queued showDocument, so a view
     * attaching later gets only the newest file and signable flag. The command holds the File
     * reference and does not read the file.
     */
    @Override
    public void showDocument(File file, boolean signable) {
        ShowDocumentCommand command = new ShowDocumentCommand(file, signable);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Report2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDocument(file, signable);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showProgress and hideProgress are separate commands, so each one replaces only its own
     * earlier copy. After show, hide, show, the queue holds hide then show, and a view attaching
     * later ends with progress visible.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Report2View> iterator = views.iterator();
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
        Iterator<Report2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowErrorCommand extends ViewCommand<Report2View> {
        public final String text;

        ShowErrorCommand(String text) {
            super("showError", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(Report2View mvpView) {
            mvpView.showError(text);
        }
    }

    public static class DismissSnackbarCommand extends ViewCommand<Report2View> {

        DismissSnackbarCommand() {
            super("dismissSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Report2View mvpView) {
            mvpView.dismissSnackbar();
        }
    }

    public static class ShowSnackbarWithActionCommand extends ViewCommand<Report2View> {
        public final String text;
        public final int objectId;

        ShowSnackbarWithActionCommand(String text, int objectId) {
            super("showSnackbarWithAction", OneExecutionStateStrategy.class);
            this.text = text;
            this.objectId = objectId;
        }

        @Override
        public void apply(Report2View mvpView) {
            mvpView.showSnackbarWithAction(text, objectId);
        }
    }

    public static class ShowDocumentCommand extends ViewCommand<Report2View> {
        public final File file;
        public final boolean signable;

        ShowDocumentCommand(File file, boolean signable) {
            super("showDocument", AddToEndSingleStrategy.class);
            this.file = file;
            this.signable = signable;
        }

        @Override
        public void apply(Report2View mvpView) {
            mvpView.showDocument(file, signable);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<Report2View> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Report2View mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<Report2View> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Report2View mvpView) {
            mvpView.hideProgress();
        }
    }
}
