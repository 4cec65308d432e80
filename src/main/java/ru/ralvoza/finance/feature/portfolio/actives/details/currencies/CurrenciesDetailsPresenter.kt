/*
 * Loads the details of one currency position and pushes them to a Moxy view as a header, a
 * coloured total and a list of labelled amount rows. loadDetails checks its inputs, cancels any
 * earlier load, fetches from QuestionnaireCache on the io scheduler and delivers on the main
 * thread. On success the response's asset goes through showInfo, showTotal and buildRows.
 * buildRows calls ten add...Row helpers, and each adds a row only when its amount is non-null.
 * Every amount uses DateFormatter.isInteger to decide whether the currency sits inside the
 * formatted number or in a separate tail, and buildAmountText colours the result.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.currencies

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.assets.CurrencyDetails as AssetDetails
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import unnamed.CurrenciesDetailsView
import unnamed.DateFormatter
import unnamed.DetailsItem as DetailRow
import unnamed.MoneyDecimals.Mode as MoneyDecimal
import unnamed.MoneyValueFormatter
import unnamed.RxTransformers
import unnamed.UiUtilsOld
import java.util.Date

/**
 * Moxy supplies viewState for this presenter, and every view call below goes through it.
 */
@InjectViewState
class CurrenciesDetailsPresenter : MvpPresenter<CurrenciesDetailsView>() {

    private val tag = CurrenciesDetailsPresenter::class.java.simpleName

    /**
     * Holds the fetch in flight; loadDetails replaces it on each call.
     */
    private var loadSubscription: Disposable? = null
    private var disposable: Disposable? = null

    /**
     * Disposing here stops pending callbacks from reaching the view after the presenter is
     * destroyed; the safe calls skip fields that were never set.
     */
    override fun onDestroy() {
        super.onDestroy()

        disposable?.dispose()
        loadSubscription?.dispose()
    }

