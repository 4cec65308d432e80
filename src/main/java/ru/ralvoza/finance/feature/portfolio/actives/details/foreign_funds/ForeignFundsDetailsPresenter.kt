/*
 * Loads the details of one foreign-fund position and sends formatted pieces of it to
 * ForeignFundsDetailsView. loadDetails fetches the asset from QuestionnaireCache off the main
 * thread and, on success, fills the toolbar, money value, price/cost/amount, the list of detail
 * rows and the P&L header, in that order. Most values share one formatting rule: when
 * DateFormatter.isInteger is true, the unit is left out of the formatted number and added as a
 * separately colored tail by buildColoredText; otherwise the unit is written into the number
 * itself. The assetType field is stored by loadDetails and read later while building rows and
 * inside the ISIN copy action. detailsSubscription holds the single request in flight, and
 * onDestroy disposes it.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.foreign_funds

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.Toast

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import moxy.InjectViewState

import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.assets.v2.AssetV2

import unnamed.AccountAnalytics
import unnamed.AssetType
import unnamed.DateFormatter
import unnamed.DetailsItem
import unnamed.RxTransformers
import ru.ralvoza.finance.App
import unnamed.ForeignFundsDetailsView
import unnamed.PresenterConfig
import unnamed.ProductAnalytics
import unnamed.SignColors
import unnamed.SignType
import unnamed.MoneyDecimals.Mode as MoneyFormat
import unnamed.UiUtilsOld
import unnamed.MoneyValueFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Moxy generates the view state for this presenter, so every viewState call below goes through
 * that proxy instead of straight to a view.
 */
@InjectViewState
class ForeignFundsDetailsPresenter : BasePresenter<ForeignFundsDetailsView>(PresenterConfig()) {

    private val tag = ForeignFundsDetailsPresenter::class.simpleName
    private var pendingSubscription: Disposable? = null
    /**
     * Holds the one request in flight; it is disposed before a new request starts so an older
     * response cannot overwrite a newer one.
     */
    private var detailsSubscription: Disposable? = null
    /**
     * Day.month.year pattern, used only for the price-update-date row of UNIT assets.
     */
    private val dateFormat: String = "dd.MM.yyyy"
    /**
     * Set from every loadDetails call, even when the request is skipped for missing fields;
     * buildIdentityItems reads it when rows are built, and the copy action reads it when tapped.
     */
    private var assetType : AssetType? = null

