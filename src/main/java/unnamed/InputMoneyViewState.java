/*
 * Records every call the top-up screen's presenter makes in a Moxy command queue and forwards it
 * to the attached views. Each interface method wraps its arguments in a nested command, lets that
 * command's strategy update the queue, calls each attached view, then lets the strategy finish.
 * The progress, loaded-data, places and currencies commands use AddToEndSingleStrategy, so they
 * stay queued and are replayed to a view that attaches later. The error, snackbar, retry and
 * confirmation commands use OneExecutionStateStrategy: they are dropped once delivered, or wait in
 * the queue until a view attaches.
 */
package unnamed;

import java.util.List;
import ru.ralvoza.finance.feature.network.model.Currency;
import ru.ralvoza.finance.network.model.InputDataResponse;
import ru.ralvoza.finance.network.model.Place;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of InputMoneyView: each command is kept by its strategy and replayed to views that attach later.
 */
public class InputMoneyViewState extends MvpViewState<InputMoneyView> implements InputMoneyView {

    /**
     * beforeApply must run before the view check because it puts the command in the queue even
     * when no view is attached, so the call is not lost. The early return then skips afterApply,
     * and one-shot commands are removed only in afterApply.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call directly; the queued copy serves only views that attach
        // afterwards.
        for (InputMoneyView view : views) {
            view.showProgress();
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
        for (InputMoneyView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * With no view attached, the error stays queued and is shown once to the first view that
     * attaches. After a delivery, afterApply removes it, so a view that reattaches later does not
     * show it again.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputMoneyView view : views) {
            view.showError(message);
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
        for (InputMoneyView view : views) {
            view.hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The loaded data stays queued after delivery, so a view that reattaches is filled again. A
     * newer call replaces the older queued one.
     */
    @Override
    public void onInputDataLoaded(InputDataResponse inputData) {
        OnInputDataLoadedCommand command = new OnInputDataLoadedCommand(inputData);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputMoneyView view : views) {
            view.onInputDataLoaded(inputData);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPlacesFound(List<Place> places) {
        OnPlacesFoundCommand command = new OnPlacesFoundCommand(places);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputMoneyView view : views) {
            view.onPlacesFound(places);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onCurrenciesFound(List<Currency> currencies) {
        OnCurrenciesFoundCommand command = new OnCurrenciesFoundCommand(currencies);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputMoneyView view : views) {
            view.onCurrenciesFound(currencies);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The retry flag goes to the view unchanged, together with the message. Like the error, this
     * command is shown once and not replayed.
     */
    @Override
    public void showRetry(String message, boolean retry) {
        ShowRetryCommand command = new ShowRetryCommand(message, retry);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputMoneyView view : views) {
            view.showRetry(message, retry);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Opening the confirmation document is one-shot: it reaches the views attached now, or else
     * the first one to attach. A recreated view does not open the document again.
     */
    @Override
    public void openConfirmDocument(long assignmentId, String assignmentText) {
        OpenConfirmDocumentCommand command = new OpenConfirmDocumentCommand(assignmentId, assignmentText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InputMoneyView view : views) {
            view.openConfirmDocument(assignmentId, assignmentText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The constructors are package-private, so only this view state creates commands.
     * AddToEndSingleStrategy removes an earlier queued command of this type and appends the new
     * one, so the queue holds at most one showProgress and one hideProgress. For example, calling
     * show, then hide, then show leaves the queue as [hide, show], so a reattached view ends with
     * the progress visible.
     */
    public static class ShowProgressCommand extends ViewCommand<InputMoneyView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InputMoneyView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<InputMoneyView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InputMoneyView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * The message is kept in the command so that a queued call can be applied later with the same
     * text.
     */
    public static class ShowErrorCommand extends ViewCommand<InputMoneyView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InputMoneyView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class HideSnackbarCommand extends ViewCommand<InputMoneyView> {

        HideSnackbarCommand() {
            super("hideSnackbar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InputMoneyView mvpView) {
            mvpView.hideSnackbar();
        }
    }

    public static class OnInputDataLoadedCommand extends ViewCommand<InputMoneyView> {
        public final InputDataResponse inputData;

        OnInputDataLoadedCommand(InputDataResponse inputData) {
            super("onInputDataLoaded", AddToEndSingleStrategy.class);
            this.inputData = inputData;
        }

        @Override
        public void apply(InputMoneyView mvpView) {
            mvpView.onInputDataLoaded(inputData);
        }
    }

    /**
     * The list is held as given and handed to each view when the command is replayed.
     */
    public static class OnPlacesFoundCommand extends ViewCommand<InputMoneyView> {
        public final List<Place> places;

        OnPlacesFoundCommand(List<Place> places) {
            super("onPlacesFound", AddToEndSingleStrategy.class);
            this.places = places;
        }

        @Override
        public void apply(InputMoneyView mvpView) {
            mvpView.onPlacesFound(places);
        }
    }

    public static class OnCurrenciesFoundCommand extends ViewCommand<InputMoneyView> {
        public final List<Currency> currencies;

        OnCurrenciesFoundCommand(List<Currency> currencies) {
            super("onCurrenciesFound", AddToEndSingleStrategy.class);
            this.currencies = currencies;
        }

        @Override
        public void apply(InputMoneyView mvpView) {
            mvpView.onCurrenciesFound(currencies);
        }
    }

    public static class ShowRetryCommand extends ViewCommand<InputMoneyView> {
        public final String message;
        public final boolean retry;

        ShowRetryCommand(String message, boolean retry) {
            super("showRetry", OneExecutionStateStrategy.class);
            this.message = message;
            this.retry = retry;
        }

        @Override
        public void apply(InputMoneyView mvpView) {
            mvpView.showRetry(message, retry);
        }
    }

    /**
     * Both values are kept so that a view attaching while the command still waits in the queue
     * opens the same document.
     */
    public static class OpenConfirmDocumentCommand extends ViewCommand<InputMoneyView> {
        public final long assignmentId;
        public final String assignmentText;

        OpenConfirmDocumentCommand(long assignmentId, String assignmentText) {
            super("openConfirmDocument", OneExecutionStateStrategy.class);
            this.assignmentId = assignmentId;
            this.assignmentText = assignmentText;
        }

        @Override
        public void apply(InputMoneyView mvpView) {
            mvpView.openConfirmDocument(assignmentId, assignmentText);
        }
    }
}
