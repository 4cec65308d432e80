/*
 * Records every GenericTradeDetailsView call as a command and forwards it to each attached view,
 * so a view that attaches later reaches the same state. Each public method follows the same order.
 * It builds the command, hands it to viewCommands.beforeApply so its strategy updates the queue,
 * and stops there when no view is attached. Otherwise it calls the same method on every view in
 * views and then runs afterApply. Commands that make up the screen's lasting state use
 * AddToEndSingleStrategy, which keeps only the latest command of each class. The step list, the
 * step action result and the two errors use OneExecutionStateStrategy and are delivered once.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import java.util.List;
import ru.ralvoza.finance.network.model.genericAssignments.Field;
import ru.ralvoza.finance.network.model.genericAssignments.Step;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of GenericTradeDetailsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class GenericTradeDetailsViewState extends MvpViewState<GenericTradeDetailsView> implements GenericTradeDetailsView {

    /**
     * ShowProgressCommand and HideProgressCommand are different classes, so both can sit in the
     * queue at once. Replay runs them in queue order, and each call moves its own command to the
     * end, so the later call wins. For example, showProgress then hideProgress leaves [Show, Hide]
     * and replay ends hidden. A further showProgress leaves [Hide, Show] and replay ends shown.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // The command is queued before the view check, so it is recorded even when no view is
        // attached. A later view is restored from this queue.
        viewCommands.beforeApply(command);
        // With no view attached the call ends here. The command stays queued for replay, and
        // afterApply, which lets a strategy drop a delivered command, is not run.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call directly, with the same arguments the command stores.
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        // afterApply runs only after all views have been called. For AddToEndSingleStrategy it
        // leaves the queue as it is. For OneExecutionStateStrategy it removes the delivered
        // command.
        viewCommands.afterApply(command);
    }

    /**
     * Counterpart of showProgress. The two commands are matched by class, not by a shared tag, so
     * the ordering example at showProgress applies.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearSteps() {
        // Kept with AddToEndSingleStrategy, so a view attaching later also has its steps cleared.
        // Replay runs this at its queue position among the other kept commands, which follows the
        // order of their latest calls.
        ClearStepsCommand command = new ClearStepsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().clearSteps();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPermission(Boolean permissionGranted, String permissionErrorDescription) {
        // Both arguments may be null and are stored as given. The next setPermission replaces this
        // command in the queue.
        SetPermissionCommand command = new SetPermissionCommand(permissionGranted, permissionErrorDescription);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setPermission(permissionGranted, permissionErrorDescription);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setHeader(String header, String title, String date, Integer statusCode) {
        // Only the latest header stays queued. statusCode is boxed and may be null.
        SetHeaderCommand command = new SetHeaderCommand(header, title, date, statusCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setHeader(header, title, date, statusCode);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setStepId(String stepId) {
        // A new step id replaces the previous SetStepIdCommand, so replay restores only the step
        // set last, not every step visited.
        SetStepIdCommand command = new SetStepIdCommand(stepId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setStepId(stepId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setTextToSign(String textToSign) {
        // Only the latest text is replayed, and null is passed through unchanged.
        SetTextToSignCommand command = new SetTextToSignCommand(textToSign);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setTextToSign(textToSign);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setOrderInfo(Long portfolio, String issuer, String orderId) {
        // portfolio is a boxed Long and may be null. The three values travel in one command, so a
        // later call replaces all three together.
        SetOrderInfoCommand command = new SetOrderInfoCommand(portfolio, issuer, orderId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setOrderInfo(portfolio, issuer, orderId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setFields(List<Field> fields) {
        // The list is stored as passed, not copied, so replay hands the same list object to a
        // newly attached view.
        SetFieldsCommand command = new SetFieldsCommand(fields);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setFields(fields);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setStatusCodeView(Integer statusCode) {
        // Queued apart from setHeader and setStepTitle, which also carry a status code. Each of
        // the three keeps its own latest value.
        SetStatusCodeViewCommand command = new SetStatusCodeViewCommand(statusCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setStatusCodeView(statusCode);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setStepTitle(String title, String stepTime, Integer statusCode) {
        // Keeps only the latest title, time and status code of the step.
        SetStepTitleCommand command = new SetStepTitleCommand(title, stepTime, statusCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setStepTitle(title, stepTime, statusCode);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showStepList(List<Step> steps, String currentStepId) {
        // With OneExecutionStateStrategy the list goes to the views attached now. If none is
        // attached, it goes to the first view that attaches. It is then dropped from the queue, so
        // a view created afterwards does not get it again.
        ShowStepListCommand command = new ShowStepListCommand(steps, currentStepId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showStepList(steps, currentStepId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onStepActionDone() {
        // One-shot like showStepList. Queued calls are not merged, so two calls made while no view
        // is attached are both delivered to the next view.
        OnStepActionDoneCommand command = new OnStepActionDoneCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStepActionDone();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAuthError(String message) {
        // Delivered once. After it has been shown, the message is not kept for later views.
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message, int action) {
        // action is a primitive int stored with the message. Like the other errors, this command
        // is removed after delivery.
        ShowErrorCommand command = new ShowErrorCommand(message, action);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message, action);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replay form of showProgress. AddToEndSingleStrategy matches commands by this class; the tag
     * string only names the command.
     */
    public static class ShowProgressCommand extends ViewCommand<GenericTradeDetailsView> {

        /**
         * The package-private constructor means code outside this package cannot create the
         * command.
         */
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<GenericTradeDetailsView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ClearStepsCommand extends ViewCommand<GenericTradeDetailsView> {

        ClearStepsCommand() {
            super("clearSteps", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.clearSteps();
        }
    }

    /**
     * Public final fields hold the call's arguments, so replay calls the view with exactly the
     * original values.
     */
    public static class SetPermissionCommand extends ViewCommand<GenericTradeDetailsView> {
        public final Boolean permissionGranted;
        public final String permissionErrorDescription;

        SetPermissionCommand(Boolean permissionGranted, String permissionErrorDescription) {
            super("setPermission", AddToEndSingleStrategy.class);
            this.permissionGranted = permissionGranted;
            this.permissionErrorDescription = permissionErrorDescription;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.setPermission(permissionGranted, permissionErrorDescription);
        }
    }

    /**
     * Carries all four header arguments, so a replayed header is never mixed from two calls.
     */
    public static class SetHeaderCommand extends ViewCommand<GenericTradeDetailsView> {
        public final String header;
        public final String title;
        public final String date;
        public final Integer statusCode;

        SetHeaderCommand(String header, String title, String date, Integer statusCode) {
            super("setHeader", AddToEndSingleStrategy.class);
            this.header = header;
            this.title = title;
            this.date = date;
            this.statusCode = statusCode;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.setHeader(header, title, date, statusCode);
        }
    }

    public static class SetStepIdCommand extends ViewCommand<GenericTradeDetailsView> {
        public final String stepId;

        SetStepIdCommand(String stepId) {
            super("setStepId", AddToEndSingleStrategy.class);
            this.stepId = stepId;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.setStepId(stepId);
        }
    }

    public static class SetTextToSignCommand extends ViewCommand<GenericTradeDetailsView> {
        public final String textToSign;

        SetTextToSignCommand(String textToSign) {
            super("setTextToSign", AddToEndSingleStrategy.class);
            this.textToSign = textToSign;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.setTextToSign(textToSign);
        }
    }

    public static class SetOrderInfoCommand extends ViewCommand<GenericTradeDetailsView> {
        public final Long portfolio;
        public final String issuer;
        public final String orderId;

        SetOrderInfoCommand(Long portfolio, String issuer, String orderId) {
            super("setOrderInfo", AddToEndSingleStrategy.class);
            this.portfolio = portfolio;
            this.issuer = issuer;
            this.orderId = orderId;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.setOrderInfo(portfolio, issuer, orderId);
        }
    }

    /**
     * Holds the caller's list reference until another setFields replaces this command.
     */
    public static class SetFieldsCommand extends ViewCommand<GenericTradeDetailsView> {
        public final List<Field> fields;

        SetFieldsCommand(List<Field> fields) {
            super("setFields", AddToEndSingleStrategy.class);
            this.fields = fields;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.setFields(fields);
        }
    }

    public static class SetStatusCodeViewCommand extends ViewCommand<GenericTradeDetailsView> {
        public final Integer statusCode;

        SetStatusCodeViewCommand(Integer statusCode) {
            super("setStatusCodeView", AddToEndSingleStrategy.class);
            this.statusCode = statusCode;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.setStatusCodeView(statusCode);
        }
    }

    public static class SetStepTitleCommand extends ViewCommand<GenericTradeDetailsView> {
        public final String title;
        public final String stepTime;
        public final Integer statusCode;

        SetStepTitleCommand(String title, String stepTime, Integer statusCode) {
            super("setStepTitle", AddToEndSingleStrategy.class);
            this.title = title;
            this.stepTime = stepTime;
            this.statusCode = statusCode;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.setStepTitle(title, stepTime, statusCode);
        }
    }

    /**
     * Unlike the commands above, it is removed from the queue once a view has received it.
     */
    public static class ShowStepListCommand extends ViewCommand<GenericTradeDetailsView> {
        public final List<Step> steps;
        public final String currentStepId;

        ShowStepListCommand(List<Step> steps, String currentStepId) {
            super("showStepList", OneExecutionStateStrategy.class);
            this.steps = steps;
            this.currentStepId = currentStepId;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.showStepList(steps, currentStepId);
        }
    }

    /**
     * Carries no arguments and exists only to deliver the one-shot notice.
     */
    public static class OnStepActionDoneCommand extends ViewCommand<GenericTradeDetailsView> {

        OnStepActionDoneCommand() {
            super("onStepActionDone", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.onStepActionDone();
        }
    }

    public static class ShowAuthErrorCommand extends ViewCommand<GenericTradeDetailsView> {
        public final String message;

        ShowAuthErrorCommand(String message) {
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.showAuthError(message);
        }
    }

    /**
     * Both values are kept until delivery and then discarded with the command.
     */
    public static class ShowErrorCommand extends ViewCommand<GenericTradeDetailsView> {
        public final String message;
        public final int action;

        ShowErrorCommand(String message, int action) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.action = action;
        }

        @Override
        public void apply(GenericTradeDetailsView mvpView) {
            mvpView.showError(message, action);
        }
    }
}
