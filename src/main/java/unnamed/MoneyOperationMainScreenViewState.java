/*
 * Sits between the presenters and the money main screen, implementing every
 * MoneyOperationMainScreenView method as a recorded command. Each call wraps its arguments in a
 * nested ViewCommand, lets Moxy's strategy record it in viewCommands, and forwards it to each
 * attached view. When no view is attached, the command waits in the queue. Commands with
 * OneExecutionStateStrategy run once and are then dropped. AddToEndSingleStrategy commands (title,
 * subtitle, progress and items) stay queued, so a view that attaches later is rebuilt from their
 * latest values.
 */
package unnamed;

import java.util.List;
import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of MoneyOperationMainScreenView: each command is kept by its strategy and replayed to views that attach later.
 */
public class MoneyOperationMainScreenViewState extends MvpViewState<MoneyOperationMainScreenView> implements MoneyOperationMainScreenView {

    /**
     * Every method here follows the same four steps: build the command, beforeApply, return early
     * if no view is attached, then call each view and run afterApply. Keep that order when adding
     * a method, because the strategies rely on it to decide what a late view will replay.
     */
    @Override
    public void setContinueEnabled(boolean enabled) {
        SetContinueEnabledCommand command = new SetContinueEnabledCommand(enabled);
        // beforeApply adds the command to the queue before any view sees it. A view that attaches
        // later can therefore still receive it, even when no view exists now.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches. For example, setContinueEnabled(false) with no view is replayed once on attach
        // and only then removed.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the same call with the same arguments, one after another on the
        // calling thread.
        for (MoneyOperationMainScreenView view : views) {
            view.setContinueEnabled(enabled);
        }
        // For OneExecutionStateStrategy, afterApply removes the command that just ran. A view that
        // detaches and attaches again is therefore not told twice that Continue was enabled, and
        // has to keep that state itself.
        viewCommands.afterApply(command);
    }

