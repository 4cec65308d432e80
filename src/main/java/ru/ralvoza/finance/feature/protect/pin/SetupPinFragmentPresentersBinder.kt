package ru.ralvoza.finance.feature.protect.pin

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for SetupPinFragment (hand-written, as the annotation processor would): the presenter comes from
 * the fragment's @ProvidePresenter createPresenter().
 */
class `SetupPinFragment$$PresentersBinder` : PresenterBinder<SetupPinFragment>() {
    inner class PresenterFieldBinding : PresenterField<SetupPinFragment>("presenter", null, SetupPinPresenter::class.java) {
        override fun bind(delegated: SetupPinFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as SetupPinPresenter
        }

        override fun providePresenter(delegated: SetupPinFragment): MvpPresenter<*> = delegated.createPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SetupPinFragment>> =
        arrayListOf(PresenterFieldBinding())
}
