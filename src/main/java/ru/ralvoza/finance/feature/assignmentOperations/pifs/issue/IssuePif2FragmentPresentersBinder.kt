/*
 * Tells Moxy how to fill the fragment's presenter field: it lists one field binding, creates a
 * fresh IssuePif2Presenter when Moxy asks for one, and assigns it to the fragment.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.issue

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `IssuePif2Fragment$$PresentersBinder` : PresenterBinder<IssuePif2Fragment>() {

    override fun getPresenterFields(): List<PresenterField<in IssuePif2Fragment>> =
        ArrayList<PresenterField<in IssuePif2Fragment>>(1)
                .also { it.add(PresenterFieldBinding())  }

    private inner class PresenterFieldBinding
        : PresenterField<IssuePif2Fragment>("presenter", null, IssuePif2Presenter::class.java) {

        override fun bind(target: IssuePif2Fragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as IssuePif2Presenter
        }

        override fun providePresenter(delegateTarget: IssuePif2Fragment): MvpPresenter<*> {
            return IssuePif2Presenter()
        }
    }
}
