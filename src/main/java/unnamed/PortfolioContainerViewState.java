/*
 * Passes the portfolio container's load outcome from its presenter to the attached views through
 * Moxy's command queue. Both commands use OneExecutionStateStrategy. If the outcome arrives while
 * no view is attached, it waits in the queue and reaches the next view that attaches once, and a
 * later reattach does not repeat it.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of PortfolioContainerView: each command is kept by its strategy and replayed to views that attach later.
 */
public class PortfolioContainerViewState extends MvpViewState<PortfolioContainerView> implements PortfolioContainerView {

    @Override
    public void onPortfolioLoaded() {
        OnPortfolioLoadedCommand command = new OnPortfolioLoadedCommand();
        viewCommands.beforeApply(command);
        // Returning before afterApply keeps an undelivered outcome queued. When views are
        // attached, afterApply removes it at once.
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioContainerView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPortfolioLoaded();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPortfolioError() {
        OnPortfolioErrorCommand command = new OnPortfolioErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<PortfolioContainerView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPortfolioError();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Loaded and error are separate commands, so if both arrive while detached, both wait and are
     * replayed in the order they came.
     */
    public static class OnPortfolioLoadedCommand extends ViewCommand<PortfolioContainerView> {

        OnPortfolioLoadedCommand() {
            super("onPortfolioLoaded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PortfolioContainerView mvpView) {
            mvpView.onPortfolioLoaded();
        }
    }

    public static class OnPortfolioErrorCommand extends ViewCommand<PortfolioContainerView> {

        OnPortfolioErrorCommand() {
            super("onPortfolioError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PortfolioContainerView mvpView) {
            mvpView.onPortfolioError();
        }
    }
}
