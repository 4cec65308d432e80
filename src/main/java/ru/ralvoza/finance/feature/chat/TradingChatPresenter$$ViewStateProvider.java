/*
 * Supplies Moxy with a new TradingChatViewState each time the trading chat presenter's view state
 * is requested.
 */
package ru.ralvoza.finance.feature.chat;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.TradingChatViewState;

public class TradingChatPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TradingChatViewState();
  }
}
