/*
 * Stands between the presenter and DerivativesDetailsView. Each interface method builds a command
 * holding its arguments and lets that command's strategy place it in the shared viewCommands
 * queue. It then calls the same method on every attached view and lets the strategy run its
 * after-step. With no view attached the method returns right after queuing, so the command waits
 * and is applied when a view attaches. Each nested command class carries its arguments and a tag
 * equal to its method name; all use AddToEndSingleStrategy except showError, which uses
 * OneExecutionStateStrategy.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Triple;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of DerivativesDetailsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class DerivativesDetailsViewState extends MvpViewState<DerivativesDetailsView> implements DerivativesDetailsView {

    @Override
    public void showDetails(List<Triple<Double, String, String>> detailsItems, Long since, Long until) {
        ShowDetailsCommand command = new ShowDetailsCommand(detailsItems, since, until);
        // beforeApply runs first so the command is queued even when no view is attached. With
        // AddToEndSingleStrategy an earlier showDetails command is dropped and this one goes to
        // the end, so replay gives only the latest rows, since and until.
        viewCommands.beforeApply(command);
        // With no view attached the method stops here: nothing is drawn and afterApply is skipped,
        // leaving the command queued for the next view that attaches.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the call with the same arguments that were queued.
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDetails(detailsItems, since, until);
        }
        // For AddToEndSingleStrategy this after-step leaves the command in the queue, which is
        // what lets a view that attaches later replay it.
        viewCommands.afterApply(command);
    }

    @Override
    public void showDynamic(double sum, String dynamicSign) {
        // Same queue-then-apply steps as showDetails; a new call replaces the previous showDynamic
        // command, so a later view sees only the last sum and sign.
        ShowDynamicCommand command = new ShowDynamicCommand(sum, dynamicSign);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDynamic(sum, dynamicSign);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPnlWithCurrency(double sum, String currency) {
        ShowPnlWithCurrencyCommand command = new ShowPnlWithCurrencyCommand(sum, currency);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPnlWithCurrency(sum, currency);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showIncome(double sum, String amountMeasure) {
        // Each figure method (dynamic, PnL, income, unrealized, total) keeps only its own latest
        // value in the queue, independent of the other figures.
        ShowIncomeCommand command = new ShowIncomeCommand(sum, amountMeasure);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showIncome(sum, amountMeasure);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showUnrealized(double sum) {
        ShowUnrealizedCommand command = new ShowUnrealizedCommand(sum);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showUnrealized(sum);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTotal(double sum) {
        ShowTotalCommand command = new ShowTotalCommand(sum);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTotal(sum);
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
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPeriod(period);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbar(String title, Long date) {
        // The title and the date, which may be null, replace any earlier toolbar command in the
        // queue.
        SetToolbarCommand command = new SetToolbarCommand(title, date);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setToolbar(title, date);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // showLoading has its own tag, so it is queued apart from showProgress and hideProgress
        // and does not replace either.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress have separate tags, so neither replaces the other. After
        // showProgress, hideProgress, showProgress the queue holds hideProgress and then the
        // second showProgress, so a view attaching later replays them in that order.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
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
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmpty(String message) {
        // showEmpty and hideEmpty are likewise queued apart; replay runs them in the order each
        // was last issued, so the later of the two is applied last.
        ShowEmptyCommand command = new ShowEmptyCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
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
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideEmpty();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // Unlike the other commands, this one waits in the queue only until a view runs it. The
        // afterApply below then removes it, so a view that attaches afterwards does not see the
        // same error again.
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideSnackbar() {
        // Kept like the other AddToEndSingle commands, so a later view replays it even when a
        // showError issued before it has already left the queue.
        HideSnackbarCommand command = new HideSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DerivativesDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the arguments of one showDetails call (the list as given, and since and until, which
     * may be null) so apply can repeat the call on any view, now or on replay.
     */
    public static class ShowDetailsCommand extends ViewCommand<DerivativesDetailsView> {
        public final List<Triple<Double, String, String>> detailsItems;
        public final Long since;
        public final Long until;

        ShowDetailsCommand(List<Triple<Double, String, String>> detailsItems, Long since, Long until) {
            // The tag is the method name; the strategy class decides how this command is queued
            // and whether it stays after it runs.
            super("showDetails", AddToEndSingleStrategy.class);
            this.detailsItems = detailsItems;
            this.since = since;
            this.until = until;
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showDetails(detailsItems, since, until);
        }
    }

    public static class ShowDynamicCommand extends ViewCommand<DerivativesDetailsView> {
        public final double sum;
        public final String dynamicSign;

        ShowDynamicCommand(double sum, String dynamicSign) {
            super("showDynamic", AddToEndSingleStrategy.class);
            this.sum = sum;
            this.dynamicSign = dynamicSign;
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showDynamic(sum, dynamicSign);
        }
    }

    public static class ShowPnlWithCurrencyCommand extends ViewCommand<DerivativesDetailsView> {
        public final double sum;
        public final String currency;

        ShowPnlWithCurrencyCommand(double sum, String currency) {
            super("showPnlWithCurrency", AddToEndSingleStrategy.class);
            this.sum = sum;
            this.currency = currency;
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showPnlWithCurrency(sum, currency);
        }
    }

    public static class ShowIncomeCommand extends ViewCommand<DerivativesDetailsView> {
        public final double sum;
        public final String amountMeasure;

        ShowIncomeCommand(double sum, String amountMeasure) {
            super("showIncome", AddToEndSingleStrategy.class);
            this.sum = sum;
            this.amountMeasure = amountMeasure;
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showIncome(sum, amountMeasure);
        }
    }

    public static class ShowUnrealizedCommand extends ViewCommand<DerivativesDetailsView> {
        public final double sum;

        ShowUnrealizedCommand(double sum) {
            super("showUnrealized", AddToEndSingleStrategy.class);
            this.sum = sum;
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showUnrealized(sum);
        }
    }

    public static class ShowTotalCommand extends ViewCommand<DerivativesDetailsView> {
        public final double sum;

        ShowTotalCommand(double sum) {
            super("showTotal", AddToEndSingleStrategy.class);
            this.sum = sum;
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showTotal(sum);
        }
    }

    public static class ShowPeriodCommand extends ViewCommand<DerivativesDetailsView> {
        public final String period;

        ShowPeriodCommand(String period) {
            super("showPeriod", AddToEndSingleStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showPeriod(period);
        }
    }

    /**
     * The date may be null and reaches the view unchanged, both now and on replay.
     */
    public static class SetToolbarCommand extends ViewCommand<DerivativesDetailsView> {
        public final String title;
        public final Long date;

        SetToolbarCommand(String title, Long date) {
            super("setToolbar", AddToEndSingleStrategy.class);
            this.title = title;
            this.date = date;
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.setToolbar(title, date);
        }
    }

    /**
     * A command with no arguments only repeats the call; under AddToEndSingleStrategy the queue
     * holds at most one of each such kind.
     */
    public static class ShowLoadingCommand extends ViewCommand<DerivativesDetailsView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public static class ShowProgressCommand extends ViewCommand<DerivativesDetailsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<DerivativesDetailsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class ShowEmptyCommand extends ViewCommand<DerivativesDetailsView> {
        public final String message;

        ShowEmptyCommand(String message) {
            super("showEmpty", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showEmpty(message);
        }
    }

    public static class HideEmptyCommand extends ViewCommand<DerivativesDetailsView> {
        HideEmptyCommand() {
            super("hideEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.hideEmpty();
        }
    }

    public static class ShowErrorCommand extends ViewCommand<DerivativesDetailsView> {
        public final String message;

        ShowErrorCommand(String message) {
            // OneExecutionStateStrategy keeps the message only until its single execution; see
            // showError.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Queued like showLoading: only the latest hideSnackbar stays, at the end of the queue.
     */
    public static class HideSnackbarCommand extends ViewCommand<DerivativesDetailsView> {
        HideSnackbarCommand() {
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DerivativesDetailsView mvpView) {
            mvpView.hideSnackbar();
        }
    }
}
