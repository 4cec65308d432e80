/*
 * Stands between the presenter and the AccountActivesView screens: each view method is wrapped in
 * a command, recorded in viewCommands, forwarded to every attached view, then marked as applied.
 * The command's strategy decides what is kept for replay. AddToEndSingleStrategy keeps only the
 * latest command of each kind, so a returning view gets the last header, balance, asset list and
 * shimmer or snackbar state. OneExecutionStateStrategy commands (error dialog, retry snackbar) are
 * applied once, to the next attached view if none is attached yet, and then dropped.
 */
package unnamed;

import java.util.Iterator;
import java.util.ArrayList;
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of AccountActivesView: each command is kept by its strategy and replayed to views that attach later.
 */
public class AccountActivesViewState extends MvpViewState<AccountActivesView> implements AccountActivesView {

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        // beforeApply records the command before the no-view check, so a call made while no screen
        // is attached is still queued and replayed when one attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        // Reached only when at least one view got the call; this is where a one-shot strategy
        // drops its command from the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void setHeader(String header) {
        SetHeaderCommand command = new SetHeaderCommand(header);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setHeader(header);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setTotalBalance(double balance) {
        // balance is a primitive double, so the command keeps the value exactly as it was at call
        // time.
        SetTotalBalanceCommand command = new SetTotalBalanceCommand(balance);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setTotalBalance(balance);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showShimmer() {
        ShowShimmerCommand command = new ShowShimmerCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showShimmer();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAssets(ArrayList<AssetDataItemV2> assets) {
        // The command stores the caller's list reference as it is, so later changes to that list
        // also appear when the command is replayed.
        ShowAssetsCommand command = new ShowAssetsCommand(assets);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAssets(assets);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message) {
        // Its command is one-shot: if no view is attached, the dialog waits for the next view and
        // is then removed, so a recreated screen does not show it again.
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showErrorDialog(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRetrySnackbar(String message) {
        ShowRetrySnackbarCommand command = new ShowRetrySnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRetrySnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideSnackbar() {
        // Removes only earlier commands of its own kind, not a queued showRetrySnackbar, so a view
        // that attaches later receives both in queue order.
        HideSnackbarCommand command = new HideSnackbarCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountActivesView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideSnackbar();
        }
        viewCommands.afterApply(command);
    }

    public static class HideProgressCommand extends ViewCommand<AccountActivesView> {

        HideProgressCommand() {
            // The tag names the view method; under AddToEndSingleStrategy a new hideProgress
            // replaces a queued one instead of stacking beside it.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountActivesView mvpView) {
            mvpView.hideProgress();
        }
    }

    public static class SetHeaderCommand extends ViewCommand<AccountActivesView> {
        /**
         * Final and captured at call time, so a replay passes the header as the presenter sent it,
         * null included.
         */
        public final String header;

        SetHeaderCommand(String header) {
            super("setHeader", AddToEndSingleStrategy.class);
            this.header = header;
        }

        @Override
        public void apply(AccountActivesView mvpView) {
            mvpView.setHeader(header);
        }
    }

    public static class SetTotalBalanceCommand extends ViewCommand<AccountActivesView> {
        public final double balance;

        SetTotalBalanceCommand(double balance) {
            super("setTotalBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(AccountActivesView mvpView) {
            mvpView.setTotalBalance(balance);
        }
    }

    public static class ShowShimmerCommand extends ViewCommand<AccountActivesView> {

        ShowShimmerCommand() {
            super("showShimmer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountActivesView mvpView) {
            mvpView.showShimmer();
        }
    }

    public static class ShowAssetsCommand extends ViewCommand<AccountActivesView> {
        public final ArrayList<AssetDataItemV2> assets;

        ShowAssetsCommand(ArrayList<AssetDataItemV2> assets) {
            super("showAssets", AddToEndSingleStrategy.class);
            this.assets = assets;
        }

        @Override
        public void apply(AccountActivesView mvpView) {
            mvpView.showAssets(assets);
        }
    }

    public static class ShowErrorDialogCommand extends ViewCommand<AccountActivesView> {
        public final String message;

        ShowErrorDialogCommand(String message) {
            // One-shot: removed after its first apply, so a view attaching later never sees an
            // error that was already shown.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AccountActivesView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public static class ShowRetrySnackbarCommand extends ViewCommand<AccountActivesView> {
        public final String message;

        ShowRetrySnackbarCommand(String message) {
            // Applied once, like the error dialog; a later hideSnackbar is kept on its own
            // strategy and still replays.
            super("showRetrySnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AccountActivesView mvpView) {
            mvpView.showRetrySnackbar(message);
        }
    }

    public static class HideSnackbarCommand extends ViewCommand<AccountActivesView> {

        HideSnackbarCommand() {
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountActivesView mvpView) {
            mvpView.hideSnackbar();
        }
    }
}
