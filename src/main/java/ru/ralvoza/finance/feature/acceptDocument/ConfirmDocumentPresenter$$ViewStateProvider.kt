package ru.ralvoza.finance.feature.acceptDocument

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ConfirmDocumentViewState

// Moxy finds this class by the presenter's class name followed by "$$ViewStateProvider".
open class `ConfirmDocumentPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new view state, with no commands carried over.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ConfirmDocumentViewState()
}
