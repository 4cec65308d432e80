/*
 * Drives a fund holding's details screen as a Moxy presenter: it fetches the holding through
 * QuestionnaireCache, turns the returned asset into toolbar titles, a price line, a header model
 * and lists of detail rows, and pushes each piece to viewState. The assetType field is written at
 * the start of loadFundDetails and read by most builders and by the ISIN copy action to pick
 * between the ATON_PIF layout and the other one, so loadFundDetails must run before anything that
 * reads it. Buy, retirement and exchange requests pass a connectivity check, may fetch a
 * disclaimer, and then open the matching child fragment; exchange first loads an assignment.
 * Period selection loads quotes, maps them to chart data and refreshes the dynamic change line.
 * Each kind of request keeps its own Disposable, so starting it again drops the previous stream of
 * that kind.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.fund

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import moxy.InjectViewState
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.assetDetails.data.AssetDetailsDataSource
import ru.ralvoza.finance.feature.assignmentOperations.pifs.exhange.ExchangeFragment
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.PurchasePif2Fragment
import ru.ralvoza.finance.feature.assignmentOperations.pifs.retirement.RetirementPif2Fragment
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.assets.v2.AssetDetailsV2
import ru.ralvoza.finance.network.model.assets.v2.AssetV2
import unnamed.AccountAnalytics
import unnamed.AssetType
import unnamed.DateFormatter
import unnamed.PresenterConfig
import unnamed.DetailsItem
import unnamed.MoneyDecimals.Mode as DecimalPrecision
import unnamed.FundsDetailsView
import unnamed.ChartData
import unnamed.Quote
import unnamed.NetworkUtils
import unnamed.Period
import unnamed.QuotesResponse
import unnamed.PifActionError
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import unnamed.SignType
import unnamed.HeaderData
import unnamed.MoneyValueFormatter
import unnamed.UiUtilsOld
import unnamed.SignColors
import unnamed.disposeOnDestroy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Annotated for Moxy, so viewState is the view-state proxy through which every UI command in this
 * class is issued.
 */
@InjectViewState
class FundsDetailsPresenter : BasePresenter<FundsDetailsView>(PresenterConfig()) {

    /**
     * Supplies the scheduler transformer composed into the details and quotes requests, and is the
     * client handed to assetRepository.
     */
    private val apiService = RxTransformers.create()

    /**
     * Source of the quote series for the chart; only loadPeriodGraph reads from it.
     */
    private val assetRepository =
        AssetDetailsDataSource(apiService)

    /**
     * Pattern for the price-start date in the information rows; period subtitles use
     * formatPeriodDate instead.
     */
    private val dateFormat = "dd.MM.yyyy"

    /**
     * One handle per request kind: each loader disposes its own handle before subscribing again,
     * so a repeated reload or tap drops the earlier in-flight stream of that kind while leaving
     * the other kinds running.
     */
    private var fundDetailsDisposable: Disposable? = null
    private var periodDataDisposable: Disposable? = null
    private var disclaimerDisposable: Disposable? = null
    private var exchangeDisposable: Disposable? = null

    /**
     * Set from the asset on every loadFundDetails call before validation, so even a call that
     * returns early overwrites it, possibly with null. Null or any non-ATON_PIF value sends the
     * builders to their non-ATON_PIF branches, and the PIF-only rows appear only when it equals
     * PIF.
     */
    private var assetType: AssetType? = null

    /**
     * Validates the inputs, then fetches details for the holding keyed by counterparty id, ISIN,
     * portfolio currency code and position type, and renders them. showLoadingShimmer only adds
     * the main progress indicator; the loading placeholder is hidden on every terminal path,
     * including the early return.
     */
    internal fun loadFundDetails(
        ctx: Context?,
        cpId: Long?,
        asset: AssetDataItemV2?,
        showLoadingShimmer: Boolean = false
    ) {
        val currency = asset?.portfolioCurrency?.code
        val positionType = asset?.positionType
        val isin = asset?.isin
        assetType = asset?.assetType

        // Any missing key aborts with only the placeholder hidden: no request is made and no error
        // is shown, so the screen keeps whatever it already displayed.
        if (ctx == null ||
            currency == null ||
            positionType == null ||
            isin == null ||
            cpId == null
        ) {
            viewState.hideLoadingPlaceholder()
            return
        }

        // Disposes a previous details request so an older response cannot render after a newer one
        // was started.
        fundDetailsDisposable?.dispose()
        if (showLoadingShimmer) {
            viewState.showMainProgress()
        }

        fundDetailsDisposable = QuestionnaireCache
            .getAssetDetails(
                cpId.toString(),
                isin,
                currency,
                positionType
            )
            .toObservable()
            .compose(apiService.rxSchedulers().singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { fundDetails ->
                    viewState.hideRetryMessage()
                    // The container is shown even when the response has no asset; in that case the
                    // block below is skipped and no header, price or rows are rendered.
                    viewState.showMainContainer()
                    // Order of view calls: toolbar titles, price line, header model, raw PIF data,
                    // then detail rows; showInfoItems also sets the dynamic change line for PIF
                    // holdings.
                    fundDetails.asset?.let {
                        showHeader(ctx, it)
                        showPriceSummary(ctx, it)
                        viewState.showHeader(buildDetailsModel(ctx, it))
                        viewState.showPifData(fundDetails)
                        showInfoItems(it, ctx)
                    }
                },
                { error: Throwable ->
                    viewState.hideLoadingPlaceholder()
                    viewState.hideMainProgress()
                    // Auth failures get a toast only; every other failure replaces the content
                    // with the empty stub carrying the error text, which is an empty string when
                    // the throwable has no message.
                    if (error is AuthException) {
                        viewState.showToast(error.message ?: "")
                    } else {
                        error.printStackTrace()
                        viewState.showEmptyStub(error.message ?: "")
                    }
                },
                {
                    // These run on completion. The error branch above hides the shimmer and the
                    // loading state itself.
                    viewState.hideLoadingPlaceholder()
                    viewState.hideMainProgress()
                }
            ).disposeOnDestroy(this)
    }

