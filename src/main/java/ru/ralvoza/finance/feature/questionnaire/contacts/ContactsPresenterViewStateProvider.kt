/*
 * Gives Moxy a new ContactsViewState for the contacts presenter each time one is requested.
 */
package ru.ralvoza.finance.feature.questionnaire.contacts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.ContactsViewState

class `ContactsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ContactsViewState()
}
