/*
 * Moxy reads the single field from getPresenterFields, gets the presenter from the fragment's
 * createPresenter through providePresenter and stores it with bind.
 */
package ru.ralvoza.finance.feature.protect.pin

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for ConfirmSetupPinFragment (hand-written, as the annotation processor would): the presenter comes from
 * the fragment's @ProvidePresenter createPresenter().
 */
class `ConfirmSetupPinFragment$$PresentersBinder` : PresenterBinder<ConfirmSetupPinFragment>() {
    inner class PresenterFieldBinding : PresenterField<ConfirmSetupPinFragment>("presenter", null, ConfirmSetupPinPresenter::class.java) {
        override fun bind(delegated: ConfirmSetupPinFragment, presenter: MvpPresenter<*>) {
            // Cast to the class declared for the field.
            delegated.presenter = presenter as ConfirmSetupPinPresenter
        }

        /**
         * Construction stays in the fragment, so what the presenter is built from is decided
         * there, not here.
         */
        override fun providePresenter(delegated: ConfirmSetupPinFragment): MvpPresenter<*> = delegated.createPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmSetupPinFragment>> =
        arrayListOf(PresenterFieldBinding())
}