    /**
     * Fills the toolbar with issuer, short ticker and last-update date; each missing value falls
     * back to the empty-string resource, so the view never receives null here.
     */
    private fun showHeader(context: Context, asset: AssetV2) {
        val updated = asset.updatedDate
        val issuer = asset.issuer ?: context.getString(R.string.empty_string)
        val shortTicker = asset.shortTicker ?: context.getString(R.string.empty_string)
        val dateText = updated?.let { DateFormatter.toUiString(Date(it)) }
            ?: context.getString(R.string.empty_string)

        viewState.setToolbarTitles(issuer, shortTicker, dateText)
    }

    /**
     * Builds the current-price line. ATON_PIF uses the unit price with priceMeasure; every other
     * type, including null, uses the position's money value with the asset currency symbol.
     */
    private fun showPriceSummary(context: Context, asset: AssetV2) {
        val summary = if (assetType == AssetType.ATON_PIF) {
            // When the value counts as integer, no measure goes into the formatted text and
            // precision is SIX_NO_ON_ZERO; buildColoredValue then appends the measure as a
            // separately colored tail. Otherwise the measure is embedded and TWO_OR_MORE is used.
            // A null price is formatted as 0.0.
            val isInteger = DateFormatter.isInteger(asset.price)
            val measure = if (isInteger) null else asset.priceMeasure
            val currentPrice = DateFormatter.formatPrice(
                asset.price ?: 0.0,
                measure ?: "",
                if (isInteger) {
                    DecimalPrecision.SIX_NO_ON_ZERO
                } else {
                    DecimalPrecision.TWO_OR_MORE
                }
            )

            buildColoredValue(
                context = context,
                value = currentPrice,
                measure = asset.priceMeasure ?: "",
                isInteger = isInteger
            )
        } else {
            // Same integer rule as above, applied to moneyValue with the asset currency symbol as
            // the measure.
            val isInteger = DateFormatter.isInteger(asset.moneyValue)
            val measure = if (isInteger) null else asset.assetCurrency?.symbol
            val currentPrice = DateFormatter.formatPrice(
                asset.moneyValue ?: 0.0,
                measure ?: "",
                if (isInteger) {
                    DecimalPrecision.SIX_NO_ON_ZERO
                } else {
                    DecimalPrecision.TWO_OR_MORE
                }
            )

            buildColoredValue(
                context = context,
                value = currentPrice,
                measure = asset.assetCurrency?.symbol ?: "",
                isInteger = isInteger
            )
        }

        viewState.setCurrentPrice(summary, asset.posType)
    }

    /**
     * Assembles the detail list with period P&L rows first and information rows after them. For
     * PIF holdings it also sets the dynamic change line from all-time totals; for other types this
     * method leaves that line alone, and onPeriodSelected is the other path that sets it.
     */
    private fun showInfoItems(asset: AssetV2?, context: Context) {
        // A null asset leaves both the list and the dynamic line untouched.
        asset ?: return

        val items = arrayListOf<DetailsItem>()
        items.addAll(buildPeriodItems(context, asset))
        items.addAll(buildInfoItems(context, asset))

        if (assetType == AssetType.PIF) {
            showPnlValues(
                percent = asset.plainPnlPercents,
                value = asset.totalPnl,
                currency = getPnlCurrencySymbol(asset),
                period = context.getString(R.string.all_time)
            )
        }

        viewState.showDetailItems(items)
    }

