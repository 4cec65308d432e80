package ru.ralvoza.finance.feature.login.start

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for StartFragment (hand-written, as the annotation processor would): creates the
 * StartPresenter and puts it into the injected field.
 */
class `StartFragment$$PresentersBinder` : PresenterBinder<StartFragment>() {
    inner class PresenterFieldBinding : PresenterField<StartFragment>("presenter", null, StartPresenter::class.java) {
        override fun bind(delegated: StartFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as StartPresenter
        }

        override fun providePresenter(delegated: StartFragment): MvpPresenter<*> = StartPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in StartFragment>> =
        arrayListOf(PresenterFieldBinding())
}
