/*
 * Drives the detail screen for one quoted asset (equity, bond or PIF). It fetches data through
 * QuestionnaireCache on the io scheduler, receives results on the Android main thread and turns
 * them into SharesDetailView commands. The three detail loaders share one path: showPifData, then
 * buildInfoList, which turns a QuotesInfo.Big into title/value rows chosen by AssetType.
 * loadCalendar and loadPeriod send chart data to onGraphData. Buying runs onBuyClicked, then
 * sometimes loadDisclaimerAndPurchase, then openPurchase, which hands a configured
 * PurchasePif2Fragment to the view. Favorite toggles call the server first and only then mirror
 * the change into the shared QuotesFilterStore lists.
 */
package ru.ralvoza.finance.feature.quotations.detailShares

import android.content.Context
import android.os.Bundle
import android.util.Log
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.PurchasePif2Fragment
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.PifItemDTO
import unnamed.AssetType
import unnamed.NetworkUtils
import unnamed.DisposableUtils
import unnamed.DateFormatter
import unnamed.FavoritesRequest
import unnamed.QuotesFilterStore
import unnamed.MoneyDecimals
import unnamed.DataItem
import unnamed.Period
import ru.ralvoza.finance.network.model.quotes.auth.history.QuotesInfo
import unnamed.QuotesRequest
import unnamed.RxTransformers
import unnamed.SharesDetailView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Moxy presenter: every screen update is issued as a command on viewState rather than by calling
 * the view directly.
 */
@InjectViewState
class SharesDetailPresenter : MvpPresenter<SharesDetailView>() {

    companion object {
        private val TAG = SharesDetailPresenter::class.java.simpleName
    }

    /**
     * Store obtained through getInstance. Only the favorite success callbacks touch it, reading
     * and writing back the equities, bonds and pifs lists of filterController().
     */
    private val cache = QuotesFilterStore.getInstance()

    /**
     * One Disposable per request kind. Each loader can then cancel only its own previous request
     * without touching the others. A field is reassigned every time the matching method
     * subscribes.
     */
    private var calendarSubscription: Disposable? = null
    private var assetsSubscription: Disposable? = null
    private var bondSubscription: Disposable? = null
    private var pifSubscription: Disposable? = null
    private var periodSubscription: Disposable? = null
    private var addFavoriteSubscription: Disposable? = null
    private var removeFavoriteSubscription: Disposable? = null
    private var disclaimerSubscription: Disposable? = null

    /**
     * Disposes the pending calendar, assets, bond, PIF, period and disclaimer requests when Moxy
     * destroys the presenter, so their callbacks stop reaching the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        DisposableUtils.dispose(calendarSubscription)
        DisposableUtils.dispose(assetsSubscription)
        DisposableUtils.dispose(bondSubscription)
        DisposableUtils.dispose(pifSubscription)
        DisposableUtils.dispose(periodSubscription)
        DisposableUtils.dispose(disclaimerSubscription)
    }

    /**
     * Fetches the PIF disclaimer for the given source key (onBuyClicked passes "buy_rouble") and
     * decides whether the user sees it before buying. Progress is shown before the request and
     * hidden in both the success and error callbacks. Unlike the quote loaders, this chain does
     * not compose RxTransformers error handling.
     */
    fun loadDisclaimerAndPurchase(actionPifType: String?, from: String, pifItemDTO: PifItemDTO) {
        viewState.hideSnackbar()
        viewState.showProgress()
        disclaimerSubscription = QuestionnaireCache.loadPifsDisclaimer(from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { pifsDisclaimer ->
                            viewState.hideProgress()
                            val disclaimer = pifsDisclaimer.disclaimer
                            when {
                                // A null or empty disclaimer skips the dialog and goes straight to
                                // openPurchase. Any non-empty text is handed to the view together
                                // with the action and the fund.
                                disclaimer.isNullOrEmpty() -> {
                                    openPurchase(actionPifType, pifItemDTO)
                                }
                                else -> {
                                    viewState.showDisclaimer(actionPifType, disclaimer, pifItemDTO)
                                }
                            }
                        },
                        { error ->
                            viewState.hideProgress()
                            // Auth failures only show a toast. Any other failure goes to
                            // showSharesError with the same action and fund. A null message
                            // becomes an empty string in both cases.
                            when (error) {
                                is AuthException -> {
                                    viewState.showToast(error.message ?: "")
                                }
                                else -> {
                                    viewState.showSharesError(actionPifType, error.message ?: "", pifItemDTO)
                                }
                            }
                        })
    }

