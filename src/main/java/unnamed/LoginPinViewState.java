/*
 * Every LoginPinView call from the presenter passes through here. Each method wraps its arguments
 * in a command, lets the command's strategy update the queue through viewCommands.beforeApply, and
 * returns if no view is attached. Otherwise it calls the same method on each attached view and
 * then calls afterApply. The nested command classes carry a tag and a strategy, and their apply
 * repeats the call when Moxy replays the queue to a view that attaches. Progress, hint and
 * right-button state use AddToEndSingleStrategy, so the latest of each is kept; dialogs, errors
 * and navigation are one-shot.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of LoginPinView: each command is kept by its strategy and replayed to views that attach later.
 */
public class LoginPinViewState extends MvpViewState<LoginPinView> implements LoginPinView {

    @Override
    public void onRightButtonVisibilityChanged(boolean visible) {
        OnRightButtonVisibilityChangedCommand command = new OnRightButtonVisibilityChangedCommand(visible);
        // Drops any earlier command with the same tag and appends this one, so only the last value
        // survives: calling with true and then false leaves just false to replay.
        viewCommands.beforeApply(command);
        // Returning before afterApply does not lose anything here, because for
        // AddToEndSingleStrategy the command stays queued either way.
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onRightButtonVisibilityChanged(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessageDialog(String message, boolean sessionState) {
        ShowMessageDialogCommand command = new ShowMessageDialogCommand(message, sessionState);
        // A one-execution command. If no view is attached it waits in the queue and the dialog
        // appears when one attaches; once shown, afterApply removes it, so a view that attaches
        // later does not show it again.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessageDialog(message, sessionState);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // showProgress and hideProgress have different tags, so each keeps its own latest entry,
        // and their order in the queue decides the final state a new view ends in. Calling show,
        // hide, show leaves the queue as hide followed by show, so a replay ends with progress
        // visible.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        // Replayed after the latest showProgress only if it was called later than it.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void navigateToStart() {
        NavigateToStartCommand command = new NavigateToStartCommand();
        // Navigation is one-shot: a view that attaches after the navigation ran does not navigate
        // again, while a call made with no view attached waits for the next view.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().navigateToStart();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void navigateToFingerprintSetup(String pin) {
        NavigateToFingerprintSetupCommand command = new NavigateToFingerprintSetupCommand(pin);
        // The entered PIN stays in the queued command until a view receives it; afterApply then
        // drops the command and the PIN with it.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().navigateToFingerprintSetup(pin);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPinHint(String hint) {
        SetPinHintCommand command = new SetPinHintCommand(hint);
        // A null hint is queued and forwarded unchanged, and since only the newest command is
        // kept, a later view receives the latest hint, null included.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setPinHint(hint);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onClearPasswordRequested() {
        OnClearPasswordRequestedCommand command = new OnClearPasswordRequestedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onClearPasswordRequested();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPinError(String message) {
        OnPinErrorCommand command = new OnPinErrorCommand(message);
        // Each message is delivered once. Two errors raised while no view is attached are both
        // queued and replayed in the order they were raised.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPinError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBiometricPrompt(String key, String finger) {
        ShowBiometricPromptCommand command = new ShowBiometricPromptCommand(key, finger);
        // Key and finger are passed through unchanged, both to the attached views and to the
        // queued command.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showBiometricPrompt(key, finger);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWrongPinFeedback() {
        ShowWrongPinFeedbackCommand command = new ShowWrongPinFeedbackCommand();
        // One-shot, so the wrong-PIN feedback is not repeated when a view is recreated after it
        // has run.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showWrongPinFeedback();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openMainActivity() {
        OpenMainActivityCommand command = new OpenMainActivityCommand();
        // Queued like the other navigation calls when no view is attached, and dropped once a view
        // has opened the main screen.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openMainActivity();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPinOutOfDate() {
        ShowPinOutOfDateCommand command = new ShowPinOutOfDateCommand();
        // One-shot, like the other notices in this class.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<LoginPinView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPinOutOfDate();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag passed to super is what AddToEndSingleStrategy matches to replace an older command.
     * Two methods sharing a tag would overwrite each other's entries, so each tag must stay
     * distinct.
     */
    public static class OnRightButtonVisibilityChangedCommand extends ViewCommand<LoginPinView> {
        public final boolean visible;

        OnRightButtonVisibilityChangedCommand(boolean visible) {
            super("onRightButtonVisibilityChanged", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(LoginPinView view) {
            view.onRightButtonVisibilityChanged(visible);
        }
    }

    public static class ShowMessageDialogCommand extends ViewCommand<LoginPinView> {
        public final String message;
        public final boolean sessionState;

        ShowMessageDialogCommand(String message, boolean sessionState) {
            // OneExecutionStateStrategy keeps this command only until it has been applied to a
            // view.
            super("showMessageDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.sessionState = sessionState;
        }

        @Override
        public void apply(LoginPinView view) {
            view.showMessageDialog(message, sessionState);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<LoginPinView> {
        ShowProgressCommand() {
            // Shares its strategy with HideProgressCommand but not its tag, so neither command
            // removes the other.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginPinView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<LoginPinView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginPinView view) {
            view.hideProgress();
        }
    }

    public static class NavigateToStartCommand extends ViewCommand<LoginPinView> {
        NavigateToStartCommand() {
            super("navigateToStart", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginPinView view) {
            view.navigateToStart();
        }
    }

    public static class NavigateToFingerprintSetupCommand extends ViewCommand<LoginPinView> {
        public final String pin;

        NavigateToFingerprintSetupCommand(String pin) {
            // One-shot, so the PIN held in this field is released once a view has handled it.
            super("navigateToFingerprintSetup", OneExecutionStateStrategy.class);
            this.pin = pin;
        }

        @Override
        public void apply(LoginPinView view) {
            view.navigateToFingerprintSetup(pin);
        }
    }

    public static class SetPinHintCommand extends ViewCommand<LoginPinView> {
        public final String hint;

        SetPinHintCommand(String hint) {
            // Keeps only the newest hint for views that attach later.
            super("setPinHint", AddToEndSingleStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(LoginPinView view) {
            view.setPinHint(hint);
        }
    }

    public static class OnClearPasswordRequestedCommand extends ViewCommand<LoginPinView> {
        OnClearPasswordRequestedCommand() {
            super("onClearPasswordRequested", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginPinView view) {
            view.onClearPasswordRequested();
        }
    }

    public static class OnPinErrorCommand extends ViewCommand<LoginPinView> {
        public final String message;

        OnPinErrorCommand(String message) {
            // Its entries are never merged, so each error raised while detached is queued as a
            // separate command.
            super("onPinError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoginPinView view) {
            view.onPinError(message);
        }
    }

    public static class ShowBiometricPromptCommand extends ViewCommand<LoginPinView> {
        public final String key;
        public final String finger;

        ShowBiometricPromptCommand(String key, String finger) {
            // One-shot, so the biometric prompt is not raised again when a view re-attaches.
            super("showBiometricPrompt", OneExecutionStateStrategy.class);
            this.key = key;
            this.finger = finger;
        }

        @Override
        public void apply(LoginPinView view) {
            view.showBiometricPrompt(key, finger);
        }
    }

    public static class ShowWrongPinFeedbackCommand extends ViewCommand<LoginPinView> {
        ShowWrongPinFeedbackCommand() {
            super("showWrongPinFeedback", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginPinView view) {
            view.showWrongPinFeedback();
        }
    }

    public static class OpenMainActivityCommand extends ViewCommand<LoginPinView> {
        OpenMainActivityCommand() {
            super("openMainActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginPinView view) {
            view.openMainActivity();
        }
    }

    public static class ShowPinOutOfDateCommand extends ViewCommand<LoginPinView> {
        ShowPinOutOfDateCommand() {
            // One-shot, like the other notices in this class.
            super("showPinOutOfDate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginPinView view) {
            view.showPinOutOfDate();
        }
    }
}
