/*
 * Every PifDetailsView call is recorded as a Moxy command before it reaches any view, then
 * forwarded to each attached view, so a view that attaches later has the screen's latest state
 * replayed to it. All calls go through run, which keeps Moxy's order: hand the command to the
 * queue, apply it to the views, then report it as applied. The tags pair opposite calls, such as
 * showShimmer and hideShimmer, so only the later of the two survives for a replay.
 */
package ru.ralvoza.finance.feature.assetDetails.presentation.atonPif

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.ralvoza.finance.network.model.quotes.auth.pif.PifAuthDetails
import unnamed.PifDetailsView
import unnamed.Quote

/**
 * Moxy view state of PifDetailsView: each call is kept as a command under a tag (one command per part of the
 * screen, replaced by the next call for that part) and replayed to views that attach later; opening the purchase
 * screen runs once.
 */
class PifDetailsViewState : MvpViewState<PifDetailsView>(), PifDetailsView {

    /**
     * Because beforeApply comes before the view check, the command is queued even when no view is
     * attached, and that queued copy is what a later view receives.
     */
    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (PifDetailsView) -> Unit) {
        // Moxy calls apply when it replays the command to a newly attached view, so one lambda
        // serves both live delivery and replay.
        val command = object : ViewCommand<PifDetailsView>(tag, strategy) {
            override fun apply(view: PifDetailsView) = call(view)
        }
        viewCommands.beforeApply(command)
        // The early return skips afterApply, so even a one-execution command stays queued until
        // the next view attaches and runs it.
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * Every call except openPurchase uses this strategy, under which a new command replaces the
     * queued command of the same tag.
     */
    private fun state(tag: String, call: (PifDetailsView) -> Unit) = run(tag, AddToEndSingleTagStrategy::class.java, call)

    override fun showData(details: PifAuthDetails) = state("data") { it.showData(details) }
    override fun showChartInfo(currencySign: String, info: Quote.QuoteSeries) = state("chartText") { it.showChartInfo(currencySign, info) }
    /**
     * This shares the chartText tag with showChartInfo, so a later view gets either the last info
     * or the cleared text, never both.
     */
    override fun clearChartText() = state("chartText") { it.clearChartText() }
    override fun showChartError(message: String) = state("chart") { it.showChartError(message) }
    override fun setChartData(info: Quote.QuoteSeries) = state("chart") { it.setChartData(info) }
    /**
     * resetChart and pauseChart share a tag, as do showLoading and showEmptyState below, so only
     * the last of each pair is replayed.
     */
    override fun resetChart() = state("chartLoading") { it.resetChart() }
    override fun pauseChart() = state("chartLoading") { it.pauseChart() }
    override fun startSkeleton() = state("skeleton") { it.startSkeleton() }
    override fun stopSkeleton() = state("skeleton") { it.stopSkeleton() }
    override fun showShimmer() = state("loading") { it.showShimmer() }
    override fun hideShimmer() = state("loading") { it.hideShimmer() }
    override fun showLoading() = state("content") { it.showLoading() }
    override fun showEmptyState(message: String) = state("content") { it.showEmptyState(message) }
    override fun showSnackbar(message: String) = state("snackbar") { it.showSnackbar(message) }
    override fun dismissSnackbar() = state("snackbar") { it.dismissSnackbar() }
    override fun updateFavoriteIcon(isFav: Boolean) = state("favorite") { it.updateFavoriteIcon(isFav) }
    /**
     * Under one-execution, afterApply drops the command once a view has run it, so recreating the
     * view does not open the purchase screen again.
     */
    override fun openPurchase() = run("openPurchase", OneExecutionStateStrategy::class.java) { it.openPurchase() }
    override fun showPeriod(period: String) = state("period") { it.showPeriod(period) }
}
