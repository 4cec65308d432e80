/*
 * Tells Moxy how to fill OtpIssuePifFragment.presenter: getPresenterFields lists one field
 * descriptor, whose bind casts and assigns the presenter and whose providePresenter supplies it.
 */
package ru.ralvoza.finance.feature.otp.issue_pif

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OtpIssuePifFragment$$PresentersBinder` : PresenterBinder<OtpIssuePifFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OtpIssuePifFragment>> {
        val presenterFields: MutableList<PresenterField<in OtpIssuePifFragment>> = ArrayList(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<OtpIssuePifFragment>(
        "presenter", null, OtpIssuePifPresenter::class.java
    ) {
        override fun bind(target: OtpIssuePifFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OtpIssuePifPresenter
        }

        /**
         * Builds a fresh OtpIssuePifPresenter with no arguments each time Moxy asks for one.
         */
        override fun providePresenter(fragment: OtpIssuePifFragment): MvpPresenter<*> {
            return OtpIssuePifPresenter()
        }
    }
}
