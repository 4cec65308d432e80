/*
 * Sits between MainPresenter and MainView. showError wraps its three resource IDs in a
 * ShowErrorCommand, queues it and calls the same method on each attached view.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/** Moxy view state of MainView: the error is shown once, to the views attached now or next. */
public class MainViewState extends MvpViewState<MainView> implements MainView {

    @Override
    public void showError(int headerResId, int descriptionResId, int iconResId) {
        ShowErrorCommand command = new ShowErrorCommand(headerResId, descriptionResId, iconResId);
        // Adds the command to the queue. If no view is attached the method returns here and the
        // command stays queued, so the next view to attach shows the error.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<MainView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(headerResId, descriptionResId, iconResId);
        }
        // Removes the one-execution command once the attached views have shown it, so a view
        // attaching later does not show the same error again.
        viewCommands.afterApply(command);
    }

    public static class ShowErrorCommand extends ViewCommand<MainView> {
        public final int headerResId;
        public final int descriptionResId;
        public final int iconResId;

        ShowErrorCommand(int headerResId, int descriptionResId, int iconResId) {
            super("showError", OneExecutionStateStrategy.class);
            this.headerResId = headerResId;
            this.descriptionResId = descriptionResId;
            this.iconResId = iconResId;
        }

        @Override
        public void apply(MainView view) {
            // Replays the stored resource IDs when Moxy applies the queued command to a view that
            // has just attached.
            view.showError(headerResId, descriptionResId, iconResId);
        }
    }
}
