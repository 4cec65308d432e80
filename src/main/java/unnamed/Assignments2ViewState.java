/*
 * Implements the assignment list's view by queueing each call as a Moxy command and forwarding it
 * to every attached view. Each method lets its command's strategy update the queue and stops early
 * when no view is attached, so the command waits for one. Otherwise it calls each view through an
 * iterator and then lets the strategy finish. Alerts and snackbars are OneExecutionStateStrategy
 * commands and run once. List data, progress, empty state and snackbar dismissal use
 * AddToEndSingleStrategy and are replayed, the latest of each class, to views that attach later.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of Assignments2View: each command is kept by its strategy and replayed to views that attach later.
 */
public class Assignments2ViewState extends MvpViewState<Assignments2View> implements Assignments2View {

    /**
     * One-shot: after it has run, afterApply drops the alert from the queue, so a reattached view
     * does not show it again.
     */
    @Override
    public void showAlert(String message) {
        ShowAlertCommand command = new ShowAlertCommand(message);
        viewCommands.beforeApply(command);
        // Returning before afterApply keeps a one-shot command queued until a view attaches and
        // runs it.
        if (hasNotView()) {
            return;
        }
        // Walks the attached views with an explicit iterator and gives each one the call.
        Iterator<Assignments2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAlert(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Dismissal is kept for replay while showSnackbar is one-shot. Once a snackbar has run, later
     * attaches replay only the queued dismissal.
     */
    @Override
    public void dismissSnackbar() {
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Assignments2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().dismissSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Like showAlert, the snackbar command is removed from the queue after it has run on a view.
     */
    @Override
    public void showSnackbar(String message) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Assignments2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * HideProgressCommand is a different class from SetProgressVisibleCommand, so neither removes
     * the other from the queue.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Assignments2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the latest ShowAssignmentsCommand is kept. A reattached view gets just the last result
     * with its clear flag and type, not the earlier calls.
     */
    @Override
    public void showAssignments(AssignmentsResult result, boolean clear, int type) {
        ShowAssignmentsCommand command = new ShowAssignmentsCommand(result, clear, type);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Assignments2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAssignments(result, clear, type);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Both progress commands stay queued, so replay order decides the outcome. For example,
     * setProgressVisible(true) followed by hideProgress() replays as shown, then hidden.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Assignments2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setProgressVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The latest empty flag and list kind are replayed together.
     */
    @Override
    public void showEmptyState(boolean isEmpty, TypeAssignmentsEnum typeAssignmentsEnum) {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand(isEmpty, typeAssignmentsEnum);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Assignments2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyState(isEmpty, typeAssignmentsEnum);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowAlertCommand extends ViewCommand<Assignments2View> {
        public final String message;

        ShowAlertCommand(String message) {
            super("showAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(Assignments2View mvpView) {
            mvpView.showAlert(message);
        }
    }

    public static class DismissSnackbarCommand extends ViewCommand<Assignments2View> {

        DismissSnackbarCommand() {
            super("dismissSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Assignments2View mvpView) {
            mvpView.dismissSnackbar();
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<Assignments2View> {
        public final String message;

        ShowSnackbarCommand(String message) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(Assignments2View mvpView) {
            mvpView.showSnackbar(message);
        }
    }

    public static class HideProgressCommand extends ViewCommand<Assignments2View> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Assignments2View mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * result is held by reference, so it replays in whatever state that object is in when a view
     * attaches.
     */
    public static class ShowAssignmentsCommand extends ViewCommand<Assignments2View> {
        public final AssignmentsResult result;
        public final boolean clear;
        public final int type;

        ShowAssignmentsCommand(AssignmentsResult result, boolean clear, int type) {
            super("showAssignments", AddToEndSingleStrategy.class);
            this.result = result;
            this.clear = clear;
            this.type = type;
        }

        @Override
        public void apply(Assignments2View mvpView) {
            mvpView.showAssignments(result, clear, type);
        }
    }

    public static class SetProgressVisibleCommand extends ViewCommand<Assignments2View> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(Assignments2View mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }

    public static class ShowEmptyStateCommand extends ViewCommand<Assignments2View> {
        public final boolean isEmpty;
        public final TypeAssignmentsEnum typeAssignmentsEnum;

        ShowEmptyStateCommand(boolean isEmpty, TypeAssignmentsEnum typeAssignmentsEnum) {
            super("showEmptyState", AddToEndSingleStrategy.class);
            this.isEmpty = isEmpty;
            this.typeAssignmentsEnum = typeAssignmentsEnum;
        }

        @Override
        public void apply(Assignments2View mvpView) {
            mvpView.showEmptyState(isEmpty, typeAssignmentsEnum);
        }
    }
}
