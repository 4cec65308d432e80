/*
 * Moxy view state for ForeignFundsDetailsView. Each view method wraps its arguments in a command
 * and passes it to viewCommands.beforeApply, which lets the command's strategy record it. When no
 * view is attached the method returns early, leaving the command queued for replay. Otherwise it
 * calls the same method on every attached view and then calls afterApply. Every command uses
 * AddToEndSingleStrategy, keyed by its tag, except showError, which uses OneExecutionStateStrategy
 * so an error is shown once and not replayed on the next attach.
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
 * Moxy view state of ForeignFundsDetailsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class ForeignFundsDetailsViewState extends MvpViewState<ForeignFundsDetailsView> implements ForeignFundsDetailsView {

    /**
     * The pattern below is the same in every method, so it is described here once.
     */
    @Override
    public void setToolbarInfo(String title, String subtitle, String date) {
        SetToolbarInfoCommand command = new SetToolbarInfoCommand(title, subtitle, date);
        // beforeApply must run before the early return; otherwise a call made while the fragment
        // is detached would be lost rather than replayed when the view attaches.
        viewCommands.beforeApply(command);
        // With no view attached, afterApply is skipped; the strategy only sees the command as
        // pending.
        if (hasNotView()) {
            return;
        }
        // More than one view may be attached, and each receives the call directly with the
        // original arguments, not through the command object.
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setToolbarInfo(title, subtitle, date);
        }
        // afterApply lets the strategy finish: AddToEndSingle keeps the command, while
        // OneExecutionState drops it here after it has reached the views.
        viewCommands.afterApply(command);
    }

    @Override
    public void setMoneyValue(SpannableStringBuilder moneyValue, String assetTypeV2) {
        // The command stores the caller's SpannableStringBuilder itself, so a replay shows
        // whatever that builder contains at replay time.
        SetMoneyValueCommand command = new SetMoneyValueCommand(moneyValue, assetTypeV2);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setMoneyValue(moneyValue, assetTypeV2);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setDynamicMoney(String dynamicMoney, String dynamicMoneyPercentValue, int endIcon, int stateColor) {
        // endIcon and stateColor are passed through unchanged as ints; this class neither checks
        // nor resolves them.
        SetDynamicMoneyCommand command = new SetDynamicMoneyCommand(dynamicMoney, dynamicMoneyPercentValue, endIcon, stateColor);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setDynamicMoney(dynamicMoney, dynamicMoneyPercentValue, endIcon, stateColor);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPeriod(String period) {
        SetPeriodCommand command = new SetPeriodCommand(period);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setPeriod(period);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setCurrentPrice(SpannableStringBuilder currentPrice) {
        // Current price, buying price and amount each have their own tag, so each keeps only its
        // latest value, independently of the others.
        SetCurrentPriceCommand command = new SetCurrentPriceCommand(currentPrice);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setCurrentPrice(currentPrice);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setBuyingPrice(SpannableStringBuilder buyingPrice) {
        SetBuyingPriceCommand command = new SetBuyingPriceCommand(buyingPrice);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setBuyingPrice(buyingPrice);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAmount(SpannableStringBuilder amount) {
        SetAmountCommand command = new SetAmountCommand(amount);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setAmount(amount);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setDetailsItems(List<DetailsItem> detailsItems) {
        // The list reference is stored as given, and a replay hands that same list to the view.
        SetDetailsItemsCommand command = new SetDetailsItemsCommand(detailsItems);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setDetailsItems(detailsItems);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // showLoading, showContent and showEmpty use three different tags, so all three can be
        // queued at once. Each new call moves its command to the end, so replay order follows the
        // latest calls; for example, loading then content then loading replays content and then
        // loading.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmpty(String message) {
        // The message is kept, so a view attached after the empty state was set sees the same
        // text.
        ShowEmptyCommand command = new ShowEmptyCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmpty(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress also use separate tags. After showProgress, hideProgress
        // and showProgress, the queue holds hideProgress followed by showProgress, so a
        // re-attached view ends with progress visible.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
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
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // Unlike the other commands, this one is removed after it reaches a view. An error raised
        // while no view is attached is still delivered on the next attach, but only once.
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideSnackbar() {
        // hideSnackbar stays queued under AddToEndSingle, so it is replayed on each attach even
        // though the error it may follow is not.
        HideSnackbarCommand command = new HideSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ForeignFundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag string passed to super is what AddToEndSingleStrategy uses to find and replace an
     * earlier command of the same kind; the fields keep the arguments for replay.
     */
    public static class SetToolbarInfoCommand extends ViewCommand<ForeignFundsDetailsView> {
        public final String title;
        public final String subtitle;
        public final String date;

        SetToolbarInfoCommand(String title, String subtitle, String date) {
            super("setToolbarInfo", AddToEndSingleStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.date = date;
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.setToolbarInfo(title, subtitle, date);
        }
    }

    public static class SetMoneyValueCommand extends ViewCommand<ForeignFundsDetailsView> {
        public final SpannableStringBuilder moneyValue;
        public final String assetTypeV2;

        SetMoneyValueCommand(SpannableStringBuilder moneyValue, String assetTypeV2) {
            // Replacing an earlier setMoneyValue also replaces its assetTypeV2, since both
            // arguments travel in one command.
            super("setMoneyValue", AddToEndSingleStrategy.class);
            this.moneyValue = moneyValue;
            this.assetTypeV2 = assetTypeV2;
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.setMoneyValue(moneyValue, assetTypeV2);
        }
    }

    public static class SetDynamicMoneyCommand extends ViewCommand<ForeignFundsDetailsView> {
        public final String dynamicMoney;
        public final String dynamicMoneyPercentValue;
        public final int endIcon;
        public final int stateColor;

        SetDynamicMoneyCommand(String dynamicMoney, String dynamicMoneyPercentValue, int endIcon, int stateColor) {
            // All four arguments are replaced together on the next call, never field by field.
            super("setDynamicMoney", AddToEndSingleStrategy.class);
            this.dynamicMoney = dynamicMoney;
            this.dynamicMoneyPercentValue = dynamicMoneyPercentValue;
            this.endIcon = endIcon;
            this.stateColor = stateColor;
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.setDynamicMoney(dynamicMoney, dynamicMoneyPercentValue, endIcon, stateColor);
        }
    }

    public static class SetPeriodCommand extends ViewCommand<ForeignFundsDetailsView> {
        public final String period;

        SetPeriodCommand(String period) {
            // The tag matches the method name here as in every command, so each view method maps
            // to exactly one queue slot.
            super("setPeriod", AddToEndSingleStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.setPeriod(period);
        }
    }

    public static class SetCurrentPriceCommand extends ViewCommand<ForeignFundsDetailsView> {
        public final SpannableStringBuilder currentPrice;

        SetCurrentPriceCommand(SpannableStringBuilder currentPrice) {
            super("setCurrentPrice", AddToEndSingleStrategy.class);
            this.currentPrice = currentPrice;
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.setCurrentPrice(currentPrice);
        }
    }

    public static class SetBuyingPriceCommand extends ViewCommand<ForeignFundsDetailsView> {
        public final SpannableStringBuilder buyingPrice;

        SetBuyingPriceCommand(SpannableStringBuilder buyingPrice) {
            super("setBuyingPrice", AddToEndSingleStrategy.class);
            this.buyingPrice = buyingPrice;
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.setBuyingPrice(buyingPrice);
        }
    }

    public static class SetAmountCommand extends ViewCommand<ForeignFundsDetailsView> {
        public final SpannableStringBuilder amount;

        SetAmountCommand(SpannableStringBuilder amount) {
            super("setAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.setAmount(amount);
        }
    }

    public static class SetDetailsItemsCommand extends ViewCommand<ForeignFundsDetailsView> {
        public final List<DetailsItem> detailsItems;

        SetDetailsItemsCommand(List<DetailsItem> detailsItems) {
            // Under AddToEndSingleStrategy, a later setDetailsItems drops the earlier list from
            // the queue.
            super("setDetailsItems", AddToEndSingleStrategy.class);
            this.detailsItems = detailsItems;
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.setDetailsItems(detailsItems);
        }
    }

    public static class ShowLoadingCommand extends ViewCommand<ForeignFundsDetailsView> {
        ShowLoadingCommand() {
            // The no-argument commands hold no data; only their tag and position in the queue
            // matter.
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public static class ShowContentCommand extends ViewCommand<ForeignFundsDetailsView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.showContent();
        }
    }

    public static class ShowEmptyCommand extends ViewCommand<ForeignFundsDetailsView> {
        public final String message;

        ShowEmptyCommand(String message) {
            // A later showEmpty replaces this one, so only the latest message is replayed.
            super("showEmpty", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.showEmpty(message);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<ForeignFundsDetailsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<ForeignFundsDetailsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowErrorCommand extends ViewCommand<ForeignFundsDetailsView> {
        public final String message;

        ShowErrorCommand(String message) {
            // OneExecutionStateStrategy is the only exception to AddToEndSingleStrategy in this
            // class.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class HideSnackbarCommand extends ViewCommand<ForeignFundsDetailsView> {
        HideSnackbarCommand() {
            // Its tag differs from showError's, so this command does not remove a pending error
            // command from the queue.
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ForeignFundsDetailsView mvpView) {
            mvpView.hideSnackbar();
        }
    }
}
