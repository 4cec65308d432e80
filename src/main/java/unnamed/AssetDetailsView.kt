/*
 * Calls the asset details presenter makes on its screen: the header, the chart with its period and
 * price change, trading and information figures, the favourite flag, and separate loading,
 * progress, error and empty states.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.quotes.auth.base.Money

/** The asset (equity or bond) details screen as AssetDetailsPresenter drives it. */
interface AssetDetailsView : MvpView {
    fun showAssetDetails(data: AssetDetailsData)
    fun showPeriod(period: String)
    fun clearPriceChange()
    fun showPriceChange(currencySign: String, chartInfo: Quote.QuoteSeries)
    fun showChart(chartInfo: Quote.QuoteSeries)
    fun showChartError(message: String)
    /**
     * Every figure may be null, so the view has to handle each missing value on its own.
     */
    fun showTradingCourse(lastPrice: Double?, highPrice: Double?, lowPrice: Double?, volume: Long?, turnover: Double?, money: Money?)
    fun showInformation(nominalPrice: Double?, marketPrice: Double?, minValue: Double?, initialPrice: Double?, money: Money?)
    fun startChartLoading()
    fun showLoading()
    fun hideLoading()
    fun showContent()
    fun stopChartLoading()
    fun setFavorite(favorite: Boolean)
    fun showError(message: String)
    fun showProgress()
    fun showEmpty(message: String)
    fun hideProgress()
    fun hideError()
}
