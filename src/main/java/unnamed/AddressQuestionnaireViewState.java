/*
 * Queues every AddressQuestionnaireView call as a command and runs it on each attached screen.
 * Progress, snackbar dismissal and loaded details are replayed to a screen that attaches later,
 * latest copy only. The country list, messages, retry snackbar and save result are delivered once
 * and then dropped.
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
 * Moxy view state of AddressQuestionnaireView: each command is kept by its strategy and replayed to views that attach later.
 */
public class AddressQuestionnaireViewState extends MvpViewState<AddressQuestionnaireView> implements AddressQuestionnaireView {

    @Override
    public void dismissSnackbar() {
        // The command enters the queue first; only after that is it known whether any view is
        // there to run it.
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            // Returning early skips afterApply, so even a one-shot command waits in the queue
            // until a view attaches.
            return;
        }
        Iterator<AddressQuestionnaireView> iterator = views.iterator();
        while (iterator.hasNext()) {
            // Every attached view gets the call, not only the first one.
            iterator.next().dismissSnackbar();
        }
        // Under AddToEndSingleStrategy afterApply leaves the command queued, so the dismissal is
        // replayed too.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddressQuestionnaireView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // hideProgress has its own command class, so it does not replace a queued showProgress.
        // Both stay in the queue, in the order of their last calls.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddressQuestionnaireView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCountries(QuestionnaireCitizenshipCountriesResponse citizenshipCountry) {
        // The country list is one-shot, unlike the details. A screen recreated after delivery does
        // not get it again and needs a new call.
        ShowCountriesCommand command = new ShowCountriesCommand(citizenshipCountry);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddressQuestionnaireView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showCountries(citizenshipCountry);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDetails(QuestionnairesDetailsResponse questionnaire) {
        // The queue keeps only the most recent details response, so a recreated screen redraws the
        // last questionnaire loaded.
        ShowDetailsCommand command = new ShowDetailsCommand(questionnaire);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddressQuestionnaireView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDetails(questionnaire);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String errorMessage) {
        ShowMessageCommand command = new ShowMessageCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddressQuestionnaireView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetrySnackbar(String errorMessage, int errorCode) {
        // The message and the code are stored together in the command, so a delivery delayed until
        // a view attaches gets both.
        ShowRetrySnackbarCommand command = new ShowRetrySnackbarCommand(errorMessage, errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddressQuestionnaireView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRetrySnackbar(errorMessage, errorCode);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onSaveResult(String errorMessage) {
        // errorMessage may be null and is passed on unchanged.
        OnSaveResultCommand command = new OnSaveResultCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddressQuestionnaireView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSaveResult(errorMessage);
        }
        // OneExecutionStateStrategy removes the command here, after every attached view has run
        // it.
        viewCommands.afterApply(command);
    }

    public static class DismissSnackbarCommand extends ViewCommand<AddressQuestionnaireView> {
        /**
         * Tag and strategy for each command; the tag is the view method's name.
         */
        DismissSnackbarCommand() {
            super("dismissSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddressQuestionnaireView view) {
            view.dismissSnackbar();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<AddressQuestionnaireView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddressQuestionnaireView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<AddressQuestionnaireView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddressQuestionnaireView view) {
            view.hideProgress();
        }
    }

    public static class ShowCountriesCommand extends ViewCommand<AddressQuestionnaireView> {
        /**
         * The stored argument is used when the command is applied to a view, now or when a view
         * attaches later.
         */
        public final QuestionnaireCitizenshipCountriesResponse citizenshipCountry;

        ShowCountriesCommand(QuestionnaireCitizenshipCountriesResponse citizenshipCountry) {
            // Unlike the AddToEndSingleStrategy of ShowDetailsCommand, this country list is
            // dropped after its first delivery.
            super("showCountries", OneExecutionStateStrategy.class);
            this.citizenshipCountry = citizenshipCountry;
        }

        @Override
        public void apply(AddressQuestionnaireView view) {
            // apply only forwards the stored argument to the view method of the same name.
            view.showCountries(citizenshipCountry);
        }
    }

    public static class ShowDetailsCommand extends ViewCommand<AddressQuestionnaireView> {
        public final QuestionnairesDetailsResponse questionnaire;

        ShowDetailsCommand(QuestionnairesDetailsResponse questionnaire) {
            // AddToEndSingleStrategy: a new details command replaces the one already queued.
            super("showDetails", AddToEndSingleStrategy.class);
            this.questionnaire = questionnaire;
        }

        @Override
        public void apply(AddressQuestionnaireView view) {
            view.showDetails(questionnaire);
        }
    }

    public static class ShowMessageCommand extends ViewCommand<AddressQuestionnaireView> {
        public final String errorMessage;

        ShowMessageCommand(String errorMessage) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(AddressQuestionnaireView view) {
            view.showMessage(errorMessage);
        }
    }

    public static class ShowRetrySnackbarCommand extends ViewCommand<AddressQuestionnaireView> {
        public final String errorMessage;
        public final int errorCode;

        ShowRetrySnackbarCommand(String errorMessage, int errorCode) {
            // One-shot, so an old retry snackbar is not shown again to a screen that comes back.
            super("showRetrySnackbar", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(AddressQuestionnaireView view) {
            view.showRetrySnackbar(errorMessage, errorCode);
        }
    }

    public static class OnSaveResultCommand extends ViewCommand<AddressQuestionnaireView> {
        public final String errorMessage;

        OnSaveResultCommand(String errorMessage) {
            super("onSaveResult", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(AddressQuestionnaireView view) {
            view.onSaveResult(errorMessage);
        }
    }
}
