/*
 * Sits between the presenter and any attached ServicesDetailView: each interface call wraps its
 * arguments in a ViewCommand, hands it to Moxy's command queue, then forwards the call to every
 * attached view. The command classes at the bottom carry those arguments and the strategy each
 * call is queued under, so the queue can replay them to a view that attaches later. A call made
 * while no view is attached stops after queuing and reaches a view only through that replay. Every
 * method keeps the same order: beforeApply, forward, afterApply.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;

/**
 * Moxy view state of ServicesDetailView: each command is kept by its strategy and replayed to views that attach later (errors and the description popup run once).
 */
public class ServicesDetailViewState extends MvpViewState<ServicesDetailView> implements ServicesDetailView {

    @Override
    public void showError(String error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        // Queued as one-shot, so beforeApply only parks the command until a view has run it.
        viewCommands.beforeApply(command);
        // With no view attached, return before afterApply: the command stays queued and is applied
        // when a view attaches, which is how an error raised in the background still gets shown.
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesDetailView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(error);
        }
        // afterApply lets the strategy settle the queue after the views ran; for this one-shot
        // command that is where it is removed, so a recreated view does not show the same dialog
        // again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetryError(String error) {
        // Same one-shot path as showError; the command carries only the text, and the reload
        // action on the snackbar belongs to the view.
        ShowRetryErrorCommand command = new ShowRetryErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesDetailView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRetryError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideError() {
        // Queued under AddToEndSingle, so a newer hideError replaces an older queued one and a
        // late view gets the call once.
        HideErrorCommand command = new HideErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesDetailView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean initialLoading) {
        // initialLoading is captured in the command, so a view attaching later is replayed with
        // the same flag the presenter passed.
        ShowProgressCommand command = new ShowProgressCommand(initialLoading);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesDetailView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress(initialLoading);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Queued apart from showProgress, so replay keeps show and hide in the order they were
        // made: after show, hide, show the queue holds hide then show, and a new view ends up
        // showing progress.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesDetailView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSupportPhone(String phone) {
        // Only the newest number stays queued, so a reattached view receives the last phone set.
        SetSupportPhoneCommand command = new SetSupportPhoneCommand(phone);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesDetailView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSupportPhone(phone);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showServiceDescription(String description) {
        // One-shot like the errors, so the description popup is not reopened when the view is
        // recreated after it was shown.
        ShowServiceDescriptionCommand command = new ShowServiceDescriptionCommand(description);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesDetailView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showServiceDescription(description);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAccounts(List<PortfolioData> listAccounts, List<ExistAccount> listExistAccounts) {
        // Both lists travel in one command, so a replay always gives the view the orderable
        // accounts together with the existing ones they were sent with; the list references are
        // stored as passed, not copied.
        ShowAccountsCommand command = new ShowAccountsCommand(listAccounts, listExistAccounts);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ServicesDetailView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAccounts(listAccounts, listExistAccounts);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the error text for replay; its strategy, given to super with the command's tag,
     * matches the one-shot strategy declared on the interface method.
     */
    public static class ShowErrorCommand extends ViewCommand<ServicesDetailView> {
        public final String error;

        ShowErrorCommand(String error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ServicesDetailView view) {
            view.showError(error);
        }
    }

    public static class ShowRetryErrorCommand extends ViewCommand<ServicesDetailView> {
        public final String error;

        ShowRetryErrorCommand(String error) {
            super("showRetryError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ServicesDetailView view) {
            view.showRetryError(error);
        }
    }

    /**
     * No arguments, so replay only repeats the call.
     */
    public static class HideErrorCommand extends ViewCommand<ServicesDetailView> {
        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServicesDetailView view) {
            view.hideError();
        }
    }

    /**
     * Keeps the initialLoading flag as a final field, so a replay uses the value from the original
     * call.
     */
    public static class ShowProgressCommand extends ViewCommand<ServicesDetailView> {
        public final boolean initialLoading;

        ShowProgressCommand(boolean initialLoading) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.initialLoading = initialLoading;
        }

        @Override
        public void apply(ServicesDetailView view) {
            view.showProgress(initialLoading);
        }
    }

    public static class HideProgressCommand extends ViewCommand<ServicesDetailView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServicesDetailView view) {
            view.hideProgress();
        }
    }

    /**
     * The phone string is stored as given and handed back unchanged on replay.
     */
    public static class SetSupportPhoneCommand extends ViewCommand<ServicesDetailView> {
        public final String phone;

        SetSupportPhoneCommand(String phone) {
            super("setSupportPhone", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(ServicesDetailView view) {
            view.setSupportPhone(phone);
        }
    }

    /**
     * One-shot like the error commands: applied once and then dropped from the queue.
     */
    public static class ShowServiceDescriptionCommand extends ViewCommand<ServicesDetailView> {
        public final String description;

        ShowServiceDescriptionCommand(String description) {
            super("showServiceDescription", OneExecutionStateStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(ServicesDetailView view) {
            view.showServiceDescription(description);
        }
    }

    /**
     * Carries both lists as final fields; a later showAccounts call replaces this command in the
     * queue, so replay shows only the newest pair.
     */
    public static class ShowAccountsCommand extends ViewCommand<ServicesDetailView> {
        public final List<PortfolioData> listAccounts;
        public final List<ExistAccount> listExistAccounts;

        ShowAccountsCommand(List<PortfolioData> listAccounts, List<ExistAccount> listExistAccounts) {
            super("showAccounts", AddToEndSingleStrategy.class);
            this.listAccounts = listAccounts;
            this.listExistAccounts = listExistAccounts;
        }

        @Override
        public void apply(ServicesDetailView view) {
            view.showAccounts(listAccounts, listExistAccounts);
        }
    }
}