    /**
     * ATON_PIF gets the P&L header; every other assetType, including null, gets the price-and-cost
     * header.
     */
    private fun buildDetailsModel(context: Context, asset: AssetV2): HeaderData {
        return if (assetType == AssetType.ATON_PIF) {
            buildPnlSummary(context, asset)
        } else {
            buildPifSummary(context, asset)
        }
    }

    /**
     * Header for ATON_PIF holdings. P&L money and percent are set only when totalPnl is present;
     * formatTotalPnl returns them as a pair, with the null-cost string as its fallback text.
     * Balance, count and total reuse the value part of the matching detail rows, so header and
     * rows are formatted the same way.
     */
    private fun buildPnlSummary(context: Context, asset: AssetV2): HeaderData {
        val value = asset.totalPnl
        val percent = asset.plainPnlPercents

        val summary = HeaderData()
        if (value != null) {
            val primaryPair = MoneyValueFormatter.formatTotalPnl(
                context,
                value,
                percent,
                asset.moneyValue,
                getPnlCurrencySymbol(asset),
                context.getString(R.string.asset_details_null_cost),
                true
            )
            summary.pnlMoney = primaryPair.first
            summary.pnlPercents = primaryPair.second
        }

        summary.balancePrice = buildPurchasePriceItem(context, asset).value
        summary.totalCount = buildQuantityItem(context, asset).value
        summary.totalMoney = buildCostItem(context, asset).value
        // Trend follows the sign of totalPnl, not of the percentage.
        summary.trend = SignType.parseSignType(asset.totalPnl)
        return summary
    }

    /**
     * Header for non-ATON_PIF holdings: the P&L money slot shows the unit count, price fills the
     * balance slot and cost the total slot, while percent and count stay empty and the trend is
     * fixed at ZERO. Price, cost and amount each fall back to the not-available text independently
     * when null.
     */
    private fun buildPifSummary(context: Context, asset: AssetV2): HeaderData {
        val summary = HeaderData()
        val price = asset.price
        val cost = asset.cost
        val amount = asset.amount

        // Same integer and precision rule as showPriceSummary, with priceMeasure as the unit.
        val priceBuilder = if (price != null) {
            val value = price
            val isInteger = DateFormatter.isInteger(value)
            val measure = if (isInteger) null else asset.priceMeasure
            val currentPrice = DateFormatter.formatPrice(
                value ?: 0.0,
                measure ?: "",
                if (isInteger) {
                    DecimalPrecision.SIX_NO_ON_ZERO
                } else {
                    DecimalPrecision.TWO_OR_MORE
                }
            )

            buildColoredValue(
                context = context,
                value = currentPrice,
                measure = asset.priceMeasure ?: "",
                isInteger = isInteger
            )
        } else {
            SpannableStringBuilder(context.getText(R.string.not_available))
        }

        // Cost follows the same rule with costMeasure as the unit.
        val costBuilder = if (cost != null) {
            val value = cost
            val isInteger = DateFormatter.isInteger(value)
            val measure = if (isInteger) null else asset.costMeasure
            val currentPrice = DateFormatter.formatPrice(
                value ?: 0.0,
                measure ?: "",
                if (isInteger) {
                    DecimalPrecision.SIX_NO_ON_ZERO
                } else {
                    DecimalPrecision.TWO_OR_MORE
                }
            )

            buildColoredValue(
                context = context,
                value = currentPrice,
                measure = asset.costMeasure ?: "",
                isInteger = isInteger
            )
        } else {
            SpannableStringBuilder(context.getText(R.string.not_available))
        }

        // Amount is only null-checked here; formatNominalValue reads the asset itself, formatted
        // as an EQUITY nominal and followed by the units label.
        summary.pnlMoney =
            amount?.let {
                SpannableStringBuilder(
                    String.format(
                        "%s %s",
                        MoneyValueFormatter.formatNominalValue(AssetType.EQUITY, asset),
                        context.resources.getString(R.string.pif_item_units)
                    )
                )
            }
                ?: run { SpannableStringBuilder(context.getText(R.string.not_available)) }
        summary.pnlPercents = SpannableStringBuilder("")
        summary.balancePrice = priceBuilder
        summary.totalCount = SpannableStringBuilder("")
        summary.totalMoney = costBuilder
        summary.trend = SignType.ZERO
        return summary
    }

    /**
     * Purchase-price row keyed off cost. For an integer cost the symbol passed to the formatter is
     * empty and the measure returns as a tail; otherwise the symbol is costMeasure, or the
     * not-available text when that is missing. The tail has the same fallback, so a missing
     * costMeasure shows the not-available text where a unit would be.
     */
    private fun buildPurchasePriceItem(context: Context, asset: AssetV2): DetailsItem {
        val isInteger = DateFormatter.isInteger(asset.cost)
        val measureSymbol = if (isInteger) "" else (asset.costMeasure
            ?: context.getString(R.string.not_available))
        val currentPrice = MoneyValueFormatter.formatOpeningPriceWithCurrency(
            AssetType.EQUITY,
            asset,
            measureSymbol
        )

        val measure = asset.costMeasure ?: context.getString(R.string.not_available)

        return DetailsItem(
            context.getString(R.string.asset_col_purchase_price),
            buildColoredValue(context, currentPrice, measure, isInteger)
        )
    }

