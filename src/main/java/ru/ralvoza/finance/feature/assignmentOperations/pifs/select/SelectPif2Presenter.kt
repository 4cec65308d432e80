/*
 * Loads the purchase, exchange and retirement lists of PIFs from QuestionnaireCache on an IO
 * thread and hands them to the Moxy view state on the main thread. It then routes a chosen item to
 * the child screen for its operation type. Each load hides any dialog, shows progress, disposes
 * the previous subscription in its slot and hides progress again on success or error. Purchase and
 * retirement loads share one slot, and exchange has its own. openPifScreenIfConnected checks the
 * arguments and the network before it delegates to openPifScreen, and onDestroy disposes every
 * slot.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.select

import android.content.Context
import android.os.Bundle
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.assignmentOperations.pifs.exhange.ExchangeFragment
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.PurchasePif2Fragment
import ru.ralvoza.finance.feature.assignmentOperations.pifs.retirement.RetirementPif2Fragment
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.PifItemDTO
import unnamed.AccountAnalytics
import unnamed.CommonError
import unnamed.NetworkUtils
import unnamed.PifsDTO
import unnamed.RxTransformers
import unnamed.SelectPif2View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class SelectPif2Presenter : MvpPresenter<SelectPif2View>() {
    /**
     * Only a newer loadExchangePifs call or onDestroy disposes this, so an exchange load runs
     * alongside a purchase or retirement load.
     */
    private var exchangeDisposable: Disposable? = null
    /**
     * Shared by loadPurchasePifs and loadRetirementPifs, so calling either one disposes the
     * other's pending request, and only the latest of the two reaches showPifs.
     */
    private var listDisposable: Disposable? = null
    private var disposable: Disposable? = null

    fun loadPurchasePifs() {
        viewState.hideDialog()
        viewState.showProgress()
        // Disposing before reassigning keeps a repeated call from leaving two subscriptions that
        // both update the view, and the old reference would otherwise be lost before onDestroy.
        listDisposable?.dispose()
        listDisposable = QuestionnaireCache.purchasePifs()
            .compose(RxTransformers.getInstance().getTransformers().errorTransformer<PifsDTO>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Progress is hidden before the list is handed over, on both the success and the
                // error path.
                viewState.hideProgress()
                viewState.showPifs(it.pifs)
            }, { error ->
                viewState.hideProgress()
                // An AuthException is shown through showMessage and any other error through a
                // snackbar, and in both cases a null message becomes an empty string.
                if (error is AuthException) {
                    viewState.showMessage(error.message ?: "")
                } else {
                    viewState.showSnackbar(error.message ?: "")
                }
            })
    }

    fun loadExchangePifs() {
        viewState.hideDialog()
        viewState.showProgress()
        exchangeDisposable?.dispose()
        exchangeDisposable = QuestionnaireCache.exchangePifs()
            .compose(RxTransformers.getInstance().getTransformers().errorTransformer<PifsDTO>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                // Unlike the other two loads, this one passes the list to showPifsOrEmpty.
                viewState.showPifsOrEmpty(it.pifs)
            }, { error ->
                viewState.hideProgress()
                if (error is AuthException) {
                    viewState.showMessage(error.message ?: "")
                } else {
                    viewState.showSnackbar(error.message ?: "")
                }
            })
    }

    fun loadRetirementPifs() {
        viewState.hideDialog()
        viewState.showProgress()
        listDisposable?.dispose()
        listDisposable = QuestionnaireCache.retirementPifs()
            .compose(RxTransformers.getInstance().getTransformers().errorTransformer<PifsDTO>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.showPifs(it.pifs)
            }, { error ->
                viewState.hideProgress()
                if (error is AuthException) {
                    viewState.showMessage(error.message ?: "")
                } else {
                    viewState.showSnackbar(error.message ?: "")
                }
            })
    }

    /**
     * Each ?. skips a slot that was never assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        exchangeDisposable?.dispose()
        listDisposable?.dispose()
        disposable?.dispose()
    }

    /**
     * Dispatch on type is an exact string match: "BUY", "RETIREMENT" and "EXCHANGE" open screens,
     * while null or anything else, such as "buy", shows the UNKNOWN error.
     */
    fun openPifScreen(type: String?, pifItemDTO: PifItemDTO){
        if (type == null) {
            viewState.showMessage(CommonError.UNKNOWN.messageId)
            return
        }
        when (type) {
            "BUY" -> {
                val f = PurchasePif2Fragment()
                // Purchase and retirement fragments get the same two arguments, the item under
                // "PIF_ITEM_DTO" and "SOURCE" set to "CREATE_ASSIGNMENT", set before the fragment
                // is attached.
                val b = Bundle()
                b.putParcelable("PIF_ITEM_DTO", pifItemDTO)
                b.putString("SOURCE", "CREATE_ASSIGNMENT")
                f.arguments = b
                viewState.attachChildFragment(f)
            }
            "RETIREMENT" -> {
                val f = RetirementPif2Fragment()
                val b = Bundle()
                b.putParcelable("PIF_ITEM_DTO", pifItemDTO)
                b.putString("SOURCE", "CREATE_ASSIGNMENT")
                f.arguments = b
                viewState.attachChildFragment(f)
            }
            "EXCHANGE" -> {
                // Only the exchange branch logs an analytics event, and its arguments come from
                // ExchangeFragment.newInstance instead of a Bundle built here.
                AccountAnalytics.trackEvent("PIF_LIST_FOR_EXCHANGING")
                val exchangeFragment = ExchangeFragment.newInstance(pifItemDTO,"CREATE_ASSIGNMENT")
                viewState.attachChildFragment(exchangeFragment)
            }
            else -> viewState.showMessage(CommonError.UNKNOWN.messageId)
        }
    }

    /**
     * A null type or null context shows UNKNOWN, being offline shows NO_CONNECTION, and only a
     * non-null type with a connection reaches openPifScreen.
     */
    fun openPifScreenIfConnected(type: String?, pifItemDTO: PifItemDTO, context: Context?){
        if (type != null && context != null) {
            val isConnected = NetworkUtils.isOnline(context)
            if (isConnected) {
                openPifScreen(type, pifItemDTO)
            } else {
                viewState.showMessage(CommonError.NO_CONNECTION.messageId)
            }

        } else {
                viewState.showMessage(CommonError.UNKNOWN.messageId)
        }
    }
}
