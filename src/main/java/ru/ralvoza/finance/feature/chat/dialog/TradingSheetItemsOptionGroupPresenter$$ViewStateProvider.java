/*
 * Supplies Moxy with a new CommandViewState each time the option group presenter's view state is
 * requested.
 */
package ru.ralvoza.finance.feature.chat.dialog;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.CommandViewState;

public class TradingSheetItemsOptionGroupPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CommandViewState();
  }
}