    /**
     * Needs context, position and the portfolio currency code, position type and ISIN of
     * assetDataEntity; if any is null the call returns without touching the view. refresh only
     * decides whether progress is shown first, while both result branches hide it. Position goes
     * to the cache as a decimal string, so 42L becomes "42".
     */
    fun loadDetails(context: Context?, position: Long?, assetDataEntity: AssetDataItemV2?, refresh: Boolean = false) {
        val currencyCode: String? = assetDataEntity?.portfolioCurrency?.code
        val positionType: String? = assetDataEntity?.positionType
        val isin: String? = assetDataEntity?.isin

        if (context == null || currencyCode == null || positionType == null || isin == null || position == null) return

        // Cancelling the earlier fetch before starting a new one keeps a slower old response from
        // overwriting newer data.
        loadSubscription?.dispose()

        if (refresh) viewState.showProgress()
        // The retrying transformer is composed before the scheduler operators, so the fetch and
        // any retries run on io and both callbacks run on the main thread.
        loadSubscription = QuestionnaireCache.fetchAssetDetails(position.toString(), isin, currencyCode, positionType)
            .compose(RxTransformers.defaults().retrying().singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                viewState.hideEmpty()
                // The content is revealed before it is filled, and the header, total and rows all
                // come from the same response.asset.
                viewState.showContent()

                showInfo(context, response.asset)
                showTotal(context, response.asset)
                viewState.setDetailsItems(buildRows(context, response.asset))

                // Runs on success only. The error branch hides only the progress.
                viewState.hideMessage()
                viewState.hideProgress()
            }, { throwable ->
                viewState.hideProgress()
                // Only AuthException is shown as an error; any other failure switches to the empty
                // state with its message, and a null message becomes an empty string.
                if (throwable is AuthException) {
                    viewState.showError(throwable.message ?: "")
                } else {
                    viewState.showEmpty(throwable.message ?: "")
                }
            })
    }

    /**
     * Rows follow a fixed order, own funds first and blocked cash last, and null amounts are
     * skipped. If only ownCashAmount and blockedCashAmount are set, the list has two rows in that
     * order; if all ten are null, an empty list is sent to the view.
     */
    private fun buildRows(context: Context, details: AssetDetails): ArrayList<DetailRow> {
        val items = arrayListOf<DetailRow>()

        addOwnFundsRow(context, details, items)
        addPlacingCashRow(context, details, items)
        addRepoLongRow(context, details, items)
        addRepoShortRow(context, details, items)
        addMarginLongRow(context, details, items)
        addMarginShortRow(context, details, items)
        addSwapCashRow(context, details, items)
        addFutureIncomeRow(context, details, items)
        addFortsCashRow(context, details, items)
        addBlockedCashRow(context, details, items)

        return items
    }

    private fun showInfo(context: Context, details: AssetDetails) {
        val updatedDate: Long? = details.updatedDate

        // A missing issuer, ticker or date shows the empty_string resource instead of passing null
        // to the header.
        val description = details.issuer ?: context.getString(R.string.empty_string)
        val source = details.shortTicker ?: context.getString(R.string.empty_string)
        // updatedDate is treated as epoch milliseconds by the Date(Long) constructor.
        val dateValue = if (updatedDate != null) DateFormatter.toUiString(Date(updatedDate)) else context.getString(R.string.empty_string)

        viewState.setHeader(description, source, dateValue)
    }

    private fun showTotal(context: Context, details: AssetDetails) {
        // When isInteger is true, the price gets no symbol, uses SIX_NO_ON_ZERO and receives the
        // currency name as a separate tail. Otherwise the symbol is built into the price with
        // TWO_OR_MORE and the tail is not used.
        val isInteger = DateFormatter.isInteger(details.totalMoneyValue)

        val symbol = if (isInteger) "" else MoneyValueFormatter.getCurrentNominal(context, details.assetCurrency?.code, details.assetCurrency?.symbol)
        val moneyDecimal = if (isInteger) MoneyDecimal.SIX_NO_ON_ZERO else MoneyDecimal.TWO_OR_MORE
        // A null total is formatted as 0.0, although isInteger above receives the raw nullable
        // value.
        val money = DateFormatter.formatPrice(details.totalMoneyValue ?: 0.0, symbol, moneyDecimal)
        // Computed the same way as symbol, but buildAmountText reads it only in the integer case.
        val currencyName = MoneyValueFormatter.getCurrentNominal(context, details.assetCurrency?.code, details.assetCurrency?.symbol)

        val total = buildAmountText(context, money, currencyName, isInteger)

        viewState.setMoneyValue(total)
    }

    /**
     * The currency argument is used only when isInteger is true. Otherwise it is dropped, because
     * the caller has already put the symbol inside value and it would appear twice.
     */
    private fun buildAmountText(context: Context, value: String, currency: String, isInteger: Boolean): SpannableStringBuilder {
        val amount = if (isInteger) {
            UiUtilsOld.buildSpannableWithTail(value, currency,
                ContextCompat.getColor(context, R.color.primary),
                ContextCompat.getColor(context, R.color.secondary))
        } else {
            UiUtilsOld.buildSpannable(value, ContextCompat.getColor(context, R.color.primary),
                ContextCompat.getColor(context, R.color.secondary))
        }
        return amount
    }

    /**
     * Adds the blocked-quantity row when blockedCashAmount is non-null. Unlike the total, the rows
     * use formatChange and always SIX_NO_ON_ZERO; only the source field and label differ between
     * the ten helpers.
     */
    private fun addBlockedCashRow(context: Context, details: AssetDetails, items: MutableList<DetailRow>) {
        details.blockedCashAmount?.let { amount ->
            val isInteger = DateFormatter.isInteger(amount)

            // The elvis binds inside the else branch, so the symbol is empty either for an integer
            // amount or when the currency or its symbol is null.
            val currencySymbol = if (isInteger) "" else details.assetCurrency?.symbol ?: ""
            val money = DateFormatter.formatChange(amount, currencySymbol, MoneyDecimal.SIX_NO_ON_ZERO)
            // This symbol becomes the tail, and buildAmountText shows it only for integer amounts.
            val currencyMoney = details.assetCurrency?.symbol ?: ""

            val item = DetailRow(
                context.getString(R.string.asset_col_blocked_quantity_full),
                buildAmountText(context, money, currencyMoney, isInteger)
            )
            items.add(item)
        }
    }

    /**
     * Adds the FORTS row from fortsCashAmount and skips it when the amount is null; formatting
     * matches addBlockedCashRow.
     */
    private fun addFortsCashRow(context: Context, details: AssetDetails, items: MutableList<DetailRow>) {
        details.fortsCashAmount?.let { amount ->
            val isInteger = DateFormatter.isInteger(amount)

            val currencySymbol = if (isInteger) "" else details.assetCurrency?.symbol ?: ""
            val money = DateFormatter.formatChange(amount, currencySymbol, MoneyDecimal.SIX_NO_ON_ZERO)
            val currencyMoney = details.assetCurrency?.symbol ?: ""

            val item = DetailRow(
                context.getString(R.string.asset_col_forts),
                buildAmountText(context, money, currencyMoney, isInteger)
            )
            items.add(item)
        }
    }

    /**
     * Adds the future-income row when futureIncomeAmount is present, using the same integer and
     * symbol rules as the other rows.
     */
    private fun addFutureIncomeRow(context: Context, details: AssetDetails, items: MutableList<DetailRow>) {
        details.futureIncomeAmount?.let { amount ->
            val isInteger = DateFormatter.isInteger(amount)

            val currencySymbol = if (isInteger) "" else details.assetCurrency?.symbol ?: ""
            val money = DateFormatter.formatChange(amount, currencySymbol, MoneyDecimal.SIX_NO_ON_ZERO)
            val currencyMoney = details.assetCurrency?.symbol ?: ""

            val item = DetailRow(
                context.getString(R.string.asset_col_future_income),
                buildAmountText(context, money, currencyMoney, isInteger)
            )
            items.add(item)
        }
    }

    /**
     * Adds the margin-long row from marginLongAmount; buildRows calls this right after the two
     * repo rows.
     */
    private fun addMarginLongRow(context: Context, details: AssetDetails, items: MutableList<DetailRow>) {
        details.marginLongAmount?.let { amount ->
            val isInteger = DateFormatter.isInteger(amount)

            val currencySymbol = if (isInteger) "" else details.assetCurrency?.symbol ?: ""
            val money = DateFormatter.formatChange(amount, currencySymbol, MoneyDecimal.SIX_NO_ON_ZERO)
            val currencyMoney = details.assetCurrency?.symbol ?: ""

            val item = DetailRow(
                context.getString(R.string.asset_col_margin_long),
                buildAmountText(context, money, currencyMoney, isInteger)
            )
            items.add(item)
        }
    }

    /**
     * Adds the margin-short row from marginShortAmount, so the two margin rows appear next to each
     * other.
     */
    private fun addMarginShortRow(context: Context, details: AssetDetails, items: MutableList<DetailRow>) {
        details.marginShortAmount?.let { amount ->
            val isInteger = DateFormatter.isInteger(amount)

            val currencySymbol = if (isInteger) "" else details.assetCurrency?.symbol ?: ""
            val money = DateFormatter.formatChange(amount, currencySymbol, MoneyDecimal.SIX_NO_ON_ZERO)
            val currencyMoney = details.assetCurrency?.symbol ?: ""

            val item = DetailRow(
                context.getString(R.string.asset_col_margin_short),
                buildAmountText(context, money, currencyMoney, isInteger)
            )
            items.add(item)
        }
    }

    /**
     * Adds the own-funds row, which is the first row whenever ownCashAmount is non-null.
     */
    private fun addOwnFundsRow(context: Context, details: AssetDetails, items: MutableList<DetailRow>) {
        details.ownCashAmount?.let { amount ->
            val isInteger = DateFormatter.isInteger(amount)

            val currencySymbol = if (isInteger) "" else details.assetCurrency?.symbol ?: ""
            val money = DateFormatter.formatChange(amount, currencySymbol, MoneyDecimal.SIX_NO_ON_ZERO)
            val currencyMoney = details.assetCurrency?.symbol ?: ""

            val item = DetailRow(
                context.getString(R.string.asset_col_own_funds),
                buildAmountText(context, money, currencyMoney, isInteger)
            )
            items.add(item)
        }
    }

    /**
     * Adds the placing-cash row from placingCashAmount and skips it when the amount is null.
     */
    private fun addPlacingCashRow(context: Context, details: AssetDetails, items: MutableList<DetailRow>) {
        details.placingCashAmount?.let { amount ->
            val isInteger = DateFormatter.isInteger(amount)

            val currencySymbol = if (isInteger) "" else details.assetCurrency?.symbol ?: ""
            val money = DateFormatter.formatChange(amount, currencySymbol, MoneyDecimal.SIX_NO_ON_ZERO)
            val currencyMoney = details.assetCurrency?.symbol ?: ""

            val item = DetailRow(
                context.getString(R.string.asset_col_placing_cash),
                buildAmountText(context, money, currencyMoney, isInteger)
            )
            items.add(item)
        }
    }

    /**
     * Adds the repo-long row from repoLongAmount; buildRows places it just before repo-short.
     */
    private fun addRepoLongRow(context: Context, details: AssetDetails, items: MutableList<DetailRow>) {
        details.repoLongAmount?.let { amount ->
            val isInteger = DateFormatter.isInteger(amount)

            val currencySymbol = if (isInteger) "" else details.assetCurrency?.symbol ?: ""
            val money = DateFormatter.formatChange(amount, currencySymbol, MoneyDecimal.SIX_NO_ON_ZERO)
            val currencyMoney = details.assetCurrency?.symbol ?: ""

            val item = DetailRow(
                context.getString(R.string.asset_col_repo_long),
                buildAmountText(context, money, currencyMoney, isInteger)
            )
            items.add(item)
        }
    }

    /**
     * Adds the repo-short row from repoShortAmount, using the same formatting as its repo-long
     * counterpart.
     */
    private fun addRepoShortRow(context: Context, details: AssetDetails, items: MutableList<DetailRow>) {
        details.repoShortAmount?.let { amount ->
            val isInteger = DateFormatter.isInteger(amount)

            val currencySymbol = if (isInteger) "" else details.assetCurrency?.symbol ?: ""
            val money = DateFormatter.formatChange(amount, currencySymbol, MoneyDecimal.SIX_NO_ON_ZERO)
            val currencyMoney = details.assetCurrency?.symbol ?: ""

            val item = DetailRow(
                context.getString(R.string.asset_col_repo_short),
                buildAmountText(context, money, currencyMoney, isInteger)
            )
            items.add(item)
        }
    }

    /**
     * Adds the swap-cash row from swapCashAmount; it comes after the margin rows and before future
     * income.
     */
    private fun addSwapCashRow(context: Context, details: AssetDetails, items: MutableList<DetailRow>) {
        details.swapCashAmount?.let { amount ->
            val isInteger = DateFormatter.isInteger(amount)

            val currencySymbol = if (isInteger) "" else details.assetCurrency?.symbol ?: ""
            val money = DateFormatter.formatChange(amount, currencySymbol, MoneyDecimal.SIX_NO_ON_ZERO)
            val currencyMoney = details.assetCurrency?.symbol ?: ""

            val item = DetailRow(
                context.getString(R.string.asset_col_swap_cash),
                buildAmountText(context, money, currencyMoney, isInteger)
            )
            items.add(item)
        }
    }
}