    /**
     * Uses the one-execution strategy, so the title resource is delivered once. A view recreated
     * after delivery does not get it again from this state.
     */
    @Override
    public void setActionButtonTitle(int textRes) {
        SetActionButtonTitleCommand command = new SetActionButtonTitleCommand(textRes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.setActionButtonTitle(textRes);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The show and hide send-button commands are both one-execution. If both are called while no
     * view is attached, both stay queued and replay in call order, so the later call decides the
     * final visibility.
     */
    @Override
    public void showSendButton() {
        ShowSendButtonCommand command = new ShowSendButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showSendButton();
        }
        viewCommands.afterApply(command);
    }

    /**
     * With a view attached, this runs immediately and leaves nothing in the queue for later views.
     */
    @Override
    public void hideSendButton() {
        HideSendButtonCommand command = new HideSendButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.hideSendButton();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Like the send button, show and hide of the internal back button queue separately while
     * detached. Show then hide replays as show, hide, ending hidden.
     */
    @Override
    public void showInternalBack() {
        ShowInternalBackCommand command = new ShowInternalBackCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showInternalBack();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideInternalBack() {
        HideInternalBackCommand command = new HideInternalBackCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.hideInternalBack();
        }
        viewCommands.afterApply(command);
    }

    /**
     * setTitle uses AddToEndSingleStrategy, so beforeApply removes any earlier SetTitleCommand and
     * appends this one. After setTitle(a) and setTitle(b), only b is replayed to a newly attached
     * view.
     */
    @Override
    public void setTitle(int stringResId) {
        SetTitleCommand command = new SetTitleCommand(stringResId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.setTitle(stringResId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Also add-to-end-single, so only the latest subtitle survives in the queue. The command keeps
     * the given CharSequence object itself, with no copy made here, and replays that object to
     * views that attach later.
     */
    @Override
    public void setSubtitle(CharSequence text) {
        SetSubtitleCommand command = new SetSubtitleCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.setSubtitle(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * clearNotice, setNotice, hideNotice and showNotice are all one-execution. Calls made while
     * detached replay in the order they were made, so a clear issued after a set wins on attach.
     */
    @Override
    public void clearNotice() {
        ClearNoticeCommand command = new ClearNoticeCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.clearNotice();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The info text is delivered once. Unlike the subtitle, it is not replayed to a view that
     * attaches after delivery.
     */
    @Override
    public void setInfoText(CharSequence text) {
        SetInfoTextCommand command = new SetInfoTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.setInfoText(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearDetails() {
        ClearDetailsCommand command = new ClearDetailsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.clearDetails();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Resetting the amount state is a one-off action. While detached it waits in the queue, and it
     * runs on attach once before being removed.
     */
    @Override
    public void resetAmountState() {
        ResetAmountStateCommand command = new ResetAmountStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.resetAmountState();
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideDetails and showDetails are separate one-execution commands. Calling each several times
     * while detached queues every call, and each one replays in order.
     */
    @Override
    public void hideDetails() {
        HideDetailsCommand command = new HideDetailsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.hideDetails();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDetails() {
        ShowDetailsCommand command = new ShowDetailsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showDetails();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setNotice(CharSequence text) {
        SetNoticeCommand command = new SetNoticeCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.setNotice(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Messages queue up while no view is attached. Three showMessage calls made then are all
     * shown, in order, once a view attaches.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWithdrawalHint() {
        ShowWithdrawalHintCommand command = new ShowWithdrawalHintCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showWithdrawalHint();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The amount error is shown once. After a view is recreated, the error is not shown again
     * unless the presenter calls this method again.
     */
    @Override
    public void showAmountError(String message) {
        ShowAmountErrorCommand command = new ShowAmountErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showAmountError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setRetryHint(CharSequence text) {
        SetRetryHintCommand command = new SetRetryHintCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.setRetryHint(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * All three arguments are stored in the command, so a delayed replay shows the amount and sign
     * exactly as they were passed in.
     */
    @Override
    public void showAmount(double amount, String amountSign, boolean withSign) {
        ShowAmountCommand command = new ShowAmountCommand(amount, amountSign, withSign);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showAmount(amount, amountSign, withSign);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAvailableAmount(double amount, String sign) {
        ShowAvailableAmountCommand command = new ShowAvailableAmountCommand(amount, sign);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showAvailableAmount(amount, sign);
        }
        viewCommands.afterApply(command);
    }

    /**
     * An error dialog requested while detached is not lost: it waits in the queue and opens once
     * on the next attach.
     */
    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showErrorDialog(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showErrorSnackbar and hideErrorSnackbar are both one-execution. A hide issued after a show
     * while detached replays after that show.
     */
    @Override
    public void showErrorSnackbar(String message) {
        ShowErrorSnackbarCommand command = new ShowErrorSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showErrorSnackbar(message);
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
        for (MoneyOperationMainScreenView view : views) {
            view.hideErrorSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * ShowProgressCommand and HideProgressCommand use AddToEndSingleStrategy, which replaces an
     * earlier command of the same class. Both classes can therefore sit in the queue together.
     * After show, hide, show, the queue holds hide then show, so a new view ends up showing
     * progress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * After show then hide, the queue holds show then hide, and a newly attached view replays both
     * and ends without progress.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Both message and code travel in the command. A popup requested while detached appears once
     * on attach.
     */
    @Override
    public void showErrorPopup(String message, int code) {
        ShowErrorPopupCommand command = new ShowErrorPopupCommand(message, code);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showErrorPopup(message, code);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Retry loading is delivered once per call, so the view has to keep the flag itself across
     * recreation.
     */
    @Override
    public void setRetryLoading(boolean isLoading) {
        SetRetryLoadingCommand command = new SetRetryLoadingCommand(isLoading);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.setRetryLoading(isLoading);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tax, equivalent and sign are stored together in the command so that a replay shows them
     * consistently.
     */
    @Override
    public void showTaxWithEquivalent(double tax, double equivalent, String amountSign) {
        ShowTaxWithEquivalentCommand command = new ShowTaxWithEquivalentCommand(tax, equivalent, amountSign);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showTaxWithEquivalent(tax, equivalent, amountSign);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Hiding and showing the retry button queue separately while detached, and the last call made
     * decides the final state.
     */
    @Override
    public void hideRetryButton() {
        HideRetryButtonCommand command = new HideRetryButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.hideRetryButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetryButton() {
        ShowRetryButtonCommand command = new ShowRetryButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showRetryButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideNotice() {
        HideNoticeCommand command = new HideNoticeCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.hideNotice();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNotice() {
        ShowNoticeCommand command = new ShowNoticeCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showNotice();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The amount hint resource is delivered once, like the action button title.
     */
    @Override
    public void setAmountHint(int textRes) {
        SetAmountHintCommand command = new SetAmountHintCommand(textRes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.setAmountHint(textRes);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The commission and the tax are separate one-execution commands. Each one replays only if it
     * has not yet reached a view.
     */
    @Override
    public void showCommission(double commission) {
        ShowCommissionCommand command = new ShowCommissionCommand(commission);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showCommission(commission);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTax(double tax) {
        ShowTaxCommand command = new ShowTaxCommand(tax);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showTax(tax);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Amount and sign are kept in the command for a delayed delivery.
     */
    @Override
    public void showBottomHint(double amount, String amountSign) {
        ShowBottomHintCommand command = new ShowBottomHintCommand(amount, amountSign);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showBottomHint(amount, amountSign);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showItems uses add-to-end-single, so only the latest list is replayed to later views. The
     * command holds the caller's list object, not a copy, so changes to that list after the call
     * show up in a replay.
     */
    @Override
    public void showItems(List<ListItem> data) {
        ShowItemsCommand command = new ShowItemsCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showItems(data);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The fragment is held by the command until a view takes it. If no view is attached, that
     * fragment object stays referenced by the queue until the next attach.
     */
    @Override
    public void showFragment(Fragment fragment) {
        ShowFragmentCommand command = new ShowFragmentCommand(fragment);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MoneyOperationMainScreenView view : views) {
            view.showFragment(fragment);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each nested command stores one call's arguments. Its apply method repeats the call on a
     * view, which is how queued commands are replayed to views that attach later.
     */
    public static class SetContinueEnabledCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final boolean enabled;


        SetContinueEnabledCommand(boolean enabled) {
            // The super call passes the command's tag and its strategy class; here the strategy
            // means the command runs once and is then dropped.
            super("setContinueEnabled", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.setContinueEnabled(enabled);
        }
    }

    public static class SetActionButtonTitleCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final int textRes;


        SetActionButtonTitleCommand(int textRes) {
            super("setActionButtonTitle", OneExecutionStateStrategy.class);
            this.textRes = textRes;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.setActionButtonTitle(textRes);
        }
    }

    public static class ShowSendButtonCommand extends ViewCommand<MoneyOperationMainScreenView> {

        ShowSendButtonCommand() {
            super("showSendButton", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showSendButton();
        }
    }

    public static class HideSendButtonCommand extends ViewCommand<MoneyOperationMainScreenView> {

        HideSendButtonCommand() {
            super("hideSendButton", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.hideSendButton();
        }
    }

    public static class ShowInternalBackCommand extends ViewCommand<MoneyOperationMainScreenView> {

        ShowInternalBackCommand() {
            super("showInternalBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showInternalBack();
        }
    }

    public static class HideInternalBackCommand extends ViewCommand<MoneyOperationMainScreenView> {

        HideInternalBackCommand() {
            super("hideInternalBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.hideInternalBack();
        }
    }

    /**
     * Because it uses AddToEndSingleStrategy, this command survives delivery and is reapplied to
     * every view that attaches, until a newer SetTitleCommand replaces it.
     */
    public static class SetTitleCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final int stringResId;


        SetTitleCommand(int stringResId) {
            // For AddToEndSingleStrategy, an earlier command is replaced when it has the same
            // class; the "Title" string is only the command's tag.
            super("Title", AddToEndSingleStrategy.class);
            this.stringResId = stringResId;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.setTitle(stringResId);
        }
    }

    public static class SetSubtitleCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final CharSequence text;


        SetSubtitleCommand(CharSequence text) {
            // Same replacement rule as the title: a new SetSubtitleCommand drops the old one.
            super("Subtitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.setSubtitle(text);
        }
    }

    public static class ClearNoticeCommand extends ViewCommand<MoneyOperationMainScreenView> {

        ClearNoticeCommand() {
            super("clearNotice", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.clearNotice();
        }
    }

    public static class SetInfoTextCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final CharSequence text;


        SetInfoTextCommand(CharSequence text) {
            super("setInfoText", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.setInfoText(text);
        }
    }

    public static class ClearDetailsCommand extends ViewCommand<MoneyOperationMainScreenView> {

        ClearDetailsCommand() {
            super("clearDetails", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.clearDetails();
        }
    }

    public static class ResetAmountStateCommand extends ViewCommand<MoneyOperationMainScreenView> {

        ResetAmountStateCommand() {
            super("resetAmountState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.resetAmountState();
        }
    }

    public static class HideDetailsCommand extends ViewCommand<MoneyOperationMainScreenView> {

        HideDetailsCommand() {
            super("hideDetails", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.hideDetails();
        }
    }

    public static class ShowDetailsCommand extends ViewCommand<MoneyOperationMainScreenView> {

        ShowDetailsCommand() {
            super("showDetails", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showDetails();
        }
    }

    public static class SetNoticeCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final CharSequence text;


        SetNoticeCommand(CharSequence text) {
            super("setNotice", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.setNotice(text);
        }
    }

    public static class ShowMessageCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final String message;


        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public static class ShowWithdrawalHintCommand extends ViewCommand<MoneyOperationMainScreenView> {

        ShowWithdrawalHintCommand() {
            super("showWithdrawalHint", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showWithdrawalHint();
        }
    }

    public static class ShowAmountErrorCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final String message;


        ShowAmountErrorCommand(String message) {
            super("showAmountError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showAmountError(message);
        }
    }

    public static class SetRetryHintCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final CharSequence text;


        SetRetryHintCommand(CharSequence text) {
            super("setRetryHint", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.setRetryHint(text);
        }
    }

    public static class ShowAmountCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final double amount;
        public final String amountSign;
        public final boolean withSign;


        /**
         * All fields are final and set only here, so a replay always uses the values passed to the
         * original call.
         */
        ShowAmountCommand(double amount, String amountSign, boolean withSign) {
            super("showAmount", OneExecutionStateStrategy.class);
            this.amount = amount;
            this.amountSign = amountSign;
            this.withSign = withSign;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showAmount(amount, amountSign, withSign);
        }
    }

    public static class ShowAvailableAmountCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final double amount;
        public final String sign;


        ShowAvailableAmountCommand(double amount, String sign) {
            super("showAvailableAmount", OneExecutionStateStrategy.class);
            this.amount = amount;
            this.sign = sign;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showAvailableAmount(amount, sign);
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final String message;


        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public static class ShowErrorSnackbarCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final String message;


        ShowErrorSnackbarCommand(String message) {
            super("showErrorSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showErrorSnackbar(message);
        }
    }

    public static class HideErrorSnackbarCommand extends ViewCommand<MoneyOperationMainScreenView> {

        HideErrorSnackbarCommand() {
            super("hideErrorSnackbar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.hideErrorSnackbar();
        }
    }

    /**
     * ShowProgressCommand and HideProgressCommand share the "Progress" tag but are different
     * classes. Replacement by class therefore never drops one in favour of the other.
     */
    public static class ShowProgressCommand extends ViewCommand<MoneyOperationMainScreenView> {

        ShowProgressCommand() {
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<MoneyOperationMainScreenView> {

        HideProgressCommand() {
            // With add-to-end-single, appending to the end means the most recent of show or hide
            // always replays last.
            super("Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowErrorPopupCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final String message;
        public final int code;


        /**
         * The int code is passed through unchanged to the view's showErrorPopup.
         */
        ShowErrorPopupCommand(String message, int code) {
            super("showErrorPopup", OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showErrorPopup(message, code);
        }
    }

    public static class SetRetryLoadingCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final boolean isLoading;


        SetRetryLoadingCommand(boolean isLoading) {
            super("setRetryLoading", OneExecutionStateStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.setRetryLoading(isLoading);
        }
    }

    public static class ShowTaxWithEquivalentCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final double tax;
        public final double equivalent;
        public final String amountSign;


        ShowTaxWithEquivalentCommand(double tax, double equivalent, String amountSign) {
            super("showTaxWithEquivalent", OneExecutionStateStrategy.class);
            this.tax = tax;
            this.equivalent = equivalent;
            this.amountSign = amountSign;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showTaxWithEquivalent(tax, equivalent, amountSign);
        }
    }

    public static class HideRetryButtonCommand extends ViewCommand<MoneyOperationMainScreenView> {

        HideRetryButtonCommand() {
            super("hideRetryButton", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.hideRetryButton();
        }
    }

    public static class ShowRetryButtonCommand extends ViewCommand<MoneyOperationMainScreenView> {

        ShowRetryButtonCommand() {
            super("showRetryButton", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showRetryButton();
        }
    }

    public static class HideNoticeCommand extends ViewCommand<MoneyOperationMainScreenView> {

        HideNoticeCommand() {
            super("hideNotice", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.hideNotice();
        }
    }

    public static class ShowNoticeCommand extends ViewCommand<MoneyOperationMainScreenView> {

        ShowNoticeCommand() {
            super("showNotice", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showNotice();
        }
    }

    public static class SetAmountHintCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final int textRes;


        SetAmountHintCommand(int textRes) {
            super("setAmountHint", OneExecutionStateStrategy.class);
            this.textRes = textRes;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.setAmountHint(textRes);
        }
    }

    public static class ShowCommissionCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final double commission;


        ShowCommissionCommand(double commission) {
            super("showCommission", OneExecutionStateStrategy.class);
            this.commission = commission;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showCommission(commission);
        }
    }

    public static class ShowTaxCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final double tax;


        ShowTaxCommand(double tax) {
            super("showTax", OneExecutionStateStrategy.class);
            this.tax = tax;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showTax(tax);
        }
    }

    public static class ShowBottomHintCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final double amount;
        public final String amountSign;


        ShowBottomHintCommand(double amount, String amountSign) {
            super("showBottomHint", OneExecutionStateStrategy.class);
            this.amount = amount;
            this.amountSign = amountSign;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showBottomHint(amount, amountSign);
        }
    }

    /**
     * Stays in the queue after delivery, so a recreated view gets the latest items without the
     * presenter calling again.
     */
    public static class ShowItemsCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final List<ListItem> data;


        ShowItemsCommand(List<ListItem> data) {
            // A second showItems call removes this command and appends the new one, so only one
            // items command is ever queued.
            super("Items", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showItems(data);
        }
    }

    public static class ShowFragmentCommand extends ViewCommand<MoneyOperationMainScreenView> {
        public final Fragment fragment;


        /**
         * Runs once, so a view that attaches after delivery is not asked to show the same fragment
         * again.
         */
        ShowFragmentCommand(Fragment fragment) {
            super("showFragment", OneExecutionStateStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(MoneyOperationMainScreenView mvpView) {
            mvpView.showFragment(fragment);
        }
    }
}
