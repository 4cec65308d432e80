/*
 * Loads one bond position's details and its price dynamics for a chosen period, and turns them
 * into formatted, colored text that it pushes to the view state. loadDetails fetches the asset
 * through QuestionnaireCache. It then fills the title, the current price, the summary header and
 * three row sections (accrued interest, period results and identity info) through the build and
 * add helpers, which all style their values with colorize. onPeriodChanged runs a separate
 * repository request; DetailsMapper converts that response into chart data before showDynamics
 * renders it. Each kind of request keeps its own Disposable: a new request disposes the previous
 * one of the same kind, and onDestroy disposes both.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.bonds

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.Toast

import androidx.core.content.ContextCompat

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.assetDetails.data.AssetDetailsDataSource
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.assets.v2.AssetDetailsV2
import ru.ralvoza.finance.network.model.assets.v2.AssetV2

import unnamed.AccountAnalytics
import unnamed.AssetDynamicsRepository as AssetPeriodRepository
import unnamed.AssetDynamicsResponse as PeriodResponse
import unnamed.AssetType
import unnamed.BondsDetailsView
import unnamed.ChartData.Info as DynamicsSummary
import unnamed.DateFormatter
import unnamed.DetailsItem as DetailRow
import unnamed.HeaderData as DetailsSummary
import unnamed.MoneyValueFormatter as AssetFormatter
import unnamed.Period
import unnamed.Quote as PricePoint
import unnamed.MoneyDecimals
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import unnamed.SignColors
import unnamed.SignType
import unnamed.UiUtilsOld
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Moxy builds the view state for this presenter through BondsDetailsPresenter$$ViewStateProvider,
 * so the viewState calls below go to a BondsDetailsViewState rather than straight to a view.
 */
@InjectViewState
class BondsDetailsPresenter : MvpPresenter<BondsDetailsView>() {

    /**
     * Stateless mapper from a dynamics response to chart data. It is an object, so the
     * DetailsMapper::invoke reference used in loadPeriodData always points at the same single
     * instance. When assetDynamic is null, amount, percents and chartData all stay null instead of
     * throwing.
     */
    private object DetailsMapper : (PeriodResponse) -> DynamicsSummary {

        override fun invoke(data: PeriodResponse) = DynamicsSummary().apply {
            amount = data.assetDynamic?.rate
            percents = data.assetDynamic?.ratePercents

            chartData = data.assetDynamic
                ?.values
                ?.map { point ->
                    PricePoint().apply {
                        // A point with a null time becomes Date(0), the epoch start, and a null
                        // value becomes 0.0, so the chart never receives null coordinates.
                        date = DateFormatter.formatDate(Date(point.time ?: 0L))
                        value = point.value ?: 0.0
                        // Every point gets the same label, the measure of the whole dynamic.
                        label = data.assetDynamic?.measure
                    }
                }
        }
    }

    /**
     * Source of the scheduler transformers used by both requests and of the transformers handed to
     * the data source.
     */
    private val api = RxTransformers.getInstance()

    /**
     * One repository per presenter instance, used only for period dynamics.
     */
    private val repository = AssetPeriodRepository(AssetDetailsDataSource(api.transformers()))
    private val tag = BondsDetailsPresenter::class.simpleName

    /**
     * Holds the in-flight dynamics request, so that a new period or onDestroy can cancel it.
     */
    private var periodDisposable: Disposable? = null
    /**
     * Holds the in-flight details request, so that a reload or onDestroy can cancel it.
     */
    private var detailsDisposable: Disposable? = null

