/*
 * Mirrors every IIALimitsView call as a command object, forwards it to each attached view and
 * queues it in viewCommands for views attaching later. All four methods follow one order: build
 * the command, queue it by its strategy, forward it to the views, then let afterApply finish it.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of IIALimitsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class IIALimitsViewState extends MvpViewState<IIALimitsView> implements IIALimitsView {

    /**
     * Moxy's AddToEndSingle drops queued commands of the same class and appends the new one.
     * Calling showProgress, showLimits(a), showProgress leaves the queue as [ShowLimits(a),
     * ShowProgress]. A view attaching later therefore gets the limits and then the spinner.
     */
    @Override
    public void showLimits(IiaLimits limits) {
        ShowLimitsCommand command = new ShowLimitsCommand(limits);
        // Queuing comes before the view check, so a call made with no view attached is still
        // replayed on attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<IIALimitsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLimits(limits);
        }
        // Runs only when at least one view received the call; for one-shot commands this is where
        // they leave the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // OneExecution: the message is shown once, either now or on the next attach, and it is not
        // replayed after that, for example on rotation.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<IIALimitsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<IIALimitsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState(String message) {
        // Shares the AddToEndSingle queue with the other commands but only replaces an earlier
        // ShowEmptyState, so its order relative to ShowLimits follows the call order.
        ShowEmptyStateCommand command = new ShowEmptyStateCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<IIALimitsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmptyState(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the limits so the replay can pass them to a view that attaches later; null is passed
     * through unchanged.
     */
    public static class ShowLimitsCommand extends ViewCommand<IIALimitsView> {
        public final IiaLimits limits;

        ShowLimitsCommand(IiaLimits limits) {
            super("showLimits", AddToEndSingleStrategy.class);
            this.limits = limits;
        }

        @Override
        public void apply(IIALimitsView mvpView) {
            mvpView.showLimits(limits);
        }
    }

    /**
     * The message is kept until the command has run once.
     */
    public static class ShowMessageCommand extends ViewCommand<IIALimitsView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IIALimitsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<IIALimitsView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IIALimitsView mvpView) {
            mvpView.showProgress();
        }
    }

    public static class ShowEmptyStateCommand extends ViewCommand<IIALimitsView> {
        public final String message;

        ShowEmptyStateCommand(String message) {
            super("showEmptyState", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IIALimitsView mvpView) {
            mvpView.showEmptyState(message);
        }
    }
}
