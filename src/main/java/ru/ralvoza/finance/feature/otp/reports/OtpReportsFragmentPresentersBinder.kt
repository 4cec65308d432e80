/*
 * Lets Moxy create and attach the presenter of OtpReportsFragment. getPresenterFields exposes one
 * binding for the presenter field, and that binding's providePresenter builds an
 * OtpReportsPresenter while bind casts it and stores it in the fragment.
 */
package ru.ralvoza.finance.feature.otp.reports

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OtpReportsFragment$$PresentersBinder` : PresenterBinder<OtpReportsFragment>() {

    inner class PresenterFieldBinding : PresenterField<OtpReportsFragment>(
        "presenter",
        null,
        OtpReportsPresenter::class.java
    ) {
        override fun bind(fragment: OtpReportsFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as OtpReportsPresenter
        }

        /**
         * Builds a fresh presenter on each call and does not use the fragment argument.
         */
        override fun providePresenter(delegateTag: OtpReportsFragment): MvpPresenter<*> {
            return OtpReportsPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OtpReportsFragment>> {
        val list = ArrayList<PresenterField<in OtpReportsFragment>>(1)
        list.add(PresenterFieldBinding())
        return list
    }

}
