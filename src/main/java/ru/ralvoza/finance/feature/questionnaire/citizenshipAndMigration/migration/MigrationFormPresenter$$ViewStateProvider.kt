/*
 * Gives Moxy a new MigrationFormViewState whenever it needs the view state for
 * MigrationFormPresenter.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.migration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MigrationFormViewState

class `MigrationFormPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return MigrationFormViewState()
    }
}
