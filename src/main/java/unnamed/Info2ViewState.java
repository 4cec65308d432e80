/*
 * Mirrors every Info2View call as a command, forwards it to each attached view and queues it by
 * its strategy. Each method builds the command and queues it before checking for views, so calls
 * made while the screen is detached are replayed on attach. Only showErrorDialog is one-shot; the
 * rest stay queued.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of Info2View: each command is kept by its strategy and replayed to views that attach later.
 */
public class Info2ViewState extends MvpViewState<Info2View> implements Info2View {

    /**
     * With AddToEndSingle a new disclaimer replaces the queued one, so a view attaching later sees
     * only the latest text.
     */
    @Override
    public void showDisclaimer(String text) {
        ShowDisclaimerCommand command = new ShowDisclaimerCommand(text);
        // Queued even if no view is attached yet.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Info2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDisclaimer(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * OneExecution: the dialog appears once, now or on the next attach, and is not raised again
     * after rotation.
     */
    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Info2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorDialog(message);
        }
        // Reached only after a view got the call; a one-shot command leaves the queue here.
        viewCommands.afterApply(command);
    }

    /**
     * Hide and show are separate command classes. AddToEndSingle removes only a queued command of
     * its own class, so the pair stays queued in call order. Calling showSnackbar("x") then
     * hideSnackbar gives [ShowSnackbar, HideSnackbar], and the replay ends with the snackbar
     * hidden.
     */
    @Override
    public void hideSnackbar() {
        HideSnackbarCommand command = new HideSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Info2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackbar(String message) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Info2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Calling showProgress, hideProgress, showProgress leaves [HideProgress, ShowProgress], so a
     * view attaching later ends with the spinner shown. The last call wins because it is queued
     * last.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<Info2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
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
        Iterator<Info2View> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The text is kept for replay until another showDisclaimer replaces it.
     */
    public static class ShowDisclaimerCommand extends ViewCommand<Info2View> {
        public final String text;

        ShowDisclaimerCommand(String text) {
            super("showDisclaimer", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(Info2View view) {
            view.showDisclaimer(text);
        }
    }

    /**
     * Its message is discarded once a view has shown it.
     */
    public static class ShowErrorDialogCommand extends ViewCommand<Info2View> {
        public final String message;

        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(Info2View view) {
            view.showErrorDialog(message);
        }
    }

    public static class HideSnackbarCommand extends ViewCommand<Info2View> {
        HideSnackbarCommand() {
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Info2View view) {
            view.hideSnackbar();
        }
    }

    /**
     * Replacing this command drops the older message, so replay shows only the latest snackbar
     * text.
     */
    public static class ShowSnackbarCommand extends ViewCommand<Info2View> {
        public final String message;

        ShowSnackbarCommand(String message) {
            super("showSnackbar", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(Info2View view) {
            view.showSnackbar(message);
        }
    }

    public static class HideProgressCommand extends ViewCommand<Info2View> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Info2View view) {
            view.hideProgress();
        }
    }

    /**
     * Carries no data; only its position in the queue matters.
     */
    public static class ShowProgressCommand extends ViewCommand<Info2View> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Info2View view) {
            view.showProgress();
        }
    }
}
