/*
 * Every method builds a command holding its arguments and hands it to viewCommands.beforeApply,
 * where the command's strategy records it. If any view is attached, the same method is then called
 * on each attached view, followed by afterApply. With no view attached, the command stays recorded
 * and afterApply is skipped. clearErrors, the two progress calls, showCountries and showDocuments
 * use AddToEndSingleStrategy, so only the latest command of each kind is kept for replay. The two
 * error calls use OneExecutionStateStrategy, so each one is delivered once and then dropped.
 */
package unnamed;

import java.util.Iterator;
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse;
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsResponse;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of CitizenshipFormView: each command is kept by its strategy and replayed to views that attach later.
 */
public class CitizenshipFormViewState extends MvpViewState<CitizenshipFormView> implements CitizenshipFormView {

    @Override
    public void clearErrors() {
        ClearErrorsCommand command = new ClearErrorsCommand();
        // Recording happens before the view check, so a call made while no view is attached is
        // still replayed when one attaches.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply. afterApply is where a one-shot command is removed after
        // it has run, so with no view attached the command stays queued until the next attach.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly; command.apply is used only when the strategy
        // replays commands to a view that attaches later.
        Iterator<CitizenshipFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().clearErrors();
        }
        viewCommands.afterApply(command);
    }

    public static class ClearErrorsCommand extends ViewCommand<CitizenshipFormView> {

        ClearErrorsCommand() {
            super("clearErrors", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CitizenshipFormView view) {
            view.clearErrors();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CitizenshipFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowProgressCommand extends ViewCommand<CitizenshipFormView> {

        ShowProgressCommand() {
            // showProgress and hideProgress are different command kinds, so both can stay queued.
            // For example, the calls show, then hide, then show turn the queue [show, hide] into
            // [hide, show], so a replay ends with progress visible.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CitizenshipFormView view) {
            view.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CitizenshipFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    public static class HideProgressCommand extends ViewCommand<CitizenshipFormView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CitizenshipFormView view) {
            view.hideProgress();
        }
    }

    @Override
    public void showCountries(QuestionnaireCitizenshipCountriesResponse response) {
        ShowCountriesCommand command = new ShowCountriesCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CitizenshipFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showCountries(response);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowCountriesCommand extends ViewCommand<CitizenshipFormView> {
        public final QuestionnaireCitizenshipCountriesResponse response;

        ShowCountriesCommand(QuestionnaireCitizenshipCountriesResponse response) {
            // The command keeps a reference to the response, so a replay shows the same object the
            // presenter passed in; a later showCountries replaces this command.
            super("showCountries", AddToEndSingleStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CitizenshipFormView view) {
            view.showCountries(response);
        }
    }

    @Override
    public void showDocuments(QuestionnaireDocumentsResponse response) {
        ShowDocumentsCommand command = new ShowDocumentsCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CitizenshipFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDocuments(response);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowDocumentsCommand extends ViewCommand<CitizenshipFormView> {
        public final QuestionnaireDocumentsResponse response;

        ShowDocumentsCommand(QuestionnaireDocumentsResponse response) {
            // Only the latest documents response is replayed. Replaying it to a new view calls
            // showDocuments again with that stored response.
            super("showDocuments", AddToEndSingleStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CitizenshipFormView view) {
            view.showDocuments(response);
        }
    }

    @Override
    public void showAuthError(String message) {
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CitizenshipFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowAuthErrorCommand extends ViewCommand<CitizenshipFormView> {
        public final String message;

        ShowAuthErrorCommand(String message) {
            // Once one view has shown this message, afterApply drops the command, so a view that
            // attaches later does not get the auth error a second time.
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CitizenshipFormView view) {
            view.showAuthError(message);
        }
    }

    @Override
    public void showError(String message, int errorType) {
        ShowErrorCommand command = new ShowErrorCommand(message, errorType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CitizenshipFormView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message, errorType);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowErrorCommand extends ViewCommand<CitizenshipFormView> {
        public final String message;
        public final int errorType;

        ShowErrorCommand(String message, int errorType) {
            // The message and errorType are stored together, so a delayed run after the next
            // attach passes both to showError unchanged.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorType = errorType;
        }

        @Override
        public void apply(CitizenshipFormView view) {
            view.showError(message, errorType);
        }
    }
}
