/*
 * Forwards each SupportView call from the presenter to every attached view, first wrapping it in a
 * command object that the Moxy command queue keeps according to that command's strategy. Each
 * public method follows the same order: it builds the command, hands it to beforeApply, returns
 * early if no view is attached, calls each view directly, then hands the command to afterApply.
 * Each nested command stores the call's arguments, so the queue can later replay the same call
 * through apply on a newly attached view.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of SupportView: each command is kept by its strategy and replayed to views that attach later.
 */
public class SupportViewState extends MvpViewState<SupportView> implements SupportView {

    @Override
    public void showCompanyContacts(CompanyContacts companyContacts) {
        ShowCompanyContactsCommand command = new ShowCompanyContactsCommand(companyContacts);
        // The command is queued before any view is checked, so a call made while no view is
        // attached is still kept and delivered when a view attaches.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the strategy keeps the command pending for the next
        // view that attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<SupportView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showCompanyContacts(companyContacts);
        }
        // After delivery the strategy may drop the command; one-execution commands are removed
        // here, so they are not replayed to a recreated view.
        viewCommands.afterApply(command);
    }

    @Override
    public void addChatItem(ChatChannelData channelData) {
        AddChatItemCommand command = new AddChatItemCommand(channelData);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().addChatItem(channelData);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState(String message, int imageId) {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand(message, imageId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyState(message, imageId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissDialog() {
        DismissDialogCommand command = new DismissDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().dismissDialog();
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
        Iterator<SupportView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAlert(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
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
        Iterator<SupportView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowCompanyContactsCommand extends ViewCommand<SupportView> {
        public final CompanyContacts companyContacts;

        ShowCompanyContactsCommand(CompanyContacts companyContacts) {
            // With AddToEndSingleStrategy, a new command replaces any queued command with the same
            // tag, so only the latest contacts are replayed; each tag string must stay distinct
            // per method.
            super("showCompanyContacts", AddToEndSingleStrategy.class);
            this.companyContacts = companyContacts;
        }

        @Override
        public void apply(SupportView view) {
            view.showCompanyContacts(companyContacts);
        }
    }

    public static class AddChatItemCommand extends ViewCommand<SupportView> {
        public final ChatChannelData channelData;

        AddChatItemCommand(ChatChannelData channelData) {
            // AddToEndStrategy appends every command and never replaces one, so three addChatItem
            // calls give three queued commands, replayed in their original order to a view that
            // attaches later.
            super("addChatItem", AddToEndStrategy.class);
            this.channelData = channelData;
        }

        @Override
        public void apply(SupportView view) {
            view.addChatItem(channelData);
        }
    }

    public static class ShowEmptyStateCommand extends ViewCommand<SupportView> {
        public final String message;
        public final int imageId;

        ShowEmptyStateCommand(String message, int imageId) {
            // Calling showEmptyState twice, first with message A and then B, leaves only the B
            // command queued, so a reattached view shows just the latest stub.
            super("showEmptyState", AddToEndSingleStrategy.class);
            this.message = message;
            this.imageId = imageId;
        }

        @Override
        public void apply(SupportView view) {
            view.showEmptyState(message, imageId);
        }
    }

    public static class DismissDialogCommand extends ViewCommand<SupportView> {
        DismissDialogCommand() {
            // One-execution: the dismissal reaches the first attached view once and is then
            // removed, so a view recreated later is not told to dismiss again.
            super("dismissDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView view) {
            view.dismissDialog();
        }
    }

    public static class ShowAlertCommand extends ViewCommand<SupportView> {
        public final String message;

        ShowAlertCommand(String message) {
            // Alerts, like errors, are delivered once; with no view attached they wait in the
            // queue, and are removed after the first view that attaches has shown them.
            super("showAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportView view) {
            view.showAlert(message);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<SupportView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportView view) {
            view.showError(message);
        }
    }

    public static class HideProgressCommand extends ViewCommand<SupportView> {
        HideProgressCommand() {
            // Only the latest hideProgress command is kept, so a view attaching after loading has
            // finished still hides its progress indicator.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SupportView view) {
            view.hideProgress();
        }
    }
}