    /**
     * Loads equity quotes for the ticker and shows them in two forms: the raw QuotesInfo.Big
     * through showPifData and formatted rows through buildInfoList. assetType and context are only
     * passed on to buildInfoList, where a null in either yields an empty row list.
     */
    fun loadAssets(ticker: String?, assetType: AssetType?, context: Context?) {

        // Cancels a still-running equity request, so an older response cannot overwrite a newer
        // one on the view.
        DisposableUtils.dispose(assetsSubscription)
        viewState.hideSnackbar()
        val request = QuotesRequest(ticker)
        // Work runs on the io scheduler and callbacks on the main thread, so the viewState calls
        // below happen on the UI thread. RxTransformers error handling is composed in before
        // errors reach the callback.
        assetsSubscription = QuestionnaireCache.getEquityQuotes(request)
                .compose(RxTransformers.builder().withErrorHandling().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            Log.d(TAG, "QuotesInfo.Big assets $result")
                            // showPifData is used for every asset type, not only PIFs. The row
                            // list is rebuilt from the same result right after.
                            viewState.showPifData(result)
                            buildInfoList(result, assetType, context)
                        },
                        { error ->
                            when (error) {
                                is AuthException -> {
                                    viewState.showToast(error.message ?: "")
                                }
                                else -> {
                                    // Non-auth failures offer a retry with both flags false. The
                                    // favorite methods pass true as the first flag instead.
                                    viewState.showRetry(error.message ?: "", false, false)
                                }
                            }
                        })
    }

    /**
     * Same flow as loadAssets, but against getBondQuotes and with its own subscription field. An
     * equity request and a bond request can therefore run together without cancelling each other.
     */
    fun loadBond(ticker: String?, assetType: AssetType?, context: Context?) {

        DisposableUtils.dispose(bondSubscription)
        viewState.hideSnackbar()
        val request = QuotesRequest(ticker)
        bondSubscription = QuestionnaireCache.getBondQuotes(request)
                .compose(RxTransformers.builder().withErrorHandling().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            Log.d(TAG, "QuotesInfo.Big bond $result")
                            viewState.showPifData(result)
                            buildInfoList(result, assetType, context)
                        },
                        { error ->
                            when (error) {
                                is AuthException -> {
                                    viewState.showToast(error.message ?: "")
                                }
                                else -> {
                                    viewState.showRetry(error.message ?: "", false, false)
                                }
                            }
                        })
    }

    /**
     * Loads chart points for the ticker over the chosen period and sends the whole result to
     * onGraphData. isCalendarPeriodChanged controls only the progress indicator: when false, the
     * request runs without showing or hiding it.
     */
    fun loadCalendar(ticker: String?, period: Period, isCalendarPeriodChanged: Boolean) {

        DisposableUtils.dispose(calendarSubscription)
        viewState.hideSnackbar()

        if (isCalendarPeriodChanged) {
            viewState.showProgress()
        }
        // The period amount is negated before sending. A Period with amount 3 produces a request
        // carrying -3 together with the period's fieldName.
        val request = QuotesRequest(ticker, period.fieldName, -period.amount)
        calendarSubscription = QuestionnaireCache.getCalendarData(request)
                .compose(RxTransformers.builder().withErrorHandling().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            if (isCalendarPeriodChanged) {
                                viewState.hideProgress()
                            }
                            Log.d(TAG, "QuotesInfo count ${result.quotes.size}")
                            // The complete result, not just its quotes, is forwarded. The calendar
                            // and period loaders share this view method.
                            viewState.onGraphData(result)
                        },
                        { error ->
                            if (isCalendarPeriodChanged) {
                                // Progress is hidden on failure too, under the same flag, so the
                                // spinner shown at the start is removed whichever way the request
                                // ends.
                                viewState.hideProgress()
                            }
                            when (error) {
                                is AuthException -> {
                                    viewState.showToast(error.message ?: "")
                                }
                                else -> {
                                    viewState.showRetry(error.message ?: "", false, false)
                                }
                            }
                        })
    }

    /**
     * PIF counterpart of loadAssets: the same display path through showPifData and buildInfoList,
     * fed by getPifQuotes and tracked in pifSubscription.
     */
    fun loadPif(ticker: String?, assetType: AssetType?, context: Context?) {

        DisposableUtils.dispose(pifSubscription)
        viewState.hideSnackbar()
        val request = QuotesRequest(ticker)
        pifSubscription = QuestionnaireCache.getPifQuotes(request)
                .compose(RxTransformers.builder().withErrorHandling().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            Log.d(TAG, "QuotesInfo.Big pif $result")
                            viewState.showPifData(result)
                            buildInfoList(result, assetType, context)
                        },
                        { error ->
                            when (error) {
                                is AuthException -> {
                                    viewState.showToast(error.message ?: "")
                                }
                                else -> {
                                    viewState.showRetry(error.message ?: "", false, false)
                                }
                            }
                        })
    }

    /**
     * Differs from loadCalendar only in the data source (getPeriodData) and the subscription
     * field, so a calendar request and a period request do not cancel each other. Negation and
     * progress handling are the same.
     */
    fun loadPeriod(ticker: String?, period: Period, isCalendarPeriodChanged: Boolean) {

        DisposableUtils.dispose(periodSubscription)
        viewState.hideSnackbar()

        if (isCalendarPeriodChanged) {
            viewState.showProgress()
        }
        // Same negation as loadCalendar: an amount of 1 becomes -1 in the request.
        val request = QuotesRequest(ticker, period.fieldName, -period.amount)
        periodSubscription = QuestionnaireCache.getPeriodData(request)
                .compose(RxTransformers.builder().withErrorHandling().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            if (isCalendarPeriodChanged) {
                                viewState.hideProgress()
                            }
                            Log.d(TAG, "QuotesInfo count ${result.quotes.size}")
                            viewState.onGraphData(result)
                        },
                        { error ->
                            if (isCalendarPeriodChanged) {
                                viewState.hideProgress()
                            }
                            when (error) {
                                is AuthException -> {
                                    viewState.showToast(error.message ?: "")
                                }
                                else -> {
                                    viewState.showRetry(error.message ?: "", false, false)
                                }
                            }
                        })
    }

    /**
     * Only the exact action "BUY" opens the purchase screen. Null and every other string show the
     * default error message instead.
     */
    fun openPurchase(actionPifType: String?, pifItemDTO: PifItemDTO) {
        when (actionPifType) {
            null -> {
                viewState.showMessage(R.string.common_error_default)
            }
            "BUY" -> {
                // The fragment gets its input only through arguments: the fund parcelable under
                // PIF_ITEM_DTO, the integer 1 under PURCHASE_PIF_IS_PORTFOLIO_OR_CATALOG_BUY and
                // the source tag RATES. The view, not the presenter, attaches it.
                val purchasePif2 = PurchasePif2Fragment()
                val bundle = Bundle()
                bundle.putParcelable("PIF_ITEM_DTO", pifItemDTO)
                bundle.putInt("PURCHASE_PIF_IS_PORTFOLIO_OR_CATALOG_BUY", 1)
                bundle.putString("SOURCE", "RATES")
                purchasePif2.arguments = bundle
                viewState.attachFragment(purchasePif2)
            }
            else -> {
                viewState.showMessage(R.string.common_error_default)
            }
        }
    }

    /**
     * Builds the title/value rows of the info block. Titles come from string resources through
     * context, and values are formatted by DateFormatter. Which rows appear depends on assetType.
     * The view always receives a list: if big, assetType or context is null, or the type has no
     * branch, setAssetsList gets an empty list.
     */
    fun buildInfoList(big: QuotesInfo.Big?,
                      assetType: AssetType?,
                      context: Context?) {
        val list = ArrayList<DataItem>()

        if (big != null && assetType != null && context != null) {
            when (assetType) {
                AssetType.EQUITY -> {
                    // Equity rows, in display order: opening, max, min, volume, closing. Each uses
                    // currency and falls back to currencySymbol only when currency is null.
                    list.add(createInfoItem(context.resources.getString(R.string.opening_price),
                            DateFormatter.formatPrice(big.openingPrice,
                                    big.currency
                                            ?: big.currencySymbol,
                                    MoneyDecimals.Mode.FIVE_NO_ON_ZERO)))
                    list.add(createInfoItem(context.resources.getString(R.string.max_price),
                            DateFormatter.formatPrice(big.maxPrice,
                                    big.currency
                                            ?: big.currencySymbol,
                                    MoneyDecimals.Mode.FIVE_NO_ON_ZERO)))
                    list.add(createInfoItem(context.resources.getString(R.string.min_price),
                            DateFormatter.formatPrice(big.minPrice,
                                    big.currency
                                            ?: big.currencySymbol,
                                    MoneyDecimals.Mode.FIVE_NO_ON_ZERO)))
                    // Volume goes through formatPrice with the same currency label but with
                    // Mode.ZERO, unlike the FIVE_NO_ON_ZERO used for the prices around it.
                    list.add(createInfoItem(context.resources.getString(R.string.volume),
                            DateFormatter.formatPrice(big.quantity,
                                    big.currency
                                            ?: big.currencySymbol,
                                    MoneyDecimals.Mode.ZERO)))
                    list.add(createInfoItem(context.resources.getString(R.string.closing_price),
                            DateFormatter.formatPrice(big.closingPrice,
                                    big.currency
                                            ?: big.currencySymbol,
                                    MoneyDecimals.Mode.FIVE_NO_ON_ZERO)))
                }
                // Bond rows carry no currency. nkd and couponYield go through formatMoney, and
                // yield goes through formatPercent with false as its third argument.
                AssetType.BOND -> {
                    list.add(createInfoItem(context.resources.getString(R.string.nkd),
                            DateFormatter.formatMoney(big.nkd, MoneyDecimals.Mode.FIVE_NO_ON_ZERO)))
                    list.add(createInfoItem(context.resources.getString(R.string.rate_of_return),
                            DateFormatter.formatPercent(big.`yield`, MoneyDecimals.Mode.FIVE_NO_ON_ZERO, false)))
                    // maturityDaysCount is used twice. Truncated with toInt, it lets getNumEnding
                    // pick a format pattern from R.array.days_ending. Formatted with Mode.ZERO, it
                    // becomes the argument filled into that pattern. A count of 5 selects the
                    // pattern for 5 and inserts the formatted 5.
                    list.add(createInfoItem(context.resources.getString(R.string.time_interval),
                            String.format(DateFormatter.getNumEnding(context, big.maturityDaysCount.toInt(), R.array.days_ending),
                                    DateFormatter.formatMoney(big.maturityDaysCount, MoneyDecimals.Mode.ZERO))))
                    list.add(createInfoItem(context.resources.getString(R.string.coupon_yield),
                            DateFormatter.formatMoney(big.couponYield, MoneyDecimals.Mode.FIVE_NO_ON_ZERO)))
                }
                AssetType.PIF -> {

                    // PIF rows keep a fixed layout: currentPrice and scha each become a literal
                    // N/A row when null instead of being dropped. This type therefore always
                    // yields two rows.
                    if (big.currentPrice == null) {
                        list.add(createInfoItem(context.resources.getString(R.string.cost_pai),
                                "N/A"))
                    } else {
                        list.add(createInfoItem(context.resources.getString(R.string.cost_pai),
                                DateFormatter.formatPrice(big.currentPrice,
                                        big.currency
                                                ?: big.currencySymbol,
                                        MoneyDecimals.Mode.FIVE_NO_ON_ZERO)))
                    }

                    // Same null handling as currentPrice, with the same currency fallback when a
                    // value is present.
                    if (big.scha == null) {
                        list.add(createInfoItem(context.resources.getString(R.string.sha),
                                "N/A"))
                    } else {
                        list.add(createInfoItem(context.resources.getString(R.string.sha),
                                DateFormatter.formatPrice(big.scha,
                                        big.currency
                                                ?: big.currencySymbol,
                                        MoneyDecimals.Mode.FIVE_NO_ON_ZERO)))
                    }
                }
                else -> {
                    //No need to do anything
                }
            }
        }
        // Reached on every path, including those that leave the list empty.
        viewState.setAssetsList(list)
    }

    /**
     * Обработчик нажатия на кнопку Купить
     * @param actionPifType - команда (направление обработки)
     * @param pifItemDTO - выбранный ПИФ
     * @param context - контекст системы
     */
    fun onBuyClicked(actionPifType: String?, pifItemDTO: PifItemDTO, context: Context?) {

        // A missing action or context cannot proceed and shows the default error. The context is
        // needed for the connectivity check below.
        if (actionPifType == null || context == null) {
            viewState.showMessage(R.string.common_error_default)
        } else {
            // Offline users get the connection error before any request is made.
            if (NetworkUtils.isConnected(context)) {
                when (actionPifType) {
                    "BUY" -> {
                        // Only funds whose pifCurrency equals "RUR" go through the disclaimer
                        // step, fetched with the "buy_rouble" key. Any other value opens the
                        // purchase screen directly.
                        if (pifItemDTO.pifCurrency == "RUR") {
                            loadDisclaimerAndPurchase(actionPifType, "buy_rouble", pifItemDTO)
                        } else {
                            openPurchase(actionPifType, pifItemDTO)
                        }
                    }
                    else -> viewState.showMessage(R.string.common_error_default)
                }
            } else {
                viewState.showMessage(R.string.error_connection)
            }
        }
    }

    private fun createInfoItem(title: String, value: String): DataItem {
        return DataItem(title, value)
    }

    /**
     * Sends a FavoritesRequest holding only this ticker, in the list matching assetType. On
     * success it switches the icon and appends the ticker to the matching list in the shared
     * filter store. A null ticker does nothing at all, not even hiding the snackbar.
     */
    fun addToFavorites(ticker: String?, assetType: AssetType) {

        if (ticker != null) {
            DisposableUtils.dispose(addFavoriteSubscription)
            viewState.hideSnackbar()
            val request = FavoritesRequest()
            // An asset type outside the three handled ones leaves all three request lists empty,
            // and the request is still sent.
            when (assetType) {
                AssetType.EQUITY -> {
                    request.equities.add(ticker)
                }
                AssetType.BOND -> {
                    request.bonds.add(ticker)
                }
                AssetType.PIF -> {
                    request.pifs.add(ticker)
                }
                else -> {
                }
            }
            addFavoriteSubscription = QuestionnaireCache.addFavorites(request)
                    .compose(RxTransformers.builder().withErrorHandling().build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // The local store changes only after the server accepts the
                                // change. Each list is read, mutated and assigned back, so the
                                // filterController setter receives the updated list.
                                viewState.setFavoriteIcon()
                                when (assetType) {
                                    AssetType.EQUITY -> {
                                        val cacheEquities = cache.filterController().equities
                                        cacheEquities.add(ticker)
                                        cache.filterController().equities = cacheEquities
                                    }
                                    AssetType.BOND -> {
                                        val cacheBonds = cache.filterController().bonds
                                        cacheBonds.add(ticker)
                                        cache.filterController().bonds = cacheBonds
                                    }
                                    AssetType.PIF -> {
                                        val cachePifs = cache.filterController().pifs
                                        cachePifs.add(ticker)
                                        cache.filterController().pifs = cachePifs
                                    }
                                    else -> {
                                    }
                                }
                            },
                            { error ->
                                when (error) {
                                    is AuthException -> {
                                        viewState.showToast(error.message ?: "")
                                    }
                                    else -> {
                                        // Retry flags here are true and true. removeFromFavorites
                                        // passes true and false, the only difference between the
                                        // two favorite error paths.
                                        viewState.showRetry(error.message ?: "", true, true)
                                    }
                                }
                            })
        }
    }

    /**
     * Mirror of addToFavorites, with the same request building and null-ticker guard. It calls
     * removeFavorites, clears the icon on success and removes the ticker from the store list.
     */
    fun removeFromFavorites(ticker: String?, assetType: AssetType) {

        if (ticker != null) {
            DisposableUtils.dispose(removeFavoriteSubscription)
            viewState.hideSnackbar()
            val request = FavoritesRequest()
            when (assetType) {
                AssetType.EQUITY -> {
                    request.equities.add(ticker)
                }
                AssetType.BOND -> {
                    request.bonds.add(ticker)
                }
                AssetType.PIF -> {
                    request.pifs.add(ticker)
                }
                else -> {
                }
            }
            removeFavoriteSubscription = QuestionnaireCache.removeFavorites(request)
                    .compose(RxTransformers.builder().withErrorHandling().build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                viewState.removeFavoriteIcon()
                                when (assetType) {
                                    AssetType.EQUITY -> {
                                        val cacheEquities = cache.filterController().equities
                                        // A ticker not present leaves the list contents as they
                                        // were, and the list is still written back to the store.
                                        cacheEquities.remove(ticker)
                                        cache.filterController().equities = cacheEquities
                                    }
                                    AssetType.BOND -> {
                                        val cacheBonds = cache.filterController().bonds
                                        cacheBonds.remove(ticker)
                                        cache.filterController().bonds = cacheBonds
                                    }
                                    AssetType.PIF -> {
                                        val cachePifs = cache.filterController().pifs
                                        cachePifs.remove(ticker)
                                        cache.filterController().pifs = cachePifs
                                    }
                                    else -> {
                                    }
                                }

                            },
                            { error ->
                                when (error) {
                                    is AuthException -> {
                                        viewState.showToast(error.message ?: "")
                                    }
                                    else -> {
                                        viewState.showRetry(error.message ?: "", true, false)
                                    }
                                }
                            })
        }
    }
}
