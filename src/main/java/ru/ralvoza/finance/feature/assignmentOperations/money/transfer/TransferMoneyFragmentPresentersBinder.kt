/*
 * Lets Moxy find and fill the fragment's presenter field. getPresenterFields returns exactly one
 * descriptor for the field named "presenter" with a null tag and the TransferMoneyPresenter class.
 * That descriptor creates a new presenter when asked and assigns it back into the fragment with a
 * cast.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.transfer

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TransferMoneyFragment$$PresentersBinder` : PresenterBinder<TransferMoneyFragment>() {

    override fun getPresenterFields(): List<PresenterField<in TransferMoneyFragment>> {
        // Capacity 1 matches the single presenter field.
        val presenterFields = ArrayList<PresenterField<in TransferMoneyFragment>>(1)
        presenterFields.add(PresenterFieldProvider())
        return presenterFields
    }

    inner class PresenterFieldProvider : PresenterField<TransferMoneyFragment>(
        "presenter",
        null,
        TransferMoneyPresenter::class.java
    ) {

        override fun bind(fragment: TransferMoneyFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy hands over a presenter of another type.
            fragment.presenter = presenter as TransferMoneyPresenter
        }

        override fun providePresenter(fragment: TransferMoneyFragment): MvpPresenter<*> = TransferMoneyPresenter()
    }
}
