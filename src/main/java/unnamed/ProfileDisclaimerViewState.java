/*
 * Records each call the presenter makes on the disclaimer dialog as a command and forwards it to
 * every attached view. Each method builds its command and passes it to viewCommands.beforeApply,
 * which updates the queue according to the command's strategy. Only after that does it check for
 * views. With no view attached it returns early and the command stays queued. Otherwise each view
 * gets the call directly, and afterApply lets the strategy finish. For one-execution commands that
 * means dropping them from the queue. The progress commands use AddToEndSingleStrategy; the dialog
 * and result commands use OneExecutionStateStrategy.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ProfileDisclaimerView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ProfileDisclaimerViewState extends MvpViewState<ProfileDisclaimerView> implements ProfileDisclaimerView {

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // This must run before the view check, because it is what puts the command in the queue; a
        // call made while the dialog is detached would otherwise be lost.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and runs it there.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same call, in the order the views collection yields them.
        Iterator<ProfileDisclaimerView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        // afterApply is reached only after all views have run the call; for AddToEndSingleStrategy
        // it leaves the command queued, so a view that attaches later still sees the progress
        // shown.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // The tag "hideProgress" differs from "showProgress", so one of each can sit in the queue
        // and their order decides a replay: show, hide, show leaves the queue as hide then show,
        // and a newly attached view ends with progress visible.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileDisclaimerView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(String text) {
        // The text is held by the command, so a queued dialog replays with the text given at this
        // call.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileDisclaimerView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showInfoDialog(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissErrorDialog() {
        // A dismiss issued while detached is queued and delivered once on attach, then removed
        // like the other one-execution commands.
        DismissErrorDialogCommand command = new DismissErrorDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileDisclaimerView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().dismissErrorDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String text) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileDisclaimerView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorDialog(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onChangeRequestSuccess() {
        // Delivered once: after one run on an attached view the command leaves the queue, so
        // re-attaching does not repeat it.
        OnChangeRequestSuccessCommand command = new OnChangeRequestSuccessCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileDisclaimerView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onChangeRequestSuccess();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onDisclaimerAccepted(String newJuridicalStatus, String newRelationType) {
        // Both arguments may be null; they are stored as given and passed through unchanged to
        // each view and to any later replay.
        OnDisclaimerAcceptedCommand command = new OnDisclaimerAcceptedCommand(newJuridicalStatus, newRelationType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileDisclaimerView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onDisclaimerAccepted(newJuridicalStatus, newRelationType);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowProgressCommand extends ViewCommand<ProfileDisclaimerView> {
        ShowProgressCommand() {
            // AddToEndSingleStrategy matches on this tag string: a new showProgress removes the
            // earlier queued one before being appended, so at most one is ever queued.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProfileDisclaimerView view) {
            // The queue calls apply when replaying to a newly attached view; it must make the same
            // call as the forwarding method above.
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<ProfileDisclaimerView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProfileDisclaimerView view) {
            view.hideProgress();
        }
    }

    public static class ShowInfoDialogCommand extends ViewCommand<ProfileDisclaimerView> {
        public final String text;

        ShowInfoDialogCommand(String text) {
            // With OneExecutionStateStrategy the command is removed after it has run on a view, so
            // the dialog is not shown again when the view re-attaches.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ProfileDisclaimerView view) {
            view.showInfoDialog(text);
        }
    }

    public static class DismissErrorDialogCommand extends ViewCommand<ProfileDisclaimerView> {
        DismissErrorDialogCommand() {
            super("dismissErrorDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileDisclaimerView view) {
            view.dismissErrorDialog();
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<ProfileDisclaimerView> {
        public final String text;

        ShowErrorDialogCommand(String text) {
            // Several error dialogs requested while detached stay queued in call order, and each
            // is delivered once when a view attaches.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ProfileDisclaimerView view) {
            view.showErrorDialog(text);
        }
    }

    public static class OnChangeRequestSuccessCommand extends ViewCommand<ProfileDisclaimerView> {
        OnChangeRequestSuccessCommand() {
            super("onChangeRequestSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileDisclaimerView view) {
            view.onChangeRequestSuccess();
        }
    }

    public static class OnDisclaimerAcceptedCommand extends ViewCommand<ProfileDisclaimerView> {
        public final String newJuridicalStatus;
        public final String newRelationType;

        OnDisclaimerAcceptedCommand(String newJuridicalStatus, String newRelationType) {
            // One-execution like the other result commands: the acceptance reaches the view once,
            // either now or at the next attach.
            super("onDisclaimerAccepted", OneExecutionStateStrategy.class);
            this.newJuridicalStatus = newJuridicalStatus;
            this.newRelationType = newRelationType;
        }

        @Override
        public void apply(ProfileDisclaimerView view) {
            view.onDisclaimerAccepted(newJuridicalStatus, newRelationType);
        }
    }
}
