/*
 * Connects InputMoneyFragment to its Moxy presenter. One presenter field is declared, and its
 * binding creates an InputMoneyPresenter and stores it in the fragment's presenter property.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.input

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `InputMoneyFragment$$PresentersBinder` : PresenterBinder<InputMoneyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in InputMoneyFragment>> {
        return java.util.ArrayList<PresenterField<in InputMoneyFragment>>(1).apply {
            add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding : PresenterField<InputMoneyFragment>(
        "presenter",
        null,
        InputMoneyPresenter::class.java
    ) {
        override fun bind(target: InputMoneyFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InputMoneyPresenter
        }

        /**
         * Each call builds a new presenter; bind casts the one it receives and assigns it to
         * target.presenter.
         */
        override fun providePresenter(inst: InputMoneyFragment): MvpPresenter<*> {
            return InputMoneyPresenter()
        }
    }
}
