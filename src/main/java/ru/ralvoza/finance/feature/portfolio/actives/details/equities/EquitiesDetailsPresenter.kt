/*
 * Drives an equity position's details screen: it loads the asset record and a price-dynamics
 * series through Rx chains and turns them into formatted, colored view commands. fetchAssetDetails
 * reads QuestionnaireCache and, on success, calls showIssuerInfo, showPrice, buildSummary and the
 * three detail-list builders. fetchDynamics queries the repository for one period and hands a
 * ChartData.Info to showDynamics. Most build*Item methods share one pattern:
 * DateFormatter.isInteger on the value picks whether the unit moves into a separate tail for
 * colorizeValue. Each chain lives in its own Disposable field, which is replaced when a new
 * request starts and disposed in onDestroy.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.equities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.core.content.ContextCompat
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.assetDetails.data.AssetDetailsDataSource
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.assets.v2.AssetV2
import unnamed.AccountAnalytics
import unnamed.AssetDynamicsRepository
import unnamed.MoneyValueFormatter
import unnamed.DateFormatter
import unnamed.MoneyDecimals
import unnamed.AssetType
import unnamed.ChartData
import unnamed.Quote
import unnamed.DetailsItem
import unnamed.EquitiesDetailsView
import unnamed.HeaderData
import unnamed.Period
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import unnamed.SignColors
import unnamed.SignType
import unnamed.UiUtilsOld
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

@InjectViewState
class EquitiesDetailsPresenter : MvpPresenter<EquitiesDetailsView>() {
    val tag = EquitiesDetailsPresenter::class.java.simpleName

    /**
     * The RxTransformers singleton supplies the transformers for the data source and the
     * handleErrors step composed into fetchDynamics.
     */
    val api = RxTransformers.getInstance()
    /**
     * Built once when the presenter is constructed; fetchDynamics is its only caller in this
     * class.
     */
    val repository = AssetDynamicsRepository(AssetDetailsDataSource(api.transformers()))

    /**
     * Holds the latest dynamics request; fetchDynamics disposes it before starting another, so a
     * response for an earlier period cannot overwrite a newer one.
     */
    var dataDisposable: Disposable? = null
    /**
     * Same role for the asset-details request started by fetchAssetDetails; both fields are also
     * disposed in onDestroy.
     */
    var detailsDisposable: Disposable? = null

    // ----------------------------------------------------------------------------------------------------------------

    fun showPrice(context: Context, item: AssetV2) {
        // When isInteger is true for the price, the measure is left out of the formatted text and
        // passed to colorizeValue as a tail instead; otherwise it stays inside the text and no
        // tail is used.
        val isMeasureNotPresented = DateFormatter.isInteger(item.price)

        val priceMeasure = if (isMeasureNotPresented) "" else item.priceMeasure
        val price = MoneyValueFormatter.formatCurrentPriceWithCurrency(item, priceMeasure)

        val coloredPrice = colorizeValue(context, price, item.priceMeasure ?: "", isMeasureNotPresented)

        viewState.showCurrentPrice(coloredPrice, item.posType)
    }

    /**
     * Called from fetchDynamics' success branch; pushes the chart, the change values and the
     * period label to the view, in that order.
     */
    fun showDynamics(context: Context, item: AssetDataItemV2, dynamics: ChartData.Info, period: Period) {
        with (dynamics) {
            // Amount and percents each pick their decimals mode independently: SIX_NO_ON_ZERO when
            // isInteger is true for that value, TWO_OR_MORE otherwise.
            val amountStr = DateFormatter.formatChange(amount, item.valueMeasure, if (DateFormatter.isInteger(amount)) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE, true, true)
            val percentsStr = DateFormatter.formatPercent(percents, if (DateFormatter.isInteger(percents)) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE, true)
            // Arrow and color both come from the sign of percents, not of amount, so the two
            // always agree with each other.
            val arrow = SignColors.arrowRes(SignType.parseSignType(percents))
            val percentsColor = ContextCompat.getColor(context, SignColors.colorRes(SignType.parseSignType(percents)))

            viewState.showChart(dynamics)
            viewState.showDynamics(
                dynamicMoney = amountStr,
                dynamicPercents = percentsStr,
                sign = arrow,
                color = percentsColor
            )

            // The period's enum name, not its catFieldName, is what formatPeriod turns into the
            // label.
            viewState.showCurrentPeriod(DateFormatter.formatPeriod(context, period.name))
        }
    }

    /**
     * updatedDate doubles as the shown date, and every missing field falls back to the
     * empty_string resource rather than null.
     */
    fun showIssuerInfo(context: Context, details: AssetV2) {
        val investedAt = details.updatedDate
        val statusUpdated = investedAt?.let {
            DateFormatter.toUiString(Date(it))
        } ?: context.getString(R.string.empty_string)

        viewState.showTitle(
            title = details.issuer ?: context.getString(R.string.empty_string),
            subtitle = details.shortTicker ?: context.getString(R.string.empty_string),
            date = statusUpdated
        )
    }

    // ----------------------------------------------------------------------------------------------------------------

    fun loadDynamicsForPeriod(context: Context?, item: AssetDataItemV2?, currentPeriod: Period) {
        // Entry point for nullable callers: with a null context or item it returns without showing
        // progress or touching the view.
        if (item != null && context != null) {
            fetchDynamics(context, item, currentPeriod)
        }
    }

    fun fetchDynamics(context: Context, item: AssetDataItemV2, period: Period) {
        dataDisposable?.dispose()

        // The earlier error snackbar is cleared before progress is shown, so a retry does not keep
        // showing the previous failure.
        viewState.hideErrorSnackbar()
        viewState.showProgress()

        // A null isin is sent as an empty id rather than stopping the request; the period is sent
        // by its catFieldName.
        val assetId = item.isin ?: ""
        val periodString = period.catFieldName

        // The map step sits after observeOn, so the conversion into ChartData.Info runs on the
        // main thread.
        dataDisposable = repository.getDynamics(assetId, periodString)
            .compose(api.getTransformers().handleErrors())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                val data = ChartData.Info()

                data.amount = response.assetDynamic?.rate

                data.percents = response.assetDynamic?.ratePercents

                // A point with a missing time gets epoch 0 and a missing value gets 0.0, so gaps
                // still produce a point; each point carries the dynamic's measure as label. A null
                // values list leaves chartData null.
                data.chartData = response.assetDynamic?.values?.map { value ->
                    Quote().apply {
                        this.date = DateFormatter.formatDate(Date(value.time ?: 0L))
                        this.value = value.value ?: 0.0
                        this.label = response.assetDynamic?.measure
                    }
                }

                return@map data
            }
            .subscribe(
                { dynamics ->
                    showDynamics(context, item, dynamics, period)
                    // Progress is hidden only after the view has received the new chart and
                    // values.
                    viewState.hideProgress()
                },
                { error ->
                    viewState.hideProgress()
                    // Auth failures go to a dialog, any other error to a snackbar; a null message
                    // is shown as an empty string.
                    if (error is AuthException) {
                        viewState.showErrorDialog(error.message ?: "")
                    } else {
                        viewState.showErrorSnackbar(error.message ?: "")
                    }
                }
            )
    }

    // ----------------------------------------------------------------------------------------------------------------

    fun fetchAssetDetails(
        context: Context?,
        userId: Long?,
        item: AssetDataItemV2?,
        forceLoad: Boolean = false
    ) {
        val currency = item?.portfolioCurrency?.code
        val type = item?.positionType
        val assetId = item?.isin
        // All five inputs must be present; if any is missing, hideLoading runs and no request is
        // made, so a loader already shown is still cleared.
        if (context == null || currency == null || type == null || assetId == null || userId == null) {
            viewState.hideLoading()
        } else {
            // Disposing the previous subscription keeps an older details response from overwriting
            // a newer one.
            detailsDisposable?.dispose()

            // Without forceLoad no loader is shown, while hideLoading still runs on completion or
            // error.
            if (forceLoad) {
                viewState.showLoading()
            }

            // userId is passed as a string key, and the cache result goes through toObservable
            // before the shared handleErrors step.
            detailsDisposable = QuestionnaireCache
                .getAssetDetails(userId.toString(), assetId, currency, type)
                .toObservable()
                .compose(RxTransformers.getInstance().getTransformers().handleErrors())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Content replaces any empty stub left by an earlier failure before the
                        // fields are filled.
                        viewState.hideEmptyStub()
                        viewState.showContent()

                        // If the response has no asset, content is shown but none of the title,
                        // price, header or detail calls happen.
                        it.asset?.let { asset ->
                            showIssuerInfo(context, asset)

                            showPrice(context, asset)

                            viewState.showHeader(buildSummary(context, asset))

                            val characteristics = buildCharacteristics(context, asset)

                            // The information and trading-course sections receive their titles
                            // through the separator parameter, which becomes each item's
                            // description.
                            val tradingInformation = buildInformation(context, asset, context.getString(R.string.asset_details_information_title))

                            val tradingCourse = buildTradingCourse(context, asset, context.getString(R.string.asset_detail_trading_course_title))

                            viewState.showDetails(characteristics, tradingInformation, tradingCourse)
                        }
                    },
                    {
                        // Loading is hidden in both cases; an AuthException gets a dialog, any
                        // other error puts its message in the empty stub.
                        viewState.hideLoading()
                        if (it is AuthException) {
                            viewState.showErrorDialog(it.message ?: "")
                        } else {
                            viewState.showEmptyStub(it.message ?: "")
                        }
                    },
                    {
                        // Runs only when the source completes, not after an error, so the error
                        // branch clears refreshing itself and never calls onDetailsLoaded.
                        viewState.hideLoading()
                        viewState.hideEmptyStub()
                    }
                )
        }
    }

    // ----------------------------------------------------------------------------------------------------------------

    fun buildInformation(context: Context, s: AssetV2, separator: String): ArrayList<DetailsItem> {
        // ISIN first, then repo; each is added only when its field is present, so the list can be
        // empty.
        val items = ArrayList<DetailsItem>()

        addIsinItem(context, s, items, separator)
        addRepoItem(context, s, items, separator)

        return items
    }

    /**
     * Items follow the order incomePnl, upnl, tradePnl, totalPnl, each present only when its field
     * is non-null.
     */
    fun buildCharacteristics(context: Context, s: AssetV2): ArrayList<DetailsItem> {
        val items = ArrayList<DetailsItem>()
        // Both openDate and updatedDate are needed for the period title; if either is null, each
        // item gets the empty_string resource as description.
        val timesDefined = s.openDate != null && s.updatedDate != null
        val title = if (timesDefined) {
            String.format(context.getString(R.string.asset_detail_period), formatDate(s.openDate!!), formatDate(s.updatedDate!!))
        } else {
            context.getString(R.string.empty_string)
        }

        addDividendsItem(context, s, items, title)
        addUpnlItem(context, s, items, title)
        addTradePnlItem(context, s, items, title)
        addTotalItem(context, s, items, title)

        return items
    }

    /**
     * The pnl fields stay unset when totalPnl is null, while balance, count and money are always
     * filled from the item builders' values, and trend is parsed from totalPnl even when it is
     * null.
     */
    fun buildSummary(context: Context, s: AssetV2): HeaderData {
        val summary = HeaderData()
        if (s.totalPnl != null) {
            // This position gets portfolio_status_actual_rate_in_the_interval, where
            // buildTotalItem passes not_available.
            val pair = MoneyValueFormatter.formatTotalPnl(context, s.totalPnl, s.plainPnlPercents, s.moneyValue, getCurrencySymbol(s), context.getString(R.string.portfolio_status_actual_rate_in_the_interval), true)

            summary.pnlMoney = pair.first as SpannableStringBuilder
            summary.pnlPercents = pair.second as SpannableStringBuilder
        }

        summary.balancePrice = buildCostItem(context, s).value
        summary.totalCount = buildQuantityItem(context, s).value
        summary.totalMoney = buildMoneyValueItem(context, s).value

        summary.trend = SignType.parseSignType(s.totalPnl)

        return summary
    }

    /**
     * Both branches use red and tint gray; only when isNotPresented is origin passed as a tail,
     * which is why callers blank the unit in encodedValue in that case.
     */
    fun colorizeValue(context: Context, encodedValue: String, origin: String, isNotPresented: Boolean): SpannableStringBuilder {
        return if (isNotPresented) {
            UiUtilsOld.buildSpannableWithTail(encodedValue, origin, ContextCompat.getColor(context, R.color.common_red), ContextCompat.getColor(context, R.color.common_tint_gray))
        } else {
            UiUtilsOld.buildSpannable(encodedValue, ContextCompat.getColor(context, R.color.common_red), ContextCompat.getColor(context, R.color.common_tint_gray))
        }
    }

    fun buildTradingCourse(context: Context, s: AssetV2, separator: String): ArrayList<DetailsItem> {
        val items = ArrayList<DetailsItem>()
        // Needs bidding with opening, max, min and quantity non-null and closingPrice not 0.0; a
        // null closingPrice passes, since null != 0.0. With all fields set and closingPrice 0.0
        // the list is empty.
        val hasTradingCourse = s.bidding?.let { bidding ->
            bidding.openingPrice != null && bidding.maxPrice != null && bidding.minPrice != null && bidding.quantity != null && bidding.closingPrice != 0.0
        } ?: false

        if (hasTradingCourse) {
            // Fixed order: opening, max, min, volume, closing.
            items.add(buildOpeningPriceItem(context, s, separator))
            items.add(buildMaxPriceItem(context, s, separator))
            items.add(buildMinPriceItem(context, s, separator))
            items.add(buildVolumeItem(context, s, separator))
            items.add(buildClosingPriceItem(context, s, separator))
        }

        return items
    }

    /**
     * When isInteger is true, the asset currency symbol is dropped from the text and
     * SIX_NO_ON_ZERO is used; otherwise the symbol stays and TWO_OR_MORE applies.
     */
    fun buildClosingPriceItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.bidding?.closingPrice)
        val currencySymbol =  if (isNotPresented) "" else (s.assetCurrency?.symbol ?: "")
        return DetailsItem(
            title = context.getString(R.string.closing_price),
            value = colorizeValue(
                context = context,
                encodedValue = DateFormatter.formatChange(s.bidding?.closingPrice, currencySymbol, if (isNotPresented) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE),
                origin = s.assetCurrency?.symbol ?: "",
                isNotPresented = isNotPresented
            ),
            description = separator
        )
    }

    /**
     * Same scheme as buildClosingPriceItem, applied to maxPrice.
     */
    fun buildMaxPriceItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.bidding?.maxPrice)
        val currencySymbol =  if (isNotPresented) "" else (s.assetCurrency?.symbol ?: "")
        return DetailsItem(
            title = context.getString(R.string.max_price),
            value = colorizeValue(
                context = context,
                encodedValue = DateFormatter.formatChange(s.bidding?.maxPrice, currencySymbol, if (isNotPresented) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE),
                origin = s.assetCurrency?.symbol ?: "",
                isNotPresented = isNotPresented
            ),
            description = separator
        )
    }

    /**
     * Same scheme as buildClosingPriceItem, applied to minPrice.
     */
    fun buildMinPriceItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.bidding?.minPrice)
        val currencySymbol =  if (isNotPresented) "" else (s.assetCurrency?.symbol ?: "")
        return DetailsItem(
            title = context.getString(R.string.min_price),
            value = colorizeValue(
                context = context,
                encodedValue = DateFormatter.formatChange(s.bidding?.minPrice, currencySymbol, if (isNotPresented) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE),
                origin = s.assetCurrency?.symbol ?: "",
                isNotPresented = isNotPresented
            ),
            description = separator
        )
    }

    /**
     * Same scheme as buildClosingPriceItem, applied to openingPrice.
     */
    fun buildOpeningPriceItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.bidding?.openingPrice)
        val currencySymbol =  if (isNotPresented) "" else (s.assetCurrency?.symbol ?: "")
        return DetailsItem(
            title = context.getString(R.string.opening_price),
            value = colorizeValue(
                context = context,
                encodedValue = DateFormatter.formatChange(s.bidding?.openingPrice, currencySymbol, if (isNotPresented) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE),
                origin = s.assetCurrency?.symbol ?: "",
                isNotPresented = isNotPresented
            ),
            description = separator
        )
    }

    /**
     * Volume always uses Mode.ZERO, unlike the prices, yet still carries the asset currency symbol
     * when isInteger is false.
     */
    fun buildVolumeItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.bidding?.quantity)
        val currencySymbol =  if (isNotPresented) "" else (s.assetCurrency?.symbol ?: "")
        return DetailsItem(
            title = context.getString(R.string.volume),
            value = colorizeValue(
                context = context,
                encodedValue = DateFormatter.formatChange(s.bidding?.quantity, currencySymbol, MoneyDecimals.Mode.ZERO),
                origin = s.assetCurrency?.symbol ?: "",
                isNotPresented = isNotPresented
            ),
            description = separator
        )
    }

    /**
     * The main value uses the totalPnl currency symbol; the second value is only the percents part
     * of formatTotalPnl, with the nominal built from totalPnlCurrency's code.
     */
    fun buildTotalItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.totalPnl)
        val currencySymbol =  if (isNotPresented) "" else getCurrencySymbol(s)
        return DetailsItem(
            title = context.getString(R.string.asset_col_total),
            // Value
            value = colorizeValue(
                context = context,
                encodedValue = DateFormatter.formatChange(s.totalPnl, currencySymbol, MoneyDecimals.Mode.SIX_NO_ON_ZERO, true, true),
                origin = getCurrencySymbol(s),
                isNotPresented = isNotPresented
            ),
            // Percents
            secondValue = MoneyValueFormatter.formatTotalPnl(
                context,
                s.totalPnl,
                s.plainPnlPercents,
                s.moneyValue,
                MoneyValueFormatter.getCurrentNominal(context, s.totalPnlCurrency?.code, getCurrencySymbol(s)),
                context.getString(R.string.not_available),
                true
            ).second as SpannableStringBuilder,
            description = separator
        )
    }

    /**
     * Same scheme as buildTotalItem's main value, for tradePnl; SIX_NO_ON_ZERO applies whether or
     * not isInteger is true, which only decides where the symbol goes.
     */
    fun buildTradePnlItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.tradePnl)
        val currencySymbol =  if (isNotPresented) "" else getCurrencySymbol(s)
        return DetailsItem(
            title = context.getString(R.string.asset_col_trades),
            value = colorizeValue(
                context = context,
                encodedValue = DateFormatter.formatChange(s.tradePnl, currencySymbol, MoneyDecimals.Mode.SIX_NO_ON_ZERO, true, true),
                origin = getCurrencySymbol(s),
                isNotPresented = isNotPresented
            ),
            description = separator
        )
    }

    /**
     * Same scheme as buildTradePnlItem, for upnl.
     */
    fun buildUpnlItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.upnl)
        val currencySymbol =  if (isNotPresented) "" else getCurrencySymbol(s)
        return DetailsItem(
            title = context.getString(R.string.asset_col_up_pnl),
            value = colorizeValue(
                context = context,
                encodedValue = DateFormatter.formatChange(s.upnl, currencySymbol, MoneyDecimals.Mode.SIX_NO_ON_ZERO, true, true),
                origin = getCurrencySymbol(s),
                isNotPresented = isNotPresented
            ),
            description = separator
        )
    }

    /**
     * No separator, since buildSummary is its only caller; a null costMeasure is replaced by
     * not_available, inside the text or in the tail depending on isInteger.
     */
    fun buildCostItem(context: Context, s: AssetV2): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.cost)
        return DetailsItem(
            title = context.getString(R.string.asset_col_purchase_price),
            value = colorizeValue(
                context = context,
                encodedValue = MoneyValueFormatter.formatOpeningPriceWithCurrency(AssetType.EQUITY, s, if (isNotPresented) "" else (s.costMeasure ?: context.getString(R.string.not_available))),
                origin = s.costMeasure ?: context.getString(R.string.not_available),
                isNotPresented = isNotPresented
            )
        )
    }

    /**
     * Same scheme as buildTradePnlItem, for incomePnl.
     */
    fun buildDividendsItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.incomePnl)
        val currencySymbol =  if (isNotPresented) "" else getCurrencySymbol(s)
        return DetailsItem(
            title = context.getString(R.string.asset_col_dividends),
            value = colorizeValue(
                context = context,
                encodedValue = DateFormatter.formatChange(s.incomePnl, currencySymbol, MoneyDecimals.Mode.SIX_NO_ON_ZERO, true, true),
                origin = getCurrencySymbol(s),
                isNotPresented = isNotPresented
            ),
            description = separator
        )
    }

    /**
     * The action writes the ISIN to the clipboard with an empty label, fires two analytics events
     * and shows a toast; addIsinItem calls this only for a non-blank isin.
     */
    fun buildIsinItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isin = s.isin ?: context.getString(R.string.not_available)
        return DetailsItem(
            title = context.getString(R.string.asset_col_ISIN),
            value = UiUtilsOld.getSpannableISIN(context, isin),
            description = separator,
            action = {
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", isin))

                AccountAnalytics.trackCopyToClipboard(AssetType.EQUITY, "ASSET_DETAILS")
                ProductAnalytics.trackCopyToClipboard(AssetType.EQUITY, "ASSET_DETAILS")

                Toast.makeText(context, context.getText(R.string.portfolio_status_copied_isin), Toast.LENGTH_LONG).show()
            }
        )
    }

    /**
     * The nominal comes from assetCurrency; when isInteger is true it moves into the tail and the
     * mode switches to SIX_NO_ON_ZERO.
     */
    fun buildMoneyValueItem(context: Context, s: AssetV2): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.moneyValue)
        return DetailsItem(
            title = context.getString(R.string.asset_col_cost),
            value = colorizeValue(
                context = context,
                encodedValue = MoneyValueFormatter.formatMoneyValueWithCurrency(s, if (isNotPresented) "" else MoneyValueFormatter.getCurrentNominal(context, s.assetCurrency?.code, s.assetCurrency?.symbol), if (isNotPresented) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE),
                origin = MoneyValueFormatter.getCurrentNominal(context, s.assetCurrency?.code, s.assetCurrency?.symbol),
                isNotPresented = isNotPresented
            )
        )
    }

    /**
     * Returns a plain string, not a colored spannable: the formatted nominal, a space, then the
     * quantity unit string.
     */
    fun buildQuantityItem(context: Context, s: AssetV2): DetailsItem {
        return DetailsItem(
            title = context.getString(R.string.asset_col_quantity),
            value = String.format("%s %s", MoneyValueFormatter.formatNominalValue(AssetType.EQUITY, s), context.resources.getString(R.string.portfolio_status_value_quantity))
        )
    }

    /**
     * Like buildMoneyValueItem, but with no decimals mode argument and with a separator.
     */
    fun buildRepoItem(context: Context, s: AssetV2, separator: String): DetailsItem {
        val isNotPresented = DateFormatter.isInteger(s.repoValue)
        return DetailsItem(
            title = context.getString(R.string.asset_col_borrowed_funds_repo),
            value = colorizeValue(
                context = context,
                encodedValue = MoneyValueFormatter.formatRepoValueWithCurrency(s, if (isNotPresented) "" else MoneyValueFormatter.getCurrentNominal(context, s.assetCurrency?.code, s.assetCurrency?.symbol)),
                origin = MoneyValueFormatter.getCurrentNominal(context, s.assetCurrency?.code, s.assetCurrency?.symbol),
                isNotPresented = isNotPresented
            ),
            description = separator
        )
    }

    /**
     * Each add method appends its item only when the backing field is non-null (for ISIN,
     * non-blank), so a missing metric leaves no row at all.
     */
    fun addDividendsItem(context: Context, s: AssetV2, list: MutableList<DetailsItem>, separator: String) {
        if (s.incomePnl != null) {
            list.add(buildDividendsItem(context, s, separator))
        }
    }

    fun addIsinItem(context: Context, s: AssetV2, list: MutableList<DetailsItem>, separator: String) {
        if (!s.isin.isNullOrBlank()) {
            list.add(buildIsinItem(context, s, separator))
        }
    }

    fun addRepoItem(context: Context, s: AssetV2, list: MutableList<DetailsItem>, separator: String) {
        if (s.repoValue != null) {
            list.add(buildRepoItem(context, s, separator))
        }
    }

    fun addUpnlItem(context: Context, s: AssetV2, list: MutableList<DetailsItem>, separator: String) {
        if (s.upnl != null) {
            list.add(buildUpnlItem(context, s, separator))
        }
    }

    fun addTradePnlItem(context: Context, s: AssetV2, list: MutableList<DetailsItem>, separator: String) {
        if (s.tradePnl != null) {
            list.add(buildTradePnlItem(context, s, separator))
        }
    }

    fun addTotalItem(context: Context, s: AssetV2, list: MutableList<DetailsItem>, separator: String) {
        if (s.totalPnl != null) {
            list.add(buildTotalItem(context, s, separator))
        }
    }

    // ----------------------------------------------------------------------------------------------------------------

    fun formatDate(date: Long): String {
        // Gives the day without padding, the full month name in the Russian locale and a
        // four-digit year; a new formatter is created on each call.
        return SimpleDateFormat("d MMMM yyyy", Locale("ru")).format(Date(date))
    }

    /**
     * PnL items and the header use the totalPnl currency's symbol, not the asset currency; null
     * yields an empty string.
     */
    fun getCurrencySymbol(item: AssetV2): String {
        return item.totalPnlCurrency?.symbol ?: ""
    }

    /**
     * Disposing both chains stops their callbacks from reaching viewState after the presenter is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataDisposable?.dispose()
        detailsDisposable?.dispose()
    }
}
