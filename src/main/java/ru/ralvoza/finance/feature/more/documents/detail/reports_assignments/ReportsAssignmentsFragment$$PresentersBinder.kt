package ru.ralvoza.finance.feature.more.documents.detail.reports_assignments

import ru.ralvoza.finance.feature.assignment.Assignments2Presenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of the fragment's single field "presenter" (no tag); Moxy finds it by the fragment's class name plus
 * "$$PresentersBinder".
 */
class `ReportsAssignmentsFragment$$PresentersBinder` : PresenterBinder<ReportsAssignmentsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ReportsAssignmentsFragment>> =
        ArrayList<PresenterField<ReportsAssignmentsFragment>>(1).apply { add(PresenterFieldImpl()) }

    inner class PresenterFieldImpl : PresenterField<ReportsAssignmentsFragment>("presenter", null, Assignments2Presenter::class.java) {

        override fun bind(fragment: ReportsAssignmentsFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as Assignments2Presenter
        }

        override fun providePresenter(delegateView: ReportsAssignmentsFragment): MvpPresenter<*> = Assignments2Presenter()
    }
}
