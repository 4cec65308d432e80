package ru.ralvoza.finance.feature.catalogSearch.presentation

import moxy.MvpView
import unnamed.AssetItem
import unnamed.AssetType
import unnamed.AssetsPage

/** The catalog search screen: results page by page, progress, empty state, errors. */
interface AssetSearchView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showEmptyState()
    fun addAssets(assets: AssetsPage)
    fun setAssets(assets: AssetsPage)
    fun showError(message: String)
    fun openAsset(data: AssetItem, type: AssetType, place: String)
}
