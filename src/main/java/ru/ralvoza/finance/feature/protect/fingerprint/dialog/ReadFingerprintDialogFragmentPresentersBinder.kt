/*
 * Moxy takes the one field from getPresenterFields, calls providePresenter, which leaves the
 * building to the dialog's createPresenter, and hands the result to bind for the dialog's
 * presenter property.
 */
package ru.ralvoza.finance.feature.protect.fingerprint.dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for ReadFingerprintDialogFragment (hand-written, as the annotation processor would): the presenter comes from
 * the fragment's @ProvidePresenter createPresenter().
 */
class `ReadFingerprintDialogFragment$$PresentersBinder` : PresenterBinder<ReadFingerprintDialogFragment>() {
    inner class PresenterFieldBinding : PresenterField<ReadFingerprintDialogFragment>("presenter", null, ReadFingerprintDialogPresenter::class.java) {
        override fun bind(delegated: ReadFingerprintDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds only while createPresenter returns a ReadFingerprintDialogPresenter,
            // the class declared for the field.
            delegated.presenter = presenter as ReadFingerprintDialogPresenter
        }

        override fun providePresenter(delegated: ReadFingerprintDialogFragment): MvpPresenter<*> = delegated.createPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ReadFingerprintDialogFragment>> =
        arrayListOf(PresenterFieldBinding())
}
