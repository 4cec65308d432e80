/*
 * Records every call the presenter makes on the purchase screen as a ViewCommand, then forwards it
 * to each attached view. Each public method takes the same steps: it builds the command with its
 * arguments, lets viewCommands queue it by its strategy, returns early if no view is attached, and
 * otherwise calls every view before afterApply tidies the queue. Progress and accounts use
 * AddToEndSingleStrategy with shared tags, so a reattached view sees only their latest state.
 * Every other command uses OneExecutionStateStrategy and reaches a view once.
 */
package unnamed;

import java.util.List;
import java.util.ArrayList;
import ru.ralvoza.finance.network.model.AssignmentAccount;
import ru.ralvoza.finance.network.model.PifAccountsResponse;
import ru.ralvoza.finance.network.model.PifItemDTO;
import ru.ralvoza.finance.network.model.PifsBuyResponse;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of PurchasePif2View: each command is kept by its strategy and replayed to views that attach later.
 */
public class PurchasePif2ViewState extends MvpViewState<PurchasePif2View> implements PurchasePif2View {

    /**
     * Hides the snackbar on the attached views. As a one-execution command, a hide sent while no
     * view is attached is queued and runs on the next view that attaches, after any snackbar
     * queued before it.
     */
    @Override
    public void hideSnackbar() {
        HideSnackbarCommand command = new HideSnackbarCommand();
        // beforeApply runs before the view check, so the command is queued even when nothing is
        // attached; a one-execution command stays queued until a view attaches and runs it.
        viewCommands.beforeApply(command);
        // hasNotView is true when the views set is empty. Returning here skips afterApply, so the
        // command stays in the queue for the next view that attaches.
        if (hasNotView()) {
            return;
        }
        // views holds the currently attached views; each one gets the call directly, not through
        // the command's apply.
        for (PurchasePif2View view : views) {
            view.hideSnackbar();
        }
        // afterApply comes only after every attached view has run the call. For a one-execution
        // command this is where Moxy drops it from the queue, so it is not replayed to views that
        // attach later.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Each call makes a fresh command; AddToEndSingleStrategy uses the tag, not the instance,
        // to find the queued command it replaces.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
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
        for (PurchasePif2View view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDisclaimer(String disclaimerText) {
        ShowDisclaimerCommand command = new ShowDisclaimerCommand(disclaimerText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
            view.showDisclaimer(disclaimerText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAlert(String message) {
        ShowAlertCommand command = new ShowAlertCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
            view.showAlert(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackbar(String message, boolean isRetryLoadPifsRequest) {
        // Two snackbars sent while no view is attached are both queued as separate one-execution
        // commands and run in order on the view that attaches.
        ShowSnackbarCommand command = new ShowSnackbarCommand(message, isRetryLoadPifsRequest);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
            view.showSnackbar(message, isRetryLoadPifsRequest);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearAccountsError() {
        ClearAccountsErrorCommand command = new ClearAccountsErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
            view.clearAccountsError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAccounts(PifAccountsResponse accounts) {
        // The command holds accounts by reference until another showAccounts replaces it, so each
        // later view is given that same object.
        ShowAccountsCommand command = new ShowAccountsCommand(accounts);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
            view.showAccounts(accounts);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message, boolean hideToolbar, boolean isRetryLoadPifsRequest) {
        // All three arguments are kept in the command, so a view that attaches late still gets the
        // dialog with the same toolbar and retry flags.
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message, hideToolbar, isRetryLoadPifsRequest);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
            view.showErrorDialog(message, hideToolbar, isRetryLoadPifsRequest);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPurchaseProgress() {
        ShowPurchaseProgressCommand command = new ShowPurchaseProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
            view.showPurchaseProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hidePurchaseProgress() {
        HidePurchaseProgressCommand command = new HidePurchaseProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
            view.hidePurchaseProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPurchaseResult(PifItemDTO pifItem, AssignmentAccount selectedAccount, double parseAmount, PifsBuyResponse purchaseResponse) {
        // Queued with its four arguments when no view is attached; the view that attaches then
        // gets exactly one purchase result.
        ShowPurchaseResultCommand command = new ShowPurchaseResultCommand(pifItem, selectedAccount, parseAmount, purchaseResponse);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
            view.showPurchaseResult(pifItem, selectedAccount, parseAmount, purchaseResponse);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPifBuyError(String message) {
        ShowPifBuyErrorCommand command = new ShowPifBuyErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PurchasePif2View view : views) {
            view.showPifBuyError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Command types: each fixes a tag and a strategy in its constructor, keeps the call's
     * arguments in public final fields, and repeats the call in apply when Moxy restores state to
     * a view.
     */
    public static class HideSnackbarCommand extends ViewCommand<PurchasePif2View> {

        HideSnackbarCommand() {
            // With OneExecutionStateStrategy the command runs once, either on the views attached
            // now or on the first view that attaches, and is then removed, so it is never replayed
            // twice.
            super("hideSnackbar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.hideSnackbar();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<PurchasePif2View> {

        ShowProgressCommand() {
            // Show and hide progress share the tag Progress under AddToEndSingleStrategy, so
            // queuing one removes the other. A view attaching later gets only the last of the two:
            // for example, showProgress followed by hideProgress replays just hideProgress.
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<PurchasePif2View> {

        HideProgressCommand() {
            // Same tag as ShowProgressCommand, so this replaces a queued show instead of stacking
            // after it.
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowDisclaimerCommand extends ViewCommand<PurchasePif2View> {
        /**
         * The text is kept in the command so that a view attaching later shows the same
         * disclaimer.
         */
        public final String disclaimerText;


        ShowDisclaimerCommand(String disclaimerText) {
            super("showDisclaimer", OneExecutionStateStrategy.class);
            this.disclaimerText = disclaimerText;
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.showDisclaimer(disclaimerText);
        }
    }

    public static class ShowAlertCommand extends ViewCommand<PurchasePif2View> {
        public final String message;


        ShowAlertCommand(String message) {
            super("showAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.showAlert(message);
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<PurchasePif2View> {
        public final String message;
        public final boolean isRetryLoadPifsRequest;


        ShowSnackbarCommand(String message, boolean isRetryLoadPifsRequest) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
            this.isRetryLoadPifsRequest = isRetryLoadPifsRequest;
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.showSnackbar(message, isRetryLoadPifsRequest);
        }
    }

    public static class ClearAccountsErrorCommand extends ViewCommand<PurchasePif2View> {

        ClearAccountsErrorCommand() {
            super("clearAccountsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.clearAccountsError();
        }
    }

    public static class ShowAccountsCommand extends ViewCommand<PurchasePif2View> {
        public final PifAccountsResponse accounts;


        ShowAccountsCommand(PifAccountsResponse accounts) {
            // Tag Accounts: each showAccounts replaces the previously queued list, so a view
            // attaching later gets only the newest PifAccountsResponse.
            super("Accounts", AddToEndSingleStrategy.class);
            this.accounts = accounts;
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.showAccounts(accounts);
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<PurchasePif2View> {
        public final String message;
        public final boolean hideToolbar;
        public final boolean isRetryLoadPifsRequest;


        ShowErrorDialogCommand(String message, boolean hideToolbar, boolean isRetryLoadPifsRequest) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.hideToolbar = hideToolbar;
            this.isRetryLoadPifsRequest = isRetryLoadPifsRequest;
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.showErrorDialog(message, hideToolbar, isRetryLoadPifsRequest);
        }
    }

    public static class ShowPurchaseProgressCommand extends ViewCommand<PurchasePif2View> {

        ShowPurchaseProgressCommand() {
            // Unlike showProgress and hideProgress, the purchase progress pair are one-execution
            // commands with separate tags, so neither replaces the other. Both run in call order
            // on a view that attaches while they are queued, and a view attaching after both have
            // run gets neither.
            super("showPurchaseProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.showPurchaseProgress();
        }
    }

    public static class HidePurchaseProgressCommand extends ViewCommand<PurchasePif2View> {

        HidePurchaseProgressCommand() {
            super("hidePurchaseProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.hidePurchaseProgress();
        }
    }

    public static class ShowPurchaseResultCommand extends ViewCommand<PurchasePif2View> {
        /**
         * The constructor assigns the fund, account and response objects as passed, without
         * copying them, so a replay shows those same objects.
         */
        public final PifItemDTO pifItem;
        public final AssignmentAccount selectedAccount;
        /**
         * A primitive double, so the replayed command carries the amount exactly as it was at the
         * call.
         */
        public final double parseAmount;
        public final PifsBuyResponse purchaseResponse;


        ShowPurchaseResultCommand(PifItemDTO pifItem, AssignmentAccount selectedAccount, double parseAmount, PifsBuyResponse purchaseResponse) {
            super("showPurchaseResult", OneExecutionStateStrategy.class);
            this.pifItem = pifItem;
            this.selectedAccount = selectedAccount;
            this.parseAmount = parseAmount;
            this.purchaseResponse = purchaseResponse;
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.showPurchaseResult(pifItem, selectedAccount, parseAmount, purchaseResponse);
        }
    }

    public static class ShowPifBuyErrorCommand extends ViewCommand<PurchasePif2View> {
        public final String message;


        ShowPifBuyErrorCommand(String message) {
            super("showPifBuyError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PurchasePif2View mvpView) {
            mvpView.showPifBuyError(message);
        }
    }
}
