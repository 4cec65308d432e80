/*
 * Supplies the ModalFormViewState that serves as the view state for the modal form presenter.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.modal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ModalFormViewState

class `ModalFormPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ModalFormViewState()
    }
}
