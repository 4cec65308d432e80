/*
 * Stands between the presenter and the notes assets screen. Each call builds a command, records it
 * in Moxy's command queue, then runs it on every attached view. Views that attach later receive
 * the recorded commands again, so a recreated screen shows the last state once more. Every command
 * here uses AddToEndSingleStrategy, which keeps only the latest command of each kind in the queue.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData;

/**
 * Moxy view state of NotesDetailsAssetsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class NotesDetailsAssetsViewState extends MvpViewState<NotesDetailsAssetsView> implements NotesDetailsAssetsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        // The queue is updated first, so the command is recorded even when no view is attached.
        viewCommands.beforeApply(command);
        // With no view attached, nothing runs now; the recorded command waits for the next view.
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoading();
        }
        // Lets the strategy act once the views have run the command; AddToEndSingleStrategy leaves
        // the command queued.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAssets(List<BaseQuoteAssetData> data) {
        ShowAssetsCommand command = new ShowAssetsCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAssets(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String errorMessage) {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<NotesDetailsAssetsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    public static class ShowLoadingCommand extends ViewCommand<NotesDetailsAssetsView> {
        ShowLoadingCommand() {
            // Re-queuing moves the latest call to the end. For example, showLoading, hideLoading,
            // showLoading leaves hideLoading then showLoading in the queue, so a replay ends with
            // the loader shown.
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotesDetailsAssetsView mvpView) {
            mvpView.showLoading();
        }
    }

    public static class HideLoadingCommand extends ViewCommand<NotesDetailsAssetsView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotesDetailsAssetsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public static class ShowAssetsCommand extends ViewCommand<NotesDetailsAssetsView> {
        public final List<BaseQuoteAssetData> data;

        ShowAssetsCommand(List<BaseQuoteAssetData> data) {
            super("showAssets", AddToEndSingleStrategy.class);
            // The list itself is held, not copied, so a replay passes the same object.
            this.data = data;
        }

        @Override
        public void apply(NotesDetailsAssetsView mvpView) {
            mvpView.showAssets(data);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<NotesDetailsAssetsView> {
        public final String errorMessage;

        ShowErrorCommand(String errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            // The assets and error commands are both kept, so a later view receives both, in the
            // order of their latest calls.
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(NotesDetailsAssetsView mvpView) {
            mvpView.showError(errorMessage);
        }
    }
}
