package ru.ralvoza.finance.feature.more.tariffs.currencySelection;

import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of CurrencySelectionView: each command is kept by its strategy and replayed to views that attach later.
 */
public class CurrencySelectionViewState extends MvpViewState<CurrencySelectionView> implements CurrencySelectionView {

    @Override
    public void setButtonEnabled(boolean isEnabled) {
        SetButtonEnabledCommand command = new SetButtonEnabledCommand(isEnabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrencySelectionView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setButtonEnabled(isEnabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setContentVisible(boolean visible) {
        SetContentVisibleCommand command = new SetContentVisibleCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrencySelectionView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setContentVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openSelectAccounts(List<Long> cpIds, Long selectedCpId, String tariffCode, String tariffName, String currencyCode) {
        OpenSelectAccountsCommand command = new OpenSelectAccountsCommand(cpIds, selectedCpId, tariffCode, tariffName, currencyCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrencySelectionView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().openSelectAccounts(cpIds, selectedCpId, tariffCode, tariffName, currencyCode);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissMessage() {
        DismissMessageCommand command = new DismissMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrencySelectionView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().dismissMessage();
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
        Iterator<CurrencySelectionView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrencySelectionView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCurrencies(List<CurrencyAdapter.CurrencyItem> items) {
        ShowCurrenciesCommand command = new ShowCurrenciesCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<CurrencySelectionView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showCurrencies(items);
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
        Iterator<CurrencySelectionView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showProgress();
        }
        viewCommands.afterApply(command);
    }

    public static class SetButtonEnabledCommand extends ViewCommand<CurrencySelectionView> {
        public final boolean isEnabled;

        SetButtonEnabledCommand(boolean isEnabled) {
            super("setButtonEnabled", AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(CurrencySelectionView view) {
            view.setButtonEnabled(isEnabled);
        }
    }

    public static class SetContentVisibleCommand extends ViewCommand<CurrencySelectionView> {
        public final boolean visible;

        SetContentVisibleCommand(boolean visible) {
            super("setContentVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CurrencySelectionView view) {
            view.setContentVisible(visible);
        }
    }

    public static class OpenSelectAccountsCommand extends ViewCommand<CurrencySelectionView> {
        public final List<Long> cpIds;
        public final Long selectedCpId;
        public final String tariffCode;
        public final String tariffName;
        public final String currencyCode;

        OpenSelectAccountsCommand(List<Long> cpIds, Long selectedCpId, String tariffCode, String tariffName, String currencyCode) {
            super("openSelectAccounts", OneExecutionStateStrategy.class);
            this.cpIds = cpIds;
            this.selectedCpId = selectedCpId;
            this.tariffCode = tariffCode;
            this.tariffName = tariffName;
            this.currencyCode = currencyCode;
        }

        @Override
        public void apply(CurrencySelectionView view) {
            view.openSelectAccounts(cpIds, selectedCpId, tariffCode, tariffName, currencyCode);
        }
    }

    public static class DismissMessageCommand extends ViewCommand<CurrencySelectionView> {
        DismissMessageCommand() {
            super("dismissMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrencySelectionView view) {
            view.dismissMessage();
        }
    }

    public static class ShowMessageCommand extends ViewCommand<CurrencySelectionView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CurrencySelectionView view) {
            view.showMessage(message);
        }
    }

    public static class HideProgressCommand extends ViewCommand<CurrencySelectionView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CurrencySelectionView view) {
            view.hideProgress();
        }
    }

    public static class ShowCurrenciesCommand extends ViewCommand<CurrencySelectionView> {
        public final List<CurrencyAdapter.CurrencyItem> items;

        ShowCurrenciesCommand(List<CurrencyAdapter.CurrencyItem> items) {
            super("showCurrencies", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(CurrencySelectionView view) {
            view.showCurrencies(items);
        }
    }

    public static class ShowProgressCommand extends ViewCommand<CurrencySelectionView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CurrencySelectionView view) {
            view.showProgress();
        }
    }
}
