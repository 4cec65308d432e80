/*
 * Lets Moxy fill the fragment's presenter field. getPresenterFields lists one field descriptor
 * named "presenter". Its providePresenter builds a new Assignment2DetailPresenter, and its bind
 * casts the presenter it is given and stores it on the fragment.
 */
package ru.ralvoza.finance.feature.assignment.detail.trading

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `Assignment2DetailFragment$$PresentersBinder` : PresenterBinder<Assignment2DetailFragment>() {
    override fun getPresenterFields(): List<PresenterField<in Assignment2DetailFragment>> {
        return mutableListOf<PresenterField<in Assignment2DetailFragment>>().apply {
            this += PresenterFieldImpl()
        }
    }
    class PresenterFieldImpl : PresenterField<Assignment2DetailFragment>("presenter", null, Assignment2DetailPresenter::class.java) {
        override fun bind(target: Assignment2DetailFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            target.presenter = presenter as Assignment2DetailPresenter
        }

        override fun providePresenter(delegateView: Assignment2DetailFragment): MvpPresenter<*> {
            return Assignment2DetailPresenter()
        }
    }
}
