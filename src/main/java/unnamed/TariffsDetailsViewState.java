/*
 * Queues every command sent to TariffsDetailsView and forwards it to the views attached when it is
 * sent. Each view method builds a command holding its arguments, lets beforeApply add it to the
 * queue by the command's strategy, calls the method on each attached view and then calls
 * afterApply; with no view attached it returns before forwarding, leaving the command queued for
 * the next view that attaches. Commands under AddToEndSingle replace an earlier command of the
 * same class and stay queued after running, so the queue holds the latest call of each kind in the
 * order they were last sent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.ralvoza.finance.feature.more.tariffs.details.TariffsDetailsContract;
import ru.ralvoza.finance.network.model.tariffs.tariff_list.v2.TariffCurrency;

/**
 * Moxy view state of TariffsDetailsView: each command is kept by its strategy and replayed to views that attach later (errors and alerts run once).
 */
public class TariffsDetailsViewState extends MvpViewState<TariffsDetailsView> implements TariffsDetailsView {

    /**
     * When no view is attached the early return skips afterApply, so this OneExecution command
     * waits in the queue and is applied once to the next view that attaches.
     */
    @Override
    public <Presenter> void showError(String message, Function1<? super Presenter, Unit> repeat) {
        ShowErrorCommand<Presenter> command = new ShowErrorCommand<Presenter>(message, repeat);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Each attached view receives the call immediately; the queued copy is for views attaching
        // later.
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message, repeat);
        }
        // afterApply drops a OneExecution command from the queue once the attached views have
        // shown it.
        viewCommands.afterApply(command);
    }

    /**
     * Only the last empty page survives in the queue: a newer call replaces the older command
     * before views are called.
     */
    @Override
    public <Presenter> void showEmptyPage(String message, boolean showButton, Function1<? super Presenter, Unit> repeat) {
        ShowEmptyPageCommand<Presenter> command = new ShowEmptyPageCommand<Presenter>(message, showButton, repeat);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyPage(message, showButton, repeat);
        }
        viewCommands.afterApply(command);
    }

    /**
     * An alert behaves like an error: it is queued only until some view has shown it.
     */
    @Override
    public void showAlert(String message) {
        ShowAlertCommand command = new ShowAlertCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAlert(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Content, progress and shimmer are separate command classes, so the queue keeps the last
     * value of each independently.
     */
    @Override
    public void setContentVisible(boolean show) {
        SetContentVisibleCommand command = new SetContentVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setContentVisible(show);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Example: setProgressVisible(true) then setProgressVisible(false) while detached leaves just
     * the false command, so a reattaching view never sees the progress shown.
     */
    @Override
    public void setProgressVisible(boolean show) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setProgressVisible(show);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Shimmer visibility is replayed the same way, last value only.
     */
    @Override
    public void setShimmerVisible(boolean show) {
        SetShimmerVisibleCommand command = new SetShimmerVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setShimmerVisible(show);
        }
        viewCommands.afterApply(command);
    }

    /**
     * A new tariff list replaces the queued one, so a reattaching view rebuilds its pages from the
     * latest list.
     */
    @Override
    public void showTariffs(List<TariffsDetailsContract.Tariff> tariffs) {
        ShowTariffsCommand command = new ShowTariffsCommand(tariffs);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTariffs(tariffs);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The position is replayed on attach; if a later selectTariff call arrives, only that newer
     * position stays queued.
     */
    @Override
    public void selectTariff(int position) {
        SelectTariffCommand command = new SelectTariffCommand(position);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().selectTariff(position);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only currencies and tariffCode are non-null in TariffsDetailsView; the other four may arrive
     * as null and are stored and forwarded unchanged.
     */
    @Override
    public void showCurrencySelection(ArrayList<TariffCurrency> currencies, List<Long> latestTransactionOn, Long defaultAccountId, String tariffCode, String tariffSource, String tariffName) {
        // The currencies list is kept in the command as given, so a view attaching later gets the
        // same list object.
        ShowCurrencySelectionCommand command = new ShowCurrencySelectionCommand(currencies, latestTransactionOn, defaultAccountId, tariffCode, tariffSource, tariffName);
        viewCommands.beforeApply(command);
        // With no view attached the currency step is not lost: it waits in the queue and runs when
        // a view attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showCurrencySelection(currencies, latestTransactionOn, defaultAccountId, tariffCode, tariffSource, tariffName);
        }
        viewCommands.afterApply(command);
    }

    /**
     * packageId is a primitive long here, matching the non-null Long of the Kotlin interface.
     */
    @Override
    public void showTariffList(List<Long> latestTransactionOn, long packageId) {
        ShowTariffListCommand command = new ShowTariffListCommand(latestTransactionOn, packageId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTariffList(latestTransactionOn, packageId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Kept under AddToEndSingle, so a view that attaches after this call gets the account
     * selection request again on attach.
     */
    @Override
    public void showSelectAccounts(List<Long> latestTransactionOn, Long defaultAccountId, String tariffCode, String source, String tariffName) {
        ShowSelectAccountsCommand command = new ShowSelectAccountsCommand(latestTransactionOn, defaultAccountId, tariffCode, source, tariffName);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSelectAccounts(latestTransactionOn, defaultAccountId, tariffCode, source, tariffName);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Example: showUnavailable(A) then hideUnavailableView leaves [showUnavailable A,
     * hideUnavailableView] queued, so a reattaching view shows and then hides the notice; a
     * further showUnavailable(B) removes A and is appended, giving [hideUnavailableView,
     * showUnavailable B], so B ends up shown.
     */
    @Override
    public void hideUnavailableView() {
        HideUnavailableViewCommand command = new HideUnavailableViewCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideUnavailableView();
        }
        viewCommands.afterApply(command);
    }

    /**
     * reason, tariffCode and source are all non-null in TariffsDetailsView and are stored together
     * for replay.
     */
    @Override
    public void showUnavailable(String reason, String tariffCode, String source) {
        ShowUnavailableCommand command = new ShowUnavailableCommand(reason, tariffCode, source);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showUnavailable(reason, tariffCode, source);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Like the other AddToEndSingle commands, this call stays queued after it runs, so every view
     * attaching later receives onTariffAvailable with the last code and source.
     */
    @Override
    public void onTariffAvailable(String tariffCode, String source) {
        OnTariffAvailableCommand command = new OnTariffAvailableCommand(tariffCode, source);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onTariffAvailable(tariffCode, source);
        }
        viewCommands.afterApply(command);
    }

    /**
     * This command carries no arguments; under AddToEndSingle it remains queued after running, so
     * a view attaching later also receives handleBackTransition.
     */
    @Override
    public void handleBackTransition() {
        HandleBackTransitionCommand command = new HandleBackTransitionCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().handleBackTransition();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The latest visibility flag is what a reattaching view gets for the action button.
     */
    @Override
    public void setActionButtonVisible(boolean isVisible) {
        SetActionButtonVisibleCommand command = new SetActionButtonVisibleCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsDetailsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setActionButtonVisible(isVisible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag equals the view method name; OneExecutionStateStrategy removes the command after it
     * has been applied once.
     */
    public static class ShowErrorCommand<Presenter> extends ViewCommand<TariffsDetailsView> {
        public final String message;
        public final Function1<? super Presenter, Unit> repeat;

        ShowErrorCommand(String message, Function1<? super Presenter, Unit> repeat) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.repeat = repeat;
        }

        /**
         * apply is what the queue calls to replay the command on a view attaching later.
         */
        @Override
        public void apply(TariffsDetailsView view) {
            view.showError(message, repeat);
        }
    }

    /**
     * Holds the repeat function with the message and button flag, so a replayed page keeps all
     * three.
     */
    public static class ShowEmptyPageCommand<Presenter> extends ViewCommand<TariffsDetailsView> {
        public final String message;
        public final boolean showButton;
        public final Function1<? super Presenter, Unit> repeat;

        ShowEmptyPageCommand(String message, boolean showButton, Function1<? super Presenter, Unit> repeat) {
            super("showEmptyPage", AddToEndSingleStrategy.class);
            this.message = message;
            this.showButton = showButton;
            this.repeat = repeat;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.showEmptyPage(message, showButton, repeat);
        }
    }

    /**
     * Same one-shot strategy as errors: after a view shows it, the alert is gone from the queue.
     */
    public static class ShowAlertCommand extends ViewCommand<TariffsDetailsView> {
        public final String message;

        ShowAlertCommand(String message) {
            super("showAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.showAlert(message);
        }
    }

    /**
     * Only the flag is stored; replay restores the last content visibility sent.
     */
    public static class SetContentVisibleCommand extends ViewCommand<TariffsDetailsView> {
        public final boolean show;

        SetContentVisibleCommand(boolean show) {
            super("setContentVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.setContentVisible(show);
        }
    }

    /**
     * Replay restores the last progress visibility sent.
     */
    public static class SetProgressVisibleCommand extends ViewCommand<TariffsDetailsView> {
        public final boolean show;

        SetProgressVisibleCommand(boolean show) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.setProgressVisible(show);
        }
    }

    /**
     * Replay restores the last shimmer visibility sent.
     */
    public static class SetShimmerVisibleCommand extends ViewCommand<TariffsDetailsView> {
        public final boolean show;

        SetShimmerVisibleCommand(boolean show) {
            super("setShimmerVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.setShimmerVisible(show);
        }
    }

    /**
     * The list of TariffsDetailsContract.Tariff pages is held as given for replay.
     */
    public static class ShowTariffsCommand extends ViewCommand<TariffsDetailsView> {
        public final List<TariffsDetailsContract.Tariff> tariffs;

        ShowTariffsCommand(List<TariffsDetailsContract.Tariff> tariffs) {
            super("showTariffs", AddToEndSingleStrategy.class);
            this.tariffs = tariffs;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.showTariffs(tariffs);
        }
    }

    /**
     * Holds the page index chosen last; a newer selectTariff replaces this command in the queue.
     */
    public static class SelectTariffCommand extends ViewCommand<TariffsDetailsView> {
        public final int position;

        SelectTariffCommand(int position) {
            super("selectTariff", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.selectTariff(position);
        }
    }

    /**
     * Keeps all six arguments of showCurrencySelection so the currency step can be replayed
     * exactly.
     */
    public static class ShowCurrencySelectionCommand extends ViewCommand<TariffsDetailsView> {
        public final ArrayList<TariffCurrency> currencies;
        public final List<Long> latestTransactionOn;
        public final Long defaultAccountId;
        public final String tariffCode;
        public final String tariffSource;
        public final String tariffName;

        /**
         * The constructor takes the arguments in the view method's order, so apply can pass them
         * straight back.
         */
        ShowCurrencySelectionCommand(ArrayList<TariffCurrency> currencies, List<Long> latestTransactionOn, Long defaultAccountId, String tariffCode, String tariffSource, String tariffName) {
            super("showCurrencySelection", AddToEndSingleStrategy.class);
            this.currencies = currencies;
            this.latestTransactionOn = latestTransactionOn;
            this.defaultAccountId = defaultAccountId;
            this.tariffCode = tariffCode;
            this.tariffSource = tariffSource;
            this.tariffName = tariffName;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.showCurrencySelection(currencies, latestTransactionOn, defaultAccountId, tariffCode, tariffSource, tariffName);
        }
    }

    /**
     * packageId cannot be null here, unlike latestTransactionOn.
     */
    public static class ShowTariffListCommand extends ViewCommand<TariffsDetailsView> {
        public final List<Long> latestTransactionOn;
        public final long packageId;

        /**
         * A null latestTransactionOn is stored and replayed as null.
         */
        ShowTariffListCommand(List<Long> latestTransactionOn, long packageId) {
            super("showTariffList", AddToEndSingleStrategy.class);
            this.latestTransactionOn = latestTransactionOn;
            this.packageId = packageId;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.showTariffList(latestTransactionOn, packageId);
        }
    }

    /**
     * Holds the arguments of showSelectAccounts, which match showCurrencySelection's without the
     * currencies list.
     */
    public static class ShowSelectAccountsCommand extends ViewCommand<TariffsDetailsView> {
        public final List<Long> latestTransactionOn;
        public final Long defaultAccountId;
        public final String tariffCode;
        public final String source;
        public final String tariffName;

        ShowSelectAccountsCommand(List<Long> latestTransactionOn, Long defaultAccountId, String tariffCode, String source, String tariffName) {
            super("showSelectAccounts", AddToEndSingleStrategy.class);
            this.latestTransactionOn = latestTransactionOn;
            this.defaultAccountId = defaultAccountId;
            this.tariffCode = tariffCode;
            this.source = source;
            this.tariffName = tariffName;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.showSelectAccounts(latestTransactionOn, defaultAccountId, tariffCode, source, tariffName);
        }
    }

    /**
     * No fields: replay only repeats the call, and a later call of the same kind replaces it.
     */
    public static class HideUnavailableViewCommand extends ViewCommand<TariffsDetailsView> {
        HideUnavailableViewCommand() {
            super("hideUnavailableView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.hideUnavailableView();
        }
    }

    /**
     * A newer showUnavailable replaces this one in the queue, so only the last reason is replayed.
     */
    public static class ShowUnavailableCommand extends ViewCommand<TariffsDetailsView> {
        public final String reason;
        public final String tariffCode;
        public final String source;

        ShowUnavailableCommand(String reason, String tariffCode, String source) {
            super("showUnavailable", AddToEndSingleStrategy.class);
            this.reason = reason;
            this.tariffCode = tariffCode;
            this.source = source;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.showUnavailable(reason, tariffCode, source);
        }
    }

    /**
     * Keeps the tariff code and source of the last tariff reported available.
     */
    public static class OnTariffAvailableCommand extends ViewCommand<TariffsDetailsView> {
        public final String tariffCode;
        public final String source;

        OnTariffAvailableCommand(String tariffCode, String source) {
            super("onTariffAvailable", AddToEndSingleStrategy.class);
            this.tariffCode = tariffCode;
            this.source = source;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.onTariffAvailable(tariffCode, source);
        }
    }

    /**
     * Carries nothing; its presence in the queue alone makes a later view get
     * handleBackTransition.
     */
    public static class HandleBackTransitionCommand extends ViewCommand<TariffsDetailsView> {
        HandleBackTransitionCommand() {
            super("handleBackTransition", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.handleBackTransition();
        }
    }

    /**
     * Holds the last action button visibility; replay sets the button to it.
     */
    public static class SetActionButtonVisibleCommand extends ViewCommand<TariffsDetailsView> {
        public final boolean isVisible;

        SetActionButtonVisibleCommand(boolean isVisible) {
            super("setActionButtonVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(TariffsDetailsView view) {
            view.setActionButtonVisible(isVisible);
        }
    }
}
