/*
 * Stands between the presenter and the questionnaire screens. Each call is wrapped in a command
 * object, put in the command queue, then run on every attached view. Progress, snackbar dismissal,
 * loaded details and the phone are kept for replay, latest copy only. Error messages, snackbars
 * and results are one-shot, so a returning screen shows the last state but not old messages.
 */
package unnamed;

import java.util.Iterator;
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of AddingCitizenshipAndMigrationView: each command is kept by its strategy and replayed to views that attach later.
 */
public class AddingCitizenshipAndMigrationViewState extends MvpViewState<AddingCitizenshipAndMigrationView> implements AddingCitizenshipAndMigrationView {

    @Override
    public void dismissSnackbar() {
        // beforeApply queues the command before any view is checked, so a call made with no screen
        // attached is not lost. Under AddToEndSingleStrategy an earlier dismissSnackbar command is
        // dropped and this one goes to the end.
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        // With no view attached the method stops here and afterApply is not called, so the queued
        // command waits for the next view to attach.
        if (hasNotView()) {
            return;
        }
        Iterator<AddingCitizenshipAndMigrationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().dismissSnackbar();
        }
        // AddToEndSingleStrategy keeps the command queued after delivery, so the snackbar also
        // stays dismissed for a screen that is recreated later.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Showing and hiding progress are separate commands, and each keeps only its own latest
        // copy. The calls show, hide, show leave hide then show in the queue, so a returning
        // screen ends with progress shown.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddingCitizenshipAndMigrationView> iterator = views.iterator();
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
        Iterator<AddingCitizenshipAndMigrationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onDetailsLoaded(QuestionnairesDetailsResponse response) {
        // Only the latest details response is kept, so a recreated screen redraws the last
        // questionnaire loaded.
        OnDetailsLoadedCommand command = new OnDetailsLoadedCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddingCitizenshipAndMigrationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onDetailsLoaded(response);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddingCitizenshipAndMigrationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorMessage(message);
        }
        // Under OneExecutionStateStrategy afterApply removes the command, so the error is shown
        // once and not replayed. If no view was attached, the command stays queued until one
        // attaches and is shown then.
        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackbar(String message, int taskCode) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(message, taskCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddingCitizenshipAndMigrationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSnackbar(message, taskCode);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showResult(String message) {
        ShowResultCommand command = new ShowResultCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddingCitizenshipAndMigrationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showResult(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPhone(String phone) {
        // Only the latest phone is kept, so a view attached later gets the last number set, not
        // every earlier one.
        SetPhoneCommand command = new SetPhoneCommand(phone);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AddingCitizenshipAndMigrationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setPhone(phone);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command's first constructor argument is its tag, named after the view method. The
     * second is the strategy class that decides how long the command stays queued.
     */
    public static class DismissSnackbarCommand extends ViewCommand<AddingCitizenshipAndMigrationView> {
        DismissSnackbarCommand() {
            super("dismissSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddingCitizenshipAndMigrationView view) {
            // A view that attaches later receives this call when the queue replays the command.
            view.dismissSnackbar();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<AddingCitizenshipAndMigrationView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddingCitizenshipAndMigrationView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<AddingCitizenshipAndMigrationView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddingCitizenshipAndMigrationView view) {
            view.hideProgress();
        }
    }

    public static class OnDetailsLoadedCommand extends ViewCommand<AddingCitizenshipAndMigrationView> {
        /**
         * The fields keep the call's arguments so the command can be replayed with the same
         * values.
         */
        public final QuestionnairesDetailsResponse response;

        OnDetailsLoadedCommand(QuestionnairesDetailsResponse response) {
            super("onDetailsLoaded", AddToEndSingleStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(AddingCitizenshipAndMigrationView view) {
            view.onDetailsLoaded(response);
        }
    }

    public static class ShowErrorMessageCommand extends ViewCommand<AddingCitizenshipAndMigrationView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // One-shot strategy: the command is removed from the queue after its first delivery.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AddingCitizenshipAndMigrationView view) {
            view.showErrorMessage(message);
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<AddingCitizenshipAndMigrationView> {
        public final String message;
        public final int taskCode;

        /**
         * Both snackbar arguments are stored, so a delivery delayed until a view attaches gets the
         * same message and code.
         */
        ShowSnackbarCommand(String message, int taskCode) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
            this.taskCode = taskCode;
        }

        @Override
        public void apply(AddingCitizenshipAndMigrationView view) {
            view.showSnackbar(message, taskCode);
        }
    }

    public static class ShowResultCommand extends ViewCommand<AddingCitizenshipAndMigrationView> {
        public final String message;

        ShowResultCommand(String message) {
            super("showResult", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AddingCitizenshipAndMigrationView view) {
            view.showResult(message);
        }
    }

    public static class SetPhoneCommand extends ViewCommand<AddingCitizenshipAndMigrationView> {
        public final String phone;

        SetPhoneCommand(String phone) {
            super("setPhone", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(AddingCitizenshipAndMigrationView view) {
            view.setPhone(phone);
        }
    }
}
