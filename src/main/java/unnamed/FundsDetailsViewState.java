/*
 * Sits between the presenter and the attached fragments. Each FundsDetailsView call is wrapped in
 * a command object and offered to the command queue, then forwarded to every attached view, and
 * finally reported back to the queue. The strategy class passed in each command's constructor
 * decides whether the command survives for later replay. AddToEndSingleStrategy keeps only the
 * newest command per tag, while OneExecutionStateStrategy drops a command once a view has received
 * it. Every tag equals its method name, so commands of different methods never replace each other,
 * not even paired ones such as showProgress and hideProgress.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import androidx.fragment.app.Fragment;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.ralvoza.finance.network.model.PifItemDTO;
import ru.ralvoza.finance.network.model.assets.v2.AssetDetailsV2;

/**
 * Moxy view state of FundsDetailsView: each command is kept by its strategy and replayed to views that attach later
 * (one-off messages, dialogs and screen openings run once).
 */
public class FundsDetailsViewState extends MvpViewState<FundsDetailsView> implements FundsDetailsView {

    @Override
    public void attachChildFragment(Fragment fragment) {
        // The command is built and queued before the view check. A call made while nothing is
        // attached is therefore not lost: under OneExecutionStateStrategy it waits for the first
        // attach and runs there once.
        AttachChildFragmentCommand command = new AttachChildFragmentCommand(fragment);
        // beforeApply hands the command to its strategy, which places it in the queue before any
        // view sees it. For AddToEndSingleStrategy this step also removes an earlier command with
        // the same tag.
        viewCommands.beforeApply(command);
        // With no view attached the method returns here and skips afterApply. The queued command
        // is then left for the queue to replay when a view attaches.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the same argument objects in turn, in the order the views
        // set iterates.
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().attachChildFragment(fragment);
        }
        // afterApply runs only after all attached views have handled the call. One-execution
        // commands leave the queue at this point, while add-to-end-single commands stay for the
        // next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitles(String title, String subtitle, String date) {
        // Replaces any earlier setToolbarTitles command in the queue. A re-attached view therefore
        // gets only the last title, subtitle and date, not each value set in between.
        SetToolbarTitlesCommand command = new SetToolbarTitlesCommand(title, subtitle, date);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setToolbarTitles(title, subtitle, date);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setCurrentPrice(SpannableStringBuilder currentPrice, String assetType) {
        // The SpannableStringBuilder is stored by reference in the command. If the caller keeps
        // editing the same builder after this call, a later replay shows the edited text rather
        // than the text passed at call time.
        SetCurrentPriceCommand command = new SetCurrentPriceCommand(currentPrice, assetType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setCurrentPrice(currentPrice, assetType);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPeriodText(String period) {
        // Only the latest period label is kept, so several period switches leave a single
        // setPeriodText entry in the queue.
        SetPeriodTextCommand command = new SetPeriodTextCommand(period);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setPeriodText(period);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showChart(ChartData.Info chartInfo) {
        // The chart info is replayed on every attach until a newer showChart replaces it, so a
        // recreated view redraws the last chart it was given.
        ShowChartCommand command = new ShowChartCommand(chartInfo);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showChart(chartInfo);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setDynamicMoney(String dynamicMoney, String dynamicPercents, int dynamicColorRes, int dynamicColor) {
        // The color resource id and the color int travel together. The command keeps both and
        // passes them to the view unchanged.
        SetDynamicMoneyCommand command = new SetDynamicMoneyCommand(dynamicMoney, dynamicPercents, dynamicColorRes, dynamicColor);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setDynamicMoney(dynamicMoney, dynamicPercents, dynamicColorRes, dynamicColor);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDetailItems(List<DetailsItem> detailsItems) {
        // The list is held by reference, like every argument in this class. A re-attached view
        // receives only the list from the latest call.
        ShowDetailItemsCommand command = new ShowDetailItemsCommand(detailsItems);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDetailItems(detailsItems);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showHeader(HeaderData header) {
        // Kept under its own tag, so a new header never displaces the queued chart, detail items
        // or fund data.
        ShowHeaderCommand command = new ShowHeaderCommand(header);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showHeader(header);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessageDialog(int messageId) {
        // This is a one-execution command. A dialog requested while the screen is detached appears
        // on the next attach and is not shown again on attaches after that.
        ShowMessageDialogCommand command = new ShowMessageDialogCommand(messageId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessageDialog(messageId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDisclaimerPopup(String actionPifType, String disclaimerText, PifItemDTO pifItemDTO) {
        // All three values travel in one command, so the popup opens on a view with its action
        // type, text and PifItemDTO together. Once shown it is dropped and not reopened by replay.
        ShowDisclaimerPopupCommand command = new ShowDisclaimerPopupCommand(actionPifType, disclaimerText, pifItemDTO);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDisclaimerPopup(actionPifType, disclaimerText, pifItemDTO);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetryMessageAlt(String message) {
        // One-execution, so a retry message reaches at most the views attached when it is applied,
        // or the first view to attach after it is queued.
        ShowRetryMessageAltCommand command = new ShowRetryMessageAltCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRetryMessageAlt(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetryMessage(String message, Function1<Context, Unit> onOkAction) {
        // The onOkAction function is held in the command until it is applied. Anything it captures
        // stays reachable while the command waits in the queue for a view.
        ShowRetryMessageCommand command = new ShowRetryMessageCommand(message, onOkAction);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRetryMessage(message, onOkAction);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideRetryMessage() {
        // Unlike showRetryMessage, this command uses AddToEndSingleStrategy. It stays in the queue
        // after being applied and is replayed on every later attach.
        HideRetryMessageCommand command = new HideRetryMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideRetryMessage();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showToast(String message) {
        // A toast sent with no view attached is shown once on the next attach, then removed from
        // the queue.
        ShowToastCommand command = new ShowToastCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showToast(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress use separate tags, so both can sit in the queue at once,
        // and each new call moves its own command to the end. The calls show, hide, show leave
        // hideProgress then showProgress in the queue, so replay ends with the progress visible.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Replay order, not presence, decides the final state. After show then hide, the queue
        // holds showProgress followed by hideProgress, so a re-attached view ends without
        // progress.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyStub(String message) {
        // This interface has no counterpart that hides the empty stub. Once called, the message is
        // reapplied on every attach until a newer showEmptyStub replaces it.
        ShowEmptyStubCommand command = new ShowEmptyStubCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyStub(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideMainProgress() {
        // Same pairing as hideProgress but under its own tags, so the main progress and the other
        // progress are tracked separately in the queue.
        HideMainProgressCommand command = new HideMainProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideMainProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMainProgress() {
        // The later of showMainProgress and hideMainProgress sits further back in the queue and
        // decides what a re-attached view shows.
        ShowMainProgressCommand command = new ShowMainProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMainProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingPlaceholder() {
        // Nothing in this interface shows the placeholder again. Once queued, this command is
        // replayed on every attach for as long as this view state lives.
        HideLoadingPlaceholderCommand command = new HideLoadingPlaceholderCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideLoadingPlaceholder();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMainContainer() {
        // Also has no hiding counterpart here, so after the first call every attach replays the
        // request to show the main container.
        ShowMainContainerCommand command = new ShowMainContainerCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMainContainer();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPifData(AssetDetailsV2 pifItem) {
        // The latest AssetDetailsV2 is kept for replay, so a re-attached view gets the last fund
        // data it was sent.
        ShowPifDataCommand command = new ShowPifDataCommand(pifItem);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<FundsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPifData(pifItem);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command class stores its call's arguments in public final fields and replays them
     * through apply. The constructors are package-private, so only code in this package creates
     * these commands.
     */
    public static class AttachChildFragmentCommand extends ViewCommand<FundsDetailsView> {
        public final Fragment fragment;

        AttachChildFragmentCommand(Fragment fragment) {
            // Attaching a child fragment runs once and is never replayed, so views that attach
            // later do not receive this fragment again.
            super("attachChildFragment", OneExecutionStateStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.attachChildFragment(fragment);
        }
    }

    public static class SetToolbarTitlesCommand extends ViewCommand<FundsDetailsView> {
        public final String title;
        public final String subtitle;
        public final String date;

        SetToolbarTitlesCommand(String title, String subtitle, String date) {
            // The first argument is the tag that AddToEndSingleStrategy compares. A new command
            // with the same tag removes the queued one before it is appended.
            super("setToolbarTitles", AddToEndSingleStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.date = date;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.setToolbarTitles(title, subtitle, date);
        }
    }

    public static class SetCurrentPriceCommand extends ViewCommand<FundsDetailsView> {
        public final SpannableStringBuilder currentPrice;
        public final String assetType;

        SetCurrentPriceCommand(SpannableStringBuilder currentPrice, String assetType) {
            super("setCurrentPrice", AddToEndSingleStrategy.class);
            // The builder is kept by reference, not copied, so later edits to it show up on
            // replay.
            this.currentPrice = currentPrice;
            this.assetType = assetType;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.setCurrentPrice(currentPrice, assetType);
        }
    }

    public static class SetPeriodTextCommand extends ViewCommand<FundsDetailsView> {
        public final String period;

        SetPeriodTextCommand(String period) {
            super("setPeriodText", AddToEndSingleStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.setPeriodText(period);
        }
    }

    public static class ShowChartCommand extends ViewCommand<FundsDetailsView> {
        public final ChartData.Info chartInfo;

        ShowChartCommand(ChartData.Info chartInfo) {
            super("showChart", AddToEndSingleStrategy.class);
            this.chartInfo = chartInfo;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showChart(chartInfo);
        }
    }

    public static class SetDynamicMoneyCommand extends ViewCommand<FundsDetailsView> {
        public final String dynamicMoney;
        public final String dynamicPercents;
        public final int dynamicColorRes;
        /**
         * dynamicColor is a plain int kept next to the resource id. Both are replayed exactly as
         * received.
         */
        public final int dynamicColor;

        SetDynamicMoneyCommand(String dynamicMoney, String dynamicPercents, int dynamicColorRes, int dynamicColor) {
            super("setDynamicMoney", AddToEndSingleStrategy.class);
            this.dynamicMoney = dynamicMoney;
            this.dynamicPercents = dynamicPercents;
            this.dynamicColorRes = dynamicColorRes;
            this.dynamicColor = dynamicColor;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.setDynamicMoney(dynamicMoney, dynamicPercents, dynamicColorRes, dynamicColor);
        }
    }

    public static class ShowDetailItemsCommand extends ViewCommand<FundsDetailsView> {
        public final List<DetailsItem> detailsItems;

        ShowDetailItemsCommand(List<DetailsItem> detailsItems) {
            super("showDetailItems", AddToEndSingleStrategy.class);
            this.detailsItems = detailsItems;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showDetailItems(detailsItems);
        }
    }

    public static class ShowHeaderCommand extends ViewCommand<FundsDetailsView> {
        public final HeaderData header;

        ShowHeaderCommand(HeaderData header) {
            super("showHeader", AddToEndSingleStrategy.class);
            this.header = header;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showHeader(header);
        }
    }

    public static class ShowMessageDialogCommand extends ViewCommand<FundsDetailsView> {
        public final int messageId;

        ShowMessageDialogCommand(int messageId) {
            // messageId is passed through as an int; the command does not resolve or check it.
            super("showMessageDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showMessageDialog(messageId);
        }
    }

    public static class ShowDisclaimerPopupCommand extends ViewCommand<FundsDetailsView> {
        public final String actionPifType;
        public final String disclaimerText;
        public final PifItemDTO pifItemDTO;

        ShowDisclaimerPopupCommand(String actionPifType, String disclaimerText, PifItemDTO pifItemDTO) {
            // One-execution: the popup command is removed after the first view that receives it.
            super("showDisclaimerPopup", OneExecutionStateStrategy.class);
            this.actionPifType = actionPifType;
            this.disclaimerText = disclaimerText;
            this.pifItemDTO = pifItemDTO;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showDisclaimerPopup(actionPifType, disclaimerText, pifItemDTO);
        }
    }

    public static class ShowRetryMessageAltCommand extends ViewCommand<FundsDetailsView> {
        public final String message;

        ShowRetryMessageAltCommand(String message) {
            super("showRetryMessageAlt", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showRetryMessageAlt(message);
        }
    }

    public static class ShowRetryMessageCommand extends ViewCommand<FundsDetailsView> {
        public final String message;
        /**
         * A Kotlin (Context) -> Unit is seen from Java as Function1<Context, Unit>, and apply
         * hands it back to the view unchanged.
         */
        public final Function1<Context, Unit> onOkAction;

        ShowRetryMessageCommand(String message, Function1<Context, Unit> onOkAction) {
            super("showRetryMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.onOkAction = onOkAction;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showRetryMessage(message, onOkAction);
        }
    }

    public static class HideRetryMessageCommand extends ViewCommand<FundsDetailsView> {
        HideRetryMessageCommand() {
            // Uses AddToEndSingleStrategy while the matching show command is one-execution. Their
            // tags differ, so neither ever removes the other from the queue.
            super("hideRetryMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.hideRetryMessage();
        }
    }

    public static class ShowToastCommand extends ViewCommand<FundsDetailsView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showToast(message);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<FundsDetailsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<FundsDetailsView> {
        HideProgressCommand() {
            // Uses a different tag from ShowProgressCommand. The two never replace each other, and
            // only their positions in the queue order them.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowEmptyStubCommand extends ViewCommand<FundsDetailsView> {
        public final String message;

        ShowEmptyStubCommand(String message) {
            super("showEmptyStub", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showEmptyStub(message);
        }
    }

    public static class HideMainProgressCommand extends ViewCommand<FundsDetailsView> {
        HideMainProgressCommand() {
            // Tagged separately from showMainProgress, so hiding the main progress leaves a queued
            // showProgress or hideProgress in place.
            super("hideMainProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.hideMainProgress();
        }
    }

    public static class ShowMainProgressCommand extends ViewCommand<FundsDetailsView> {
        ShowMainProgressCommand() {
            super("showMainProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showMainProgress();
        }
    }

    public static class HideLoadingPlaceholderCommand extends ViewCommand<FundsDetailsView> {
        HideLoadingPlaceholderCommand() {
            // Stays queued after being applied, so it is replayed on every attach.
            super("hideLoadingPlaceholder", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.hideLoadingPlaceholder();
        }
    }

    public static class ShowMainContainerCommand extends ViewCommand<FundsDetailsView> {
        ShowMainContainerCommand() {
            super("showMainContainer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showMainContainer();
        }
    }

    public static class ShowPifDataCommand extends ViewCommand<FundsDetailsView> {
        public final AssetDetailsV2 pifItem;

        ShowPifDataCommand(AssetDetailsV2 pifItem) {
            // Keeps only the newest AssetDetailsV2 for replay; an earlier one is removed when this
            // command is queued.
            super("showPifData", AddToEndSingleStrategy.class);
            this.pifItem = pifItem;
        }

        @Override
        public void apply(FundsDetailsView mvpView) {
            mvpView.showPifData(pifItem);
        }
    }
}
