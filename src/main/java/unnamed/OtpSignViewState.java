/*
 * Passes every call made on the document-signing OTP screen to the attached views, and keeps a
 * queue of commands from which a view that attaches later is brought up to date. Each method wraps
 * its arguments in a command, lets the command's strategy place it with beforeApply, stops if no
 * view is attached, or calls each view and lets afterApply finish. The code-sent, progress,
 * attempts-exhausted and retry-visibility states use AddToEndSingleStrategy and are replayed. The
 * other commands are one-shot, including addFragment and showErrorWithRetry, whose queued commands
 * keep a Fragment or a retry lambda until a view has run them.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of OtpSignView: the code entry's states are kept for views that attach later; messages, errors
 * and the pushed result screen run once.
 */
public class OtpSignViewState extends MvpViewState<OtpSignView> implements OtpSignView {

    /**
     * Here the sent-code notice uses AddToEndSingleStrategy, so the newest message replaces any
     * older one in the queue and is shown again to each view that attaches later.
     */
    @Override
    public void showOtpSent(String message) {
        ShowOtpSentCommand command = new ShowOtpSentCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Every attached view is called in turn with the same message. The loop uses an explicit
        // Iterator, but each view is called once, just as with a for-each loop.
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showOtpSent(message);
        }
        // For this AddToEnd command afterApply leaves the queue as it is. For the one-shot
        // commands below it removes the command that has just run.
        viewCommands.afterApply(command);
    }

    /**
     * One-shot: if no view is attached the return above skips afterApply, so the error stays
     * queued and is shown once when a view attaches.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Dialog errors are queued apart from plain errors because their tag differs, so both kinds
     * are delivered in call order.
     */
    @Override
    public void showErrorDialog(String errorMessage) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorDialog(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * closeOnConfirm is stored with the message, so a message that was waiting for a view keeps
     * the flag it was sent with.
     */
    @Override
    public void showMessage(String message, boolean closeOnConfirm) {
        ShowMessageCommand command = new ShowMessageCommand(message, closeOnConfirm);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(message, closeOnConfirm);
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
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Progress commands replace only their own tag: after show, hide, show the queue holds
     * [hideProgress, showProgress], and a new view ends up showing progress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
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
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so a keyboard request is never repeated to a view that attaches after it ran.
     */
    @Override
    public void showKeyboard() {
        ShowKeyboardCommand command = new ShowKeyboardCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showKeyboard();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Kept by AddToEndSingleStrategy here, so once attempts are exhausted every view that attaches
     * later is put back into that state.
     */
    @Override
    public void showAttemptsExhausted() {
        ShowAttemptsExhaustedCommand command = new ShowAttemptsExhaustedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAttemptsExhausted();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Has no argument. Its replay only asks the view to recompute retry visibility from its own
     * state.
     */
    @Override
    public void updateRetryVisibility() {
        UpdateRetryVisibilityCommand command = new UpdateRetryVisibilityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateRetryVisibility();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissSnackbar() {
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().dismissSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * OneExecutionStateStrategy here, so a log line sent while no view is attached is held and
     * passed to the first view that attaches.
     */
    @Override
    public void logMessage(String logMessage) {
        LogMessageCommand command = new LogMessageCommand(logMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().logMessage(logMessage);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPushFallback() {
        OnPushFallbackCommand command = new OnPushFallbackCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPushFallback();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot. A cancellation requested with no view attached waits in the queue with its
     * operationId until a view takes it.
     */
    @Override
    public void cancelOperation(String operationId) {
        CancelOperationCommand command = new CancelOperationCommand(operationId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancelOperation(operationId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCodeError(String message) {
        ShowCodeErrorCommand command = new ShowCodeErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showCodeError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot: a result screen pushed while no view is attached is added by the first view to
     * attach and is then removed from the queue, so it is not added twice.
     */
    @Override
    public void addFragment(Fragment fragment) {
        AddFragmentCommand command = new AddFragmentCommand(fragment);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().addFragment(fragment);
        }
        viewCommands.afterApply(command);
    }

    /**
     * P only types the retry callback. The view that shows the error decides what value to pass to
     * retry, and calling it reruns the step on the presenter.
     */
    @Override
    public <P> void showErrorWithRetry(String message, Function1<? super P, Unit> retry) {
        ShowErrorWithRetryCommand<P> command = new ShowErrorWithRetryCommand<P>(message, retry);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<OtpSignView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorWithRetry(message, retry);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the message for replay, because the AddToEndSingle strategy can apply it again to
     * each newly attached view.
     */
    public static class ShowOtpSentCommand extends ViewCommand<OtpSignView> {
        public final String message;

        ShowOtpSentCommand(String message) {
            super("showOtpSent", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpSignView view) {
            view.showOtpSent(message);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<OtpSignView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpSignView view) {
            view.showError(message);
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<OtpSignView> {
        public final String errorMessage;

        ShowErrorDialogCommand(String errorMessage) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(OtpSignView view) {
            view.showErrorDialog(errorMessage);
        }
    }

    public static class ShowMessageCommand extends ViewCommand<OtpSignView> {
        public final String message;
        public final boolean closeOnConfirm;

        ShowMessageCommand(String message, boolean closeOnConfirm) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.closeOnConfirm = closeOnConfirm;
        }

        @Override
        public void apply(OtpSignView view) {
            view.showMessage(message, closeOnConfirm);
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<OtpSignView> {
        public final String message;

        ShowSnackbarCommand(String message) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpSignView view) {
            view.showSnackbar(message);
        }
    }

    /**
     * Holds no data, so its queue position alone decides whether progress is shown on replay.
     */
    public static class ShowProgressCommand extends ViewCommand<OtpSignView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpSignView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<OtpSignView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpSignView view) {
            view.hideProgress();
        }
    }

    public static class ShowKeyboardCommand extends ViewCommand<OtpSignView> {

        ShowKeyboardCommand() {
            super("showKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpSignView view) {
            view.showKeyboard();
        }
    }

    /**
     * AddToEndSingle keeps at most one of these, however often attempts run out.
     */
    public static class ShowAttemptsExhaustedCommand extends ViewCommand<OtpSignView> {

        ShowAttemptsExhaustedCommand() {
            super("showAttemptsExhausted", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpSignView view) {
            view.showAttemptsExhausted();
        }
    }

    public static class UpdateRetryVisibilityCommand extends ViewCommand<OtpSignView> {

        UpdateRetryVisibilityCommand() {
            super("updateRetryVisibility", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OtpSignView view) {
            view.updateRetryVisibility();
        }
    }

    public static class DismissSnackbarCommand extends ViewCommand<OtpSignView> {

        DismissSnackbarCommand() {
            super("dismissSnackbar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpSignView view) {
            view.dismissSnackbar();
        }
    }

    /**
     * The string is held until one view has logged it, and the command is dropped after that.
     */
    public static class LogMessageCommand extends ViewCommand<OtpSignView> {
        public final String logMessage;

        LogMessageCommand(String logMessage) {
            super("logMessage", OneExecutionStateStrategy.class);
            this.logMessage = logMessage;
        }

        @Override
        public void apply(OtpSignView view) {
            view.logMessage(logMessage);
        }
    }

    public static class OnPushFallbackCommand extends ViewCommand<OtpSignView> {

        OnPushFallbackCommand() {
            super("onPushFallback", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtpSignView view) {
            view.onPushFallback();
        }
    }

    public static class CancelOperationCommand extends ViewCommand<OtpSignView> {
        public final String operationId;

        CancelOperationCommand(String operationId) {
            super("cancelOperation", OneExecutionStateStrategy.class);
            this.operationId = operationId;
        }

        @Override
        public void apply(OtpSignView view) {
            view.cancelOperation(operationId);
        }
    }

    public static class ShowCodeErrorCommand extends ViewCommand<OtpSignView> {
        public final String message;

        ShowCodeErrorCommand(String message) {
            super("showCodeError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtpSignView view) {
            view.showCodeError(message);
        }
    }

    /**
     * The queued command holds a reference to the Fragment instance, and that same instance is
     * passed to the view on replay.
     */
    public static class AddFragmentCommand extends ViewCommand<OtpSignView> {
        public final Fragment fragment;

        AddFragmentCommand(Fragment fragment) {
            super("addFragment", OneExecutionStateStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(OtpSignView view) {
            view.addFragment(fragment);
        }
    }

    /**
     * The generic parameter is kept so that the stored retry lambda keeps its type. All instances
     * share the tag "showErrorWithRetry".
     */
    public static class ShowErrorWithRetryCommand<P> extends ViewCommand<OtpSignView> {
        public final String message;
        /**
         * Holds the retry lambda, and whatever it captures, until a view has run the command.
         */
        public final Function1<? super P, Unit> retry;

        ShowErrorWithRetryCommand(String message, Function1<? super P, Unit> retry) {
            super("showErrorWithRetry", OneExecutionStateStrategy.class);
            this.message = message;
            this.retry = retry;
        }

        @Override
        public void apply(OtpSignView view) {
            // The view receives the same lambda object that the presenter passed in, so a retry
            // always reruns the presenter's original step.
            view.showErrorWithRetry(message, retry);
        }
    }

}
