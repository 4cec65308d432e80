/*
 * Every MigrationFormView call from the presenter passes through here. Each method builds a
 * command, lets its strategy update the queue through viewCommands.beforeApply, and returns if no
 * view is attached. Otherwise it calls the same method on each attached view and then calls
 * afterApply. When a view attaches, Moxy replays the queue in order through each command's apply.
 * clear, the progress pair and the documents keep their latest entry, while both error calls are
 * delivered once.
 */
package unnamed;

import java.util.Iterator;
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsResponse;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of MigrationFormView: each command is kept by its strategy and replayed to views that attach later.
 */
public class MigrationFormViewState extends MvpViewState<MigrationFormView> implements MigrationFormView {

    @Override
    public void clear() {
        ClearCommand command = new ClearCommand();
        // Drops any earlier clear and appends this one. The queue keeps its order, so if clear was
        // called after showDocuments, a view that attaches later receives clear after the
        // documents.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<MigrationFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().clear();
        }
        viewCommands.afterApply(command);
    }

    public static class ClearCommand extends ViewCommand<MigrationFormView> {

        ClearCommand() {
            super("clear", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MigrationFormView view) {
            view.clear();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // With show, hide, show the queue ends as hide followed by show, because each call
        // replaces only the entry with its own tag, so a new view ends with progress visible.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<MigrationFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowProgressCommand extends ViewCommand<MigrationFormView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MigrationFormView view) {
            view.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        // Replayed after the latest showProgress only if it was called later than it.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<MigrationFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    public static class HideProgressCommand extends ViewCommand<MigrationFormView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MigrationFormView view) {
            view.hideProgress();
        }
    }

    @Override
    public void showDocuments(QuestionnaireDocumentsResponse response) {
        // The response object stays in the queue as long as this command does and is handed to
        // every view that attaches later; a newer response replaces it.
        ShowDocumentsCommand command = new ShowDocumentsCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<MigrationFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDocuments(response);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowDocumentsCommand extends ViewCommand<MigrationFormView> {
        public final QuestionnaireDocumentsResponse response;

        ShowDocumentsCommand(QuestionnaireDocumentsResponse response) {
            super("showDocuments", AddToEndSingleStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MigrationFormView view) {
            view.showDocuments(response);
        }
    }

    @Override
    public void showAuthError(String message) {
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        // One-shot: shown to the views attached now, or queued for the next view if none is
        // attached, then removed by afterApply so it is not shown again.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<MigrationFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowAuthErrorCommand extends ViewCommand<MigrationFormView> {
        public final String message;

        ShowAuthErrorCommand(String message) {
            // Under OneExecutionStateStrategy, two auth errors raised while no view is attached
            // are both queued and replayed in order.
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MigrationFormView view) {
            view.showAuthError(message);
        }
    }

    @Override
    public void showError(String message) {
        // Delivered once, like showAuthError, but under its own tag.
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<MigrationFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowErrorCommand extends ViewCommand<MigrationFormView> {
        public final String message;

        ShowErrorCommand(String message) {
            // Kept only until a view has shown it; the tag must differ from the other commands'
            // tags.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MigrationFormView view) {
            // Repeats the original call with the stored message when the queue is replayed to a
            // newly attached view.
            view.showError(message);
        }
    }
}
