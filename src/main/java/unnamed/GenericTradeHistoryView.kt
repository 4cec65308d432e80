package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.genericAssignments.Step

/** The steps of a generic order, the current one marked; choosing one goes back to the order with it. */
interface GenericTradeHistoryView : MvpView {
    fun showHistory(data: List<@JvmSuppressWildcards TradeHistoryItem>, position: Int)
    fun onStepSelected(step: Step)
}
