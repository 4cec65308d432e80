/*
 * Records every command sent to TariffListView in Moxy's command queue and forwards it to the
 * views attached at that moment. Each method wraps its arguments in a command object, lets
 * beforeApply place it in the queue by its strategy, calls the same method on each attached view,
 * then calls afterApply. With no view attached the method returns right after beforeApply, so the
 * command waits in the queue until a view attaches. The nested command classes hold the arguments,
 * and each apply repeats the original call on one view.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff;

/**
 * Moxy view state of TariffListView: each command is kept by its strategy and replayed to views that attach later (errors and alerts run once).
 */
public class TariffListViewState extends MvpViewState<TariffListView> implements TariffListView {

    /**
     * If no view is attached, returning before afterApply keeps this OneExecution command queued,
     * so the error reaches the next view that attaches instead of being lost.
     */
    @Override
    public <Presenter> void showError(String message, Function1<? super Presenter, Unit> repeat) {
        ShowErrorCommand<Presenter> command = new ShowErrorCommand<Presenter>(message, repeat);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Attached views get the call straight away; the queue only matters for views that attach
        // afterwards.
        Iterator<TariffListView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message, repeat);
        }
        // For a OneExecution command afterApply removes it from the queue, so a view attaching
        // later does not show this error again.
        viewCommands.afterApply(command);
    }

    /**
     * Under AddToEndSingle a newer empty page replaces the older one in the queue, so a later view
     * sees only the last message, button flag and repeat function.
     */
    @Override
    public <Presenter> void showEmptyPage(String message, boolean showButton, Function1<? super Presenter, Unit> repeat) {
        ShowEmptyPageCommand<Presenter> command = new ShowEmptyPageCommand<Presenter>(message, showButton, repeat);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffListView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyPage(message, showButton, repeat);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Alerts work like errors: queued until some view shows them, then dropped.
     */
    @Override
    public void showAlert(String message) {
        ShowAlertCommand command = new ShowAlertCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffListView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAlert(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Content, progress and shimmer each keep their own single queued command, as their command
     * classes differ, so all three states survive a reattach.
     */
    @Override
    public void setContentVisible(boolean show) {
        SetContentVisibleCommand command = new SetContentVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffListView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setContentVisible(show);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Example: setProgressVisible(true) then setProgressVisible(false) with no view attached
     * leaves only the false command, so a view attaching later hides the progress rather than
     * showing it first.
     */
    @Override
    public void setProgressVisible(boolean show) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffListView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setProgressVisible(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setShimmerVisible(boolean show) {
        SetShimmerVisibleCommand command = new SetShimmerVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffListView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setShimmerVisible(show);
        }
        viewCommands.afterApply(command);
    }

    /**
     * A null disclaimer is allowed by TariffListView and is stored and replayed as it came.
     */
    @Override
    public void showDisclaimer(String disclaimer) {
        ShowDisclaimerCommand command = new ShowDisclaimerCommand(disclaimer);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffListView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showDisclaimer(disclaimer);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command keeps the list it was given, so a view attaching later receives that same list
     * object.
     */
    @Override
    public void showTariffs(List<Tariff> tariffList) {
        ShowTariffsCommand command = new ShowTariffsCommand(tariffList);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffListView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTariffs(tariffList);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The string passed to ViewCommand is the command's tag, equal to the view method name;
     * OneExecutionStateStrategy lets the command run once.
     */
    public static class ShowErrorCommand<Presenter> extends ViewCommand<TariffListView> {
        public final String message;
        public final Function1<? super Presenter, Unit> repeat;

        ShowErrorCommand(String message, Function1<? super Presenter, Unit> repeat) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
            this.repeat = repeat;
        }

        /**
         * apply is how the queue replays the call on a view that attaches later.
         */
        @Override
        public void apply(TariffListView view) {
            view.showError(message, repeat);
        }
    }

    /**
     * The repeat function is kept with the message, so a replayed empty page still carries it.
     */
    public static class ShowEmptyPageCommand<Presenter> extends ViewCommand<TariffListView> {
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
        public void apply(TariffListView view) {
            view.showEmptyPage(message, showButton, repeat);
        }
    }

    public static class ShowAlertCommand extends ViewCommand<TariffListView> {
        public final String message;

        ShowAlertCommand(String message) {
            super("showAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TariffListView view) {
            view.showAlert(message);
        }
    }

    /**
     * Holds only the flag; replay sets the content's visibility to the last value sent.
     */
    public static class SetContentVisibleCommand extends ViewCommand<TariffListView> {
        public final boolean show;

        SetContentVisibleCommand(boolean show) {
            super("setContentVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TariffListView view) {
            view.setContentVisible(show);
        }
    }

    public static class SetProgressVisibleCommand extends ViewCommand<TariffListView> {
        public final boolean show;

        SetProgressVisibleCommand(boolean show) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TariffListView view) {
            view.setProgressVisible(show);
        }
    }

    public static class SetShimmerVisibleCommand extends ViewCommand<TariffListView> {
        public final boolean show;

        SetShimmerVisibleCommand(boolean show) {
            super("setShimmerVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TariffListView view) {
            view.setShimmerVisible(show);
        }
    }

    /**
     * Replaces an earlier disclaimer command in the queue, so only the latest text is restored.
     */
    public static class ShowDisclaimerCommand extends ViewCommand<TariffListView> {
        public final String disclaimer;

        ShowDisclaimerCommand(String disclaimer) {
            super("showDisclaimer", AddToEndSingleStrategy.class);
            this.disclaimer = disclaimer;
        }

        @Override
        public void apply(TariffListView view) {
            view.showDisclaimer(disclaimer);
        }
    }

    /**
     * Stays queued after apply, so each view that attaches later gets the last list sent.
     */
    public static class ShowTariffsCommand extends ViewCommand<TariffListView> {
        public final List<Tariff> tariffList;

        ShowTariffsCommand(List<Tariff> tariffList) {
            super("showTariffs", AddToEndSingleStrategy.class);
            this.tariffList = tariffList;
        }

        @Override
        public void apply(TariffListView view) {
            view.showTariffs(tariffList);
        }
    }
}
