/*
 * Turns each call the settings presenter makes into a command object, queues it by its strategy
 * and forwards it to every attached view. Every method has the same shape: build the command, call
 * viewCommands.beforeApply, return early when no view is attached, otherwise call each view and
 * then afterApply. A command sent while no view is attached is therefore not lost. It waits in the
 * queue until a view attaches. State-like calls use AddToEndSingleStrategy and stay queued, so a
 * recreated view gets the latest of each tag: loading, profile, questionnaire status, push
 * switches, error clearing. Errors, dialogs and navigation use OneExecutionStateStrategy and are
 * delivered exactly once.
 */
package unnamed;

import java.util.Iterator;
import ru.ralvoza.finance.network.model.Profile;
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ProfileSettingsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ProfileSettingsViewState extends MvpViewState<ProfileSettingsView> implements ProfileSettingsView {

    @Override
    public void clearErrors() {
        ClearErrorsCommand command = new ClearErrorsCommand();
        // Queuing happens here, before the view check; moving it below the check would drop any
        // call made while the screen is detached.
        viewCommands.beforeApply(command);
        // The early return also skips afterApply, which is what keeps a one-execution command
        // queued for the next view that attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().clearErrors();
        }
        // Reached only once all attached views have run the call; one-execution commands are
        // removed from the queue at this point.
        viewCommands.afterApply(command);
    }

    public static class ClearErrorsCommand extends ViewCommand<ProfileSettingsView> {

        ClearErrorsCommand() {
            // With AddToEndSingleStrategy the command stays queued after it has run, so a
            // re-attached view clears its errors again; any earlier clearErrors in the queue is
            // replaced.
            super("clearErrors", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.clearErrors();
        }
    }

    @Override
    public void showLoading(boolean questionnaire) {
        // The questionnaire flag is not part of the tag, so showLoading(true) followed by
        // showLoading(false) leaves only the false one queued, and a replay shows only the
        // settings progress.
        ShowLoadingCommand command = new ShowLoadingCommand(questionnaire);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoading(questionnaire);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowLoadingCommand extends ViewCommand<ProfileSettingsView> {
        public final boolean questionnaire;

        ShowLoadingCommand(boolean questionnaire) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.questionnaire = questionnaire;
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.showLoading(questionnaire);
        }
    }

    @Override
    public void hideLoading(boolean questionnaire) {
        // hideLoading has its own tag, so the queue can hold one showLoading and one hideLoading;
        // for example, showLoading(true), hideLoading(true), showLoading(false) leaves
        // hideLoading(true) then showLoading(false), replayed in that order.
        HideLoadingCommand command = new HideLoadingCommand(questionnaire);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideLoading(questionnaire);
        }
        viewCommands.afterApply(command);
    }

    public static class HideLoadingCommand extends ViewCommand<ProfileSettingsView> {
        public final boolean questionnaire;

        HideLoadingCommand(boolean questionnaire) {
            super("hideLoading", AddToEndSingleStrategy.class);
            this.questionnaire = questionnaire;
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.hideLoading(questionnaire);
        }
    }

    @Override
    public void onBiometricCheckDone() {
        // Done and failed are separate one-execution commands; whichever outcome arrives while
        // detached is delivered once when the view attaches.
        OnBiometricCheckDoneCommand command = new OnBiometricCheckDoneCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onBiometricCheckDone();
        }
        viewCommands.afterApply(command);
    }

    public static class OnBiometricCheckDoneCommand extends ViewCommand<ProfileSettingsView> {

        OnBiometricCheckDoneCommand() {
            super("onBiometricCheckDone", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.onBiometricCheckDone();
        }
    }

    @Override
    public void onBiometricCheckFailed() {
        OnBiometricCheckFailedCommand command = new OnBiometricCheckFailedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onBiometricCheckFailed();
        }
        viewCommands.afterApply(command);
    }

    public static class OnBiometricCheckFailedCommand extends ViewCommand<ProfileSettingsView> {

        OnBiometricCheckFailedCommand() {
            super("onBiometricCheckFailed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.onBiometricCheckFailed();
        }
    }

    @Override
    public void onLoggedOut() {
        // Logout is one-execution: it reaches a view once, now or at the next attach, and is not
        // replayed on later attaches.
        OnLoggedOutCommand command = new OnLoggedOutCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onLoggedOut();
        }
        viewCommands.afterApply(command);
    }

    public static class OnLoggedOutCommand extends ViewCommand<ProfileSettingsView> {

        OnLoggedOutCommand() {
            super("onLoggedOut", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.onLoggedOut();
        }
    }

    @Override
    public void onPinDisabled() {
        // Delivered once like logout; a second attach after it has run does not repeat it.
        OnPinDisabledCommand command = new OnPinDisabledCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPinDisabled();
        }
        viewCommands.afterApply(command);
    }

    public static class OnPinDisabledCommand extends ViewCommand<ProfileSettingsView> {

        OnPinDisabledCommand() {
            super("onPinDisabled", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.onPinDisabled();
        }
    }

    @Override
    public void onProfileUpdateRequested() {
        // One-execution, so the view is told about the update request once even if it is recreated
        // afterwards.
        OnProfileUpdateRequestedCommand command = new OnProfileUpdateRequestedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onProfileUpdateRequested();
        }
        viewCommands.afterApply(command);
    }

    public static class OnProfileUpdateRequestedCommand extends ViewCommand<ProfileSettingsView> {

        OnProfileUpdateRequestedCommand() {
            super("onProfileUpdateRequested", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.onProfileUpdateRequested();
        }
    }

    @Override
    public void resetPushSwitch() {
        // Kept after running, so a recreated view resets the push switch again; only the latest
        // resetPushSwitch is queued.
        ResetPushSwitchCommand command = new ResetPushSwitchCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().resetPushSwitch();
        }
        viewCommands.afterApply(command);
    }

    public static class ResetPushSwitchCommand extends ViewCommand<ProfileSettingsView> {

        ResetPushSwitchCommand() {
            super("resetPushSwitch", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.resetPushSwitch();
        }
    }

    @Override
    public void updatePushSwitches() {
        // Its tag differs from resetPushSwitch, so both may be queued, and a replay runs them in
        // the order they were last called.
        UpdatePushSwitchesCommand command = new UpdatePushSwitchesCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().updatePushSwitches();
        }
        viewCommands.afterApply(command);
    }

    public static class UpdatePushSwitchesCommand extends ViewCommand<ProfileSettingsView> {

        UpdatePushSwitchesCommand() {
            super("updatePushSwitches", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.updatePushSwitches();
        }
    }

    @Override
    public void setQuestionnaireStatus(String title, String subtitle, QuestionnairesSummaryResponse response) {
        // Title and subtitle may be null; the command holds the response reference itself, so a
        // replay passes the same object.
        SetQuestionnaireStatusCommand command = new SetQuestionnaireStatusCommand(title, subtitle, response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setQuestionnaireStatus(title, subtitle, response);
        }
        viewCommands.afterApply(command);
    }

    public static class SetQuestionnaireStatusCommand extends ViewCommand<ProfileSettingsView> {
        public final String title;
        public final String subtitle;
        public final QuestionnairesSummaryResponse response;

        SetQuestionnaireStatusCommand(String title, String subtitle, QuestionnairesSummaryResponse response) {
            // AddToEndSingleStrategy keeps only the newest status, which is what a recreated view
            // shows.
            super("setQuestionnaireStatus", AddToEndSingleStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.response = response;
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.setQuestionnaireStatus(title, subtitle, response);
        }
    }

    @Override
    public void showAuthError(String message) {
        // Auth errors have their own tag and queue independently of showError; each is shown once.
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowAuthErrorCommand extends ViewCommand<ProfileSettingsView> {
        public final String message;

        ShowAuthErrorCommand(String message) {
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.showAuthError(message);
        }
    }

    @Override
    public void showError(String message, int errorType) {
        // The message and its errorType travel together in the command, so a delayed delivery
        // still tells the view which request failed.
        ShowErrorCommand command = new ShowErrorCommand(message, errorType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message, errorType);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowErrorCommand extends ViewCommand<ProfileSettingsView> {
        public final String message;
        public final int errorType;

        ShowErrorCommand(String message, int errorType) {
            // Errors requested while detached all stay queued in call order and are each delivered
            // once on attach.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorType = errorType;
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.showError(message, errorType);
        }
    }

    @Override
    public void showDataIsOldDisclaimer(String title, String message, String details) {
        // Only title is non-null; message and details are kept as given, possibly null.
        ShowDataIsOldDisclaimerCommand command = new ShowDataIsOldDisclaimerCommand(title, message, details);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDataIsOldDisclaimer(title, message, details);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowDataIsOldDisclaimerCommand extends ViewCommand<ProfileSettingsView> {
        public final String title;
        public final String message;
        public final String details;

        ShowDataIsOldDisclaimerCommand(String title, String message, String details) {
            super("showDataIsOldDisclaimer", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.details = details;
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.showDataIsOldDisclaimer(title, message, details);
        }
    }

    @Override
    public void showFingerprintNotEnrolled() {
        // One-execution: the fingerprint notice appears once, not on every re-attach.
        ShowFingerprintNotEnrolledCommand command = new ShowFingerprintNotEnrolledCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showFingerprintNotEnrolled();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowFingerprintNotEnrolledCommand extends ViewCommand<ProfileSettingsView> {

        ShowFingerprintNotEnrolledCommand() {
            super("showFingerprintNotEnrolled", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.showFingerprintNotEnrolled();
        }
    }

    @Override
    public void showInfoDialog(String title, String message) {
        // A one-execution dialog; title and message are both nullable and held in the command
        // until delivery.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(title, message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showInfoDialog(title, message);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowInfoDialogCommand extends ViewCommand<ProfileSettingsView> {
        public final String title;
        public final String message;

        ShowInfoDialogCommand(String title, String message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.showInfoDialog(title, message);
        }
    }

    @Override
    public void showProfile(Profile profile) {
        // The profile reference is held in the command and replayed to every view that attaches
        // later.
        ShowProfileCommand command = new ShowProfileCommand(profile);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProfile(profile);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowProfileCommand extends ViewCommand<ProfileSettingsView> {
        public final Profile profile;

        ShowProfileCommand(Profile profile) {
            // Each new showProfile replaces the queued one, so only the latest profile is
            // replayed.
            super("showProfile", AddToEndSingleStrategy.class);
            this.profile = profile;
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.showProfile(profile);
        }
    }

    @Override
    public void showProfitInfo(String title, String message) {
        // One-execution: the profit info dialog is shown once, even if the view is recreated after
        // it appeared.
        ShowProfitInfoCommand command = new ShowProfitInfoCommand(title, message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProfitInfo(title, message);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowProfitInfoCommand extends ViewCommand<ProfileSettingsView> {
        public final String title;
        public final String message;

        ShowProfitInfoCommand(String title, String message) {
            super("showProfitInfo", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.showProfitInfo(title, message);
        }
    }

    @Override
    public void showPushError(String message) {
        // Push errors use a tag separate from showError and showAuthError, so queuing one never
        // removes another.
        ShowPushErrorCommand command = new ShowPushErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPushError(message);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowPushErrorCommand extends ViewCommand<ProfileSettingsView> {
        public final String message;

        ShowPushErrorCommand(String message) {
            super("showPushError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.showPushError(message);
        }
    }

    @Override
    public void showPushUnavailable() {
        // Delivered once; a view attaching later does not see this notice again.
        ShowPushUnavailableCommand command = new ShowPushUnavailableCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ProfileSettingsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPushUnavailable();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowPushUnavailableCommand extends ViewCommand<ProfileSettingsView> {

        ShowPushUnavailableCommand() {
            super("showPushUnavailable", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSettingsView view) {
            view.showPushUnavailable();
        }
    }
}