    /**
     * Cost row built from moneyValue: integer values pass an empty measure and get the current
     * nominal of the asset currency as a tail, while non-integer values embed that same nominal in
     * the formatted text.
     */
    private fun buildCostItem(context: Context, asset: AssetV2): DetailsItem {
        val isInteger = DateFormatter.isInteger(asset.moneyValue)
        val measure = if (isInteger) ""
        else {
            MoneyValueFormatter.getCurrentNominal(
                context,
                asset.assetCurrency?.code,
                asset.assetCurrency?.symbol
            )
        }

        val currentPrice = MoneyValueFormatter.formatMoneyValueWithCurrency(asset, measure)

        val cost = MoneyValueFormatter.getCurrentNominal(
            context,
            asset.assetCurrency?.code,
            asset.assetCurrency?.symbol
        )

        return DetailsItem(
            context.getString(R.string.asset_col_cost),
            buildColoredValue(context, currentPrice, cost, isInteger)
        )
    }

    /**
     * Quantity row: amount, 0.0 when null, at FIVE_NO_ON_ZERO precision followed by the units
     * label, as plain text without coloring.
     */
    private fun buildQuantityItem(context: Context, asset: AssetV2): DetailsItem {
        return DetailsItem(
            title = context.getString(R.string.asset_col_quantity),
            value = String.format(
                "%s %s",
                DateFormatter.formatMoney(asset.amount ?: 0.0, DecimalPrecision.FIVE_NO_ON_ZERO),
                context.resources.getString(R.string.pif_item_units)
            )
        )
    }

    /**
     * Builds up to four P&L rows in fixed order: income (PIF only, titled as commission),
     * unrealised, trade and total. Each row appears only when its value is non-null, so an asset
     * with only totalPnl yields a single row. All rows share one subtitle.
     */
    private fun buildPeriodItems(context: Context, asset: AssetV2): ArrayList<DetailsItem> {
        val items = arrayListOf<DetailsItem>()
        val openDate = asset.openDate
        val updatedDate = asset.updatedDate
        // The subtitle shows the open-to-update range only when both dates exist; if either is
        // missing, every row gets the empty-string resource.
        val subtitle = if (openDate != null && updatedDate != null) {
            val subtitleFmt = context.getString(R.string.asset_detail_period)
            String.format(
                subtitleFmt,
                formatPeriodDate(openDate),
                formatPeriodDate(updatedDate)
            )
        } else {
            context.getString(R.string.empty_string)
        }

        if (assetType == AssetType.PIF) {
            val incomePnl = asset.incomePnl
            if (incomePnl != null) {
                val value = incomePnl
                // Integer values leave the measure out of the change text and let
                // buildColoredValue append the total-P&L currency nominal as a tail; non-integer
                // values carry it inline.
                val isInteger = DateFormatter.isInteger(value)
                val measure = if (isInteger) {
                    ""
                } else {
                    MoneyValueFormatter.getCurrentNominal(context, asset.totalPnlCurrency?.code, asset.totalPnlCurrency?.symbol)
                }
                val title = App.instance.getString(R.string.asset_details_detail_commission)
                val amount = DateFormatter.formatChange(
                    value,
                    measure,
                    DecimalPrecision.SIX_NO_ON_ZERO,
                    true,
                    true
                )
                val result = buildColoredValue(
                    context,
                    amount,
                    MoneyValueFormatter.getCurrentNominal(context, asset.totalPnlCurrency?.code, asset.totalPnlCurrency?.symbol),
                    isInteger
                )
                items.add(
                    DetailsItem(
                        title = title,
                        value = result,
                        description = subtitle
                    )
                )
            }
        }

        // Unrealised P&L row, with the same measure rule and currency taken from totalPnlCurrency.
        val upnl = asset.upnl
        if (upnl != null) {
            val value = upnl
            val isInteger = DateFormatter.isInteger(value)
            val measure = if (isInteger) {
                ""
            } else {
                MoneyValueFormatter.getCurrentNominal(context, asset.totalPnlCurrency?.code, asset.totalPnlCurrency?.symbol)
            }
            val amount = DateFormatter.formatChange(
                value,
                measure,
                DecimalPrecision.SIX_NO_ON_ZERO,
                true,
                true
            )

            val result = buildColoredValue(
                context,
                amount,
                MoneyValueFormatter.getCurrentNominal(context, asset.totalPnlCurrency?.code, asset.totalPnlCurrency?.symbol),
                isInteger
            )
            val title = context.getString(R.string.asset_col_up_pnl)
            items.add(
                DetailsItem(
                    title = title,
                    value = result,
                    description = subtitle
                )
            )
        }

        // Trade P&L row, identical to the previous one apart from value and title.
        val tradePnl = asset.tradePnl
        if (tradePnl != null) {
            val value = tradePnl
            val isInteger = DateFormatter.isInteger(value)
            val measure = if (isInteger) {
                ""
            } else {
                MoneyValueFormatter.getCurrentNominal(context, asset.totalPnlCurrency?.code, asset.totalPnlCurrency?.symbol)
            }
            val amount = DateFormatter.formatChange(
                value,
                measure,
                DecimalPrecision.SIX_NO_ON_ZERO,
                true,
                true
            )

            val result = buildColoredValue(
                context,
                amount,
                MoneyValueFormatter.getCurrentNominal(context, asset.totalPnlCurrency?.code, asset.totalPnlCurrency?.symbol),
                isInteger
            )
            val title = context.getString(R.string.asset_col_trades)
            items.add(
                DetailsItem(
                    title = title,
                    value = result,
                    description = subtitle
                )
            )
        }

        // The total row uses the bare currency symbol rather than the current nominal as its tail
        // and also carries a second value.
        val totalPnl = asset.totalPnl
        if (totalPnl != null) {
            val value = totalPnl
            val isInteger = DateFormatter.isInteger(value)
            val measure = if (isInteger) {
                ""
            } else {
                getPnlCurrencySymbol(asset)
            }

            val title = context.getString(R.string.asset_col_total)
            val amount = DateFormatter.formatChange(
                value,
                measure,
                DecimalPrecision.SIX_NO_ON_ZERO,
                true,
                true
            )

            val result = buildColoredValue(
                context,
                amount,
                getPnlCurrencySymbol(asset),
                isInteger
            )
            // Only the second element of this pair goes into the row, as secondValue; the money
            // text in result comes from formatChange instead.
            val pair = MoneyValueFormatter.formatTotalPnl(
                context,
                value,
                asset.plainPnlPercents,
                asset.moneyValue,
                MoneyValueFormatter.getCurrentNominal(
                    context,
                    asset.totalPnlCurrency?.code,
                    getPnlCurrencySymbol(asset)
                ),
                context.getString(R.string.not_available),
                true
            )

            items.add(
                DetailsItem(
                    title = title,
                    value = result,
                    description = subtitle,
                    secondValue = pair.second
                )
            )
        }

        return items
    }

