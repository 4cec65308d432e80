/*
 * Supplies Moxy with a fresh CatalogViewState for the catalog presenter each time getViewState is
 * called.
 */
package ru.ralvoza.finance.feature.catalog.base

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CatalogViewState

/**
 * Предоставляет View State
 */
open class `CatalogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CatalogViewState()
}
