/*
 * Searches assets by name within the chosen category through the interactor and passes progress,
 * results and errors to the view. search loads a first page of 20 from offset 0 and replaces the
 * shown list. searchPaged appends a later page from a caller-given offset. Each request's success
 * and failure callbacks hide progress before updating the view.
 */
package ru.ralvoza.finance.feature.catalogSearch.presentation

import moxy.InjectViewState
import unnamed.AssetType
import unnamed.PresenterConfig
import ru.ralvoza.finance.feature.catalogSearch.domain.AssetSearchInteractor
import unnamed.AssetItem
import unnamed.ApiErrorHandler
import ru.ralvoza.finance.feature.common.base.BasePresenter

@InjectViewState
class AssetSearchPresenter(
    private val errorHandler: ApiErrorHandler,
    private val interactor: AssetSearchInteractor,
) : BasePresenter<AssetSearchView>(PresenterConfig()) {


    companion object {

    }

    /**
     * The enum's name is sent as the category filter on every request, so set it before calling
     * search or searchPaged.
     */
    var category = AssetSearchType.ALL


    fun openAssets(data: AssetItem, type: AssetType, place: String) = viewState.openAsset(data, type, place)

    fun search(value: String) {
        viewState.showProgress()
        runRequest(
            interactor.search(category = category.name, name = value, offset = "0", limit = "20"),
            errorHandler,
            { assets ->
                viewState.hideProgress()
                viewState.setAssets(assets)
                // setAssets runs first, so an empty result still clears the old list; null items
                // count as empty too.
                if (assets.items.isNullOrEmpty()) viewState.showEmptyState()
            },
            { error ->
                viewState.hideProgress()
                // A null error or missing message is shown as an empty string.
                viewState.showError(error?.message ?: "")
            },
        )

    }

    /**
     * Never calls showProgress but hides it on both outcomes; for example start 20 with the
     * default limit requests offset "20" and limit "20".
     */
    fun searchPaged(value: String, start: Int, limit: Int = 20){
        runRequest(
            interactor.search(category = category.name, name = value, offset = start.toString(), limit.toString()),
            errorHandler,
            { assets ->
                viewState.hideProgress()
                viewState.addAssets(assets)
            },
            { error ->
                viewState.hideProgress()
                viewState.showError(error?.message ?: "")
            }
        )
    }

}