    /**
     * Information rows: an ISIN row with a copy action when the ISIN is known, and for ATON_PIF a
     * price-start date row. Both use the information heading as their description.
     */
    private fun buildInfoItems(context: Context, asset: AssetV2): ArrayList<DetailsItem> {
        val items = arrayListOf<DetailsItem>()
        val infoTitle = context.getString(R.string.asset_details_information_title)
        val isin = asset.isin

        if (isin != null) {
            items.add(
                DetailsItem(
                    title = App.instance.getString(R.string.asset_details_isin),
                    value = UiUtilsOld.getSpannableISIN(context, isin),
                    description = infoTitle,
                    action = CopyIsinAction(
                        context = context,
                        isin = isin,
                        presenter = this@FundsDetailsPresenter
                    )
                )
            )
        }

        if (assetType == AssetType.ATON_PIF) {
            // priceUpdateDate is converted to Long and read as epoch milliseconds, then shown with
            // dateFormat; a null value omits the row.
            asset.priceUpdateDate?.toLong()?.let { priceUpdateDate ->
                items.add(
                    DetailsItem(
                        title = App.instance.getString(R.string.asset_details_started_to_price),
                        value = DateFormatter.formatDate(Date(priceUpdateDate), dateFormat),
                        description = infoTitle
                    )
                )
            }
        }
        return items
    }

    /**
     * Returns an empty string when the holding has no P&L currency, so callers can pass the result
     * straight into formatters.
     */
    private fun getPnlCurrencySymbol(asset: AssetV2): String {
        return asset.totalPnlCurrency?.symbol ?: ""
    }

