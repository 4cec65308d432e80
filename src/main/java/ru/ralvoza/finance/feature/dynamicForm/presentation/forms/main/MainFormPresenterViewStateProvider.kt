/*
 * Supplies the MainFormViewState that keeps and replays the commands sent to the main form view.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MainFormViewState

class `MainFormPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MainFormViewState()
    }
}
