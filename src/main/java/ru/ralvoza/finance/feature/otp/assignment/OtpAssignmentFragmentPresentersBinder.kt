/*
 * Moxy binder that creates an OtpAssignmentPresenter for OtpAssignmentFragment and stores it in
 * the fragment's lateinit presenter field.
 */
package ru.ralvoza.finance.feature.otp.assignment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Registers the single field named "presenter", with no tag.
 */
// Moxy finds the binder by the fragment's class name plus "$$PresentersBinder".
class `OtpAssignmentFragment$$PresentersBinder` : PresenterBinder<OtpAssignmentFragment>() {

    override fun getPresenterFields(): List<PresenterField<in OtpAssignmentFragment>> =
            ArrayList<PresenterField<OtpAssignmentFragment>>(1)
                    .apply {
                        add(
                                PresenterFieldImpl()
                        )
                    }

    inner class PresenterFieldImpl : PresenterField<OtpAssignmentFragment>("presenter",
            null, OtpAssignmentPresenter::class.java) {

        override fun bind(fragment: OtpAssignmentFragment, presenter: MvpPresenter<*>) {
            // Fills the lateinit field, which the fragment must not read before this runs; the
            // cast requires Moxy to pass an OtpAssignmentPresenter.
            fragment.presenter = presenter as OtpAssignmentPresenter
        }

        /**
         * Builds a new presenter without arguments; Moxy decides when to call this and when to
         * reuse a stored instance.
         */
        override fun providePresenter(delegateView: OtpAssignmentFragment): MvpPresenter<*> =
                OtpAssignmentPresenter()
    }
}
