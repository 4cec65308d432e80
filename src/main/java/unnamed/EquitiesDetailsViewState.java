/*
 * Records every EquitiesDetailsView call as a Moxy command and forwards it to each attached view.
 * Each call builds its command, hands it to viewCommands (the queue of the presenter's view
 * state), and then calls the same method on every attached view. When a view attaches later, Moxy
 * replays the kept commands to it by calling each command's apply. Every command uses
 * AddToEndSingleStrategy except the error dialog, which uses OneExecutionStateStrategy, so the
 * dialog is shown once instead of on every reattach.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of EquitiesDetailsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class EquitiesDetailsViewState extends MvpViewState<EquitiesDetailsView> implements EquitiesDetailsView {

    /**
     * All the view methods below follow this same order: record the command, stop if no view is
     * attached, forward the call to the views, then let the strategy finish.
     */
    @Override
    public void showTitle(String title, String subtitle, String date) {
        ShowTitleCommand command = new ShowTitleCommand(title, subtitle, date);
        // Recording the command before the view check keeps it in the queue even when no view is
        // attached. A view that attaches later then gets the title on replay.
        viewCommands.beforeApply(command);
        // With no attached view the method returns before afterApply. The command stays queued in
        // whatever state beforeApply left it, waiting for the next attach.
        if (hasNotView()) {
            return;
        }
        // Goes over every attached view; more than one can be attached to the same view state.
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTitle(title, subtitle, date);
        }
        // Runs after all views have received the call, so a strategy that drops commands once
        // applied only drops them after delivery. AddToEndSingleStrategy keeps the command here.
        viewCommands.afterApply(command);
    }

    /**
     * The command stores the same SpannableStringBuilder object it was given. A later replay
     * therefore shows that object's contents at replay time, not a copy taken at call time.
     */
    @Override
    public void showCurrentPrice(SpannableStringBuilder currentPrice, String tagValue) {
        ShowCurrentPriceCommand command = new ShowCurrentPriceCommand(currentPrice, tagValue);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showCurrentPrice(currentPrice, tagValue);
        }
        viewCommands.afterApply(command);
    }

    /**
     * sign and color are passed through unchanged as ints; this class attaches no meaning to their
     * values.
     */
    @Override
    public void showDynamics(String dynamicMoney, String dynamicPercents, int sign, int color) {
        ShowDynamicsCommand command = new ShowDynamicsCommand(dynamicMoney, dynamicPercents, sign, color);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDynamics(dynamicMoney, dynamicPercents, sign, color);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCurrentPeriod(String period) {
        ShowCurrentPeriodCommand command = new ShowCurrentPeriodCommand(period);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showCurrentPeriod(period);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The kept ShowChartCommand replaces any earlier one, so a view attaching later redraws only
     * the most recent chart.
     */
    @Override
    public void showChart(ChartData.Info chartInfo) {
        ShowChartCommand command = new ShowChartCommand(chartInfo);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showChart(chartInfo);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showHeader(HeaderData header) {
        ShowHeaderCommand command = new ShowHeaderCommand(header);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showHeader(header);
        }
        viewCommands.afterApply(command);
    }

    /**
     * All three lists are stored as given, so replay hands back the same list objects that the
     * view first received.
     */
    @Override
    public void showDetails(List<DetailsItem> periodData, List<DetailsItem> detailsItems, List<DetailsItem> tradingCourseItems) {
        ShowDetailsCommand command = new ShowDetailsCommand(periodData, detailsItems, tradingCourseItems);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDetails(periodData, detailsItems, tradingCourseItems);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showContent, the empty stub, loading, progress and snackbar states each form their own
     * command class. Because of that, showing and hiding the same thing are both kept in the queue
     * rather than replacing each other.
     */
    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyStub(String message) {
        ShowEmptyStubCommand command = new ShowEmptyStubCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyStub(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Example of the show/hide pairing. The calls showEmptyStub, hideEmptyStub, showEmptyStub
     * leave the queue as hide, then show, because the second show moves to the end. Replaying in
     * that order ends with the stub visible.
     */
    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideEmptyStub();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * After showLoading then hideLoading, both commands are kept with hide last. A view attaching
     * later runs show then hide and ends with loading hidden.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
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
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The message is stored in the command and replayed to later views, until a newer
     * showErrorSnackbar call replaces it.
     */
    @Override
    public void showErrorSnackbar(String message) {
        ShowErrorSnackbarCommand command = new ShowErrorSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideErrorSnackbar() {
        HideErrorSnackbarCommand command = new HideErrorSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideErrorSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Unlike the other methods, this command's strategy removes it once it has been applied to
     * attached views. If no view is attached, it waits in the queue and runs on the first attach.
     */
    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<EquitiesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorDialog(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command class holds one call's arguments so the view state can replay that call later.
     * The first argument to super is the command's tag; here it matches the view method name.
     */
    public static class ShowTitleCommand extends ViewCommand<EquitiesDetailsView> {
        public final String title;
        public final String subtitle;
        public final String date;

        ShowTitleCommand(String title, String subtitle, String date) {
            // AddToEndSingleStrategy removes an earlier queued command of the same class and adds
            // this one at the end. Only the latest title is therefore replayed.
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.date = date;
        }

        /**
         * Called by Moxy when it replays the queue to a view that attaches after the original
         * call.
         */
        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showTitle(title, subtitle, date);
        }
    }

    /**
     * tagValue may be null, as the view interface declares it String?. The command passes it
     * through as is.
     */
    public static class ShowCurrentPriceCommand extends ViewCommand<EquitiesDetailsView> {
        public final SpannableStringBuilder currentPrice;
        public final String tagValue;

        ShowCurrentPriceCommand(SpannableStringBuilder currentPrice, String tagValue) {
            super("showCurrentPrice", AddToEndSingleStrategy.class);
            this.currentPrice = currentPrice;
            this.tagValue = tagValue;
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showCurrentPrice(currentPrice, tagValue);
        }
    }

    public static class ShowDynamicsCommand extends ViewCommand<EquitiesDetailsView> {
        public final String dynamicMoney;
        public final String dynamicPercents;
        public final int sign;
        public final int color;

        ShowDynamicsCommand(String dynamicMoney, String dynamicPercents, int sign, int color) {
            super("showDynamics", AddToEndSingleStrategy.class);
            this.dynamicMoney = dynamicMoney;
            this.dynamicPercents = dynamicPercents;
            this.sign = sign;
            this.color = color;
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showDynamics(dynamicMoney, dynamicPercents, sign, color);
        }
    }

    public static class ShowCurrentPeriodCommand extends ViewCommand<EquitiesDetailsView> {
        public final String period;

        ShowCurrentPeriodCommand(String period) {
            super("showCurrentPeriod", AddToEndSingleStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showCurrentPeriod(period);
        }
    }

    public static class ShowChartCommand extends ViewCommand<EquitiesDetailsView> {
        public final ChartData.Info chartInfo;

        ShowChartCommand(ChartData.Info chartInfo) {
            super("showChart", AddToEndSingleStrategy.class);
            this.chartInfo = chartInfo;
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showChart(chartInfo);
        }
    }

    public static class ShowHeaderCommand extends ViewCommand<EquitiesDetailsView> {
        public final HeaderData header;

        ShowHeaderCommand(HeaderData header) {
            super("showHeader", AddToEndSingleStrategy.class);
            this.header = header;
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showHeader(header);
        }
    }

    /**
     * A newer showDetails call replaces all three lists at once, since they live in a single
     * command.
     */
    public static class ShowDetailsCommand extends ViewCommand<EquitiesDetailsView> {
        public final List<DetailsItem> periodData;
        public final List<DetailsItem> detailsItems;
        public final List<DetailsItem> tradingCourseItems;

        ShowDetailsCommand(List<DetailsItem> periodData, List<DetailsItem> detailsItems, List<DetailsItem> tradingCourseItems) {
            super("showDetails", AddToEndSingleStrategy.class);
            this.periodData = periodData;
            this.detailsItems = detailsItems;
            this.tradingCourseItems = tradingCourseItems;
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showDetails(periodData, detailsItems, tradingCourseItems);
        }
    }

    /**
     * This command carries no data. Its presence in the queue alone is what makes a later view
     * show the content on replay.
     */
    public static class ShowContentCommand extends ViewCommand<EquitiesDetailsView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showContent();
        }
    }

    public static class ShowEmptyStubCommand extends ViewCommand<EquitiesDetailsView> {
        public final String message;

        ShowEmptyStubCommand(String message) {
            super("showEmptyStub", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showEmptyStub(message);
        }
    }

    public static class HideEmptyStubCommand extends ViewCommand<EquitiesDetailsView> {
        HideEmptyStubCommand() {
            super("hideEmptyStub", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.hideEmptyStub();
        }
    }

    /**
     * This is a separate class from HideLoadingCommand, so the strategy does not let one replace
     * the other. Their order in the queue decides the state a replaying view ends in.
     */
    public static class ShowLoadingCommand extends ViewCommand<EquitiesDetailsView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public static class HideLoadingCommand extends ViewCommand<EquitiesDetailsView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<EquitiesDetailsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<EquitiesDetailsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowErrorSnackbarCommand extends ViewCommand<EquitiesDetailsView> {
        public final String message;

        ShowErrorSnackbarCommand(String message) {
            super("showErrorSnackbar", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showErrorSnackbar(message);
        }
    }

    public static class HideErrorSnackbarCommand extends ViewCommand<EquitiesDetailsView> {
        HideErrorSnackbarCommand() {
            super("hideErrorSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.hideErrorSnackbar();
        }
    }

    /**
     * This is the only command in this class that is not kept for later views after it has run.
     */
    public static class ShowErrorDialogCommand extends ViewCommand<EquitiesDetailsView> {
        public final String message;

        ShowErrorDialogCommand(String message) {
            // OneExecutionStateStrategy keeps the dialog in the queue only until it has been
            // applied once. After that, reattaching views do not see it again.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EquitiesDetailsView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }
}
