/*
 * Passes each QuikxView call from the QUIK access presenter to its screen as a command, and puts
 * that command through the queue both before and after it reaches the attached views. A view that
 * attaches later gets the queued commands replayed. Commands of the AddToEndSingle kind keep only
 * their latest call. Once-only commands leave the queue after they have run on a view. Each method
 * follows the same steps, and the nested command classes hold the arguments needed for replay.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of QuikxView: each command is kept by its strategy and replayed to views that attach later (messages, the next screen and the timeout popup run once).
 */
public class QuikxViewState extends MvpViewState<QuikxView> implements QuikxView {

    /**
     * Under AddToEndSingleStrategy, beforeApply drops the earlier SetButtonEnabledCommand and
     * appends this one, so a view attaching later sees only the last enabled value.
     */
    @Override
    public void setButtonEnabled(boolean enabled) {
        SetButtonEnabledCommand command = new SetButtonEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so with no view attached the command just waits in the
        // queue and is applied when a view attaches.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call directly; the queue is only used for replay.
        Iterator<QuikxView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setButtonEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRequirements(List<String> requirements) {
        // The command keeps the same list object it was given, so a replay shows that list's
        // contents as they are at replay time.
        ShowRequirementsCommand command = new ShowRequirementsCommand(requirements);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<QuikxView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRequirements(requirements);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showProgress and hideProgress are separate commands, so the queue keeps the latest of each
     * in call order. For example, show, hide, show leaves the queue as hide then show, and a new
     * view ends with the progress shown.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<QuikxView> iterator = views.iterator();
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
        Iterator<QuikxView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showMessage runs once: beforeApply appends it and afterApply removes it after the views got
     * it, so a later view never sees an old message. With no view attached it stays queued and
     * shows once when a view attaches.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<QuikxView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showFieldError and showSuccess are kept as separate commands, so a replay runs both in the
     * order of their last calls, and the later one decides the field's final state.
     */
    @Override
    public void showFieldError(String message) {
        ShowFieldErrorCommand command = new ShowFieldErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<QuikxView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showFieldError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSuccess() {
        ShowSuccessCommand command = new ShowSuccessCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<QuikxView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSuccess();
        }
        viewCommands.afterApply(command);
    }

    /**
     * This follows the same once-only handling as showMessage, so the sign screen opens a single
     * time and is not reopened for a newly attached view.
     */
    @Override
    public void openSignDocument(long requestId, String docType) {
        OpenSignDocumentCommand command = new OpenSignDocumentCommand(requestId, docType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<QuikxView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openSignDocument(requestId, docType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The timeout popup also runs once and is dropped from the queue after a view has shown it.
     */
    @Override
    public void showTimeoutPopup() {
        ShowTimeoutPopupCommand command = new ShowTimeoutPopupCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<QuikxView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTimeoutPopup();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command's super call passes a tag and its strategy class, which decides how the queue
     * treats the command. apply replays the stored arguments on one view.
     */
    public static class SetButtonEnabledCommand extends ViewCommand<QuikxView> {
        public final boolean enabled;

        SetButtonEnabledCommand(boolean enabled) {
            super("setButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(QuikxView view) {
            view.setButtonEnabled(enabled);
        }
    }

    public static class ShowRequirementsCommand extends ViewCommand<QuikxView> {
        public final List<String> requirements;

        ShowRequirementsCommand(List<String> requirements) {
            super("showRequirements", AddToEndSingleStrategy.class);
            this.requirements = requirements;
        }

        @Override
        public void apply(QuikxView view) {
            view.showRequirements(requirements);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<QuikxView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(QuikxView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<QuikxView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(QuikxView view) {
            view.hideProgress();
        }
    }

    public static class ShowMessageCommand extends ViewCommand<QuikxView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(QuikxView view) {
            view.showMessage(message);
        }
    }

    public static class ShowFieldErrorCommand extends ViewCommand<QuikxView> {
        public final String message;

        ShowFieldErrorCommand(String message) {
            super("showFieldError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(QuikxView view) {
            view.showFieldError(message);
        }
    }

    public static class ShowSuccessCommand extends ViewCommand<QuikxView> {
        ShowSuccessCommand() {
            super("showSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(QuikxView view) {
            view.showSuccess();
        }
    }

    /**
     * Both arguments are stored, so a queued command opens the document with the same request id
     * and document type it was called with.
     */
    public static class OpenSignDocumentCommand extends ViewCommand<QuikxView> {
        public final long requestId;
        public final String docType;

        OpenSignDocumentCommand(long requestId, String docType) {
            super("openSignDocument", OneExecutionStateStrategy.class);
            this.requestId = requestId;
            this.docType = docType;
        }

        @Override
        public void apply(QuikxView view) {
            view.openSignDocument(requestId, docType);
        }
    }

    public static class ShowTimeoutPopupCommand extends ViewCommand<QuikxView> {
        ShowTimeoutPopupCommand() {
            super("showTimeoutPopup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QuikxView view) {
            view.showTimeoutPopup();
        }
    }
}
