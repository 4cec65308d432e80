/*
 * Every AssetDetailsView call goes through one helper that wraps it in a command with the
 * add-to-end-single-tag strategy, keyed by a string per screen part. Paired calls share a tag so
 * the later one wins: showChart and showChartError use chart, both chart-loading calls use
 * chartLoading, showContent and showEmpty use content, both price-change calls use priceChange,
 * and showTradingCourse and showInformation both use info.
 */
package unnamed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.ralvoza.finance.network.model.quotes.auth.base.Money

/**
 * Moxy view state of AssetDetailsView: each call is kept as a command under a tag (one command per part of the
 * screen, replaced by the next call for that part) and replayed to views that attach later.
 */
class AssetDetailsViewState : MvpViewState<AssetDetailsView>(), AssetDetailsView {

    /**
     * Builds a command that just reruns call, lets the command queue record it first, and only if
     * views are attached applies call to each and reports it applied. With no view the command is
     * still queued, so it replays on the next attach.
     */
    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (AssetDetailsView) -> Unit) {
        val command = object : ViewCommand<AssetDetailsView>(tag, strategy) {
            override fun apply(view: AssetDetailsView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * The strategy removes any queued command with the same tag before adding this one: after
     * showLoading then hideLoading, an attaching view gets only hideLoading.
     */
    private fun state(tag: String, call: (AssetDetailsView) -> Unit) = run(tag, AddToEndSingleTagStrategy::class.java, call)

    override fun showAssetDetails(data: AssetDetailsData) = state("details") { it.showAssetDetails(data) }
    override fun showPeriod(period: String) = state("period") { it.showPeriod(period) }
    override fun clearPriceChange() = state("priceChange") { it.clearPriceChange() }
    override fun showPriceChange(currencySign: String, chartInfo: Quote.QuoteSeries) =
        state("priceChange") { it.showPriceChange(currencySign, chartInfo) }
    override fun showChart(chartInfo: Quote.QuoteSeries) = state("chart") { it.showChart(chartInfo) }
    override fun showChartError(message: String) = state("chart") { it.showChartError(message) }
    override fun showTradingCourse(lastPrice: Double?, highPrice: Double?, lowPrice: Double?, volume: Long?, turnover: Double?, money: Money?) =
        state("info") { it.showTradingCourse(lastPrice, highPrice, lowPrice, volume, turnover, money) }
    override fun showInformation(nominalPrice: Double?, marketPrice: Double?, minValue: Double?, initialPrice: Double?, money: Money?) =
        state("info") { it.showInformation(nominalPrice, marketPrice, minValue, initialPrice, money) }
    override fun startChartLoading() = state("chartLoading") { it.startChartLoading() }
    override fun stopChartLoading() = state("chartLoading") { it.stopChartLoading() }
    override fun showLoading() = state("loading") { it.showLoading() }
    override fun hideLoading() = state("loading") { it.hideLoading() }
    override fun showContent() = state("content") { it.showContent() }
    override fun showEmpty(message: String) = state("content") { it.showEmpty(message) }
    override fun setFavorite(favorite: Boolean) = state("favorite") { it.setFavorite(favorite) }
    override fun showError(message: String) = state("error") { it.showError(message) }
    override fun hideError() = state("error") { it.hideError() }
    override fun showProgress() = state("progress") { it.showProgress() }
    override fun hideProgress() = state("progress") { it.hideProgress() }
}
