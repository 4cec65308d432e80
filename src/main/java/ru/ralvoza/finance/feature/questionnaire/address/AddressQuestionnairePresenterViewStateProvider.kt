/*
 * Gives Moxy a new AddressQuestionnaireViewState on every call for AddressQuestionnairePresenter's
 * view state.
 */
package ru.ralvoza.finance.feature.questionnaire.address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AddressQuestionnaireViewState

class `AddressQuestionnairePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = AddressQuestionnaireViewState()
}
