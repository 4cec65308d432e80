/*
 * Records every AccountDetailsView call as a command object and forwards it to the views attached
 * at that moment, so that a view attaching later is brought up to date by replaying the queue.
 * Each interface method builds its command and hands it to viewCommands.beforeApply so the
 * command's strategy can place it in the queue. It returns early when no view is attached;
 * otherwise it calls the same method on each attached view and then calls viewCommands.afterApply.
 * Most commands use AddToEndSingleStrategy, which keeps only the latest command of each class;
 * showError and showLoadError use OneExecutionStateStrategy, which runs a command once and then
 * drops it.
 */
package unnamed;

import java.util.Iterator;
import java.util.ArrayList;
import java.util.List;
import ru.ralvoza.finance.feature.network.model.Currency;
import ru.ralvoza.finance.network.model.portfolio.v2.PortfolioDetailsDataV2;
import unnamed.PortfolioChart.ChartData;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of AccountDetailsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class AccountDetailsViewState extends MvpViewState<AccountDetailsView> implements AccountDetailsView {

    /**
     * Every method below follows this pattern. The command is queued before any view is touched,
     * so the queue stays current even when no view is attached and the early return skips the
     * rest.
     */
    @Override
    public void showLimitsButton(PortfolioDetailsDataV2 data) {
        ShowLimitsButtonCommand command = new ShowLimitsButtonCommand(data);
        // For AddToEndSingleStrategy this removes any queued command of the same class and appends
        // the new one; for OneExecutionStateStrategy it only appends.
        viewCommands.beforeApply(command);
        // With no view attached the command stays queued and afterApply is skipped, so a
        // one-execution command waits to run once on the next view that attaches.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the same arguments.
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLimitsButton(data);
        }
        // Here OneExecutionStateStrategy removes a one-time command that has now been shown;
        // AddToEndSingleStrategy leaves its command queued for later replays.
        viewCommands.afterApply(command);
    }

    @Override
    public void showBlockReasons(List<String> reasons) {
        // The reasons list is stored by reference, so a later change to the caller's list also
        // shows when the command is replayed.
        ShowBlockReasonsCommand command = new ShowBlockReasonsCommand(reasons);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showBlockReasons(reasons);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the last chart survives in the queue, so a re-attached view draws the most recent
     * ChartData and none of the earlier ones.
     */
    @Override
    public void showChart(ChartData data) {
        ShowChartCommand command = new ShowChartCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showChart(data);
        }
        viewCommands.afterApply(command);
    }

    /**
     * ShowProgressCommand and HideProgressCommand are different classes, so each keeps its own
     * latest entry and replay runs them in the order of their last calls. For example, show, hide,
     * show leaves [hide, show] in the queue, and a new view ends with progress shown.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * After show and then hide the queue holds [show, hide], so a re-attached view ends with
     * progress hidden.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Neither hideStub nor hideShimmer has a matching show command here, so once queued it is
     * replayed to every later view.
     */
    @Override
    public void hideStub() {
        HideStubCommand command = new HideStubCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideStub();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideShimmer() {
        HideShimmerCommand command = new HideShimmerCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideShimmer();
        }
        viewCommands.afterApply(command);
    }

    /**
     * A one-time message: a view attaching after it was shown does not see it again, while a call
     * made with no view attached is shown on the next attach.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Several load errors raised while no view is attached all stay queued, because
     * OneExecutionStateStrategy appends without removing earlier ones. Each is then shown once, in
     * order, on attach.
     */
    @Override
    public void showLoadError(String message, int requestType, boolean isServerError) {
        ShowLoadErrorCommand command = new ShowLoadErrorCommand(message, requestType, isServerError);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoadError(message, requestType, isServerError);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showPortfolio and showPortfolioDetails take the same data type but are separate commands, so
     * replay runs both, with the later-called one last.
     */
    @Override
    public void showPortfolio(PortfolioDetailsDataV2 pie) {
        ShowPortfolioCommand command = new ShowPortfolioCommand(pie);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPortfolio(pie);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPortfolioDetails(PortfolioDetailsDataV2 data) {
        ShowPortfolioDetailsCommand command = new ShowPortfolioDetailsCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showPortfolioDetails(data);
        }
        viewCommands.afterApply(command);
    }

    /**
     * setToolbarSubtitleRes and setToolbarSubtitle are separate classes, so a view re-attached
     * after setToolbarSubtitleRes and then setToolbarSubtitle gets both in that order and ends
     * with the text subtitle. Calling them the other way round ends with the resource one.
     */
    @Override
    public void setToolbarSubtitleRes(int subTitleRes, int colorRes) {
        SetToolbarSubtitleResCommand command = new SetToolbarSubtitleResCommand(subTitleRes, colorRes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setToolbarSubtitleRes(subTitleRes, colorRes);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarSubtitle(String title, int colorRes) {
        SetToolbarSubtitleCommand command = new SetToolbarSubtitleCommand(title, colorRes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setToolbarSubtitle(title, colorRes);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command keeps this ArrayList object itself, like the reasons list, for every replay.
     */
    @Override
    public void setCurrencies(ArrayList<Currency> currencies) {
        SetCurrenciesCommand command = new SetCurrenciesCommand(currencies);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setCurrencies(currencies);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command holds the arguments of one call as public final fields and replays them through
     * apply.
     */
    public static class ShowLimitsButtonCommand extends ViewCommand<AccountDetailsView> {
        public final PortfolioDetailsDataV2 data;

        ShowLimitsButtonCommand(PortfolioDetailsDataV2 data) {
            // The first argument is the command's tag, the method name; the strategy class decides
            // how the queue treats the command.
            super("showLimitsButton", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.showLimitsButton(data);
        }
    }

    public static class ShowBlockReasonsCommand extends ViewCommand<AccountDetailsView> {
        public final List<String> reasons;

        ShowBlockReasonsCommand(List<String> reasons) {
            super("showBlockReasons", AddToEndSingleStrategy.class);
            this.reasons = reasons;
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.showBlockReasons(reasons);
        }
    }

    public static class ShowChartCommand extends ViewCommand<AccountDetailsView> {
        public final ChartData data;

        ShowChartCommand(ChartData data) {
            super("showChart", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.showChart(data);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<AccountDetailsView> {

        /**
         * A command without arguments still gets a new instance per call; under
         * AddToEndSingleStrategy only the latest one stays queued.
         */
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<AccountDetailsView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class HideStubCommand extends ViewCommand<AccountDetailsView> {

        HideStubCommand() {
            super("hideStub", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.hideStub();
        }
    }

    public static class HideShimmerCommand extends ViewCommand<AccountDetailsView> {

        HideShimmerCommand() {
            super("hideShimmer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.hideShimmer();
        }
    }

    public static class ShowErrorCommand extends ViewCommand<AccountDetailsView> {
        public final String message;

        ShowErrorCommand(String message) {
            // This strategy makes an error show only once instead of being replayed to every later
            // view.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class ShowLoadErrorCommand extends ViewCommand<AccountDetailsView> {
        public final String message;
        public final int requestType;
        public final boolean isServerError;

        ShowLoadErrorCommand(String message, int requestType, boolean isServerError) {
            // All three arguments are stored, so the replayed call sees the same isServerError
            // flag the presenter passed.
            super("showLoadError", OneExecutionStateStrategy.class);
            this.message = message;
            this.requestType = requestType;
            this.isServerError = isServerError;
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.showLoadError(message, requestType, isServerError);
        }
    }

    public static class ShowPortfolioCommand extends ViewCommand<AccountDetailsView> {
        public final PortfolioDetailsDataV2 pie;

        ShowPortfolioCommand(PortfolioDetailsDataV2 pie) {
            super("showPortfolio", AddToEndSingleStrategy.class);
            this.pie = pie;
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.showPortfolio(pie);
        }
    }

    public static class ShowPortfolioDetailsCommand extends ViewCommand<AccountDetailsView> {
        public final PortfolioDetailsDataV2 data;

        ShowPortfolioDetailsCommand(PortfolioDetailsDataV2 data) {
            super("showPortfolioDetails", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.showPortfolioDetails(data);
        }
    }

    public static class SetToolbarSubtitleResCommand extends ViewCommand<AccountDetailsView> {
        public final int subTitleRes;
        public final int colorRes;

        SetToolbarSubtitleResCommand(int subTitleRes, int colorRes) {
            super("setToolbarSubtitleRes", AddToEndSingleStrategy.class);
            this.subTitleRes = subTitleRes;
            this.colorRes = colorRes;
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.setToolbarSubtitleRes(subTitleRes, colorRes);
        }
    }

    public static class SetToolbarSubtitleCommand extends ViewCommand<AccountDetailsView> {
        public final String title;
        public final int colorRes;

        SetToolbarSubtitleCommand(String title, int colorRes) {
            super("setToolbarSubtitle", AddToEndSingleStrategy.class);
            this.title = title;
            this.colorRes = colorRes;
        }

        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.setToolbarSubtitle(title, colorRes);
        }
    }

    public static class SetCurrenciesCommand extends ViewCommand<AccountDetailsView> {
        public final ArrayList<Currency> currencies;

        SetCurrenciesCommand(ArrayList<Currency> currencies) {
            super("setCurrencies", AddToEndSingleStrategy.class);
            this.currencies = currencies;
        }

        /**
         * Called when the queue is replayed to a view; live calls reach the views directly from
         * setCurrencies above.
         */
        @Override
        public void apply(AccountDetailsView mvpView) {
            mvpView.setCurrencies(currencies);
        }
    }
}
