/*
 * Tells Moxy how to fill SelectPif2Fragment's presenter field through one binding tagged
 * "presenter". The binding creates a new SelectPif2Presenter when asked to provide one. It assigns
 * the presenter it is given to the fragment, casting it to SelectPif2Presenter.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.select

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectPif2Fragment$$PresentersBinder` : PresenterBinder<SelectPif2Fragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SelectPif2Fragment>> {
        val presenterFields = ArrayList<PresenterField<in SelectPif2Fragment>>(1)
        presenterFields.add(PresenterFieldBinding())

        return presenterFields
    }

    inner class PresenterFieldBinding : PresenterField<SelectPif2Fragment>("presenter", null, SelectPif2Presenter::class.java) {

        override fun bind(target: SelectPif2Fragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SelectPif2Presenter
        }

        override fun providePresenter(delegateTarget: SelectPif2Fragment): MvpPresenter<*> {
            return SelectPif2Presenter()
        }
    }
}
