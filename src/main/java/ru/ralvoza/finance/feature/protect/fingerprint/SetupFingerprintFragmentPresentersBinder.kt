/*
 * Moxy lists the single field through getPresenterFields, asks providePresenter for the presenter,
 * which the fragment itself builds, and passes the result to bind.
 */
package ru.ralvoza.finance.feature.protect.fingerprint

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for SetupFingerprintFragment (hand-written, as the annotation processor would): the presenter comes from
 * the fragment's @ProvidePresenter createPresenter().
 */
class `SetupFingerprintFragment$$PresentersBinder` : PresenterBinder<SetupFingerprintFragment>() {
    inner class PresenterFieldBinding : PresenterField<SetupFingerprintFragment>("presenter", null, SetupFingerprintPresenter::class.java) {
        override fun bind(delegated: SetupFingerprintFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as SetupFingerprintPresenter
        }

        /**
         * Delegates to the fragment, so whatever createPresenter reads from the fragment must be
         * ready when Moxy calls this.
         */
        override fun providePresenter(delegated: SetupFingerprintFragment): MvpPresenter<*> = delegated.createPresenter()
    }

    /**
     * One entry, matching the fragment's one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in SetupFingerprintFragment>> =
        arrayListOf(PresenterFieldBinding())
}
