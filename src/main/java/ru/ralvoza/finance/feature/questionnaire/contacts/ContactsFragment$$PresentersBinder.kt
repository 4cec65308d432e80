/*
 * Registers the fragment's single injected presenter with Moxy: bind assigns the given instance to
 * ContactsFragment.presenter, and providePresenter creates a new ContactsPresenter when one is
 * needed.
 */
package ru.ralvoza.finance.feature.questionnaire.contacts

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ContactsFragment$$PresentersBinder` : PresenterBinder<ContactsFragment>() {

  override fun getPresenterFields(): List<PresenterField<in ContactsFragment>> {
    // Capacity 1 matches the one presenter field added below.
    val presenterFields = ArrayList<PresenterField<in ContactsFragment>>(1)
    presenterFields.add(object : PresenterField<ContactsFragment>("presenter", null,
        ContactsPresenter::class.java) {
      override fun bind(delegated: ContactsFragment, presenter: MvpPresenter<*>) {
        delegated.presenter = presenter as ContactsPresenter
      }

      override fun providePresenter(delegated: ContactsFragment): MvpPresenter<*> {
        return ContactsPresenter()
      }
    })
    return presenterFields
  }
}
