/*
 * Loads one note asset's details for an account and turns them into formatted, colored texts and
 * cells for NotesDetailsOverviewView. loadAssetDetails is the single entry point: it fetches
 * through QuestionnaireCache on an IO thread, then on the main thread calls the show* methods,
 * which each format one section and push it to viewState. Several sections share one formatting
 * scheme: when a number is whole, the unit is left out of the formatted value and appended as a
 * tail by buildColoredText; otherwise the unit is placed inside the value and the tail is dropped.
 * Detail rows copy their raw value to the clipboard on click, with analytics and a toast.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.util.Date
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.assets.v2.AssetV2
import ru.ralvoza.finance.network.model.assets.v2.Observations
import unnamed.AccountAnalytics
import unnamed.AnalyticsAssetType
import unnamed.DateFormatter
import unnamed.DecimalFormatter
import unnamed.MoneyDecimals.Mode as Decimal
import unnamed.ErrorReporter
import unnamed.DetailsItem
import unnamed.MoneyValueFormatter
import unnamed.NotesDetailsOverviewView
import unnamed.SignColors
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import unnamed.SignType
import unnamed.UiUtilsOld
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class NotesDetailsOverviewPresenter() : MvpPresenter<NotesDetailsOverviewView>() {

    private var pendingSubscription: Disposable? = null
    /**
     * Holds the running details request; it is replaced on every load and disposed in onDestroy.
     */
    private var detailsSubscription: Disposable? = null

    private val logTag: String? = NotesDetailsOverviewPresenter::class.simpleName

    /**
     * Rows are added only for non-null fields, in a fixed order: ISIN, coupon, coupon barrier,
     * tenor, coupon period. All of them go under the same information title, and when every field
     * is null the list is empty.
     */
    private fun buildDetailsItems(context: Context, assetDetails: AssetV2): ArrayList<DetailsItem>{
        val items: ArrayList<DetailsItem> = ArrayList()

        val info = context.getString(R.string.asset_details_information_title)

        val isin = assetDetails.isin
        if(isin != null) {
            items.add(DetailsItem(
                    context.getString(R.string.asset_col_ISIN), UiUtilsOld.getSpannableISIN(context, isin), info,
                    null, { copyText(context, isin) }
            ));
        }

        // The row shows the coupon formatted as money, but the click copies coupon.toString(), the
        // unformatted Double.
        val coupon = assetDetails.bidding?.coupon
        if(coupon != null){
            items.add(DetailsItem(
                    context.getString(R.string.coupon),
                    formatMoney(context, coupon),
                    info,
                    null,
                    { copyText(context, coupon.toString()) }
            ))
        }

        val couponBarrier = assetDetails.bidding?.couponBarrier
        if(couponBarrier != null){
            items.add(DetailsItem(
                    context.getString(R.string.coupon_barrier),
                    formatMoney(context, couponBarrier),
                    info,
                    null,
                    { copyText(context, couponBarrier.toString()) }
            ))
        }

        val tenor = assetDetails.bidding?.tenor
        if(tenor != null){
            items.add(DetailsItem(
                    context.getString(R.string.tenor),
                    tenor,
                    info,
                    null,
                    { copyText(context, tenor) }
            ))
        }

        val couponPeriod = assetDetails.bidding?.couponPeriod?.title
        if(couponPeriod != null){
            items.add(DetailsItem(
                    context.getString(R.string.coupon_period),
                    couponPeriod,
                    info,
                    null,
                    { copyText(context, couponPeriod) }
            ))
        }

        return items
    }

    /**
     * DecimalFormatter picks the decimal mode from the value itself, and the text is then split
     * into positive and primary_black_500 colored parts by buildSpannable.
     */
    private fun formatMoney(context: Context, dVal: Double): SpannableStringBuilder {
        val decimal = DecimalFormatter.decimalFor(dVal)
        val money = DateFormatter.formatMoney(dVal, decimal)

        return UiUtilsOld.buildSpannable(money,
                ContextCompat.getColor(context, R.color.positive),
                ContextCompat.getColor(context, R.color.primary_black_500))
    }

    /**
     * Reports the copy to both AccountAnalytics and ProductAnalytics as a NOTE asset copy from
     * ASSET_DETAILS before the long toast is shown.
     */
    private fun copyText(context: Context, text: String){
        val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)

        AccountAnalytics.trackCopyToClipboard(AnalyticsAssetType.NOTE, "ASSET_DETAILS")
        ProductAnalytics.trackCopyToClipboard(AnalyticsAssetType.NOTE, "ASSET_DETAILS")

        Toast.makeText(context,
                context.getText(R.string.application_copied_to_clipboard),
                Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Does nothing unless the context, account id, and the asset's portfolio currency code,
     * position type and ISIN are all present. The ISIN, currency code and position type become the
     * cache lookup key.
     */
    fun loadAssetDetails(context: Context?, AccID: Long?, assetData: AssetDataItemV2?, withProgress: Boolean = false) {
        val currencyCode = assetData?.portfolioCurrency?.code
        val posType = assetData?.positionType
        val assetIsn = assetData?.isin
        if (context == null || currencyCode == null || posType == null || assetIsn == null || AccID == null) {
            return
        }
        // Disposes the previous request so that a slower earlier response cannot overwrite the
        // results of this load.
        detailsSubscription?.dispose()
        if (withProgress) {
            viewState.startChartAnimation()
        }
        detailsSubscription = QuestionnaireCache
                .getAssetDetails(AccID.toString(), assetIsn, currencyCode, posType)
                .toObservable()
                .compose(RxTransformers.getInstance().transformers().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The loading state is shown and immediately followed by the content state.
                    // When the response has no asset, only these two view calls happen.
                    viewState.showLoadingState()
                    viewState.showContent()

                    val asset = it.asset
                    if (asset != null) {
                        showMoneyValue(context, asset)
                        // Information and prices are built with App.appContext, not the passed
                        // context, so their strings and colors are resolved against the
                        // application context.
                        showInformation(App.appContext, asset)
                        showPrices(App.appContext, asset)
                        showPnlSection(context, asset)
                        showObservations(context, asset.bidding?.observations)
                    }
                }, {
                    // An AuthException is shown as a message dialog, and any other error as the
                    // empty state. A null message becomes an empty string in both cases.
                    ErrorReporter.report(Exception(it.message))
                    viewState.stopChartAnimation()
                    if (it is AuthException) {
                        viewState.showMessageDialog(it.message ?: "")
                    } else {
                        viewState.showEmptyState(it.message ?: "")
                    }
                }, {
                    // The chart animation is stopped on both error and completion, so it does not
                    // keep running after the request ends.
                    viewState.stopChartAnimation()
                    viewState.dismissSnackbar()
                })
    }

    /**
     * Returns only colored text. With isWhole the suffix is appended as a tail; otherwise the
     * suffix is ignored, because the callers have already put the unit inside value.
     */
    private fun buildColoredText(context: Context, value: String, suffix: String, isWhole: Boolean): SpannableStringBuilder {
        return if (isWhole) {
            UiUtilsOld.buildSpannableWithTail(value, suffix,
                    ContextCompat.getColor(context, R.color.positive),
                    ContextCompat.getColor(context, R.color.primary_black_500))
        } else {
            UiUtilsOld.buildSpannable(value,
                    ContextCompat.getColor(context, R.color.positive),
                    ContextCompat.getColor(context, R.color.primary_black_500))
        }
    }

    private fun showMoneyValue(context: Context,  assetData: AssetV2){
        // For example, a whole money value gets an empty suffix and SIX_NO_ON_ZERO, and the
        // currency nominal is added as a tail by buildColoredText. A fractional value gets the
        // nominal inside the formatted text and TWO_OR_MORE, and no tail is added. Either way the
        // currency appears once.
        val isWhole = DateFormatter.isInteger(assetData.moneyValue)
        var suffix = ""
        if(!isWhole){
            suffix = MoneyValueFormatter.getCurrentNominal(context, assetData.assetCurrency?.code, assetData.assetCurrency?.symbol)
        }

        val decimal =  if (isWhole) Decimal.SIX_NO_ON_ZERO else Decimal.TWO_OR_MORE
        val value = MoneyValueFormatter.formatMoneyValueWithCurrency(assetData, suffix, decimal)
        val currency = MoneyValueFormatter.getCurrentNominal(context, assetData.assetCurrency?.code, assetData.assetCurrency?.symbol)
        val moneyText = buildColoredText(context, value, currency, isWhole)

        viewState.setMoneyWithBadge(moneyText, assetData.posType)
    }

    /**
     * The whole section is skipped when totalPnl is null. A null percent value is passed on to the
     * view as null.
     */
    private fun showPnlSection(context: Context, assetDetails: AssetV2){
        val totalPnl = assetDetails.totalPnl
        if(totalPnl != null){
            val isWholeMoney = DateFormatter.isInteger(totalPnl)
            val decimalPnl = if (isWholeMoney) Decimal.SIX_NO_ON_ZERO else Decimal.TWO_OR_MORE

            val isWholePercents = DateFormatter.isInteger(assetDetails.plainPnlPercents)
            val decimalProfit = if (isWholePercents) Decimal.SIX_NO_ON_ZERO else Decimal.TWO_OR_MORE

            val pnlStr = DateFormatter.formatChange(totalPnl,
                    assetDetails.totalPnlCurrency?.symbol, decimalPnl, true, true)

            val pnlPercentsStr = assetDetails.plainPnlPercents?.let {
                DateFormatter.formatPercent(it, decimalProfit, true)
            }

            val pnlColors = SignColors
            // Both colors come from the sign of totalPnl alone. textColor stays a color resource
            // id, while endIconColor is resolved to a color int.
            val textColor = pnlColors.colorRes(SignType.parseSignType(totalPnl))
            val endIconColor = ContextCompat.getColor(context,
                    pnlColors.colorRes(SignType.parseSignType(totalPnl)))

            viewState.setDynamicMoney(pnlStr, pnlPercentsStr, textColor, endIconColor)
            // The period label is always the all-time string, since totalPnl is not split by
            // period here.
            viewState.setPeriod(context.getString(R.string.all_time))
        }
    }

    private fun showInformation(context: Context, assetData: AssetV2) {
        val information: ArrayList<DetailsItem> = ArrayList()
        information.addAll(buildDetailsItems(context, assetData))

        viewState.setDetailsItems(information)
    }

    /**
     * Price, cost and amount follow the same rule. For example, price 100.0 is whole, so it is
     * formatted with an empty measure and the measure is appended as a tail, while 100.5 is
     * formatted with the measure inside and no tail. Unlike money and PnL, all three always use
     * SIX_NO_ON_ZERO. A missing value shows the not-found string.
     */
    private fun showPrices(context: Context,  assetData: AssetV2){
        val price = assetData.price
        val priceStr =  if( price != null ){
            val isWhole = DateFormatter.isInteger(price)
            val measureStr = if (isWhole) "" else (assetData.priceMeasure ?: "")

            val priceStr = DateFormatter.formatPrice(price, measureStr, Decimal.SIX_NO_ON_ZERO)
            buildColoredText(context, priceStr, assetData.priceMeasure ?: "", isWhole)
        } else {
            SpannableStringBuilder(context.getText(R.string.question_not_found))
        }

        val cost = assetData.cost
        val costStr =  if( cost != null ){
            val isWhole = DateFormatter.isInteger(cost)
            val measureStr = if (isWhole) "" else (assetData.costMeasure ?: "")

            val costStr = DateFormatter.formatPrice(cost, measureStr, Decimal.SIX_NO_ON_ZERO)
            buildColoredText(context, costStr, assetData.costMeasure ?: "", isWhole)
        } else {
            SpannableStringBuilder(context.getText(R.string.question_not_found))
        }

        val amount = assetData.amount
        val amountStr =  if( amount != null ){
            val isWhole = DateFormatter.isInteger(amount)
            // The amount's unit is the asset currency symbol, not a measure field.
            val currency = if (!isWhole) (assetData.assetCurrency?.symbol ?: "") else ""

            val amountStr = DateFormatter.formatPrice(amount, currency, Decimal.SIX_NO_ON_ZERO)
            buildColoredText(context, amountStr, assetData.assetCurrency?.symbol ?: "", isWhole)
        } else {
            SpannableStringBuilder(context.getText(R.string.question_not_found))
        }

        viewState.setCurrentPrice(priceStr)
        viewState.setBuyingPrice(costStr)
        viewState.setAmount(amountStr)
    }

    /**
     * Each observation becomes a row of four cells: observation date, redemption date, coupon paid
     * and autocall level. A missing field shows as "-", and a null list sends an empty list of
     * rows.
     */
    private fun showObservations(context: Context, observations: List<Observations>?){
        val observationsInfoForView = observations?.map {
            // The date value is used as epoch milliseconds, which is what the Date(long)
            // constructor expects, and is shown as dd.MM.yyyy.
            val date = it.observationDate?.let { DateFormatter.formatDate(Date(it.toLong()), "dd.MM.yyyy") }
            val redemptionDate = it.redemptionDate?.let { DateFormatter.formatDate(Date(it.toLong()), "dd.MM.yyyy") }
            val couponPayed = it.couponPaid?.let { formatMoney(context, it) }
            val autoCallBarrier = it.autoCallLevel?.let { formatMoney(context, it) }
            listOf(
                    SpannableStringBuilder(date ?: "-"),
                    SpannableStringBuilder(redemptionDate ?: "-"),
                    couponPayed ?: SpannableStringBuilder("-"),
                    autoCallBarrier ?: SpannableStringBuilder("-")
            )
        } ?: listOf()

        viewState.setObservationCells(observationsInfoForView)
    }

    /**
     * Disposing here stops any in-flight request from calling into the view state after the
     * presenter is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        pendingSubscription?.dispose()
        detailsSubscription?.dispose()
    }

}