    /**
     * Needs a non-null context, id, ISIN, portfolio currency code and position type. If any of
     * them is null, no request is made and only the empty state is hidden. isRefreshing only
     * decides whether the main progress is shown first; the details are fetched either way.
     */
    fun loadDetails(context: Context?, id: Long?, detail: AssetDataItemV2?, isRefreshing: Boolean = false) {
        val isin = detail?.isin
        val currency = detail?.portfolioCurrency?.code
        val positionType = detail?.positionType
        if (context != null && currency != null && positionType != null && isin != null && id != null) {
            // Disposing the earlier request first keeps a slower, older response from overwriting
            // newer content.
            detailsDisposable?.dispose()
            if (isRefreshing) {
                viewState.showMainProgress()
            }
            // The Single is turned into an Observable, which emits its one value and then
            // completes. That lets the third callback hide the empty state and the main progress
            // only after the success callback has filled the screen.
            detailsDisposable = QuestionnaireCache
                .getAssetDetails(id.toString(), isin, currency, positionType)
                .toObservable()
                .compose(api.schedulers().singleTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: AssetDetailsV2 ->
                    viewState.hideChartError()
                    // Content is shown even when asset is null; in that case no header, price or
                    // rows are pushed.
                    viewState.showContent()

                    val asset = data.asset
                    if (asset != null) {
                        // Header.
                        showHeader(context, asset)

                        // Current price.
                        showPrice(context, asset)

                        // Summary.
                        viewState.showHeader(buildSummary(context, asset))

                        // Accrued Interest Section.
                        val nkdSectionName = context.getString(R.string.asset_detail_coupon_income_title)
                        // Each row carries its section title. The three lists reach showDetails in
                        // the order accrued interest, period and info.
                        val nkdRows = buildNkdRows(context, asset, nkdSectionName)

                        // Period Section.
                        val periodRows = buildPeriodRows(context, asset)

                        // Additional Info Section.
                        val infoSectionName = context.getString(R.string.asset_detail_details_information_title)
                        val infoRows = buildIdentityRows(context, asset, infoSectionName)

                        viewState.showDetails(nkdRows, periodRows, infoRows)
                    }
                }, { error ->
                    viewState.hideMainProgress()
                    // Auth failures go to the general error. Any other failure replaces the screen
                    // with the empty state. A null message becomes an empty string.
                    when (error) {
                        is AuthException -> viewState.showError(error.message ?: "")
                        else -> {
                            viewState.showEmpty(error.message ?: "")
                        }
                    }
                }, {
                    // Runs only on success. On failure the error callback has already hidden the
                    // main progress.
                    viewState.hideEmpty()
                    viewState.hideMainProgress()
                })
        } else {
            // With incomplete input, the empty state is hidden and nothing else changes.
            viewState.hideEmpty()
        }
    }

    /**
     * Calls with a null context or detail are ignored and leave the current chart as it is.
     */
    fun onPeriodChanged(context: Context?, detail: AssetDataItemV2?, currentPeriod: Period) {
        if (detail != null && context != null) {
            loadPeriodData(context, detail, currentPeriod)
        }
    }

    private fun loadPeriodData(context: Context, detail: AssetDataItemV2, period: Period) {
        // The previous period request is cancelled, the chart error cleared and progress shown
        // before each new request.
        periodDisposable?.dispose()

        viewState.hideChartError()
        viewState.showProgress()

        // A null ISIN is sent as an empty string. The period is sent as its catFieldName. The map
        // step comes after observeOn, so DetailsMapper runs on the main thread.
        periodDisposable = repository
            .getDynamics(detail.isin ?: "", period.catFieldName)
            .compose(api.schedulers().singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(DetailsMapper::invoke)
            .subscribe({ dynamics ->
                showDynamics(context, detail, dynamics, period)
                // Progress is hidden only after the chart, dynamics and period text have been
                // pushed.
                viewState.hideProgress()
            }, { error ->
                viewState.hideProgress()
                // Auth failures use the screen-wide error. Other failures only show the chart
                // error, so the rest of the details stay visible.
                when (error) {
                    is AuthException -> viewState.showError(error.message ?: "")
                    else -> viewState.showChartError(error.message ?: "")
                }
            })
    }

    /**
     * When the price is an integer, the measure is left out of the formatted price and attached by
     * colorize as a separate tail. Otherwise the measure is embedded in the formatted string and
     * colorize styles it as a single text.
     */
    private fun showPrice(context: Context, asset: AssetV2) {
        val isPriceInteger = DateFormatter.isInteger(asset.price)
        val measure = if (isPriceInteger) "" else (asset.priceMeasure ?: "")
        val precision = if (isPriceInteger) {
            MoneyDecimals.Mode.SIX_NO_ON_ZERO
        } else {
            MoneyDecimals.Mode.TWO_OR_MORE
        }
        val price = AssetFormatter.formatCurrentPriceWithCurrency(asset, measure)
        val text = colorize(context, price, asset.priceMeasure ?: "", isPriceInteger)
        viewState.showCurrentPrice(text, asset.posType)
    }

    /**
     * Combines the period's money change, percent change and period name into the dynamics line,
     * then shows the chart.
     */
    private fun showDynamics(context: Context, detail: AssetDataItemV2, dynamics: DynamicsSummary, period: Period) {
        // Data.
        val percentsRaw = dynamics.percents
        val moneyRaw = dynamics.amount

        // Money.
        val isMoneyInteger = DateFormatter.isInteger(moneyRaw)
        // Integer amounts use SIX_NO_ON_ZERO and fractional ones use TWO_OR_MORE. The percents
        // below use the same rule.
        val moneyPrecision = if (isMoneyInteger) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE
        val money = DateFormatter.formatChange(moneyRaw, detail.valueMeasure, moneyPrecision, true, true)

        // Percents.
        val isPercentsInteger = DateFormatter.isInteger(percentsRaw)
        val percentsPrecision = if (isPercentsInteger) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE
        val percents = DateFormatter.formatPercent(percentsRaw, percentsPrecision, true)

        // Period
        val periodWord = DateFormatter.formatPeriod(context, period.name)

        // Color.
        val sign = SignType.parseSignType(percentsRaw)
        // Color and arrow come from the sign of the percent change alone. A negative percent with
        // a positive amount still gets the negative color and arrow.
        val color = SignColors.colorRes(sign)
        val colorId = ContextCompat.getColor(context, color)
        val icon = SignColors.arrowRes(sign)

        // The chart, the dynamics text and the period word are pushed in this order after each
        // successful period load.
        viewState.showChart(dynamics)
        viewState.showDynamic(money, percents, icon, colorId)
        viewState.showPeriod(periodWord)
    }

    /**
     * A missing updatedDate, issuer or ticker each falls back to the empty_string resource, so
     * showTitle always gets three non-null strings.
     */
    private fun showHeader(context: Context, asset: AssetV2) {
        // Dates.
        val assetDate = if (asset.updatedDate != null) {
            DateFormatter.toUiString(Date(asset.updatedDate!!))
        } else {
            context.getString(R.string.empty_string)
        }

        // Texts.
        val issuer = asset.issuer ?: context.getString(R.string.empty_string)
        val ticker = asset.shortTicker ?: context.getString(R.string.empty_string)

        viewState.showTitle(issuer, ticker, assetDate)
    }

    /**
     * The PnL money and percents are filled only when totalPnl is non-null. The price, count and
     * money fields and the trend are always set.
     */
    private fun buildSummary(context: Context, asset: AssetV2): DetailsSummary {
        val pnlOrNull = asset.totalPnl
        val percentsChangeOrNull = asset.plainPnlPercents

        // Summary.
        return DetailsSummary().apply {
            if (pnlOrNull != null) {
                val formatted = AssetFormatter.formatTotalPnl(
                    /* context = */  context,
                    /* amount = */    pnlOrNull,
                    /* percents = */  percentsChangeOrNull,
                    /* value = */     asset.moneyValue,
                    /* currency = */  getCurrencySymbol(asset, context),
                    /* amountWord = */ context.getString(R.string.details_bonds_summary_total_pnl),
                    /* isMoney = */   true
                )
                // formatTotalPnl returns a pair: its first part is the money text and its second
                // part is the percent text.
                pnlMoney = formatted.first
                pnlPercents = formatted.second
            }

            // Rows.
            balancePrice = buildCostRow(context, asset).value
            totalCount = buildQuantityRow(context, asset).value
            totalMoney = buildMoneyRow(context, asset).value

            // Color.
            val sign = SignType.parseSignType(asset.totalPnl)
            // The trend uses the same sign parsing as the period dynamics, but it is applied to
            // the total PnL.
            trend = sign
        }
    }

    /**
     * The cost measure goes into the formatted amount only when the cost is not an integer.
     * Otherwise colorize adds it as a separate tail.
     */
    private fun buildCostRow(context: Context, asset: AssetV2): DetailRow {
        val isCostInteger = DateFormatter.isInteger(asset.cost)
        val costCurrencyCode = if (isCostInteger) "" else (asset.costMeasure ?: "")
        val costAmount = AssetFormatter.formatOpeningPriceWithCurrency(AssetType.EQUITY, asset, costCurrencyCode)
        val costText = colorize(context, costAmount, asset.costMeasure ?: "", isCostInteger)
        return DetailRow(context.getString(R.string.asset_col_purchase_price), costText)
    }

    /**
     * The quantity is the formatted nominal value and gets no color styling.
     */
    private fun buildQuantityRow(context: Context, asset: AssetV2): DetailRow {
        val volume = AssetFormatter.formatNominalValue(AssetType.EQUITY, asset)
        return DetailRow(context.getString(R.string.asset_col_quantity), volume)
    }

    /**
     * The currency comes from the asset's own currency code and symbol, not from totalPnlCurrency,
     * which the PnL rows use.
     */
    private fun buildMoneyRow(context: Context, asset: AssetV2): DetailRow {
        val isMoneyInteger = DateFormatter.isInteger(asset.moneyValue)
        val valueCurrencyCode = if (isMoneyInteger) "" else AssetFormatter.getCurrentNominal(context, asset.assetCurrency?.code, asset.assetCurrency?.symbol)
        val moneyAmount = AssetFormatter.formatMoneyValueWithCurrency(asset, valueCurrencyCode)
        val moneyText = colorize(context, moneyAmount, AssetFormatter.getCurrentNominal(context, asset.assetCurrency?.code, asset.assetCurrency?.symbol), isMoneyInteger)
        return DetailRow(context.getString(R.string.asset_col_cost), moneyText)
    }

    /**
     * Returns up to two rows, purchase accrued interest first and then current accrued interest.
     * Each row is left out when its field is null, so the list can be empty. Both rows use
     * costMeasure as their measure.
     */
    private fun buildNkdRows(context: Context, asset: AssetV2, section: String): ArrayList<DetailRow> {
        val rows = arrayListOf<DetailRow>()

        // NKD.
        val nkdValue = asset.accruedInterestCost
        val hasNkd = nkdValue != null
        if (hasNkd) {
            val nkdDoubleValue = nkdValue!!.toDouble()
            val isIntegerValue = DateFormatter.isInteger(nkdDoubleValue)
            val nkdCurrencyCode = if (isIntegerValue) "" else (asset.costMeasure ?: "")
            // Accrued interest always uses SIX_NO_ON_ZERO, whether or not the value is an integer;
            // only the measure placement depends on isInteger.
            val nkdAmount = DateFormatter.formatPrice(nkdDoubleValue, nkdCurrencyCode, MoneyDecimals.Mode.SIX_NO_ON_ZERO)
            val nkdText = colorize(context, nkdAmount, asset.costMeasure ?: "", isIntegerValue)
            rows.add(DetailRow(context.getString(R.string.buying_nkd), nkdText, section))
        }
        // АКД.
        val akdValue = asset.accInt
        val hasAkd = akdValue != null
        if (hasAkd) {
            val akdDoubleValue = akdValue!!.toDouble()
            val isAValueInteger = DateFormatter.isInteger(akdDoubleValue)
            val akdCurrencyCode = if (isAValueInteger) "" else (asset.costMeasure ?: "")
            val akdAmount = DateFormatter.formatPrice(akdDoubleValue, akdCurrencyCode, MoneyDecimals.Mode.SIX_NO_ON_ZERO)
            val akdText = colorize(context, akdAmount, asset.costMeasure ?: "", isAValueInteger)
            rows.add(DetailRow(context.getString(R.string.current_nkd), akdText, section))
        }

        return rows
    }

    /**
     * Builds the period section: income, unrealized, trade and total rows, in that order, each
     * skipped when its field is null.
     */
    private fun buildPeriodRows(context: Context, asset: AssetV2): ArrayList<DetailRow> {
        val rows = arrayListOf<DetailRow>()

        // Header.
        val openDate = asset.openDate
        val updateDate = asset.updatedDate
        // The section title shows the open and update dates only when both are present; otherwise
        // it uses the empty_string resource.
        val section = if (openDate != null && updateDate != null) {
            val open = formatDate(openDate)
            val update = formatDate(updateDate)
            String.format(context.getString(R.string.asset_detail_period), open, update)
        } else {
            context.getString(R.string.empty_string)
        }

        // Rows.
        addIncomeRow(context, asset, rows, section)
        addUpnlRow(context, asset, rows, section)
        addTradeRow(context, asset, rows, section)
        addTotalRow(context, asset, rows, section)

        return rows
    }

    /**
     * Builds the info section: the ISIN row first, then the repo row, each only when its value is
     * present.
     */
    private fun buildIdentityRows(context: Context, asset: AssetV2, section: String): ArrayList<DetailRow> {
        val rows = arrayListOf<DetailRow>()

        // Rows.
        addIsinRow(context, asset, rows, section)
        addRepoRow(context, asset, rows, section)

        return rows
    }

    /**
     * The add helpers each append at most one row to the caller's list, and only when the
     * underlying field exists.
     */
    private fun addIncomeRow(context: Context, asset: AssetV2, rows: MutableList<DetailRow>, section: String) {
        if (asset.incomePnl != null) {
            rows.add(buildIncomeRow(context, asset, section))
        }
    }

    private fun addTradeRow(context: Context, asset: AssetV2, rows: MutableList<DetailRow>, section: String) {
        if (asset.tradePnl != null) {
            rows.add(buildTradeRow(context, asset, section))
        }
    }

    private fun addUpnlRow(context: Context, asset: AssetV2, rows: MutableList<DetailRow>, section: String) {
        if (asset.upnl != null) {
            rows.add(buildUpnlRow(context, asset, section))
        }
    }

    private fun addTotalRow(context: Context, asset: AssetV2, rows: MutableList<DetailRow>, section: String) {
        if (asset.totalPnl != null) {
            rows.add(buildTotalRow(context, asset, section))
        }
    }

    /**
     * An empty ISIN counts as missing here; the other add helpers check only for null.
     */
    private fun addIsinRow(context: Context, asset: AssetV2, rows: MutableList<DetailRow>, section: String) {
        if (!asset.isin.isNullOrEmpty()) {
            rows.add(buildIsinRow(context, asset, section))
        }
    }

    private fun addRepoRow(context: Context, asset: AssetV2, rows: MutableList<DetailRow>, section: String) {
        if (asset.repoValue != null) {
            rows.add(buildRepoRow(context, asset, section))
        }
    }

    /**
     * The income, unrealized, trade and total rows share one pattern: signed change formatting
     * with SIX_NO_ON_ZERO. The measure comes from totalPnlCurrency's symbol and is kept out of the
     * text for integer values.
     */
    private fun buildIncomeRow(context: Context, asset: AssetV2, section: String): DetailRow {
        val isIncomeInteger = DateFormatter.isInteger(asset.incomePnl)
        val incomeCurrencyCode = if (isIncomeInteger) "" else getCurrencySymbol(asset, context)
        val incomeAmount = DateFormatter.formatChange(asset.incomePnl, incomeCurrencyCode, MoneyDecimals.Mode.SIX_NO_ON_ZERO, true, true)
        val incomeText = colorize(context, incomeAmount, getCurrencySymbol(asset, context), isIncomeInteger)
        return DetailRow(context.getString(R.string.asset_col_nkd_by_asset), incomeText, section)
    }

    private fun buildUpnlRow(context: Context, asset: AssetV2, section: String): DetailRow {
        val isUpnlInteger = DateFormatter.isInteger(asset.upnl)
        val upnlCurrencyCode = if (isUpnlInteger) "" else getCurrencySymbol(asset, context)
        val upnlAmount = DateFormatter.formatChange(asset.upnl, upnlCurrencyCode, MoneyDecimals.Mode.SIX_NO_ON_ZERO, true, true)
        val upnlText = colorize(context, upnlAmount, getCurrencySymbol(asset, context), isUpnlInteger)
        return DetailRow(context.getString(R.string.asset_col_up_pnl), upnlText, section)
    }

    private fun buildTradeRow(context: Context, asset: AssetV2, section: String): DetailRow {
        val isTradeInteger = DateFormatter.isInteger(asset.tradePnl)
        val tradeCurrencyCode = if (isTradeInteger) "" else getCurrencySymbol(asset, context)
        val tradeAmount = DateFormatter.formatChange(asset.tradePnl, tradeCurrencyCode, MoneyDecimals.Mode.SIX_NO_ON_ZERO, true, true)
        val tradeText = colorize(context, tradeAmount, getCurrencySymbol(asset, context), isTradeInteger)
        return DetailRow(context.getString(R.string.asset_col_trades), tradeText, section)
    }

    /**
     * The row value is the signed total change. The details text is the percent part that
     * formatTotalPnl returns.
     */
    private fun buildTotalRow(context: Context, asset: AssetV2, section: String): DetailRow {
        val pnl = asset.totalPnl
        val percentsChange = asset.plainPnlPercents

        val isTotalInteger = DateFormatter.isInteger(asset.totalPnl)
        val totalCurrencyCode = if (isTotalInteger) "" else getCurrencySymbol(asset, context)
        val totalAmount = DateFormatter.formatChange(asset.totalPnl, totalCurrencyCode, MoneyDecimals.Mode.SIX_NO_ON_ZERO, true, true)
        val totalText = colorize(context, totalAmount, getCurrencySymbol(asset, context), isTotalInteger)

        val formattedDetails = if (pnl != null) {
            val formatted = AssetFormatter.formatTotalPnl(
                /* context = */  context,
                /* amount = */    pnl,
                /* percents = */  percentsChange,
                /* value = */     asset.moneyValue,
                /* currency = */ AssetFormatter.getCurrentNominal(context, asset.totalPnlCurrency?.code, getCurrencySymbol(asset, context)),
                /* amountWord = */ context.getString(R.string.not_available),
                /* isMoney = */   true
            )
            formatted.second
        } else {
            // When totalPnl is null, the details show the not_available text instead of a percent.
            SpannableStringBuilder(context.getString(R.string.not_available))
        }

        return DetailRow(context.getString(R.string.asset_col_total), totalText, section, formattedDetails)
    }

    /**
     * A missing ISIN is displayed as the not_available text. The row's tap action copies whatever
     * text is displayed.
     */
    private fun buildIsinRow(context: Context, asset: AssetV2, section: String): DetailRow {
        val isin = asset.isin ?: context.getString(R.string.not_available)
        // The lambda captures context, so the row keeps a reference to it for as long as the row
        // exists.
        val action = {
            // Copies ISIN to clipboard.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", isin)
            clipboard.setPrimaryClip(clip)
            AccountAnalytics.trackCopyToClipboard(AssetType.BOND, "ASSET_DETAILS")
            ProductAnalytics.trackCopyToClipboard(AssetType.BOND, "ASSET_DETAILS")

            // Shows toast.
            Toast.makeText(context, context.getText(R.string.isin_was_copied), Toast.LENGTH_LONG).show()
        }

        return DetailRow(
            /* title = */          context.getString(R.string.asset_col_ISIN),
            /* value = */          UiUtilsOld.getSpannableISIN(context, isin),
            /* sectionTitle = */   section,
            /* details = */        null,
            /* action = */      action
        )
    }

    /**
     * Formats the borrowed repo funds in the asset's own currency, using the same integer and tail
     * rule as buildMoneyRow.
     */
    private fun buildRepoRow(context: Context, asset: AssetV2, section: String): DetailRow {
        val isInterestValueInteger = DateFormatter.isInteger(asset.repoValue)
        val valueCurrencyCode = if (isInterestValueInteger) "" else AssetFormatter.getCurrentNominal(context, asset.assetCurrency?.code, asset.assetCurrency?.symbol)
        val repoValueAmount = AssetFormatter.formatRepoValueWithCurrency(asset, valueCurrencyCode)
        val repoValueText = colorize(context, repoValueAmount, AssetFormatter.getCurrentNominal(context, asset.assetCurrency?.code, asset.assetCurrency?.symbol), isInterestValueInteger)
        return DetailRow(context.getString(R.string.asset_col_borrowed_funds_repo), repoValueText, section)
    }

    /**
     * Integer values get the measure appended as a tail with its own color, through
     * buildSpannableWithTail. Non-integer values already contain their measure, so measure is not
     * used and the whole string is styled by buildSpannable with the same two colors.
     */
    private fun colorize(context: Context, pnl: String, measure: String, isLeftBigger: Boolean): SpannableStringBuilder {
        return if (isLeftBigger) {
            val biggerTextSizeColor = ContextCompat.getColor(context, R.color.order_input_hint_color)
            val smallTextSizeColor = ContextCompat.getColor(context, R.color.black_text_color)
            UiUtilsOld.buildSpannableWithTail(
                pnl, measure,
                biggerTextSizeColor,
                smallTextSizeColor
            )
        } else {
            val mainTextSizeColor = ContextCompat.getColor(context, R.color.order_input_hint_color)
            UiUtilsOld.buildSpannable(
                pnl,
                mainTextSizeColor, ContextCompat.getColor(context, R.color.black_text_color)
            )
        }
    }

    /**
     * Formats epoch milliseconds as day, full month name and four-digit year with Russian month
     * names, in the default time zone. A new formatter is created on each call.
     */
    private fun formatDate(time: Long): String {
        val date = Date(time)
        val format: DateFormat = SimpleDateFormat("d MMMM yyyy", Locale("ru"))
        return format.format(date)
    }

    /**
     * All the PnL rows take their currency symbol from totalPnlCurrency. A missing currency or
     * symbol yields the empty_string resource.
     */
    private fun getCurrencySymbol(asset: AssetV2, context: Context) = asset
        .totalPnlCurrency
        ?.symbol
        ?: context.getString(R.string.empty_string)

    /**
     * Disposes both requests so that no callback reaches the view state after the presenter is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        periodDisposable?.dispose()
        detailsDisposable?.dispose()
    }
}
