/*
 * Each view method wraps its call in a command and passes it through the command list's
 * beforeApply, so its strategy can store it. Then, if views are attached, it calls every view
 * directly and finishes with afterApply. The nested commands carry the call's arguments, so the
 * same call can be replayed on a view that attaches later. Hide-dialog, message, snackbar and the
 * three sale outcomes use OneExecutionStateStrategy and reach a view once. The two progress
 * commands use AddToEndSingleStrategy and stay in the state.
 */
package unnamed;

import java.util.List;
import java.util.ArrayList;
import java.math.BigDecimal;
import ru.ralvoza.finance.network.model.PifItemDTO;
import ru.ralvoza.finance.network.model.PifRetirementResponse;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of RetirementPif2View: each command is kept by its strategy and replayed to views that attach later.
 */
public class RetirementPif2ViewState extends MvpViewState<RetirementPif2View> implements RetirementPif2View {

    /**
     * beforeApply runs before the view check, so the command is recorded even when no view is
     * attached. The early return then skips afterApply, which leaves a one-execution command
     * waiting until a view attaches, where it is applied once.
     */
    @Override
    public void hideDialog() {
        HideDialogCommand command = new HideDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RetirementPif2View view : views) {
            view.hideDialog();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Progress state outlives a detached view: if showProgress and then hideProgress run with no
     * view attached, the next view still ends in the state of the later call.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RetirementPif2View view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Pairs with showProgress under the shared tag Progress. The same store-then-deliver order
     * applies.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RetirementPif2View view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The disclaimer text is captured in the command, so a view that attaches after the call still
     * receives it once.
     */
    @Override
    public void showSellSuccess(String disclaimerText) {
        ShowSellSuccessCommand command = new ShowSellSuccessCommand(disclaimerText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RetirementPif2View view : views) {
            view.showSellSuccess(disclaimerText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each queued message is delivered to the next attached view in call order and then dropped.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RetirementPif2View view : views) {
            view.showMessage(message);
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
        for (RetirementPif2View view : views) {
            view.showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command keeps the four arguments until it is delivered, so pif, response and count reach
     * a late view as they are at that moment.
     */
    @Override
    public void showRetirementSuccess(PifItemDTO pif, PifRetirementResponse response, BigDecimal count, boolean isRub) {
        ShowRetirementSuccessCommand command = new ShowRetirementSuccessCommand(pif, response, count, isRub);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RetirementPif2View view : views) {
            view.showRetirementSuccess(pif, response, count, isRub);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetirementError(String message) {
        ShowRetirementErrorCommand command = new ShowRetirementErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RetirementPif2View view : views) {
            view.showRetirementError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Nested commands have package-private constructors, so only code in this package creates
     * them. Each apply replays the matching view method with the stored arguments.
     */
    public static class HideDialogCommand extends ViewCommand<RetirementPif2View> {

        HideDialogCommand() {
            super("hideDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RetirementPif2View mvpView) {
            mvpView.hideDialog();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<RetirementPif2View> {

        /**
         * The tag is the first constructor argument. Show and hide share Progress, while every
         * other command uses its method name.
         */
        ShowProgressCommand() {
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RetirementPif2View mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<RetirementPif2View> {

        HideProgressCommand() {
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RetirementPif2View mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowSellSuccessCommand extends ViewCommand<RetirementPif2View> {
        public final String disclaimerText;


        ShowSellSuccessCommand(String disclaimerText) {
            super("showSellSuccess", OneExecutionStateStrategy.class);
            this.disclaimerText = disclaimerText;
        }

        @Override
        public void apply(RetirementPif2View mvpView) {
            mvpView.showSellSuccess(disclaimerText);
        }
    }

    public static class ShowMessageCommand extends ViewCommand<RetirementPif2View> {
        public final String message;


        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RetirementPif2View mvpView) {
            mvpView.showMessage(message);
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<RetirementPif2View> {
        public final String message;


        ShowSnackbarCommand(String message) {
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RetirementPif2View mvpView) {
            mvpView.showSnackbar(message);
        }
    }

    /**
     * Public final fields expose the stored arguments. isRub is a primitive and cannot be null,
     * while the other three hold whatever the caller passed, null included.
     */
    public static class ShowRetirementSuccessCommand extends ViewCommand<RetirementPif2View> {
        public final PifItemDTO pif;
        public final PifRetirementResponse response;
        public final BigDecimal count;
        public final boolean isRub;


        ShowRetirementSuccessCommand(PifItemDTO pif, PifRetirementResponse response, BigDecimal count, boolean isRub) {
            super("showRetirementSuccess", OneExecutionStateStrategy.class);
            this.pif = pif;
            this.response = response;
            this.count = count;
            this.isRub = isRub;
        }

        @Override
        public void apply(RetirementPif2View mvpView) {
            mvpView.showRetirementSuccess(pif, response, count, isRub);
        }
    }

    public static class ShowRetirementErrorCommand extends ViewCommand<RetirementPif2View> {
        public final String message;


        ShowRetirementErrorCommand(String message) {
            super("showRetirementError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RetirementPif2View mvpView) {
            mvpView.showRetirementError(message);
        }
    }
}
