/*
 * Lets Moxy create this fragment's presenter and put it into the fragment's `presenter` field.
 * `getPresenterFields` returns one binding. That binding's `providePresenter` builds a new
 * `OtpConfirmMoneyPresenter`, and its `bind` stores the presenter it is given in the fragment.
 */
package ru.ralvoza.finance.feature.otp.confirm_money_document

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OtpConfirmMoneyFragment$$PresentersBinder` :
    PresenterBinder<OtpConfirmMoneyFragment>() {

    inner class PresenterFieldBinding : PresenterField<OtpConfirmMoneyFragment>(
        "presenter",
        null,
        OtpConfirmMoneyPresenter::class.java
    ) {

        override fun bind(target: OtpConfirmMoneyFragment, presenter: MvpPresenter<*>) {
            // The cast throws `ClassCastException` if a presenter of another class is passed in
            // for this field.
            target.presenter = presenter as OtpConfirmMoneyPresenter
        }

        override fun providePresenter(delegateTag: OtpConfirmMoneyFragment): MvpPresenter<*> {
            return OtpConfirmMoneyPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in OtpConfirmMoneyFragment>> {
        val presenters: MutableList<PresenterField<in OtpConfirmMoneyFragment>> =
            ArrayList(1)
        presenters.add(PresenterFieldBinding())
        return presenters
    }
}
