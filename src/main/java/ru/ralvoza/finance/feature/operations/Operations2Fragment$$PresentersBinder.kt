package ru.ralvoza.finance.feature.operations

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of the fragment's single field "presenter" (no tag); Moxy finds it by the fragment's class name plus
 * "$$PresentersBinder".
 */
class `Operations2Fragment$$PresentersBinder` : PresenterBinder<Operations2Fragment>() {

    override fun getPresenterFields(): List<PresenterField<in Operations2Fragment>> =
        ArrayList<PresenterField<Operations2Fragment>>(1).apply { add(PresenterFieldImpl()) }

    inner class PresenterFieldImpl : PresenterField<Operations2Fragment>("presenter", null, Operations2Presenter::class.java) {

        override fun bind(fragment: Operations2Fragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as Operations2Presenter
        }

        override fun providePresenter(delegateView: Operations2Fragment): MvpPresenter<*> = Operations2Presenter()
    }
}
