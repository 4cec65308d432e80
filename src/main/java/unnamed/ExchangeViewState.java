/*
 * Relays each ExchangeView call from the presenter to the attached views and records it as a Moxy
 * command, so a view that attaches later can be brought up to date. Each override builds a
 * command, hands it to viewCommands.beforeApply, returns if no view is attached, otherwise calls
 * the same method on every attached view and then calls afterApply. The nested command classes
 * carry the call's arguments, plus a tag and a strategy that decide how long the command stays
 * queued. The two progress commands share one tag, so only the latest of show or hide is kept; all
 * others run once.
 */
package unnamed;

import java.util.List;
import java.util.ArrayList;
import ru.ralvoza.finance.network.model.PifTargetItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ExchangeView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ExchangeViewState extends MvpViewState<ExchangeView> implements ExchangeView {

    @Override
    public void clearState() {
        ClearStateCommand command = new ClearStateCommand();
        // beforeApply comes before the view check, so the command is queued even while no view is
        // attached and is replayed when one attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            // Returning here skips afterApply, so a one-execution command stays queued until a
            // view attaches and receives it.
            return;
        }
        for (ExchangeView view : views) {
            view.clearState();
        }
        // afterApply runs only after every attached view has been called; for a one-execution
        // command it removes the command from the queue, so it is never replayed.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExchangeView view : views) {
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
        for (ExchangeView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showExchangeTypes(String disclaimerText) {
        ShowExchangeTypesCommand command = new ShowExchangeTypesCommand(disclaimerText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExchangeView view : views) {
            view.showExchangeTypes(disclaimerText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAuthError(String message) {
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExchangeView view : views) {
            view.showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message, int action) {
        ShowErrorCommand command = new ShowErrorCommand(message, action);
        // Both arguments are stored in the command, so a view attaching later receives the same
        // message and action code.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExchangeView view : views) {
            view.showError(message, action);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoadedPif(ArrayList<PifTargetItem> items) {
        ShowLoadedPifCommand command = new ShowLoadedPifCommand(items);
        // The list reference is stored as passed, so a later replay delivers the same list object,
        // including any changes made to it meanwhile.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExchangeView view : views) {
            view.showLoadedPif(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBuySuccess(long pifDocumentId) {
        ShowBuySuccessCommand command = new ShowBuySuccessCommand(pifDocumentId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExchangeView view : views) {
            view.showBuySuccess(pifDocumentId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBuyError(String message) {
        ShowBuyErrorCommand command = new ShowBuyErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExchangeView view : views) {
            view.showBuyError(message);
        }
        viewCommands.afterApply(command);
    }

    public static class ClearStateCommand extends ViewCommand<ExchangeView> {

        ClearStateCommand() {
            // With one-execution strategy, a view that attaches later gets clearState only if no
            // view was attached when it was called.
            super("clearState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExchangeView mvpView) {
            mvpView.clearState();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<ExchangeView> {

        ShowProgressCommand() {
            // The tag "Progress" is shared with HideProgressCommand, and AddToEndSingleStrategy
            // drops any queued command with that tag before adding this one. For example,
            // showProgress then hideProgress leaves only the hide in the queue, so a reattached
            // view does not show a stale spinner.
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExchangeView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<ExchangeView> {

        HideProgressCommand() {
            // Same tag as ShowProgressCommand, so this command replaces a queued show and the last
            // progress state wins.
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExchangeView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowExchangeTypesCommand extends ViewCommand<ExchangeView> {
        public final String disclaimerText;


        ShowExchangeTypesCommand(String disclaimerText) {
            // Queued under its own tag, so it is independent of the progress commands and is
            // delivered once.
            super("showExchangeTypes", OneExecutionStateStrategy.class);
            this.disclaimerText = disclaimerText;
        }

        @Override
        public void apply(ExchangeView mvpView) {
            mvpView.showExchangeTypes(disclaimerText);
        }
    }

    public static class ShowAuthErrorCommand extends ViewCommand<ExchangeView> {
        public final String message;


        ShowAuthErrorCommand(String message) {
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ExchangeView mvpView) {
            mvpView.showAuthError(message);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<ExchangeView> {
        public final String message;
        /**
         * The action code is passed to the view unchanged; this class gives it no meaning.
         */
        public final int action;


        ShowErrorCommand(String message, int action) {
            // One-execution strategy means a repeated error is delivered once per call and is not
            // replayed after rotation once shown.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.action = action;
        }

        @Override
        public void apply(ExchangeView mvpView) {
            mvpView.showError(message, action);
        }
    }

    public static class ShowLoadedPifCommand extends ViewCommand<ExchangeView> {
        public final ArrayList<PifTargetItem> items;


        ShowLoadedPifCommand(ArrayList<PifTargetItem> items) {
            super("showLoadedPif", OneExecutionStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ExchangeView mvpView) {
            mvpView.showLoadedPif(items);
        }
    }

    public static class ShowBuySuccessCommand extends ViewCommand<ExchangeView> {
        public final long pifDocumentId;


        ShowBuySuccessCommand(long pifDocumentId) {
            // The document id is kept as a primitive long, so a replay passes exactly the value
            // the presenter gave.
            super("showBuySuccess", OneExecutionStateStrategy.class);
            this.pifDocumentId = pifDocumentId;
        }

        @Override
        public void apply(ExchangeView mvpView) {
            mvpView.showBuySuccess(pifDocumentId);
        }
    }

    public static class ShowBuyErrorCommand extends ViewCommand<ExchangeView> {
        public final String message;


        ShowBuyErrorCommand(String message) {
            // Buy errors use their own tag, so a queued buy error does not replace or remove a
            // queued showError.
            super("showBuyError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ExchangeView mvpView) {
            mvpView.showBuyError(message);
        }
    }
}
