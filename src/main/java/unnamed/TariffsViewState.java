/*
 * Relays each TariffsView call to the attached views and keeps it for replay. Each method wraps
 * its arguments in a command, records it in viewCommands, calls every attached view, then gives
 * the command back to its strategy. With no view attached the command is only recorded, and it is
 * applied when a view attaches. Every command except showMessage uses AddToEndSingleStrategy, so
 * only the latest call of each method is kept. showMessage uses OneExecutionStateStrategy, so a
 * message is kept only until one view has shown it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of TariffsView: each command is kept by its strategy and replayed to views that attach later.
 */
public class TariffsViewState extends MvpViewState<TariffsView> implements TariffsView {

    @Override
    public void showLoadingState() {
        ShowLoadingStateCommand command = new ShowLoadingStateCommand();
        // The strategy acts before delivery: AddToEndSingleStrategy drops the earlier command with
        // the same tag and appends this one, so a view that attaches later gets only the last
        // loading call.
        viewCommands.beforeApply(command);
        // With no view attached the method returns here, so the command stays stored and is
        // replayed on attach.
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoadingState();
        }
        // The strategy acts again after delivery; AddToEndSingleStrategy leaves the command stored
        // for later views.
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(message);
        }
        // With OneExecutionStateStrategy this removes the message once views have shown it, so
        // recreating the view does not show it again. A message sent while no view was attached
        // returned earlier and waits for the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // hideLoading has its own tag, so it and showLoadingState are both stored and replayed in
        // the order of their last calls. For example, showLoadingState, hideLoading,
        // showLoadingState leaves the order hideLoading, showLoadingState, so a view that
        // reattaches ends up loading.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTariffs(List<TariffAccount> tariffsAccounts) {
        ShowTariffsCommand command = new ShowTariffsCommand(tariffsAccounts);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTariffs(tariffsAccounts);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTariffsState(int code) {
        // Only the last code is replayed, 0 for no accounts or 1 for a failed load (per
        // TariffsView).
        ShowTariffsStateCommand command = new ShowTariffsStateCommand(code);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TariffsView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTariffsState(code);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag passed to super is the method name, and the strategy matches stored commands by that
     * tag.
     */
    public static class ShowLoadingStateCommand extends ViewCommand<TariffsView> {
        ShowLoadingStateCommand() {
            super("showLoadingState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TariffsView view) {
            view.showLoadingState();
        }
    }

    public static class ShowContentCommand extends ViewCommand<TariffsView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TariffsView view) {
            view.showContent();
        }
    }

    public static class ShowMessageCommand extends ViewCommand<TariffsView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TariffsView view) {
            view.showMessage(message);
        }
    }

    public static class HideLoadingCommand extends ViewCommand<TariffsView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TariffsView view) {
            view.hideLoading();
        }
    }

    /**
     * The command holds the list it was given and hands that same list to every replay.
     */
    public static class ShowTariffsCommand extends ViewCommand<TariffsView> {
        public final List<TariffAccount> tariffsAccounts;

        ShowTariffsCommand(List<TariffAccount> tariffsAccounts) {
            super("showTariffs", AddToEndSingleStrategy.class);
            this.tariffsAccounts = tariffsAccounts;
        }

        @Override
        public void apply(TariffsView view) {
            view.showTariffs(tariffsAccounts);
        }
    }

    public static class ShowTariffsStateCommand extends ViewCommand<TariffsView> {
        public final int code;

        ShowTariffsStateCommand(int code) {
            super("showTariffsState", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(TariffsView view) {
            view.showTariffsState(code);
        }
    }
}
