/*
 * Carries each BondsDetailsView call to every attached view while keeping a Moxy command queue
 * that a newly attached view replays. Each method builds a command, lets its strategy edit the
 * queue, and returns early when no view is attached, so the queued command waits for the next
 * attach. Most commands use AddToEndSingleStrategy, which keeps only the newest command of each
 * class at the queue's end. The error and chart-error calls use OneExecutionStateStrategy, so they
 * run once and then leave the queue.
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
 * Moxy view state of BondsDetailsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class BondsDetailsViewState extends MvpViewState<BondsDetailsView> implements BondsDetailsView {

    /**
     * The same steps recur in every method below: queue first, then deliver, then let the strategy
     * clean up.
     */
    @Override
    public void showTitle(String title, String subtitle, String date) {
        ShowTitleCommand command = new ShowTitleCommand(title, subtitle, date);
        // With AddToEndSingleStrategy an earlier ShowTitleCommand is dropped from the queue and
        // this one is appended, so a replay shows only the latest title.
        viewCommands.beforeApply(command);
        // With no view attached the command stays queued; returning here also skips afterApply,
        // which matters only for the one-execution commands.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same title, subtitle and date.
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTitle(title, subtitle, date);
        }
        // For AddToEndSingleStrategy this leaves the queue as it is, so the command stays for
        // later replays.
        viewCommands.afterApply(command);
    }

    /**
     * The price builder is stored in the command by reference, and a null tradeBond is stored and
     * passed on as null.
     */
    @Override
    public void showCurrentPrice(SpannableStringBuilder currentPrice, String tradeBond) {
        ShowCurrentPriceCommand command = new ShowCurrentPriceCommand(currentPrice, tradeBond);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showCurrentPrice(currentPrice, tradeBond);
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
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showHeader(header);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Both ints go into the command as they are, so a replay repeats the same period index and
     * colour.
     */
    @Override
    public void showDynamic(String dynamicMoney, String dynamicPercents, int currentPeriod, int color) {
        ShowDynamicCommand command = new ShowDynamicCommand(dynamicMoney, dynamicPercents, currentPeriod, color);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDynamic(dynamicMoney, dynamicPercents, currentPeriod, color);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPeriod(String period) {
        ShowPeriodCommand command = new ShowPeriodCommand(period);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPeriod(period);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showChart(ChartData.Info chartInfo) {
        ShowChartCommand command = new ShowChartCommand(chartInfo);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showChart(chartInfo);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The three lists are kept in one command, so a replay restores all three sections together.
     */
    @Override
    public void showDetails(List<DetailsItem> detailsItems, List<DetailsItem> borrowedFundsItems, List<DetailsItem> tradingCourseItems) {
        ShowDetailsCommand command = new ShowDetailsCommand(detailsItems, borrowedFundsItems, tradingCourseItems);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDetails(detailsItems, borrowedFundsItems, tradingCourseItems);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Show and hide are separate command classes, so each keeps its own newest entry. Trace: show
     * gives [Show]; hide gives [Show, Hide]; show again drops the old Show and gives [Hide, Show].
     * A replay runs them in that order and ends with the progress shown.
     */
    @Override
    public void showMainProgress() {
        ShowMainProgressCommand command = new ShowMainProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMainProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only an earlier HideMainProgressCommand is removed here; a queued ShowMainProgressCommand
     * stays before it, so a replay shows and then hides.
     */
    @Override
    public void hideMainProgress() {
        HideMainProgressCommand command = new HideMainProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideMainProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The same pairing with hideProgress as the main progress: the later of the two in the queue
     * decides what a replayed view ends with.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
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
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The message is held in the command, so a view attached later shows the same empty-page text.
     */
    @Override
    public void showEmpty(String message) {
        ShowEmptyCommand command = new ShowEmptyCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmpty(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * After showEmpty then hideEmpty the queue holds [ShowEmpty, HideEmpty], and a replayed view
     * ends with the empty page hidden.
     */
    @Override
    public void hideEmpty() {
        HideEmptyCommand command = new HideEmptyCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideEmpty();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Kept like the other state commands, so a view attached after loading gets its content shown
     * again.
     */
    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showContent();
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-execution: the command is queued, run on the attached views, and then removed, so a
     * later attach does not see the error again.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        // Returning before afterApply leaves the error queued, so a view attached later gets it
        // once and then it is removed.
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        // OneExecutionStateStrategy removes the command here, after it has reached the views.
        viewCommands.afterApply(command);
    }

    /**
     * Like showError it runs once. Trace with no view attached: showChartError then hideChartError
     * leave [ChartError, HideChartError]; on attach both run in order, the chart error ends
     * hidden, and only the hide stays queued.
     */
    @Override
    public void showChartError(String message) {
        ShowChartErrorCommand command = new ShowChartErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showChartError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Unlike the error calls, this one is kept for replay, so later views start with the chart
     * error hidden.
     */
    @Override
    public void hideChartError() {
        HideChartErrorCommand command = new HideChartErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<BondsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideChartError();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command holds the call's arguments so apply can repeat the call on a view attached
     * later.
     */
    public static class ShowTitleCommand extends ViewCommand<BondsDetailsView> {
        public final String title;
        public final String subtitle;
        public final String date;

        ShowTitleCommand(String title, String subtitle, String date) {
            // The first argument names the command; the strategy class given here decides how the
            // queue treats it.
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.date = date;
        }

        /**
         * Called when the view state replays the queue to a view that has just attached.
         */
        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showTitle(title, subtitle, date);
        }
    }

    public static class ShowCurrentPriceCommand extends ViewCommand<BondsDetailsView> {
        public final SpannableStringBuilder currentPrice;
        public final String tradeBond;

        ShowCurrentPriceCommand(SpannableStringBuilder currentPrice, String tradeBond) {
            super("showCurrentPrice", AddToEndSingleStrategy.class);
            this.currentPrice = currentPrice;
            this.tradeBond = tradeBond;
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showCurrentPrice(currentPrice, tradeBond);
        }
    }

    public static class ShowHeaderCommand extends ViewCommand<BondsDetailsView> {
        public final HeaderData header;

        ShowHeaderCommand(HeaderData header) {
            super("showHeader", AddToEndSingleStrategy.class);
            this.header = header;
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showHeader(header);
        }
    }

    /**
     * Holds the change amount, the percent text, the period index and the colour as given.
     */
    public static class ShowDynamicCommand extends ViewCommand<BondsDetailsView> {
        public final String dynamicMoney;
        public final String dynamicPercents;
        public final int currentPeriod;
        public final int color;

        ShowDynamicCommand(String dynamicMoney, String dynamicPercents, int currentPeriod, int color) {
            super("showDynamic", AddToEndSingleStrategy.class);
            this.dynamicMoney = dynamicMoney;
            this.dynamicPercents = dynamicPercents;
            this.currentPeriod = currentPeriod;
            this.color = color;
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showDynamic(dynamicMoney, dynamicPercents, currentPeriod, color);
        }
    }

    public static class ShowPeriodCommand extends ViewCommand<BondsDetailsView> {
        public final String period;

        ShowPeriodCommand(String period) {
            super("showPeriod", AddToEndSingleStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showPeriod(period);
        }
    }

    public static class ShowChartCommand extends ViewCommand<BondsDetailsView> {
        public final ChartData.Info chartInfo;

        ShowChartCommand(ChartData.Info chartInfo) {
            super("showChart", AddToEndSingleStrategy.class);
            this.chartInfo = chartInfo;
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showChart(chartInfo);
        }
    }

    /**
     * The lists are held as given, not copied.
     */
    public static class ShowDetailsCommand extends ViewCommand<BondsDetailsView> {
        public final List<DetailsItem> detailsItems;
        public final List<DetailsItem> borrowedFundsItems;
        public final List<DetailsItem> tradingCourseItems;

        ShowDetailsCommand(List<DetailsItem> detailsItems, List<DetailsItem> borrowedFundsItems, List<DetailsItem> tradingCourseItems) {
            super("showDetails", AddToEndSingleStrategy.class);
            this.detailsItems = detailsItems;
            this.borrowedFundsItems = borrowedFundsItems;
            this.tradingCourseItems = tradingCourseItems;
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showDetails(detailsItems, borrowedFundsItems, tradingCourseItems);
        }
    }

    public static class ShowMainProgressCommand extends ViewCommand<BondsDetailsView> {
        ShowMainProgressCommand() {
            super("showMainProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showMainProgress();
        }
    }

    public static class HideMainProgressCommand extends ViewCommand<BondsDetailsView> {
        HideMainProgressCommand() {
            super("hideMainProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.hideMainProgress();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<BondsDetailsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<BondsDetailsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowEmptyCommand extends ViewCommand<BondsDetailsView> {
        public final String message;

        ShowEmptyCommand(String message) {
            super("showEmpty", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showEmpty(message);
        }
    }

    public static class HideEmptyCommand extends ViewCommand<BondsDetailsView> {
        HideEmptyCommand() {
            super("hideEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.hideEmpty();
        }
    }

    public static class ShowContentCommand extends ViewCommand<BondsDetailsView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Its strategy differs from the state commands: it leaves the queue once it has been
     * delivered.
     */
    public static class ShowErrorCommand extends ViewCommand<BondsDetailsView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Same one-time strategy as ShowErrorCommand, for the chart's own error.
     */
    public static class ShowChartErrorCommand extends ViewCommand<BondsDetailsView> {
        public final String message;

        ShowChartErrorCommand(String message) {
            super("showChartError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.showChartError(message);
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so it stays queued while the chart error before it is removed.
     */
    public static class HideChartErrorCommand extends ViewCommand<BondsDetailsView> {
        HideChartErrorCommand() {
            super("hideChartError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BondsDetailsView mvpView) {
            mvpView.hideChartError();
        }
    }
}
