/*
 * Tells the presenter framework that RetirementPif2Fragment has one presenter field, "presenter",
 * of type RetirementPif2Presenter. providePresenter creates a new instance when one is needed, and
 * bind writes the chosen instance into the fragment's lateinit field.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.retirement

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RetirementPif2Fragment$$PresentersBinder` : PresenterBinder<RetirementPif2Fragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RetirementPif2Fragment>> {
        // The capacity of 1 matches the single presenter field.
        val presentersList: MutableList<PresenterField<in RetirementPif2Fragment>> = ArrayList(1)

        val presenterField = PresenterFieldBinding()
        presentersList.add(presenterField)

        return presentersList
    }

    private inner class PresenterFieldBinding : PresenterField<RetirementPif2Fragment>(
            "presenter",
            null,
            RetirementPif2Presenter::class.java
        ) {
        override fun bind(fragment: RetirementPif2Fragment, presenter: MvpPresenter<*>) {
            // The cast relies on the framework passing back the RetirementPif2Presenter made for
            // this field.
            fragment.presenter = presenter as RetirementPif2Presenter
        }

        override fun providePresenter(fragment: RetirementPif2Fragment): MvpPresenter<*> {
            return RetirementPif2Presenter()
        }

    }
}
