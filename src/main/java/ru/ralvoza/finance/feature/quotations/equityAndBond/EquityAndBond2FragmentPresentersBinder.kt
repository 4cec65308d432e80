/*
 * Lets Moxy attach the presenter to EquityAndBond2Fragment. Its one field entry, named presenter,
 * is created by providePresenter as a new EquityAndBond2Presenter and written into the fragment by
 * bind.
 */
package ru.ralvoza.finance.feature.quotations.equityAndBond

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EquityAndBond2Fragment$$PresentersBinder` : PresenterBinder<EquityAndBond2Fragment>() {
    override fun getPresenterFields(): List<PresenterField<in EquityAndBond2Fragment>> {
        val presenterFields = ArrayList<PresenterField<in EquityAndBond2Fragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<EquityAndBond2Fragment>(
        "presenter",
        null,
        EquityAndBond2Presenter::class.java
    ) {
        public override fun bind(targetObject: EquityAndBond2Fragment, presenter: MvpPresenter<*>) {
            // The cast fails if any other presenter type is passed in.
            targetObject.presenter = presenter as EquityAndBond2Presenter
        }

        public override fun providePresenter(delegateTarget: EquityAndBond2Fragment): MvpPresenter<*> {
            return EquityAndBond2Presenter()
        }
    }
}
