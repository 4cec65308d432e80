/*
 * Tells the Moxy library how to fill the dialog's single presenter field. The field is named
 * "presenter" and has no tag; providePresenter creates a new IIALimitsPresenter, and bind casts it
 * and assigns it to the dialog.
 */
package ru.ralvoza.finance.feature.portfolio.limits

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `IIALimitsBottomSheetDialog$$PresentersBinder` : PresenterBinder<IIALimitsBottomSheetDialog>() {

    override fun getPresenterFields(): List<PresenterField<in IIALimitsBottomSheetDialog>> {
        val fields = ArrayList<PresenterField<in IIALimitsBottomSheetDialog>>(1)

        fields.add(PresenterFieldBinding())

        return fields
    }

    inner class PresenterFieldBinding : PresenterField<IIALimitsBottomSheetDialog>("presenter", null, IIALimitsPresenter::class.java) {
        override fun bind(target: IIALimitsBottomSheetDialog, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy passes a presenter of any other type.
            target.presenter = presenter as IIALimitsPresenter
        }

        override fun providePresenter(delegated: IIALimitsBottomSheetDialog): MvpPresenter<*> {
            return IIALimitsPresenter()
        }
    }
}
