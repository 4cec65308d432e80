/*
 * Moxy presenter binder for PurchasePif2Fragment. It reports one binding for the field named
 * "presenter": providePresenter creates a new PurchasePif2Presenter, and bind casts it and assigns
 * it to the fragment's lateinit field.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PurchasePif2Fragment$$PresentersBinder` : PresenterBinder<PurchasePif2Fragment>() {

    inner class PresenterFieldBinding : PresenterField<PurchasePif2Fragment>(
        "presenter",
        null,
        PurchasePif2Presenter::class.java
    ) {
        override fun bind(target: PurchasePif2Fragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PurchasePif2Presenter
        }

        override fun providePresenter(delegateTag: PurchasePif2Fragment): MvpPresenter<*> {
            return PurchasePif2Presenter()
        }
    }

    /**
     * Returns a new list each call, always holding exactly that one binding.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in PurchasePif2Fragment>> {
        val presenters = arrayListOf<PresenterField<in PurchasePif2Fragment>>()
        presenters.add(PresenterFieldBinding())
        return presenters
    }
}
