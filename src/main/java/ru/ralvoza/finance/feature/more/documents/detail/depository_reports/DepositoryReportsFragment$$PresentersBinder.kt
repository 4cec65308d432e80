/*
 * Connects the fragment's presenter property to Moxy through one field binding with tag
 * "presenter". It creates a new Assignments2Presenter whenever Moxy asks for one, ignoring the
 * fragment. It then stores whatever presenter Moxy hands back into the fragment.
 */
package ru.ralvoza.finance.feature.more.documents.detail.depository_reports

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.ralvoza.finance.feature.assignment.Assignments2Presenter

class `DepositoryReportsFragment$$PresentersBinder` : PresenterBinder<DepositoryReportsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DepositoryReportsFragment>> {
        val list = ArrayList<PresenterField<in DepositoryReportsFragment>>(1)
        list.add(PresenterFieldBinding())
        return list
    }

    inner class PresenterFieldBinding :
        PresenterField<DepositoryReportsFragment>(
            "presenter",
            null,
            Assignments2Presenter::class.java
        ) {
        override fun bind(target: DepositoryReportsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other class.
            target.presenter = presenter as Assignments2Presenter
        }

        override fun providePresenter(delegateProvider: DepositoryReportsFragment): MvpPresenter<*> {
            return Assignments2Presenter()
        }
    }
}
