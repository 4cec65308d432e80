/*
 * Sits between the presenter and the note overview page. Each view method wraps its arguments in a
 * command, records it in Moxy's queue, runs it on every attached view, then lets the command's
 * strategy settle it. A view that attaches later is replayed the queued commands, so a recreated
 * page gets back its prices, tables, badge, period and load state. Every command except
 * showMessageDialog uses AddToEndSingleStrategy, which keeps only the latest call of each method.
 * showMessageDialog uses OneExecutionStateStrategy, so its dialog runs once and is not replayed.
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
 * Moxy view state of NotesDetailsOverviewView: each command is kept by its strategy and replayed to views that attach later.
 */
public class NotesDetailsOverviewViewState extends MvpViewState<NotesDetailsOverviewView> implements NotesDetailsOverviewView {

    @Override
    public void setBuyingPrice(SpannableStringBuilder buyingPrice) {
        SetBuyingPriceCommand command = new SetBuyingPriceCommand(buyingPrice);
        // Recording comes before the view check, so the price is kept even when no view is
        // attached.
        viewCommands.beforeApply(command);
        // With no view, nothing runs now and afterApply is skipped; the queued command waits for
        // the next attach.
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            // Every attached view gets the same builder object; it is not copied for each view.
            iterator.next().setBuyingPrice(buyingPrice);
        }
        // Under AddToEndSingleStrategy this leaves the command in the queue for later replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void setCurrentPrice(SpannableStringBuilder currentPrice) {
        SetCurrentPriceCommand command = new SetCurrentPriceCommand(currentPrice);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setCurrentPrice(currentPrice);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAmount(SpannableStringBuilder amount) {
        // If no view is attached when the amount arrives, the view that attaches next receives it
        // from the queue.
        SetAmountCommand command = new SetAmountCommand(amount);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setAmount(amount);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setObservationCells(List<List<SpannableStringBuilder>> observationCells) {
        // The nested list of cells is held by reference, so a replay draws whatever the list holds
        // at that time.
        SetObservationCellsCommand command = new SetObservationCellsCommand(observationCells);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        // Each attached view gets the same nested list instance.
        while (iterator.hasNext()) {
            iterator.next().setObservationCells(observationCells);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setMoneyWithBadge(SpannableStringBuilder moneyValue, String suffix) {
        // The suffix may be null and is recorded exactly as given.
        SetMoneyWithBadgeCommand command = new SetMoneyWithBadgeCommand(moneyValue, suffix);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            // The value and the suffix travel in one command, so a replay cannot pair a new value
            // with an old suffix.
            iterator.next().setMoneyWithBadge(moneyValue, suffix);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setDynamicMoney(String dynamicMoney, String suffix, int index, int color) {
        // Each call replaces the previous setDynamicMoney command, whatever its index. For
        // example, calls for index 0 and then index 1 leave only index 1 queued, so a later view
        // is replayed index 1 alone.
        SetDynamicMoneyCommand command = new SetDynamicMoneyCommand(dynamicMoney, suffix, index, color);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            // Views present now receive every index that is called; only views attaching later see
            // just the last one.
            iterator.next().setDynamicMoney(dynamicMoney, suffix, index, color);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPeriod(String period) {
        // Only the newest period string stays queued; older ones are dropped before the view
        // check.
        SetPeriodCommand command = new SetPeriodCommand(period);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setPeriod(period);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setDetailsItems(List<DetailsItem> detailsItems) {
        SetDetailsItemsCommand command = new SetDetailsItemsCommand(detailsItems);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setDetailsItems(detailsItems);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoadingState() {
        // Loading, content and empty state are three separate commands, so all three may sit in
        // the queue, and a replay runs them in the order of their latest calls. For example,
        // showLoadingState then showContent replays content last.
        ShowLoadingStateCommand command = new ShowLoadingStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoadingState();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        // Even with no view attached, showContent still replaces any earlier showContent in the
        // queue.
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState(String message) {
        // The message is kept with the command, so a later view shows the same empty text.
        ShowEmptyStateCommand command = new ShowEmptyStateCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyState(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void startChartAnimation() {
        // Starting and stopping the chart animation are queued separately, so whichever of the two
        // was called last decides what a new view ends with.
        StartChartAnimationCommand command = new StartChartAnimationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().startChartAnimation();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void stopChartAnimation() {
        // Stopping is recorded even with no view, so a view attaching later also stops after any
        // earlier queued start.
        StopChartAnimationCommand command = new StopChartAnimationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().stopChartAnimation();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessageDialog(String message) {
        // The dialog command is recorded for a single run: it is shown now on each attached view,
        // or kept until a view attaches.
        ShowMessageDialogCommand command = new ShowMessageDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessageDialog(message);
        }
        // OneExecutionStateStrategy drops the command here, so a recreated page does not show the
        // message again.
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissSnackbar() {
        // A dismiss is queued too, so a view that attaches later also gets dismissSnackbar.
        DismissSnackbarCommand command = new DismissSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsOverviewView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().dismissSnackbar();
        }
        viewCommands.afterApply(command);
    }

    public static class SetBuyingPriceCommand extends ViewCommand<NotesDetailsOverviewView> {
        public final SpannableStringBuilder buyingPrice;

        SetBuyingPriceCommand(SpannableStringBuilder buyingPrice) {
            // AddToEndSingleStrategy removes any earlier SetBuyingPriceCommand and appends this
            // one; the string is the command's tag.
            super("setBuyingPrice", AddToEndSingleStrategy.class);
            this.buyingPrice = buyingPrice;
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.setBuyingPrice(buyingPrice);
        }
    }

    public static class SetCurrentPriceCommand extends ViewCommand<NotesDetailsOverviewView> {
        public final SpannableStringBuilder currentPrice;

        SetCurrentPriceCommand(SpannableStringBuilder currentPrice) {
            super("setCurrentPrice", AddToEndSingleStrategy.class);
            this.currentPrice = currentPrice;
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.setCurrentPrice(currentPrice);
        }
    }

    public static class SetAmountCommand extends ViewCommand<NotesDetailsOverviewView> {
        public final SpannableStringBuilder amount;

        SetAmountCommand(SpannableStringBuilder amount) {
            super("setAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.setAmount(amount);
        }
    }

    public static class SetObservationCellsCommand extends ViewCommand<NotesDetailsOverviewView> {
        public final List<List<SpannableStringBuilder>> observationCells;

        SetObservationCellsCommand(List<List<SpannableStringBuilder>> observationCells) {
            super("setObservationCells", AddToEndSingleStrategy.class);
            this.observationCells = observationCells;
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.setObservationCells(observationCells);
        }
    }

    public static class SetMoneyWithBadgeCommand extends ViewCommand<NotesDetailsOverviewView> {
        public final SpannableStringBuilder moneyValue;
        public final String suffix;

        SetMoneyWithBadgeCommand(SpannableStringBuilder moneyValue, String suffix) {
            super("setMoneyWithBadge", AddToEndSingleStrategy.class);
            this.moneyValue = moneyValue;
            this.suffix = suffix;
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            // Replays both arguments of the latest setMoneyWithBadge call.
            mvpView.setMoneyWithBadge(moneyValue, suffix);
        }
    }

    public static class SetDynamicMoneyCommand extends ViewCommand<NotesDetailsOverviewView> {
        public final String dynamicMoney;
        public final String suffix;
        public final int index;
        public final int color;

        SetDynamicMoneyCommand(String dynamicMoney, String suffix, int index, int color) {
            // The index and the colour are part of the command, but the one-per-kind rule goes by
            // the command type, not by the index.
            super("setDynamicMoney", AddToEndSingleStrategy.class);
            this.dynamicMoney = dynamicMoney;
            this.suffix = suffix;
            this.index = index;
            this.color = color;
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            // Replays the four values of the latest call together.
            mvpView.setDynamicMoney(dynamicMoney, suffix, index, color);
        }
    }

    public static class SetPeriodCommand extends ViewCommand<NotesDetailsOverviewView> {
        public final String period;

        SetPeriodCommand(String period) {
            super("setPeriod", AddToEndSingleStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.setPeriod(period);
        }
    }

    public static class SetDetailsItemsCommand extends ViewCommand<NotesDetailsOverviewView> {
        public final List<DetailsItem> detailsItems;

        SetDetailsItemsCommand(List<DetailsItem> detailsItems) {
            // The rows are kept as passed, so a later change to that list shows up on replay.
            super("setDetailsItems", AddToEndSingleStrategy.class);
            this.detailsItems = detailsItems;
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.setDetailsItems(detailsItems);
        }
    }

    public static class ShowLoadingStateCommand extends ViewCommand<NotesDetailsOverviewView> {
        ShowLoadingStateCommand() {
            // Uses the same strategy as showContent and showEmptyState but is a different type, so
            // none of the three removes another.
            super("showLoadingState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.showLoadingState();
        }
    }

    public static class ShowContentCommand extends ViewCommand<NotesDetailsOverviewView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.showContent();
        }
    }

    public static class ShowEmptyStateCommand extends ViewCommand<NotesDetailsOverviewView> {
        public final String message;

        ShowEmptyStateCommand(String message) {
            super("showEmptyState", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            // The message replayed is the last one passed to showEmptyState.
            mvpView.showEmptyState(message);
        }
    }

    public static class StartChartAnimationCommand extends ViewCommand<NotesDetailsOverviewView> {
        StartChartAnimationCommand() {
            // A later stopChartAnimation does not remove this command; both stay queued and replay
            // in order.
            super("startChartAnimation", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.startChartAnimation();
        }
    }

    public static class StopChartAnimationCommand extends ViewCommand<NotesDetailsOverviewView> {
        StopChartAnimationCommand() {
            super("stopChartAnimation", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.stopChartAnimation();
        }
    }

    public static class ShowMessageDialogCommand extends ViewCommand<NotesDetailsOverviewView> {
        public final String message;

        ShowMessageDialogCommand(String message) {
            // The only command here with OneExecutionStateStrategy: it is appended, run once on
            // the views present, then removed.
            super("showMessageDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            mvpView.showMessageDialog(message);
        }
    }

    public static class DismissSnackbarCommand extends ViewCommand<NotesDetailsOverviewView> {
        DismissSnackbarCommand() {
            // Kept in the queue, so every later attach also runs dismissSnackbar.
            super("dismissSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotesDetailsOverviewView mvpView) {
            // Runs on each replay to a newly attached view, not only on the first call.
            mvpView.dismissSnackbar();
        }
    }
}
