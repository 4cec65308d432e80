/*
 * Each ContactsView call becomes a command that goes through viewCommands. It is forwarded to
 * every attached view and then reported back to the queue. Progress, snackbar hiding and
 * questionnaire binding keep their latest instance for views that attach later. The error dialog,
 * snackbar showing and submit result are one-shot and leave the queue once applied. A call made
 * with no view attached is recorded but not forwarded, and it runs when a view attaches.
 */
package unnamed;

import java.util.Iterator;
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse;
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ContactsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ContactsViewState extends MvpViewState<ContactsView> implements ContactsView {

    @Override
    public void hideSnackbar() {
        HideSnackbarCommand command = new HideSnackbarCommand();
        // Recording the command first is what keeps it for replay when no view is attached.
        viewCommands.beforeApply(command);
        // Skipping afterApply here leaves even one-shot commands queued until a view attaches and
        // applies them.
        if (hasNotView()) {
            return;
        }
        Iterator<ContactsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideSnackbar();
        }
        // For one-shot strategies this is where the command leaves the queue; AddToEndSingle
        // commands stay.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContactsView> iterator = views.iterator();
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
        Iterator<ContactsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void bindQuestionnaire(QuestionnairesDetailsResponse questionnairesDetailsResponse, QuestionnaireCitizenshipCountriesResponse questionnaireCitizenshipCountriesResponse) {
        // Both responses are captured on the command, so any view attaching later is bound with
        // the same pair.
        BindQuestionnaireCommand command = new BindQuestionnaireCommand(questionnairesDetailsResponse, questionnaireCitizenshipCountriesResponse);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContactsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().bindQuestionnaire(questionnairesDetailsResponse, questionnaireCitizenshipCountriesResponse);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContactsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorDialog(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackbar(String message, int action) {
        // The action int is kept with the message so a deferred showing uses both.
        ShowSnackbarCommand command = new ShowSnackbarCommand(message, action);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContactsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSnackbar(message, action);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onSubmitResult(String error) {
        // error may be null; the command passes it on unchanged.
        OnSubmitResultCommand command = new OnSubmitResultCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContactsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSubmitResult(error);
        }
        viewCommands.afterApply(command);
    }

    public static class HideSnackbarCommand extends ViewCommand<ContactsView> {
        HideSnackbarCommand() {
            // Unlike ShowSnackbarCommand, this one stays queued after applying. If showSnackbar
            // runs with a view attached and hideSnackbar follows, the queue holds only
            // [HideSnackbar], so a reattached view gets hideSnackbar replayed although no snackbar
            // is replayed. With no view attached, both stay as [ShowSnackbar, HideSnackbar], and
            // the new view shows then hides.
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView view) {
            view.hideSnackbar();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<ContactsView> {
        ShowProgressCommand() {
            // ShowProgress and HideProgress are different classes, so neither removes the other.
            // The later one in the queue decides the state after a replay: show then hide leaves
            // the view hidden.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<ContactsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ContactsView view) {
            view.hideProgress();
        }
    }

    public static class BindQuestionnaireCommand extends ViewCommand<ContactsView> {
        public final QuestionnairesDetailsResponse questionnairesDetailsResponse;
        public final QuestionnaireCitizenshipCountriesResponse questionnaireCitizenshipCountriesResponse;

        BindQuestionnaireCommand(QuestionnairesDetailsResponse questionnairesDetailsResponse, QuestionnaireCitizenshipCountriesResponse questionnaireCitizenshipCountriesResponse) {
            // AddToEndSingleStrategy keeps only the latest binding, so rebinding replaces the
            // earlier responses for later views.
            super("bindQuestionnaire", AddToEndSingleStrategy.class);
            this.questionnairesDetailsResponse = questionnairesDetailsResponse;
            this.questionnaireCitizenshipCountriesResponse = questionnaireCitizenshipCountriesResponse;
        }

        @Override
        public void apply(ContactsView view) {
            view.bindQuestionnaire(questionnairesDetailsResponse, questionnaireCitizenshipCountriesResponse);
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<ContactsView> {
        public final String message;

        ShowErrorDialogCommand(String message) {
            // One-shot, so a reattached view does not see the dialog again after it was shown
            // once.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ContactsView view) {
            view.showErrorDialog(message);
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<ContactsView> {
        public final String message;
        public final int action;

        ShowSnackbarCommand(String message, int action) {
            // One-shot: a snackbar shown while a view was attached is not replayed.
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
            this.action = action;
        }

        @Override
        public void apply(ContactsView view) {
            view.showSnackbar(message, action);
        }
    }

    public static class OnSubmitResultCommand extends ViewCommand<ContactsView> {
        public final String error;

        OnSubmitResultCommand(String error) {
            // One-shot, so the submit outcome reaches one round of attached views and is then
            // dropped.
            super("onSubmitResult", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ContactsView view) {
            view.onSubmitResult(error);
        }
    }
}
