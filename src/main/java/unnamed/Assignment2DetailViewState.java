/*
 * Implements the detail screen's view by recording each call as a command object in Moxy's command
 * queue, then passing the call on to every attached view. Each interface method builds its
 * command, lets the command's strategy update the queue, and returns early when no view is
 * attached. Otherwise it calls the same method on each view and then lets the strategy finish.
 * Commands built with AddToEndSingleStrategy stay queued, one per command class, and are replayed
 * to a view that attaches later. OneExecutionStateStrategy commands run once and are then dropped.
 * The queue is the state shared between these methods and the nested command classes.
 */
package unnamed;

import java.util.List;
import java.lang.Boolean;
import java.lang.Integer;
import java.lang.Long;
import ru.ralvoza.finance.network.model.genericAssignments.Field;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of Assignment2DetailView: each command is kept by its strategy and replayed to views that attach later.
 */
public class Assignment2DetailViewState extends MvpViewState<Assignment2DetailView> implements Assignment2DetailView {

    /**
     * Records the progress indicator as shown. ShowProgressCommand and HideProgressCommand are
     * different classes, so both can sit in the queue at once, and their order decides what a
     * reattached view ends with.
     */
    @Override
    public void showProgress() {
        // The command is built even when no view is attached, because it must be queued so a later
        // view can receive it.
        ShowProgressCommand command = new ShowProgressCommand();
        // Runs the strategy before any view sees the call. Here AddToEndSingleStrategy removes an
        // earlier ShowProgressCommand and appends this one, so the queue holds the latest call
        // even when no view is attached.
        viewCommands.beforeApply(command);
        // With no view attached, the method stops here and the command stays queued for replay.
        // Skipping afterApply matters for one-shot commands: their strategy drops them in
        // afterApply, so returning first keeps them until a view can run them.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call directly. The queued copy serves only views that attach
        // later.
        for (Assignment2DetailView view : views) {
            view.showProgress();
        }
        // Lets the strategy finish after delivery. For AddToEndSingleStrategy the command stays
        // queued; for OneExecutionStateStrategy it is removed here.
        viewCommands.afterApply(command);
    }

