package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of TradingChatView: each command is kept by its strategy and replayed to views that attach later
 * (loading, the phone and the title stay; the user data, errors and a failed file choice reach only the views attached then).
 */
public class TradingChatViewState extends MvpViewState<TradingChatView> implements TradingChatView {

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TradingChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TradingChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onTradingChatUserDataLoaded(TradingChatUserData userData) {
        OnTradingChatUserDataLoadedCommand command = new OnTradingChatUserDataLoadedCommand(userData);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TradingChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onTradingChatUserDataLoaded(userData);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPhoneLoaded(String phone) {
        OnPhoneLoadedCommand command = new OnPhoneLoadedCommand(phone);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TradingChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPhoneLoaded(phone);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTitle(String title) {
        ShowTitleCommand command = new ShowTitleCommand(title);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TradingChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTitle(title);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TradingChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showError(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onFileSelectionFailed() {
        OnFileSelectionFailedCommand command = new OnFileSelectionFailedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TradingChatView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFileSelectionFailed();
        }
        viewCommands.afterApply(command);
    }

    public static class ShowLoadingCommand extends ViewCommand<TradingChatView> {

        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TradingChatView mvpView) {
            mvpView.showLoading();
        }
    }

    public static class HideLoadingCommand extends ViewCommand<TradingChatView> {

        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TradingChatView mvpView) {
            mvpView.hideLoading();
        }
    }

    public static class OnTradingChatUserDataLoadedCommand extends ViewCommand<TradingChatView> {
        public final TradingChatUserData userData;

        OnTradingChatUserDataLoadedCommand(TradingChatUserData userData) {
            super("onTradingChatUserDataLoaded", OneExecutionStateStrategy.class);
            this.userData = userData;
        }

        @Override
        public void apply(TradingChatView mvpView) {
            mvpView.onTradingChatUserDataLoaded(userData);
        }
    }

    public static class OnPhoneLoadedCommand extends ViewCommand<TradingChatView> {
        public final String phone;

        OnPhoneLoadedCommand(String phone) {
            super("onPhoneLoaded", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(TradingChatView mvpView) {
            mvpView.onPhoneLoaded(phone);
        }
    }

    public static class ShowTitleCommand extends ViewCommand<TradingChatView> {
        public final String title;

        ShowTitleCommand(String title) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(TradingChatView mvpView) {
            mvpView.showTitle(title);
        }
    }

    public static class ShowErrorCommand extends ViewCommand<TradingChatView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TradingChatView mvpView) {
            mvpView.showError(message);
        }
    }

    public static class OnFileSelectionFailedCommand extends ViewCommand<TradingChatView> {

        OnFileSelectionFailedCommand() {
            super("onFileSelectionFailed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TradingChatView mvpView) {
            mvpView.onFileSelectionFailed();
        }
    }
}
