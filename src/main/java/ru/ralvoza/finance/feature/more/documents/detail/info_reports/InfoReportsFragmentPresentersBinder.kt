/*
 * Moxy presenter binder for InfoReportsFragment. It declares one presenter field, named
 * "presenter" and typed Assignments2Presenter. providePresenter creates a new presenter instance,
 * and bind stores it into the fragment's lateinit field.
 */
package ru.ralvoza.finance.feature.more.documents.detail.info_reports

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.ralvoza.finance.feature.assignment.Assignments2Presenter

class `InfoReportsFragment$$PresentersBinder` : PresenterBinder<InfoReportsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in InfoReportsFragment?>?> {
        val presenters: MutableList<PresenterField<in InfoReportsFragment?>?> = ArrayList(1)
        presenters.add(PresenterFieldBinding())
        return presenters
    }

    inner class PresenterFieldBinding :
        PresenterField<InfoReportsFragment?>(
            "presenter",
            null,
            Assignments2Presenter::class.java
        ) {
        override fun bind(
            target: InfoReportsFragment?,
            presenter: MvpPresenter<*>?
        ) {
            // Assumes a non-null fragment and an Assignments2Presenter; anything else throws.
            target!!.presenter = presenter as Assignments2Presenter
        }

        override fun providePresenter(target: InfoReportsFragment?): MvpPresenter<*> {
            return Assignments2Presenter()
        }
    }
}