    /**
     * Entry point for a PIF action. A null action or context gives the generic error, and being
     * offline gives the connection error. BUY for a rouble fund ("RUR") goes through the
     * buy_rouble disclaimer, while BUY in any other currency opens the purchase screen directly
     * with no disclaimer. RETIREMENT uses sell_rouble or sell_currency by fund currency, EXCHANGE
     * always uses exchange, and any other string gives the generic error.
     */
    fun onPifActionSelected(actionPifType: String?, pifItemDTO: PifItemDTO, cpId: Long, ctx: Context?) {
        if (actionPifType == null || ctx == null) {
            viewState.showMessageDialog(PifActionError.GENERIC_ERROR.messageId)
            return
        }
        if (NetworkUtils.isConnected(ctx)) {
            when (actionPifType) {
                "BUY" -> {
                    if (pifItemDTO.pifCurrency == "RUR") {
                        requestDisclaimerThenAction(actionPifType, "buy_rouble", pifItemDTO, cpId)
                    } else {
                        openPifActionFragment(actionPifType, pifItemDTO, cpId)
                    }
                }
                "RETIREMENT" -> {
                    if (pifItemDTO.pifCurrency == "RUR") {
                        requestDisclaimerThenAction(actionPifType, "sell_rouble", pifItemDTO, cpId)
                    } else {
                        requestDisclaimerThenAction(actionPifType, "sell_currency", pifItemDTO, cpId)
                    }
                }
                "EXCHANGE" -> {
                    requestDisclaimerThenAction(actionPifType, "exchange", pifItemDTO, cpId)
                }
                else -> viewState.showMessageDialog(PifActionError.GENERIC_ERROR.messageId)
            }
        } else {
            viewState.showMessageDialog(PifActionError.NO_CONNECTION.messageId)
        }
    }

    /**
     * Fetches the disclaimer of the given kind. A null or empty disclaimer goes straight to the
     * action screen, and a non-empty one is handed to the view as a popup along with the action
     * type and fund. Progress is shown for the request and hidden on either outcome.
     */
    private fun requestDisclaimerThenAction(
        actionPifType: String,
        disclaimerType: String,
        pifItemDTO: PifItemDTO,
        cpId: Long
    ) {
        // Cancels an earlier disclaimer request so only the latest action's result reaches the
        // view.
        disclaimerDisposable?.dispose()
        viewState.hideRetryMessage()
        viewState.showProgress()

        disclaimerDisposable = QuestionnaireCache
            .loadPifsDisclaimer(disclaimerType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { questionnaireDTO ->
                    viewState.hideProgress()
                    val disclaimer = questionnaireDTO.disclaimer
                    if (disclaimer.isNullOrEmpty()) {
                        openPifActionFragment(actionPifType, pifItemDTO, cpId)
                    } else {
                        viewState.showDisclaimerPopup(actionPifType, disclaimer, pifItemDTO)
                    }
                },
                { error: Throwable ->
                    viewState.hideProgress()
                    val message = error.message ?: ""
                    // Non-auth failures offer a retry. DisclaimerRetryAction re-enters
                    // onPifActionSelected, so a retry rechecks connectivity and picks the
                    // disclaimer kind again rather than reusing this one.
                    if (error is AuthException) {
                        viewState.showToast(message)
                    } else {
                        viewState.showRetryMessage(
                            message,
                            DisclaimerRetryAction(
                                presenter = this,
                                actionPifType = actionPifType,
                                pifItemDTO = pifItemDTO,
                                cpId = cpId
                            )
                        )
                    }
                }
            ).disposeOnDestroy(this)
    }

