/*
 * Supplies the presenter's view-state object; each call returns a new
 * TradingSheetItemsOptionGroupViewState.
 */
package ru.ralvoza.finance.feature.chat.trading.dialog.widget_sub_form

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.TradingSheetItemsOptionGroupViewState

class `TradingSheetItemsOptionGroupPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = TradingSheetItemsOptionGroupViewState()

}