    /**
     * Does nothing at all, with no view calls, unless the currency code, position type, ISIN and
     * assetId are all non-null. isRefreshEvent only decides whether a progress indicator is shown
     * first.
     */
    fun loadDetails(context: Context, assetId: Long?, assetItem: AssetDataItemV2?, isRefreshEvent: Boolean = false) {
        val currency = assetItem?.portfolioCurrency?.code
        val posType = assetItem?.positionType
        val isin = assetItem?.isin
        assetType = assetItem?.assetType

        if (currency != null && posType != null && isin!=null && assetId!=null) {
            // Cancel the earlier request so that only the latest one can reach the view.
            detailsSubscription?.dispose()
            if (isRefreshEvent)
                viewState.showProgress()
            // The cache is keyed by assetId as a string plus ISIN, currency code and position
            // type. The result is turned into an Observable so the shared observable transformer
            // can be applied; work runs on the io scheduler and results arrive on the main thread,
            // where viewState is called.
            detailsSubscription = QuestionnaireCache.instance
                .getAssetDetails(assetId.toString(), isin, currency, posType)
                .toObservable()
                .compose(RxTransformers.transformers().observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    viewState.showLoading()
                    // Content is shown even when response.asset is null; in that case none of the
                    // fields below are filled.
                    viewState.showContent()
                    // Order of calls: toolbar, money value, price/cost/amount, detail rows, then
                    // the P&L header.
                    response.asset?.let {
                        showIssuerInfo(it)
                        showMoneyValue(it, context)
                        showPriceAndCost(context, it)
                        showInfoItems(context, it)
                        showPnl(context, it)
                    }
                }, { throwable ->
                    viewState.hideProgress()
                    // An AuthException goes to showError and every other failure goes to
                    // showEmpty; a null message becomes an empty text. Only the progress indicator
                    // is hidden here, not the snackbar.
                    when (throwable) {
                        is AuthException -> viewState.showError(throwable.message ?: "")
                        else -> {
                            viewState.showEmpty(throwable.message ?: "")
                        }
                    }
                }, {
                    // Runs only when the stream completes without error; it is the one place the
                    // snackbar is hidden.
                    viewState.hideProgress()
                    viewState.hideSnackbar()
                })
        }
    }

    /**
     * The P&L rows come before the ISIN and date rows in the list handed to the view.
     */
    private fun showInfoItems(context: Context, asset: AssetV2) {
        val items: ArrayList<DetailsItem> = arrayListOf()
        items += buildPnlItems(context, asset)
        items += buildIdentityItems(context, asset)
        viewState.setDetailsItems(items)
    }

    /**
     * When totalPnl is null the header is left as it was: neither the money, the percent nor the
     * period label is set.
     */
    private fun showPnl(context: Context, asset: AssetV2) {
        val pnlMoney = asset.totalPnl
        if (pnlMoney != null) {
            // A value that isInteger reports true for uses SIX_NO_ON_ZERO; any other value uses
            // TWO_OR_MORE. The percent below uses the same rule.
            val moneyFormat = if (DateFormatter.isInteger(pnlMoney)) {
                MoneyFormat.SIX_NO_ON_ZERO
            } else {
                MoneyFormat.TWO_OR_MORE
            }

            val money =
                DateFormatter.formatChange(pnlMoney, asset.totalPnlCurrency?.symbol, moneyFormat, true, true)

            // The percent is null when plainPnlPercents is missing, while the money part is still
            // shown.
            val percent = asset.plainPnlPercents.let { value ->
                value?.let {
                    val valueFormat = if (DateFormatter.isInteger(value)) {
                        MoneyFormat.SIX_NO_ON_ZERO
                    } else {
                        MoneyFormat.TWO_OR_MORE
                    }
                    DateFormatter.formatPercent(value, valueFormat, true)
                }
            }
            // The sign of the total P&L chooses both the end icon and the state color.
            val signType = SignType.parseSignType(pnlMoney)
            viewState.setDynamicMoney(
                dynamicMoney = money,
                dynamicMoneyPercentValue = percent,
                endIcon = SignColors.colorRes(signType),
                stateColor = ContextCompat.getColor(context, SignColors.colorRes(SignType.parseSignType(pnlMoney)))
            )
            viewState.setPeriod(period = getString(R.string.actives_total_pnl_label))
        }
    }

    /**
     * The number is formatted without its unit when it is an integer and with the unit when it is
     * not. unitMeasureCode is always computed, but buildColoredText appends it as a tail only in
     * the integer case, so the unit appears once either way.
     */
    private fun showMoneyValue(asset: AssetV2, context: Context) {
        val valueIsInt = DateFormatter.isInteger(asset.moneyValue)
        val valueUnitShort = if (valueIsInt) {
            ""
        } else {
            MoneyValueFormatter.getCurrentNominal(
                context,
                asset.assetCurrency?.code,
                asset.assetCurrency?.symbol
            )
        }
        val valueFormatted = MoneyValueFormatter.formatMoneyValueWithCurrency(asset, valueUnitShort)

        val unitMeasureCode = MoneyValueFormatter.getCurrentNominal(
            context,
            asset.assetCurrency?.code,
            asset.assetCurrency?.symbol
        )

        val totalText = buildColoredText(context, valueFormatted, unitMeasureCode, isInteger = valueIsInt)

        viewState.setMoneyValue(totalText, assetTypeV2 = asset.posType)
    }

    /**
     * Sets three independent fields. Each one falls back to the common "no value" text when its
     * source is null.
     */
    private fun showPriceAndCost(context: Context, asset: AssetV2){
        // Price and cost follow the same unit rule as the money value, with priceMeasure or
        // costMeasure as the unit and an empty string when that measure is missing.
        val price  = asset.price?.let { price ->
            val isInt = DateFormatter.isInteger(price)
            val measure = if (isInt) {
                ""
            } else {
                asset.priceMeasure ?: ""
            }
            val moneyFormat = if (isInt) {
                MoneyFormat.SIX_NO_ON_ZERO
            } else {
                MoneyFormat.TWO_OR_MORE
            }
            val priceFormat = DateFormatter.formatPrice(price, measure, moneyFormat)
            buildColoredText(context, priceFormat, asset.priceMeasure ?:"", isInteger = isInt)
        } ?: SpannableStringBuilder(context.getText(R.string.common_no_value))

        val totalCost  = asset.cost?.let { value ->
            val isInt = DateFormatter.isInteger(value)
            val measure = if (isInt) {
                ""
            } else {
                asset.costMeasure ?: ""
            }

            val moneyFormat = if (isInt) {
                MoneyFormat.SIX_NO_ON_ZERO
            } else {
                MoneyFormat.TWO_OR_MORE
            }
            val costFormat = DateFormatter.formatPrice(value, measure, moneyFormat)
            buildColoredText(context, costFormat, asset.costMeasure ?:"", isInteger = isInt)
        } ?: SpannableStringBuilder(context.getText(R.string.common_no_value))

        // asset.amount only decides whether a value is shown. The text comes from
        // formatNominalValue with AssetType.EQUITY whatever the asset's own type is, followed by
        // the pieces label.
        val amount = asset.amount?.let { value ->
            SpannableStringBuilder(
                String.format(
                    "%s %s",
                    MoneyValueFormatter.formatNominalValue(AssetType.EQUITY, asset),
                    context.resources.getString(R.string.amount_pcs)
                )
            )
        } ?: SpannableStringBuilder(context.getText(R.string.common_no_value))

        viewState.setCurrentPrice(currentPrice = price)
        viewState.setBuyingPrice(buyingPrice = totalCost)
        viewState.setAmount(amount = amount)
    }

    /**
     * Missing issuer, ticker or date become the empty_string resource; updatedDate is read as
     * epoch milliseconds through Date(Long).
     */
    private fun showIssuerInfo(asset: AssetV2) {
        val date = asset.updatedDate
        val issuer = asset.issuer ?: getString(R.string.empty_string)
        val ticker = asset.shortTicker ?: getString(R.string.empty_string)
        val updated = if (date != null) {
            DateFormatter.toUiString(Date(date))
        } else {
            getString(R.string.empty_string)
        }
        viewState.setToolbarInfo(issuer, ticker, updated)
    }

    /**
     * Integer values get the measure as a colored tail through buildSpannableWithTail. Non-integer
     * values already contain their unit, so measure is ignored and buildSpannable styles the text
     * alone. Both cases use the txt_115 and txt_120 colors.
     */
    private fun buildColoredText(
        context: Context,
        valueFormatted: String,
        measure: String,
        isInteger: Boolean
    ) = if (isInteger) {
        UiUtilsOld.buildSpannableWithTail(
            valueFormatted,
            measure,
            ContextCompat.getColor(context, R.color.txt_115),
            ContextCompat.getColor(context, R.color.txt_120)
        )
    } else {
        UiUtilsOld.buildSpannable(
            valueFormatted,
            ContextCompat.getColor(context, R.color.txt_115),
            ContextCompat.getColor(context, R.color.txt_120)
        )
    }

    /**
     * Gives at most two rows: the ISIN with a tap-to-copy action, and, for UNIT assets only, the
     * price update date.
     */
    private fun buildIdentityItems(context: Context, asset: AssetV2): ArrayList<DetailsItem> {
        val items: ArrayList<DetailsItem> = arrayListOf()
        val description = getString(R.string.common_details_description)

        // The action copies the raw ISIN rather than its styled form, logs the copy to both
        // analytics trackers with the current assetType, and shows a long toast.
        asset.isin?.let { value ->
            items += DetailsItem(
                title = getString(R.string.common_ident_number),
                value = UiUtilsOld.getSpannableISIN(context, value),
                description = description,
                secondValue = null,
                action = {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("", value)
                    clipboard.setPrimaryClip(clip)
                    AccountAnalytics.trackCopyToClipboard(assetType, "ASSET_DETAILS")
                    ProductAnalytics.trackCopyToClipboard(assetType, "ASSET_DETAILS")
                    Toast.makeText(context, context.getText(R.string.copy_to_clipboard), Toast.LENGTH_LONG).show()
                }
            )
        }

        // Checks the type stored from the last loadDetails argument, not a value from the
        // response. priceUpdateDate is converted to epoch milliseconds and formatted with
        // dateFormat.
        if (assetType == AssetType.UNIT) {
            asset.priceUpdateDate?.toLong()?.let { date ->
                items += DetailsItem(
                    title = getString(R.string.common_price_date_upd),
                    value = DateFormatter.formatDate(Date(date), dateFormat),
                    description = description,
                )
            }
        }

        return items
    }

    /**
     * Adds up to four rows in the order income, unrealized, trade and total, each only when its
     * value is non-null. All of them share one description: the open-to-updated date range, or
     * empty text if either date is missing.
     */
    private fun buildPnlItems(context: Context, asset: AssetV2): ArrayList<DetailsItem> {
        val items: ArrayList<DetailsItem> = arrayListOf()

        val openDate = asset.openDate
        val updatedDate = asset.updatedDate
        val tradeDate = if (openDate != null && updatedDate != null) {
            String.format(getString(R.string.bond_pnl_date_template), formatDate(openDate), formatDate(updatedDate))
        } else {
            context.getString(R.string.empty_string)
        }

        // This symbol is written into the number only for non-integer values and added as the
        // colored tail for integer ones, as in buildColoredText. Every row uses SIX_NO_ON_ZERO
        // whatever its value.
        val internalCurrency = asset.totalPnlCurrency?.symbol ?: ""

        asset.incomePnl?.let { pnl ->
            val value = pnl.toDouble()
            val isInt = DateFormatter.isInteger(value)
            val currency = if (isInt) "" else internalCurrency
            val title = getString(R.string.bond_pnl_coupon_title)
            val valueFormatted = DateFormatter.formatChange(value, currency, MoneyFormat.SIX_NO_ON_ZERO, true, true)
            val spannableText = buildColoredText(context, valueFormatted, internalCurrency, isInteger = isInt)
            items += DetailsItem(
                title = title,
                value = spannableText,
                description = tradeDate,
            )
        }

        asset.upnl?.let { pnl ->
            val value = pnl.toDouble()
            val isInt = DateFormatter.isInteger(value)
            val currency = if (isInt) "" else internalCurrency
            val title = getString(R.string.bond_pnl_upnl_title)
            val valueFormatted = DateFormatter.formatChange(value, currency, MoneyFormat.SIX_NO_ON_ZERO, true, true)
            val spannableText = buildColoredText(context, valueFormatted, internalCurrency, isInteger = isInt)

            items += DetailsItem(
                title = title,
                value = spannableText,
                description = tradeDate,
            )
        }

        asset.tradePnl?.let { pnl ->
            val value = pnl.toDouble()
            val isInt = DateFormatter.isInteger(value)
            val currency = if (isInt) "" else internalCurrency
            val title = getString(R.string.bond_pnl_trade_title)
            val valueFormatted = DateFormatter.formatChange(value, currency, MoneyFormat.SIX_NO_ON_ZERO, true, true)
            val spannableText = buildColoredText(context, valueFormatted, internalCurrency, isInteger = isInt)
            items += DetailsItem(
                title = title,
                value = spannableText,
                description = tradeDate,
            )
        }

        // The total row also takes the second element of the pair returned by formatTotalPnl as
        // its secondValue, built from the total, percent, money value and nominal unit.
        asset.totalPnl?.let { pnl ->
            val value = pnl.toDouble()
            val isInt = DateFormatter.isInteger(value)
            val currency = if (isInt) "" else internalCurrency
            val title = getString(R.string.bond_pnl_total_title)
            val valueFormatted = DateFormatter.formatChange(value, currency, MoneyFormat.SIX_NO_ON_ZERO, true, true)
            val spannableText = buildColoredText(context, valueFormatted, internalCurrency, isInteger = isInt)
            items += DetailsItem(
                title = title,
                value = spannableText,
                description = tradeDate,
                secondValue = MoneyValueFormatter.formatTotalPnl(context, asset.totalPnl, asset.plainPnlPercents, asset.moneyValue,
                    MoneyValueFormatter.getCurrentNominal(context, asset.totalPnlCurrency?.code, internalCurrency),
                    context.getString(R.string.common_no_value), true).second
            )
        }
        return items
    }

    /** The app's string [id] (the screen's labels). */
    private fun getString(id: Int): String = App.appContext.getString(id)

    /**
     * Uses a day without leading zero, the full month name in Russian and a four-digit year. A new
     * formatter is made on each call, so no formatter state is shared between calls.
     */
    private fun formatDate(value: Long): String {
        val date = Date(value)
        return SimpleDateFormat("d MMMM yyyy", Locale("ru")).format(date)
    }

    /**
     * Disposing the request here stops its callbacks from reaching the view after the presenter is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        pendingSubscription?.dispose()
        detailsSubscription?.dispose()
    }
}
