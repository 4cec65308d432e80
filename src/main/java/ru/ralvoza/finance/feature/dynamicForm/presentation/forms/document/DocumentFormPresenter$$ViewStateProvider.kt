package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.document

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.DocumentFormViewState

// Moxy finds this class by the presenter's name plus "$$ViewStateProvider"
class `DocumentFormPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Returns a new view state on each call. Moxy uses it to hold and replay commands for the
     * view.
     */
    override fun getViewState(): MvpViewState<out MvpView> = DocumentFormViewState()
}
