package ru.ralvoza.finance.feature.assignment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of the fragment's single field "presenter" (no tag); Moxy finds it by the fragment's class name plus
 * "$$PresentersBinder".
 */
class `Assignments2Fragment$$PresentersBinder` : PresenterBinder<Assignments2Fragment>() {

    override fun getPresenterFields(): List<PresenterField<in Assignments2Fragment>> =
        ArrayList<PresenterField<Assignments2Fragment>>(1).apply { add(PresenterFieldImpl()) }

    inner class PresenterFieldImpl : PresenterField<Assignments2Fragment>("presenter", null, Assignments2Presenter::class.java) {

        override fun bind(fragment: Assignments2Fragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as Assignments2Presenter
        }

        override fun providePresenter(delegateView: Assignments2Fragment): MvpPresenter<*> = Assignments2Presenter()
    }
}
