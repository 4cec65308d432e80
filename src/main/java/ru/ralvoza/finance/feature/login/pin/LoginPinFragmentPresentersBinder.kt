/*
 * Connects LoginPinFragment's presenter field to Moxy. getPresenterFields returns one
 * PresenterField for "presenter", which creates a new LoginPinPresenter when needed and assigns it
 * to the fragment in bind.
 */
package ru.ralvoza.finance.feature.login.pin

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LoginPinFragment$$PresentersBinder` : PresenterBinder<LoginPinFragment>() {
    inner class PresenterFieldBinding : PresenterField<LoginPinFragment>("presenter", null, LoginPinPresenter::class.java) {
        override fun bind(
            delegated: LoginPinFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            delegated.presenter = presenter as LoginPinPresenter
        }

        override fun providePresenter(delegated: LoginPinFragment): MvpPresenter<*> {
            return LoginPinPresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<in LoginPinFragment>> {
        val fields = ArrayList<PresenterField<in LoginPinFragment>>(1)
        fields.add(PresenterFieldBinding())
        return fields
    }
}
