/*
 * Moxy view state for the document reader screen: each view method wraps its call in a command,
 * hands it to viewCommands, then forwards the call to every attached view. The command is given to
 * beforeApply before the attachment check, so it is recorded even while no view is attached.
 * afterApply runs only once at least one view has received the call. All eight methods follow this
 * same order.
 */
package unnamed;

import java.io.File;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class RefreshProgressViewState extends MvpViewState<DocumentReaderView> implements DocumentReaderView {

    /**
     * Wraps the incoming action in a ChatViewCommand and forwards the action itself, not the
     * command, to each attached view.
     */
    @Override
    public final void applyState(ViewAction action) {
        ChatViewCommand viewCommand = new ChatViewCommand(action);
        this.viewCommands.beforeApply(viewCommand);

        // Returning here skips both the forwarding loop and afterApply, so afterApply is reached
        // only when views is non-empty.
        if (this.hasNotView()) {
            return;
        }

        for (DocumentReaderView view : this.views) {
            view.applyState(action);
        }

        // Runs after the whole loop, so it follows the call on every attached view and not on each
        // one.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void hideRefreshButton() {
        ViewStateCommand viewCommand =
                new ViewStateCommand("hideRefreshButton", 1, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);

        if (this.hasNotView()) {
            return;
        }

        for (DocumentReaderView view : this.views) {
            view.hideRefreshButton();
        }

        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Unlike the show and hide methods, which use a ViewStateCommand built from a name and number,
     * this command carries the message text itself.
     */
    @Override
    public final void showMessage(String message) {
        ShowMessageCommand viewCommand = new ShowMessageCommand(message, 0);
        this.viewCommands.beforeApply(viewCommand);

        if (this.hasNotView()) {
            return;
        }

        for (DocumentReaderView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showProgress() {
        ViewStateCommand viewCommand =
                new ViewStateCommand("showProgress", 2, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);

        if (this.hasNotView()) {
            return;
        }

        for (DocumentReaderView view : this.views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showRefreshButton() {
        ViewStateCommand viewCommand =
                new ViewStateCommand("showRefreshButton", 3, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);

        if (this.hasNotView()) {
            return;
        }

        for (DocumentReaderView view : this.views) {
            view.showRefreshButton();
        }

        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showFile(File file) {
        ShowFileCommand viewCommand = new ShowFileCommand(file, 0);
        this.viewCommands.beforeApply(viewCommand);

        if (this.hasNotView()) {
            return;
        }

        for (DocumentReaderView view : this.views) {
            view.showFile(file);
        }

        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Builds the same ShowFileCommand type as showFile from the same file; only the second
     * argument differs, 1 here instead of 0.
     */
    @Override
    public final void shareFile(File file) {
        ShowFileCommand viewCommand = new ShowFileCommand(file, 1);
        this.viewCommands.beforeApply(viewCommand);

        if (this.hasNotView()) {
            return;
        }

        for (DocumentReaderView view : this.views) {
            view.shareFile(file);
        }

        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void hideProgress() {
        ViewStateCommand viewCommand =
                new ViewStateCommand("hideProgress", 0, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);

        if (this.hasNotView()) {
            return;
        }

        for (DocumentReaderView view : this.views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(viewCommand);
    }
}
