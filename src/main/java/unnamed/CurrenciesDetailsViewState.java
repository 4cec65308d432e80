/*
 * Stands in for CurrenciesDetailsView in front of the presenter: every call is recorded as a
 * command in viewCommands and, when views are attached, forwarded to each of them. Views that
 * attach later receive the recorded commands again, so a recreated screen comes back in its last
 * state. Each command class stores the call's arguments and names a Moxy strategy that decides how
 * long it stays in the queue; only showError uses OneExecutionStateStrategy, and every other
 * command uses AddToEndSingleStrategy.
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
 * Moxy view state of CurrenciesDetailsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class CurrenciesDetailsViewState extends MvpViewState<CurrenciesDetailsView> implements CurrenciesDetailsView {

    /**
     * Every method below follows the same order: build the command, let its strategy update the
     * queue, stop if no view is attached, call each attached view, then let the strategy finish.
     */
    @Override
    public void setHeader(String title, String subtitle, String date) {
        SetHeaderCommand command = new SetHeaderCommand(title, subtitle, date);
        // beforeApply runs before the no-view check, so a call made while the screen is detached
        // is still queued and replayed once a view attaches.
        viewCommands.beforeApply(command);
        // With no attached view, nothing is forwarded and afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        // More than one view may be attached; each receives the same arguments.
        Iterator<CurrenciesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setHeader(title, subtitle, date);
        }
        // afterApply lets the strategy drop a command once it has run; with AddToEndSingleStrategy
        // the command stays queued for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void setDetailsItems(List<DetailsItem> detailsItems) {
        // The list is kept by reference in the command, so a later change to it by the caller also
        // changes what a reattached view is given.
        SetDetailsItemsCommand command = new SetDetailsItemsCommand(detailsItems);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrenciesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setDetailsItems(detailsItems);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setMoneyValue(SpannableStringBuilder moneyValue) {
        // A SpannableStringBuilder is mutable and is held as is, so the replayed text is the
        // builder's contents at replay time.
        SetMoneyValueCommand command = new SetMoneyValueCommand(moneyValue);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrenciesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setMoneyValue(moneyValue);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // Its OneExecutionStateStrategy command is delivered once: it is queued if no view is
        // attached, then removed after it reaches a view, so a recreated screen does not show the
        // same error again.
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrenciesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideMessage() {
        // hideMessage keeps its own tag in the queue, so it is replayed after reattachment even
        // though the error it hid is not.
        HideMessageCommand command = new HideMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrenciesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideMessage();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress have different tags, so both stay queued, and the one
        // called last sits at the end and wins on replay. After showProgress then hideProgress, a
        // new view shows progress and then hides it; in the reverse order, it ends with progress
        // shown.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrenciesDetailsView> iterator = views.iterator();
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
        Iterator<CurrenciesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmpty(String message) {
        // showEmpty and hideEmpty pair the same way as the progress commands: each keeps only its
        // latest call, and the later of the two decides the replayed state.
        ShowEmptyCommand command = new ShowEmptyCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrenciesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmpty(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideEmpty() {
        HideEmptyCommand command = new HideEmptyCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrenciesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideEmpty();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        // showContent is queued under its own tag, so it is replayed alongside the progress, empty
        // and message commands rather than replacing them.
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrenciesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showContent();
        }
        viewCommands.afterApply(command);
    }

    public static class SetHeaderCommand extends ViewCommand<CurrenciesDetailsView> {
        public final String title;
        public final String subtitle;
        public final String date;

        SetHeaderCommand(String title, String subtitle, String date) {
            // The tag given to super identifies the command for AddToEndSingleStrategy: a new
            // setHeader removes the previous one, so only the latest title, subtitle and date are
            // replayed.
            super("setHeader", AddToEndSingleStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.date = date;
        }

        @Override
        public void apply(CurrenciesDetailsView mvpView) {
            mvpView.setHeader(title, subtitle, date);
        }
    }

    public static class SetDetailsItemsCommand extends ViewCommand<CurrenciesDetailsView> {
        public final List<DetailsItem> detailsItems;

        SetDetailsItemsCommand(List<DetailsItem> detailsItems) {
            super("setDetailsItems", AddToEndSingleStrategy.class);
            this.detailsItems = detailsItems;
        }

        @Override
        public void apply(CurrenciesDetailsView mvpView) {
            mvpView.setDetailsItems(detailsItems);
        }
    }

    public static class SetMoneyValueCommand extends ViewCommand<CurrenciesDetailsView> {
        public final SpannableStringBuilder moneyValue;

        SetMoneyValueCommand(SpannableStringBuilder moneyValue) {
            super("setMoneyValue", AddToEndSingleStrategy.class);
            this.moneyValue = moneyValue;
        }

        @Override
        public void apply(CurrenciesDetailsView mvpView) {
            mvpView.setMoneyValue(moneyValue);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<CurrenciesDetailsView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CurrenciesDetailsView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class HideMessageCommand extends ViewCommand<CurrenciesDetailsView> {
        HideMessageCommand() {
            super("hideMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CurrenciesDetailsView mvpView) {
            mvpView.hideMessage();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<CurrenciesDetailsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CurrenciesDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<CurrenciesDetailsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CurrenciesDetailsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowEmptyCommand extends ViewCommand<CurrenciesDetailsView> {
        public final String message;

        ShowEmptyCommand(String message) {
            super("showEmpty", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CurrenciesDetailsView mvpView) {
            mvpView.showEmpty(message);
        }
    }

    public static class HideEmptyCommand extends ViewCommand<CurrenciesDetailsView> {
        HideEmptyCommand() {
            super("hideEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CurrenciesDetailsView mvpView) {
            mvpView.hideEmpty();
        }
    }

    public static class ShowContentCommand extends ViewCommand<CurrenciesDetailsView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CurrenciesDetailsView mvpView) {
            mvpView.showContent();
        }
    }
}
