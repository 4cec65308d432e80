package ru.ralvoza.finance.feature.catalogSearch.presentation

import moxy.InjectViewState
import ru.ralvoza.finance.feature.catalogSearch.domain.AssetCategory
import ru.ralvoza.finance.feature.catalogSearch.domain.AssetListType
import ru.ralvoza.finance.feature.catalogSearch.domain.AssetSearchDependencies
import ru.ralvoza.finance.feature.catalogSearch.domain.AssetSearchInteractor
import ru.ralvoza.finance.feature.catalogSearch.domain.SelectedAssetData
import ru.ralvoza.finance.feature.common.ErrorHandler2
import ru.ralvoza.finance.feature.common.base.BasePresenter

@InjectViewState
class AssetSearchPresenter(
    private val errorHandler: ErrorHandler2,
    private val interactor: AssetSearchInteractor,
) : BasePresenter<AssetSearchView>(AssetSearchDependencies()) {


    companion object {

    }

    var category = AssetCategory.ALL


    fun openAssets(data: SelectedAssetData, type: AssetListType, place: String) = viewState.openAssets(data, type, place)

    /**
     * Always requests the first page: offset 0, 20 items, in the category set at call time.
     */
    fun search(value: String) {
        viewState.showProgress()
        execute(
            interactor.search(category = category.name, name = value, offset = "0", limit = "20"),
            errorHandler,
            { assets ->
                viewState.hideProgress()
                viewState.showAssets(assets)
                // Assets are still passed to the view when empty; the empty state is shown in
                // addition, also when items is null.
                if (assets.items.isNullOrEmpty()) viewState.showEmpty()
            },
            { error ->
                viewState.hideProgress()
                // A null error or message is shown as an empty string.
                viewState.showError(error?.message ?: "")
            },
        )

    }

    /**
     * Unlike search, this never shows progress or the empty state, and results go to
     * showSearchResults.
     */
    fun searchPaged(value: String, start: Int, limit: Int = 20){
        execute(
            interactor.search(category = category.name, name = value, offset = start.toString(), limit.toString()),
            errorHandler,
            { assets ->
                viewState.hideProgress()
                viewState.showSearchResults(assets)
            },
            { error ->
                viewState.hideProgress()
                viewState.showError(error?.message ?: "")
            }
        )
    }

}
