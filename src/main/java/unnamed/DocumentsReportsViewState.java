/*
 * Forwards each call of DocumentsReportsView to every attached view and stores it as a command, so
 * a view that attaches later reaches the same state. Each method builds its command, lets the
 * command's strategy record it, returns early when no view is attached, otherwise calls the views,
 * and then finishes the command.
 */
package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state of DocumentsReportsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class DocumentsReportsViewState extends MvpViewState<DocumentsReportsView> implements DocumentsReportsView {

    @Override
    public void showIcon() {
        ShowIconCommand command = new ShowIconCommand();
        viewCommands.beforeApply(command);
        // With no view attached the recorded command is only kept, to be applied when a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<DocumentsReportsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showIcon();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void loadIcon(int resId) {
        LoadIconCommand command = new LoadIconCommand(resId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<DocumentsReportsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().loadIcon(resId);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowIconCommand extends ViewCommand<DocumentsReportsView> {
        ShowIconCommand() {
            super("showIcon", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DocumentsReportsView view) {
            view.showIcon();
        }
    }

    public static class LoadIconCommand extends ViewCommand<DocumentsReportsView> {
        public final int resId;

        LoadIconCommand(int resId) {
            // Under AddToEndSingleStrategy only the newest command tagged loadIcon is kept:
            // loadIcon(A) then loadIcon(B) leaves just B for replay.
            super("loadIcon", AddToEndSingleStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(DocumentsReportsView view) {
            view.loadIcon(resId);
        }
    }
}