    /**
     * Example of replay order: the calls showProgress, hideProgress, showProgress leave the queue
     * as [HideProgressCommand, ShowProgressCommand], because the second show removes the first. A
     * reattached view therefore ends with the indicator visible.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Clearing uses OneExecutionStateStrategy. It runs on the views present now, or on the first
     * view to attach, and is then removed, so later reattaches do not repeat it. Display commands
     * already in the queue are not removed by it.
     */
    @Override
    public void clearState() {
        ClearStateCommand command = new ClearStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.clearState();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Errors are one-shot: a view that attaches after the error has run once does not see it
     * again. The int action code is passed to the view unchanged.
     */
    @Override
    public void showError(String message, int action) {
        ShowErrorCommand command = new ShowErrorCommand(message, action);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showError(message, action);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot like showError, and it carries only the message.
     */
    @Override
    public void showAuthError(String message) {
        ShowAuthErrorCommand command = new ShowAuthErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showAuthError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Unlike the errors, a message is kept. Each new call replaces the queued message, and the
     * last one is shown again to every view that attaches later.
     */
    @Override
    public void showMessage(String comment) {
        ShowMessageCommand command = new ShowMessageCommand(comment);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showMessage(comment);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so a view that reattaches after the signing result ran does not receive onSigned a
     * second time.
     */
    @Override
    public void onSigned() {
        OnSignedCommand command = new OnSignedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.onSigned();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Has its own command class, separate from onSigned. OneExecutionStateStrategy does not
     * replace earlier entries, so two calls made before any view attaches both run when one does.
     */
    @Override
    public void onSignedReport() {
        OnSignedReportCommand command = new OnSignedReportCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.onSignedReport();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Kept with AddToEndSingleStrategy, so only the latest pair is replayed. Either argument may
     * be null and is passed through as given.
     */
    @Override
    public void showPermission(Boolean dialogAllowed, String errorMessage) {
        ShowPermissionCommand command = new ShowPermissionCommand(dialogAllowed, errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showPermission(dialogAllowed, errorMessage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Name, period and status travel in one command, so a later call replaces all three on replay.
     * A null in any of them is stored and replayed as null.
     */
    @Override
    public void showHeader(String name, String period, Integer statusCode) {
        ShowHeaderCommand command = new ShowHeaderCommand(name, period, statusCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showHeader(name, period, statusCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the latest step id is kept for replay.
     */
    @Override
    public void showStepId(String stepId) {
        ShowStepIdCommand command = new ShowStepIdCommand(stepId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showStepId(stepId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the latest text, which may be null, is kept for replay.
     */
    @Override
    public void showTextToSign(String text) {
        ShowTextToSignCommand command = new ShowTextToSignCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showTextToSign(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * cpId is a boxed Long, so a null reaches the view as null instead of failing on unboxing.
     */
    @Override
    public void showIssuer(Long cpId, String issuerShortName, String orderNum) {
        ShowIssuerCommand command = new ShowIssuerCommand(cpId, issuerShortName, orderNum);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showIssuer(cpId, issuerShortName, orderNum);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The status has its own command class, separate from ShowHeaderCommand. A showStatus call
     * does not remove the queued header, and both are replayed in the order they were last issued.
     */
    @Override
    public void showStatus(Integer statusCode) {
        ShowStatusCommand command = new ShowStatusCommand(statusCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showStatus(statusCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command keeps the list reference it was given, not a copy. Changes made to that list
     * afterwards therefore appear when the command is replayed.
     */
    @Override
    public void showFields(List<Field> items) {
        ShowFieldsCommand command = new ShowFieldsCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showFields(items);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Takes a primitive boolean, so unlike the boxed arguments elsewhere it cannot be null. The
     * latest value is replayed.
     */
    @Override
    public void showFieldsVisible(boolean isTradeSignable) {
        ShowFieldsVisibleCommand command = new ShowFieldsVisibleCommand(isTradeSignable);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showFieldsVisible(isTradeSignable);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Kept for replay. The report commands do not remove it, because each AddToEndSingleStrategy
     * command replaces only commands of its own class.
     */
    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showEmptyState();
        }
        viewCommands.afterApply(command);
    }

    /**
     * All six values, including a null details list, are stored in one command, and a new call
     * replaces the whole set. It is independent of ShowTradeReportCommand, so both can be queued
     * and replayed.
     */
    @Override
    public void showReportDetail(List<ReportDetailItem> details, TradeState stateVO, Boolean dialogAllowed, String errorMessage, Boolean isCancelable, String disclaimer) {
        ShowReportDetailCommand command = new ShowReportDetailCommand(details, stateVO, dialogAllowed, errorMessage, isCancelable, disclaimer);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showReportDetail(details, stateVO, dialogAllowed, errorMessage, isCancelable, disclaimer);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the seven trade report values together. A later call replaces them all at once, while
     * a queued ShowReportDetailCommand stays.
     */
    @Override
    public void showTradeReport(TradeState stateVO, Boolean dialogAllowed, String errorMessage, Boolean isCancelable, String disclaimer, String reportText, String assetName) {
        ShowTradeReportCommand command = new ShowTradeReportCommand(stateVO, dialogAllowed, errorMessage, isCancelable, disclaimer, reportText, assetName);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (Assignment2DetailView view : views) {
            view.showTradeReport(stateVO, dialogAllowed, errorMessage, isCancelable, disclaimer, reportText, assetName);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string passed to super is the command's tag, and the strategy class decides how the
     * command sits in the queue. In every command class, apply repeats the interface call with the
     * stored arguments on a view being restored.
     */
    public static class ShowProgressCommand extends ViewCommand<Assignment2DetailView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<Assignment2DetailView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * One-shot: once it has run on a view, the strategy removes it from the queue.
     */
    public static class ClearStateCommand extends ViewCommand<Assignment2DetailView> {

        ClearStateCommand() {
            super("clearState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.clearState();
        }
    }

    /**
     * Fields are public and final, filled once from the call's arguments and read again only by
     * apply.
     */
    public static class ShowErrorCommand extends ViewCommand<Assignment2DetailView> {
        public final String message;
        public final int action;

        ShowErrorCommand(String message, int action) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.action = action;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showError(message, action);
        }
    }

    public static class ShowAuthErrorCommand extends ViewCommand<Assignment2DetailView> {
        public final String message;

        ShowAuthErrorCommand(String message) {
            super("showAuthError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showAuthError(message);
        }
    }

    public static class ShowMessageCommand extends ViewCommand<Assignment2DetailView> {
        public final String comment;

        ShowMessageCommand(String comment) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.comment = comment;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showMessage(comment);
        }
    }

    /**
     * One-shot, like the error commands.
     */
    public static class OnSignedCommand extends ViewCommand<Assignment2DetailView> {

        OnSignedCommand() {
            super("onSigned", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.onSigned();
        }
    }

    public static class OnSignedReportCommand extends ViewCommand<Assignment2DetailView> {

        OnSignedReportCommand() {
            super("onSignedReport", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.onSignedReport();
        }
    }

    /**
     * Boxed Boolean, so a null permission flag survives storage and replay.
     */
    public static class ShowPermissionCommand extends ViewCommand<Assignment2DetailView> {
        public final Boolean dialogAllowed;
        public final String errorMessage;

        ShowPermissionCommand(Boolean dialogAllowed, String errorMessage) {
            super("showPermission", AddToEndSingleStrategy.class);
            this.dialogAllowed = dialogAllowed;
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showPermission(dialogAllowed, errorMessage);
        }
    }

    public static class ShowHeaderCommand extends ViewCommand<Assignment2DetailView> {
        public final String name;
        public final String period;
        public final Integer statusCode;

        ShowHeaderCommand(String name, String period, Integer statusCode) {
            super("showHeader", AddToEndSingleStrategy.class);
            this.name = name;
            this.period = period;
            this.statusCode = statusCode;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showHeader(name, period, statusCode);
        }
    }

    public static class ShowStepIdCommand extends ViewCommand<Assignment2DetailView> {
        public final String stepId;

        ShowStepIdCommand(String stepId) {
            super("showStepId", AddToEndSingleStrategy.class);
            this.stepId = stepId;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showStepId(stepId);
        }
    }

    public static class ShowTextToSignCommand extends ViewCommand<Assignment2DetailView> {
        public final String text;

        ShowTextToSignCommand(String text) {
            super("showTextToSign", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showTextToSign(text);
        }
    }

    public static class ShowIssuerCommand extends ViewCommand<Assignment2DetailView> {
        public final Long cpId;
        public final String issuerShortName;
        public final String orderNum;

        ShowIssuerCommand(Long cpId, String issuerShortName, String orderNum) {
            super("showIssuer", AddToEndSingleStrategy.class);
            this.cpId = cpId;
            this.issuerShortName = issuerShortName;
            this.orderNum = orderNum;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showIssuer(cpId, issuerShortName, orderNum);
        }
    }

    /**
     * A separate class from ShowHeaderCommand, so queuing one never removes the other.
     */
    public static class ShowStatusCommand extends ViewCommand<Assignment2DetailView> {
        public final Integer statusCode;

        ShowStatusCommand(Integer statusCode) {
            super("showStatus", AddToEndSingleStrategy.class);
            this.statusCode = statusCode;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showStatus(statusCode);
        }
    }

    /**
     * items is the caller's own list and is not copied.
     */
    public static class ShowFieldsCommand extends ViewCommand<Assignment2DetailView> {
        public final List<Field> items;

        ShowFieldsCommand(List<Field> items) {
            super("showFields", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showFields(items);
        }
    }

    public static class ShowFieldsVisibleCommand extends ViewCommand<Assignment2DetailView> {
        public final boolean isTradeSignable;

        ShowFieldsVisibleCommand(boolean isTradeSignable) {
            super("showFieldsVisible", AddToEndSingleStrategy.class);
            this.isTradeSignable = isTradeSignable;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showFieldsVisible(isTradeSignable);
        }
    }

    public static class ShowEmptyStateCommand extends ViewCommand<Assignment2DetailView> {

        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showEmptyState();
        }
    }

    /**
     * Holds every argument of showReportDetail unchanged, including nulls.
     */
    public static class ShowReportDetailCommand extends ViewCommand<Assignment2DetailView> {
        public final List<ReportDetailItem> details;
        public final TradeState stateVO;
        public final Boolean dialogAllowed;
        public final String errorMessage;
        public final Boolean isCancelable;
        public final String disclaimer;

        ShowReportDetailCommand(List<ReportDetailItem> details, TradeState stateVO, Boolean dialogAllowed, String errorMessage, Boolean isCancelable, String disclaimer) {
            super("showReportDetail", AddToEndSingleStrategy.class);
            this.details = details;
            this.stateVO = stateVO;
            this.dialogAllowed = dialogAllowed;
            this.errorMessage = errorMessage;
            this.isCancelable = isCancelable;
            this.disclaimer = disclaimer;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showReportDetail(details, stateVO, dialogAllowed, errorMessage, isCancelable, disclaimer);
        }
    }

    /**
     * Holds every argument of showTradeReport unchanged, including nulls.
     */
    public static class ShowTradeReportCommand extends ViewCommand<Assignment2DetailView> {
        public final TradeState stateVO;
        public final Boolean dialogAllowed;
        public final String errorMessage;
        public final Boolean isCancelable;
        public final String disclaimer;
        public final String reportText;
        public final String assetName;

        ShowTradeReportCommand(TradeState stateVO, Boolean dialogAllowed, String errorMessage, Boolean isCancelable, String disclaimer, String reportText, String assetName) {
            super("showTradeReport", AddToEndSingleStrategy.class);
            this.stateVO = stateVO;
            this.dialogAllowed = dialogAllowed;
            this.errorMessage = errorMessage;
            this.isCancelable = isCancelable;
            this.disclaimer = disclaimer;
            this.reportText = reportText;
            this.assetName = assetName;
        }

        @Override
        public void apply(Assignment2DetailView mvpView) {
            mvpView.showTradeReport(stateVO, dialogAllowed, errorMessage, isCancelable, disclaimer, reportText, assetName);
        }
    }
}
