/*
 * Moxy view state for SelectPif2View: each call becomes a command that is queued by its strategy,
 * forwarded to every attached view, and replayed to views attaching later. The fund list and
 * progress commands use AddToEndSingleStrategy, so the latest of each tag is kept and replayed;
 * child fragment attachment, messages, the snackbar and dialog hiding use
 * OneExecutionStateStrategy and run once. With no attached view a method only queues its command
 * and skips afterApply, so a one-shot command waits and runs on the next attach.
 */
package unnamed;

import java.util.List;
import androidx.fragment.app.Fragment;
import ru.ralvoza.finance.network.model.PifItemDTO;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state of SelectPif2View: each command is kept by its strategy and replayed to views that attach later.
 */
public class SelectPif2ViewState extends MvpViewState<SelectPif2View> implements SelectPif2View {

    @Override
    public void attachChildFragment(Fragment fragment) {
        // A fragment attached while no view is present stays queued and is attached when the next
        // view attaches; afterwards it leaves the queue, so a recreated view does not attach it
        // twice.
        AttachChildFragmentCommand command = new AttachChildFragmentCommand(fragment);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectPif2View view : views) {
            view.attachChildFragment(fragment);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPifs(List<PifItemDTO> pifs) {
        // showPifs and showPifsOrEmpty have different tags, so both can sit in the queue and
        // replay in the order they were last called.
        ShowPifsCommand command = new ShowPifsCommand(pifs);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectPif2View view : views) {
            view.showPifs(pifs);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPifsOrEmpty(List<PifItemDTO> pifs) {
        ShowPifsOrEmptyCommand command = new ShowPifsOrEmptyCommand(pifs);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectPif2View view : views) {
            view.showPifsOrEmpty(pifs);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        // The int and String overloads of showMessage need separate command classes because each
        // stores a different argument; both carry the tag showMessage.
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectPif2View view : views) {
            view.showMessage(messageId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessage2Command command = new ShowMessage2Command(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectPif2View view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideDialog() {
        HideDialogCommand command = new HideDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectPif2View view : views) {
            view.hideDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackbar(String message) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectPif2View view : views) {
            view.showSnackbar(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Example: showProgress, hideProgress, showProgress leaves the queue as hideProgress then
        // showProgress, since each call moves its tag to the end, so a view attaching then ends
        // with progress shown.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectPif2View view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // A later hideProgress moves its command behind any queued showProgress, so replay ends
        // with the progress hidden.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectPif2View view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    public static class AttachChildFragmentCommand extends ViewCommand<SelectPif2View> {
        public final Fragment fragment;

        AttachChildFragmentCommand(Fragment fragment) {
            // OneExecutionStateStrategy removes the command after it ran on the attached views, so
            // a fragment is attached once and not again on reattach.
            super("attachChildFragment", OneExecutionStateStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(SelectPif2View mvpView) {
            mvpView.attachChildFragment(fragment);
        }
    }

    public static class ShowPifsCommand extends ViewCommand<SelectPif2View> {
        public final List<PifItemDTO> pifs;

        ShowPifsCommand(List<PifItemDTO> pifs) {
            super("showPifs", AddToEndSingleStrategy.class);
            this.pifs = pifs;
        }

        @Override
        public void apply(SelectPif2View mvpView) {
            mvpView.showPifs(pifs);
        }
    }

    public static class ShowPifsOrEmptyCommand extends ViewCommand<SelectPif2View> {
        public final List<PifItemDTO> pifs;

        ShowPifsOrEmptyCommand(List<PifItemDTO> pifs) {
            super("showPifsOrEmpty", AddToEndSingleStrategy.class);
            this.pifs = pifs;
        }

        @Override
        public void apply(SelectPif2View mvpView) {
            mvpView.showPifsOrEmpty(pifs);
        }
    }

    public static class ShowMessageCommand extends ViewCommand<SelectPif2View> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // Both showMessage commands run once; under OneExecutionStateStrategy the shared tag
            // does not make one replace the other.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SelectPif2View mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public static class ShowMessage2Command extends ViewCommand<SelectPif2View> {
        public final String message;

        ShowMessage2Command(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SelectPif2View mvpView) {
            mvpView.showMessage(message);
        }
    }

    public static class HideDialogCommand extends ViewCommand<SelectPif2View> {

        HideDialogCommand() {
            // Runs once; a view attaching after it ran does not get it again.
            super("hideDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectPif2View mvpView) {
            mvpView.hideDialog();
        }
    }

    public static class ShowSnackbarCommand extends ViewCommand<SelectPif2View> {
        public final String message;

        ShowSnackbarCommand(String message) {
            // A snackbar shown while no view is attached waits in the queue and appears once on
            // the next attach.
            super("showSnackbar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SelectPif2View mvpView) {
            mvpView.showSnackbar(message);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<SelectPif2View> {

        ShowProgressCommand() {
            // Stays queued after running, so which of showProgress and hideProgress replays last
            // depends on which was called last.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SelectPif2View mvpView) {
            mvpView.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<SelectPif2View> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SelectPif2View mvpView) {
            // apply is how the replay reaches a view; it calls the same method the presenter
            // called, with no argument.
            mvpView.hideProgress();
        }
    }
}
