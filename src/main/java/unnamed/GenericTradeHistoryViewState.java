/*
 * Records GenericTradeHistoryView calls as commands and forwards them to the attached views, so a
 * view that attaches later gets the same history. Each method queues its command through
 * beforeApply, stops while no view is attached, calls every view and then runs afterApply. The
 * history list is lasting state. The step choice is delivered once.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import java.util.List;
import ru.ralvoza.finance.network.model.genericAssignments.Step;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of GenericTradeHistoryView: each command is kept by its strategy and replayed to views that attach later.
 */
public class GenericTradeHistoryViewState extends MvpViewState<GenericTradeHistoryView> implements GenericTradeHistoryView {

    /**
     * Only the latest list and position stay queued. data is passed on by reference.
     */
    @Override
    public void showHistory(List<TradeHistoryItem> data, int position) {
        ShowHistoryCommand command = new ShowHistoryCommand(data, position);
        viewCommands.beforeApply(command);
        // Nothing is delivered while no view is attached. The queued command waits for the next
        // view.
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeHistoryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showHistory(data, position);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onStepSelected(Step step) {
        OnStepSelectedCommand command = new OnStepSelectedCommand(step);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<GenericTradeHistoryView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStepSelected(step);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowHistoryCommand extends ViewCommand<GenericTradeHistoryView> {
        public final List<TradeHistoryItem> data;
        public final int position;

        ShowHistoryCommand(List<TradeHistoryItem> data, int position) {
            // AddToEndSingleStrategy keeps one ShowHistoryCommand, the one from the latest call.
            super("showHistory", AddToEndSingleStrategy.class);
            this.data = data;
            this.position = position;
        }

        @Override
        public void apply(GenericTradeHistoryView mvpView) {
            mvpView.showHistory(data, position);
        }
    }

    public static class OnStepSelectedCommand extends ViewCommand<GenericTradeHistoryView> {
        public final Step step;

        OnStepSelectedCommand(Step step) {
            // The chosen step reaches one round of views, or the first view to attach, and is then
            // removed. Recreating the screen does not repeat the choice.
            super("onStepSelected", OneExecutionStateStrategy.class);
            this.step = step;
        }

        @Override
        public void apply(GenericTradeHistoryView mvpView) {
            mvpView.onStepSelected(step);
        }
    }
}
