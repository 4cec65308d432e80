/*
 * Records each call made on RequestDocumentsView as a command object, lets Moxy's command queue
 * keep or drop it by its strategy, and forwards it to every view attached at that moment. Every
 * method follows one order: build the command, call viewCommands.beforeApply, return if no view is
 * attached, call each view, then call viewCommands.afterApply. The queue later replays the kept
 * commands to a newly attached view through each command's apply.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.ralvoza.finance.network.model.Account;

/**
 * Moxy view state of RequestDocumentsView: each command is kept by its strategy and replayed to views that attach later (errors, snackbars and the sent result run once).
 */
public class RequestDocumentsViewState extends MvpViewState<RequestDocumentsView> implements RequestDocumentsView {

    /**
     * showProgress and hideProgress are separate add-to-end-single commands, so each one replaces
     * only its own earlier copy. After show, hide, show, the queue holds hide then show, and a
     * view attaching later ends with progress visible.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        // With no view attached the method stops before afterApply. Even a one-run command like
        // showError stays queued and reaches the next view that attaches, once.
        if (hasNotView()) {
            return;
        }
        // The iterator walks every attached view, so with two views attached both get the call
        // before afterApply runs.
        Iterator<RequestDocumentsView> iterator = views.iterator();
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
        Iterator<RequestDocumentsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the newest phone is kept for replay, because each onPhoneLoaded command replaces the
     * earlier one.
     */
    @Override
    public void onPhoneLoaded(String phone) {
        OnPhoneLoadedCommand command = new OnPhoneLoadedCommand(phone);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequestDocumentsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPhoneLoaded(phone);
        }
        viewCommands.afterApply(command);
    }

    /**
     * onRequestSent runs once. afterApply removes it after delivery, so a view attached later does
     * not see the request sent a second time.
     */
    @Override
    public void onRequestSent(String type) {
        OnRequestSentCommand command = new OnRequestSentCommand(type);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequestDocumentsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onRequestSent(type);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command keeps the same List object it was given, so any change made to that list after
     * this call also shows up when the command is replayed.
     */
    @Override
    public void onAccountsLoaded(String email, List<Account> accountInfoList, long maxDataDate) {
        OnAccountsLoadedCommand command = new OnAccountsLoadedCommand(email, accountInfoList, maxDataDate);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequestDocumentsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onAccountsLoaded(email, accountInfoList, maxDataDate);
        }
        viewCommands.afterApply(command);
    }

    /**
     * onEmailAccountSelected and onAccountsLoaded are separate commands, and each new one moves to
     * the end of the queue. After loaded, selected, loaded, replay gives the selection before the
     * account list.
     */
    @Override
    public void onEmailAccountSelected(String email, Account accountInfo) {
        OnEmailAccountSelectedCommand command = new OnEmailAccountSelectedCommand(email, accountInfo);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequestDocumentsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onEmailAccountSelected(email, accountInfo);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showEmptyState is kept for replay, and a later onAccountsLoaded does not replace it because
     * the two are different commands. A later view receives both, in the order they were last
     * made.
     */
    @Override
    public void showEmptyState(String message, boolean showAction) {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand(message, showAction);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequestDocumentsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyState(message, showAction);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String errorText) {
        ShowErrorCommand command = new ShowErrorCommand(errorText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequestDocumentsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(errorText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showSnackbar runs once while hideSnackbar is kept. If a snackbar is shown and then hidden
     * with a view attached, only the hide command stays queued and replays to each later view.
     */
    @Override
    public void showSnackbar(String errorText, int actionType) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(errorText, actionType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<RequestDocumentsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSnackbar(errorText, actionType);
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
        Iterator<RequestDocumentsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowProgressCommand extends ViewCommand<RequestDocumentsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RequestDocumentsView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<RequestDocumentsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RequestDocumentsView view) {
            view.hideProgress();
        }
    }

    public static class OnPhoneLoadedCommand extends ViewCommand<RequestDocumentsView> {
        public final String phone;

        OnPhoneLoadedCommand(String phone) {
            super("onPhoneLoaded", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(RequestDocumentsView view) {
            view.onPhoneLoaded(phone);
        }
    }

    /**
     * type may be null, since the Kotlin view declares it String?, and it is passed on as is.
     */
    public static class OnRequestSentCommand extends ViewCommand<RequestDocumentsView> {
        public final String type;

        OnRequestSentCommand(String type) {
            super("onRequestSent", OneExecutionStateStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(RequestDocumentsView view) {
            view.onRequestSent(type);
        }
    }

    /**
     * The public final fields hold the arguments for replay, and apply passes them back unchanged,
     * including the primitive maxDataDate.
     */
    public static class OnAccountsLoadedCommand extends ViewCommand<RequestDocumentsView> {
        public final String email;
        public final List<Account> accountInfoList;
        public final long maxDataDate;

        OnAccountsLoadedCommand(String email, List<Account> accountInfoList, long maxDataDate) {
            super("onAccountsLoaded", AddToEndSingleStrategy.class);
            this.email = email;
            this.accountInfoList = accountInfoList;
            this.maxDataDate = maxDataDate;
        }

        @Override
        public void apply(RequestDocumentsView view) {
            view.onAccountsLoaded(email, accountInfoList, maxDataDate);
        }
    }

    /**
     * email and accountInfo are replayed together as one pair.
     */
    public static class OnEmailAccountSelectedCommand extends ViewCommand<RequestDocumentsView> {
        public final String email;
        public final Account accountInfo;

        OnEmailAccountSelectedCommand(String email, Account accountInfo) {
            super("onEmailAccountSelected", AddToEndSingleStrategy.class);
            this.email = email;
            this.accountInfo = accountInfo;
        }

        @Override
        public void apply(RequestDocumentsView view) {
            view.onEmailAccountSelected(email, accountInfo);
        }
    }

    /**
     * message and showAction go back to the view together, and a later showEmptyState replaces
     * both.
     */
    public static class ShowEmptyStateCommand extends ViewCommand<RequestDocumentsView> {
        public final String message;
        public final boolean showAction;

        ShowEmptyStateCommand(String message, boolean showAction) {
            super("showEmptyState", AddToEndSingleStrategy.class);
            this.message = message;
            this.showAction = showAction;
        }

        @Override
        public void apply(RequestDocumentsView view) {
            view.showEmptyState(message, showAction);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<RequestDocumentsView> {
        public final String errorText;

        ShowErrorCommand(String errorText) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorText = errorText;
        }

        @Override
        public void apply(RequestDocumentsView view) {
            view.showError(errorText);
        }
    }

    /**
     * actionType is passed through as given; this class attaches no meaning to it.
     */
    public static class ShowSnackbarCommand extends ViewCommand<RequestDocumentsView> {
        public final String errorText;
        public final int actionType;

        ShowSnackbarCommand(String errorText, int actionType) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.errorText = errorText;
            this.actionType = actionType;
        }

        @Override
        public void apply(RequestDocumentsView view) {
            view.showSnackbar(errorText, actionType);
        }
    }

    /**
     * hideSnackbar has no arguments, so repeated calls collapse into one queued command.
     */
    public static class HideSnackbarCommand extends ViewCommand<RequestDocumentsView> {
        HideSnackbarCommand() {
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RequestDocumentsView view) {
            view.hideSnackbar();
        }
    }
}
