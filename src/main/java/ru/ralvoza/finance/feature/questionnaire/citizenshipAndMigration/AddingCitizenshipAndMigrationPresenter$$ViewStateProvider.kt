/*
 * Supplies the Moxy view state for the citizenship and migration presenter, returning a new
 * AddingCitizenshipAndMigrationViewState on each call.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AddingCitizenshipAndMigrationViewState

open class `AddingCitizenshipAndMigrationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return AddingCitizenshipAndMigrationViewState()
    }

}
