package unnamed

import moxy.MvpView

/** The trading chat's widget sheet as its presenter drives it. */
interface TradingSheetItemsOptionGroupView : MvpView {
    fun setItemValue(position: Int, value: Boolean)
    fun onItemClicked(position: Int)
    fun setSubmitEnabled(enabled: Boolean)
}