    /**
     * Opens the screen for an action. BUY and RETIREMENT attach a fragment with the fund parcelled
     * under PIF_ITEM_DTO and the source flag set to 1; EXCHANGE needs an assignment first, so it
     * starts loadExchangeAssignment with the fund id. Null or any other string shows the generic
     * error.
     */
    fun openPifActionFragment(actionPifType: String?, pifItemDTO: PifItemDTO, cpId: Long) {
        if (actionPifType == null) {
            viewState.showMessageDialog(PifActionError.GENERIC_ERROR.messageId)
            return
        }
        when (actionPifType) {
            "BUY" -> {
                val fragment = PurchasePif2Fragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("PIF_ITEM_DTO", pifItemDTO)
                        putInt("PURCHASE_PIF_IS_PORTFOLIO_OR_CATALOG_BUY", 1)
                    }
                }
                viewState.attachChildFragment(fragment)
            }
            "RETIREMENT" -> {
                val fragment = RetirementPif2Fragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("PIF_ITEM_DTO", pifItemDTO)
                        putInt("PURCHASE_PIF_IS_PORTFOLIO_OR_CATALOG_BUY", 1)
                    }
                }
                viewState.attachChildFragment(fragment)
            }
            "EXCHANGE" -> {
                loadExchangeAssignment(pifItemDTO.pifId, cpId)
            }
            else -> viewState.showMessageDialog(PifActionError.GENERIC_ERROR.messageId)
        }
    }

    /**
     * Loads the exchange assignment for the source fund and client, then opens ExchangeFragment in
     * create-assignment mode with the portfolio screen's class name as its origin. A response
     * without pifItem shows a retry message instead, and analytics are logged only when pifItem is
     * present.
     */
    private fun loadExchangeAssignment(sourcePifId: Long, cpId: Long) {
        exchangeDisposable?.dispose()
        viewState.hideRetryMessage()
        viewState.showProgress()

        exchangeDisposable = QuestionnaireCache
            .getExchangeAssignment(sourcePifId, cpId)
            .compose(RxTransformers.create().rxSchedulers().singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { questCompl ->
                    viewState.hideProgress()
                    if (questCompl.pifItem == null) {
                        val value = App.instance.getString(R.string.app_main_pay_content_load_error)
                        viewState.showRetryMessage(
                            value ?: "",
                            ExchangeLoadRetryAction(
                                presenter = this,
                                sourcePifId = sourcePifId,
                                cpId = cpId
                            )
                        )
                    } else {
                        AccountAnalytics.logPifDetailsOpened("PORTFOLIO_ATON_PIF_DETAILS")
                    }

                    questCompl.pifItem?.let {
                        viewState.attachChildFragment(
                            ExchangeFragment.newInstance(
                                it,
                                "CREATE_ASSIGNMENT",
                                PortfolioFragment::class.java.name
                            )
                        )
                    }
                },
                { error: Throwable ->
                    viewState.hideProgress()
                    val message = error.message ?: ""
                    // Auth errors show a toast; other errors offer a retry that reloads the same
                    // fund and client.
                    if (error is AuthException) {
                        viewState.showToast(message)
                    } else {
                        viewState.showRetryMessage(
                            message,
                            ExchangeErrorRetryAction(
                                presenter = this,
                                sourcePifId = sourcePifId,
                                cpId = cpId
                            )
                        )
                    }
                }
            ).disposeOnDestroy(this)
    }

    /**
     * Requests quotes for the asset's ISIN, or an empty string when it is missing, over the chosen
     * period, maps them through FundDataMapper, then draws the chart and the period change line.
     * Non-auth failures use the alternate retry message, which is given no retry action here.
     */
    private fun loadPeriodGraph(asset: AssetDataItemV2, period: Period) {
        periodDataDisposable?.dispose()
        viewState.hideRetryMessage()
        viewState.showProgress()

        periodDataDisposable = assetRepository
            .loadQuotes(asset.isin ?: "", period.catFieldName)
            .compose(apiService.rxSchedulers().singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(FundDataMapper)
            .subscribe(
                { data: ChartData.Info ->
                    viewState.hideProgress()
                    viewState.showChart(data)
                    // Feeds the chart's delta values and the asset's measure into the dynamic
                    // change line.
                    showPeriodData(asset, data, period)
                },
                { error: Throwable ->
                    viewState.hideProgress()
                    val message = error.message ?: ""
                    if (error is AuthException) {
                        viewState.showToast(message)
                    } else {
                        viewState.showRetryMessageAlt(message)
                    }
                }
            ).disposeOnDestroy(this)
    }

    /**
     * Formats the dynamic change line as money change with currency plus signed percent, each with
     * its own precision: SIX_NO_ON_ZERO when that value counts as integer, otherwise TWO_OR_MORE.
     * Both arrow and color follow the sign of percent, not of value, and the color is resolved
     * against the application context.
     */
    private fun showPnlValues(percent: Double?, value: Double?, currency: String?, period: String) {
        val isIntegerUpnl = DateFormatter.isInteger(value)
        val decimalPrecisionPnl =
            if (isIntegerUpnl) DecimalPrecision.SIX_NO_ON_ZERO else DecimalPrecision.TWO_OR_MORE
        val isIntegerDpd = DateFormatter.isInteger(percent)
        val decimalPrecisionDpd =
            if (isIntegerDpd) DecimalPrecision.SIX_NO_ON_ZERO else DecimalPrecision.TWO_OR_MORE

        val upnlStr = DateFormatter.formatChange(
            value,
            currency,
            decimalPrecisionPnl,
            true,
            true
        )
        val dpdStr = DateFormatter.formatPercent(
            percent,
            decimalPrecisionDpd,
            true
        )
        val signType = SignType.parseSignType(percent)
        val indicatorRes = SignColors.arrowRes(signType)
        val colorRes = SignColors.colorRes(SignType.parseSignType(percent))
        val colorInt = ContextCompat.getColor(App.instance, colorRes)

        viewState.setDynamicMoney(upnlStr, dpdStr, indicatorRes, colorInt)
        viewState.setPeriodText(period)
    }

    /**
     * A null asset is ignored, with no request and no feedback to the view.
     */
    fun onPeriodSelected(asset: AssetDataItemV2?, period: Period) {
        if (asset != null) {
            loadPeriodGraph(asset, period)
        }
    }

    /**
     * Labels the change with the localized period name and passes the asset's valueMeasure as the
     * currency.
     */
    private fun showPeriodData(asset: AssetDataItemV2, data: ChartData.Info, period: Period) {
        viewState.showChart(data)
        val measure = asset.valueMeasure
        val periodLabel = DateFormatter.formatPeriod(App.instance, period.name)
        // The period's change from its first price to its last: in percent (sign and color) and in money.
        showPnlValues(data.deltaPercent, data.deltaChange, measure, periodLabel)
    }

    /**
     * Always formats with the Russian locale and full month names, whatever the device locale;
     * building a new SimpleDateFormat on each call avoids sharing that non-thread-safe formatter.
     */
    private fun formatPeriodDate(timeMillis: Long): String {
        val locale = Locale("ru")
        val date = Date(timeMillis)
        val format = SimpleDateFormat("d MMMM yyyy", locale)
        return format.format(date)
    }

    // Integer values carry no symbol in the text, so the measure is appended and colored separately.
    private fun buildColoredValue(
        context: Context,
        value: String,
        measure: String,
        isInteger: Boolean
    ): SpannableStringBuilder {
        val valueColor = ContextCompat.getColor(context, R.color.titleColor)
        val measureColor = ContextCompat.getColor(context, R.color.black_500)
        // Integer values get the measure appended as a tail in its own color. Non-integer values
        // already contain their measure, so buildSpannable receives only the two colors and the
        // measure argument is not passed on.
        return if (isInteger) {
            UiUtilsOld.buildSpannableWithTail(value, measure, valueColor, measureColor)
        } else {
            UiUtilsOld.buildSpannable(value, valueColor, measureColor)
        }
    }

    /**
     * True only when the asset and its issuer, currency, amount and id are all present; a null
     * asset makes the issuer check fail, so the result is false.
     */
    fun hasRequiredAssetFields(pifData: AssetDetailsV2): Boolean {
        val asset = pifData.asset
        val currency = asset?.assetCurrency
        val amount = asset?.amount
        val assetId = asset?.assetId
        return asset?.issuer != null && currency != null && amount != null && assetId != null
    }

    /**
     * Copy action attached to the ISIN row, holding the context it was built with. Invoking it
     * puts the ISIN on the clipboard as plain text with an empty label, reports the copy to both
     * analytics trackers, and shows a long toast.
     */
    private class CopyIsinAction(
        private val context: Context,
        private val isin: String,
        private val presenter: FundsDetailsPresenter
    ) : () -> Unit {

        override fun invoke() {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("", isin)
            clipboard.setPrimaryClip(clipData)
            // assetType is read when the action runs, so it reflects the latest loadFundDetails
            // call rather than the one that built the row.
            AccountAnalytics.trackCopyToClipboard(presenter.assetType, "ASSET_DETAILS")
            ProductAnalytics.trackCopyToClipboard(presenter.assetType, "ASSET_DETAILS")
            Toast.makeText(
                context,
                context.getText(R.string.asset_details_toast_copy),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Retry for a failed disclaimer fetch; the context supplied at invoke time is the one used for
     * the connectivity check.
     */
    private class DisclaimerRetryAction(
        private val presenter: FundsDetailsPresenter,
        private val actionPifType: String,
        private val pifItemDTO: PifItemDTO,
        private val cpId: Long
    ) : (Context) -> Unit {
        override fun invoke(ctx: Context) {
            presenter.onPifActionSelected(actionPifType, pifItemDTO, cpId, ctx)
        }
    }

    /**
     * Retry after a response without pifItem; the invoke context is ignored and the same fund and
     * client are requested again.
     */
    private class ExchangeLoadRetryAction(
        private val presenter: FundsDetailsPresenter,
        private val sourcePifId: Long,
        private val cpId: Long
    ) : (Context) -> Unit {
        override fun invoke(ctx: Context) {
            presenter.loadExchangeAssignment(sourcePifId, cpId)
        }
    }

    /**
     * Retry after a failed exchange request; it runs the same reload as ExchangeLoadRetryAction.
     */
    private class ExchangeErrorRetryAction(
        private val presenter: FundsDetailsPresenter,
        private val sourcePifId: Long,
        private val cpId: Long
    ) : (Context) -> Unit {
        override fun invoke(ctx: Context) {
            presenter.loadExchangeAssignment(sourcePifId, cpId)
        }
    }

    /**
     * Maps a quotes response to chart data. A missing data block leaves start, end and quotes
     * null. A point with no timestamp is dated at epoch zero, a missing price becomes 0.0, and
     * every quote is labelled with the response currency.
     */
    private object FundDataMapper : (QuotesResponse) -> ChartData.Info {
        override fun invoke(data: QuotesResponse): ChartData.Info {
            val graph = ChartData.Info()
            graph.startValue = data.data?.startValue
            graph.endValue = data.data?.endValue
            graph.quotes = data.data?.quotes?.map { point ->
                Quote().apply {
                    date = DateFormatter.formatDate(Date(point.timestamp ?: 0L))
                    value = point.price ?: 0.0
                    label = data.data?.currency
                }
            } as ArrayList<Quote>?
            return graph
        }
    }
}
