/*
 * Tells Moxy how to supply and attach the presenter of InputOutputTransferFormFragment. It
 * declares one presenter field named presenter with no tag. It creates a new
 * InputOutputTransferFormPresenter when one is needed, and bind stores the presenter Moxy hands
 * over in the fragment's presenter property.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.form

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `InputOutputTransferFormFragment$$PresentersBinder` :
    PresenterBinder<InputOutputTransferFormFragment>() {
    public override fun getPresenterFields(): List<PresenterField<in InputOutputTransferFormFragment>> {
        val arrayList = ArrayList<PresenterField<in InputOutputTransferFormFragment>>(1)
        arrayList.add(PresenterBinding())
        return arrayList
    }

    inner class PresenterBinding : PresenterField<InputOutputTransferFormFragment>("presenter", null, InputOutputTransferFormPresenter::class.java) {
        override fun bind(inputOutputTransferFormFragment: InputOutputTransferFormFragment, moxyPresenter: MvpPresenter<*>) {
            // The cast relies on providePresenter returning this type.
            inputOutputTransferFormFragment.presenter = moxyPresenter as InputOutputTransferFormPresenter
        }

        override fun providePresenter(inputOutputTransferFormFragment: InputOutputTransferFormFragment): MvpPresenter<*> {
            return InputOutputTransferFormPresenter()
        }
    }
}
