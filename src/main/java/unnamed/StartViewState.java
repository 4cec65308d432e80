/*
 * Each StartView call is recorded as a Moxy command, run through its strategy and forwarded to
 * every attached view, so a view attaching later gets the kept commands replayed. Navigation,
 * dialogs, clearing the inputs, observeLifecycle, the sheet and scroll callbacks and the scroll
 * toggle use OneExecutionStateStrategy, and each is delivered once. Progress, error and message
 * state, service status, glass cases and dragging use AddToEndSingleStrategy, which keeps the
 * newest instance of each command class. Each method queues first, returns when no view is
 * attached, calls each view, then lets the strategy finish.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import ru.ralvoza.finance.network.model.GlassCaseData;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of StartView: each command is kept by its strategy and replayed to views that attach later.
 */
public class StartViewState extends MvpViewState<StartView> implements StartView {

    @Override
    public void showProgress() {
        // The command is built before the view check so the call is queued even when no view is
        // attached.
        ShowProgressCommand command = new ShowProgressCommand();
        // AddToEndSingleStrategy removes any earlier ShowProgressCommand from the queue and
        // appends this one.
        viewCommands.beforeApply(command);
        // When no view is attached, the command stays queued and afterApply is not run; it is
        // applied when a view attaches.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the call, in the order of the views collection.
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        // For this kept strategy, afterApply leaves the queue as it is, so the command is replayed
        // on later attaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Show and hide are different command classes, so neither removes the other. After
        // showProgress, hideProgress, showProgress, the queue holds HideProgress then
        // ShowProgress, and a new view ends in the shown state.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // Only the last message survives. showError("a") followed by showError("b") leaves one
        // ShowErrorCommand holding "b" for later attaches.
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearMessageState() {
        // This is a separate class from ShowErrorCommand, so an error and its clearing both stay
        // queued and replay in the order they were last issued.
        ClearMessageStateCommand command = new ClearMessageStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().clearMessageState();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearInput() {
        // This is one-shot: the inputs are cleared once, and a view attaching afterwards does not
        // clear its text again.
        ClearInputCommand command = new ClearInputCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().clearInput();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void observeLifecycle() {
        // This runs once per call. A later view receives it only if no view was attached when the
        // call was made.
        ObserveLifecycleCommand command = new ObserveLifecycleCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().observeLifecycle();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openSmsScreen(String phone, String nick) {
        // nick may be null, as StartView declares it. Both values are stored for a view that
        // attaches later.
        OpenSmsScreenCommand command = new OpenSmsScreenCommand(phone, nick);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openSmsScreen(phone, nick);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openWebPage(String url, String title) {
        // Opening the page is one-shot, so a reattached view does not open it a second time.
        OpenWebPageCommand command = new OpenWebPageCommand(url, title);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openWebPage(url, title);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openMainScreen() {
        // The call is queued while no view is attached, delivered once, then removed.
        OpenMainScreenCommand command = new OpenMainScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openMainScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSessionErrorDialog(String message) {
        // The session dialog is delivered once, and this state does not show it again after a
        // reattach.
        ShowSessionErrorDialogCommand command = new ShowSessionErrorDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSessionErrorDialog(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessageDialog(String message) {
        // This is one-shot like the session dialog; the message is read once, when the command is
        // applied.
        ShowMessageDialogCommand command = new ShowMessageDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessageDialog(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessageRes(boolean show, int messageRes) {
        // Both values share one command, so a later call with show false replaces the earlier one.
        // The replay then passes false instead of the old resource.
        ShowMessageResCommand command = new ShowMessageResCommand(show, messageRes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessageRes(show, messageRes);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showGlassCases(List<GlassCaseData> cases, boolean offline) {
        // The command keeps the list reference passed in, so a replay hands that same list object
        // to the view, with whatever it contains then.
        ShowGlassCasesCommand command = new ShowGlassCasesCommand(cases, offline);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showGlassCases(cases, offline);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onSheetHidden() {
        // This is one-shot, so the callback is not repeated when a view reattaches.
        OnSheetHiddenCommand command = new OnSheetHiddenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSheetHidden();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onScrollEnded() {
        // This is one-shot like onSheetHidden; it is delivered once and then removed.
        OnScrollEndedCommand command = new OnScrollEndedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onScrollEnded();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setDraggingEnabled(boolean enabled) {
        // This is a kept strategy, so a reattached view gets the latest flag; after true then
        // false, only false is replayed.
        SetDraggingEnabledCommand command = new SetDraggingEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setDraggingEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void toggleScrollPosition() {
        // This is one-shot, so each call produces one toggle and none is replayed to a later view.
        ToggleScrollPositionCommand command = new ToggleScrollPositionCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<StartView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().toggleScrollPosition();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowProgressCommand extends ViewCommand<StartView> {
        ShowProgressCommand() {
            // The string is the command's tag and the class is its strategy; apply is what the
            // queue calls when replaying to a view.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StartView view) {
            view.showProgress();
        }
    }

    public static class HideProgressCommand extends ViewCommand<StartView> {
        HideProgressCommand() {
            // This is a kept strategy like ShowProgressCommand, but as a separate class it does
            // not remove that command from the queue.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StartView view) {
            view.hideProgress();
        }
    }

    public static class ShowErrorCommand extends ViewCommand<StartView> {
        /**
         * The message is fixed when the command is created and is read by apply on each replay.
         */
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StartView view) {
            view.showError(message);
        }
    }

    public static class ClearMessageStateCommand extends ViewCommand<StartView> {
        ClearMessageStateCommand() {
            super("clearMessageState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StartView view) {
            view.clearMessageState();
        }
    }

    public static class ClearInputCommand extends ViewCommand<StartView> {
        ClearInputCommand() {
            // This uses the one-shot strategy, unlike the no-argument progress and message
            // commands before it.
            super("clearInput", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartView view) {
            view.clearInput();
        }
    }

    public static class ObserveLifecycleCommand extends ViewCommand<StartView> {
        ObserveLifecycleCommand() {
            // This is one-shot; apply runs only when the queue delivers the command the single
            // time.
            super("observeLifecycle", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartView view) {
            view.observeLifecycle();
        }
    }

    public static class OpenSmsScreenCommand extends ViewCommand<StartView> {
        public final String phone;
        /**
         * Stored as given, including null.
         */
        public final String nick;

        OpenSmsScreenCommand(String phone, String nick) {
            super("openSmsScreen", OneExecutionStateStrategy.class);
            this.phone = phone;
            this.nick = nick;
        }

        @Override
        public void apply(StartView view) {
            view.openSmsScreen(phone, nick);
        }
    }

    public static class OpenWebPageCommand extends ViewCommand<StartView> {
        public final String url;
        public final String title;

        OpenWebPageCommand(String url, String title) {
            // The url and title are fixed here and passed together by apply.
            super("openWebPage", OneExecutionStateStrategy.class);
            this.url = url;
            this.title = title;
        }

        @Override
        public void apply(StartView view) {
            view.openWebPage(url, title);
        }
    }

    public static class OpenMainScreenCommand extends ViewCommand<StartView> {
        OpenMainScreenCommand() {
            // This is one-shot; after apply the strategy drops it from the queue.
            super("openMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartView view) {
            view.openMainScreen();
        }
    }

    public static class ShowSessionErrorDialogCommand extends ViewCommand<StartView> {
        public final String message;

        ShowSessionErrorDialogCommand(String message) {
            // This is one-shot; the message is delivered with the command once.
            super("showSessionErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StartView view) {
            view.showSessionErrorDialog(message);
        }
    }

    public static class ShowMessageDialogCommand extends ViewCommand<StartView> {
        public final String message;

        ShowMessageDialogCommand(String message) {
            super("showMessageDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StartView view) {
            view.showMessageDialog(message);
        }
    }

    public static class ShowMessageResCommand extends ViewCommand<StartView> {
        public final boolean show;
        public final int messageRes;

        ShowMessageResCommand(boolean show, int messageRes) {
            // This is kept; each new command of this class replaces the previous one, with both
            // values.
            super("showMessageRes", AddToEndSingleStrategy.class);
            this.show = show;
            this.messageRes = messageRes;
        }

        @Override
        public void apply(StartView view) {
            view.showMessageRes(show, messageRes);
        }
    }

    public static class ShowGlassCasesCommand extends ViewCommand<StartView> {
        /**
         * This holds the caller's list reference, not a separate list.
         */
        public final List<GlassCaseData> cases;
        public final boolean offline;

        ShowGlassCasesCommand(List<GlassCaseData> cases, boolean offline) {
            // This is kept, so the glass cases are replayed to every view that attaches.
            super("showGlassCases", AddToEndSingleStrategy.class);
            this.cases = cases;
            this.offline = offline;
        }

        @Override
        public void apply(StartView view) {
            view.showGlassCases(cases, offline);
        }
    }

    public static class OnSheetHiddenCommand extends ViewCommand<StartView> {
        OnSheetHiddenCommand() {
            // This is one-shot like the other callback and navigation commands.
            super("onSheetHidden", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartView view) {
            view.onSheetHidden();
        }
    }

    public static class OnScrollEndedCommand extends ViewCommand<StartView> {
        OnScrollEndedCommand() {
            super("onScrollEnded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartView view) {
            view.onScrollEnded();
        }
    }

    public static class SetDraggingEnabledCommand extends ViewCommand<StartView> {
        public final boolean enabled;

        SetDraggingEnabledCommand(boolean enabled) {
            // This is kept; apply passes the flag stored at creation.
            super("setDraggingEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(StartView view) {
            view.setDraggingEnabled(enabled);
        }
    }

    public static class ToggleScrollPositionCommand extends ViewCommand<StartView> {
        ToggleScrollPositionCommand() {
            // This is one-shot; it is not part of what a new view replays.
            super("toggleScrollPosition", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartView view) {
            view.toggleScrollPosition();
        }
    }
}
