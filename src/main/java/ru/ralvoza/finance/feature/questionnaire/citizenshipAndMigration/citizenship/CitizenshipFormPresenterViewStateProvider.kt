/*
 * Gives Moxy a new CitizenshipFormViewState each time a view state is requested for
 * CitizenshipFormPresenter.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.citizenship

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CitizenshipFormViewState

open class `CitizenshipFormPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CitizenshipFormViewState()
}
