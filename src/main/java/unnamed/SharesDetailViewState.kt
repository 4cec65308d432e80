/*
 * Mirrors every SharesDetailView call into Moxy's command queue and onto the views attached now,
 * so a view that attaches later rebuilds the same screen. Each override picks a tag and goes
 * through state or once, and both build a single command through run. Calls that share a tag
 * replace one another, so for showProgress and hideProgress only the last one survives for replay.
 */
package unnamed

import androidx.fragment.app.Fragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.quotes.auth.history.QuotesInfo

/**
 * Moxy view state of SharesDetailView: the quote, rows, chart, progress, star and snackbar are each kept under a
 * tag (replaced by the next call for that part) and replayed to views that attach later; navigation, the
 * disclaimer and the dialogs run once.
 */
class SharesDetailViewState : MvpViewState<SharesDetailView>(), SharesDetailView {

    /**
     * beforeApply stores the command before the view check. A call made with no view attached is
     * therefore still replayed on attach. afterApply then lets the strategy drop a run-once
     * command.
     */
    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (SharesDetailView) -> Unit) {
        val command = object : ViewCommand<SharesDetailView>(tag, strategy) {
            override fun apply(view: SharesDetailView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * Every command built by run is an instance of one anonymous class, so
     * AddToEndSingleTagStrategy's tag match decides which stored command a new one replaces.
     */
    private fun state(tag: String, call: (SharesDetailView) -> Unit) = run(tag, AddToEndSingleTagStrategy::class.java, call)

    /**
     * OneExecutionStateStrategy appends a command and removes it once it has run. The shared
     * "dialog" tag therefore does not merge a pending showMessage with a pending showToast, and
     * both run.
     */
    private fun once(tag: String, call: (SharesDetailView) -> Unit) = run(tag, OneExecutionStateStrategy::class.java, call)

    override fun attachFragment(fragment: Fragment) = once("navigation") { it.attachFragment(fragment) }
    override fun showPifData(pif: QuotesInfo.Big?) = state("quote") { it.showPifData(pif) }
    override fun setAssetsList(items: List<DataItem>?) = state("rows") { it.setAssetsList(items) }
    override fun onGraphData(graphData: Quote.QuoteSeries) = state("chart") { it.onGraphData(graphData) }
    override fun showProgress() = state("progress") { it.showProgress() }
    override fun hideProgress() = state("progress") { it.hideProgress() }
    override fun setFavoriteIcon() = state("favorite") { it.setFavoriteIcon() }
    override fun removeFavoriteIcon() = state("favorite") { it.removeFavoriteIcon() }
    override fun showDisclaimer(actionPifType: String?, disclaimerText: String, pifItem: PifItemDTO) =
        once("disclaimer") { it.showDisclaimer(actionPifType, disclaimerText, pifItem) }
    /**
     * showSharesError, showRetry and hideSnackbar share "snackbar". After hideSnackbar, a
     * reattached view replays only the hide, not the earlier error or retry.
     */
    override fun showSharesError(actionPifType: String?, message: String, pifItem: PifItemDTO) =
        state("snackbar") { it.showSharesError(actionPifType, message, pifItem) }
    override fun showRetry(message: String, prefetch: Boolean, noAssets: Boolean) =
        state("snackbar") { it.showRetry(message, prefetch, noAssets) }
    override fun showMessage(messageId: Int) = once("dialog") { it.showMessage(messageId) }
    override fun showToast(message: String) = once("dialog") { it.showToast(message) }
    override fun hideSnackbar() = state("snackbar") { it.hideSnackbar() }
}
