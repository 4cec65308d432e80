/*
 * Loads favorite assets through FavoriteAssetsInteractor and moves the Moxy view between loading,
 * list, empty and error states. loadAssets runs the request through runRequest with errorHandler.
 * The first success goes to renderAssets and later ones to updateAssets, then scheduleRefresh
 * starts a timer that calls loadAssets(true). The loaded flag and refreshDisposable are shared by
 * these calls and reset in destroyView.
 */
package ru.ralvoza.finance.feature.catalog.favoriteAssets

import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import unnamed.PresenterConfig
import unnamed.ApiErrorHandler
import unnamed.FavoriteAssetsInteractor
import unnamed.FavoritesData
import unnamed.FavoriteAssetsView
import unnamed.AssetType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

@InjectViewState
class FavoriteAssetsPresenter(private val favoriteAssetsInteractor: FavoriteAssetsInteractor,
                              private val errorHandler: ApiErrorHandler) : BasePresenter<FavoriteAssetsView>(PresenterConfig()) {
    var page = 0
    /**
     * True once the first result has been rendered, so later results update the list in place.
     */
    private var loaded = false
    private var refreshDisposable: Disposable? = null

    fun updateAssets(result: FavoritesData) {
        if (result.assets.isNotEmpty()) {
            viewState.updateAssets(result)
        } else {
            viewState.showEmpty()
        }
    }

    override fun destroyView(view: FavoriteAssetsView) {
        super.destroyView(view)
        // Cleared so the next attached view gets a full render again; disposing stops polling
        // while no view is attached.
        loaded = false
        refreshDisposable?.dispose()
    }

    fun renderAssets(result: FavoritesData) {
        viewState.hideLoading()
        if (result.assets.isNotEmpty()) {
            viewState.showAssets(result)
        } else {
            viewState.showEmpty()
        }
    }

    fun openAsset(data: BaseQuoteAssetData, type: AssetType, place: String) {
        viewState.openAssetDetails(data, type, place)
    }

    /**
     * The timer's own tick calls this with isUpdate, so it is disposed first. The next timer
     * starts only after a success, which makes polling wait 5 s after each response and end after
     * an error.
     */
    fun loadAssets(isUpdate: Boolean = false) {
        if (isUpdate) {
            refreshDisposable?.dispose()
        } else {
            viewState.showLoading()
        }
        runRequest(favoriteAssetsInteractor
                .getFavoriteAssets(), errorHandler, {
            viewState.hideLoading()
            if (isUpdate) {
                updateAssets(it)
            } else if (loaded) {
                updateAssets(it)
            } else {
                loaded = true
                renderAssets(it)
            }
            scheduleRefresh()
        }, {
            viewState.showError()
            // Shows an empty message when the error or its message is null.
            viewState.showSnackbar(it?.message ?: "")
        })
    }

    // Reloads the favorite assets every 5 seconds on the main thread.
    fun scheduleRefresh() {
        // Dropping the previous timer keeps only one polling subscription alive.
        refreshDisposable?.dispose()
        refreshDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe { loadAssets(true) }
    }

    fun resetView() {
        viewState.openSearch()
    }
}
