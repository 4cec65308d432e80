/*
 * Moxy calls getPresenterFields, then for the one field builds a QuikxAccessPresenter through
 * providePresenter and stores it in the fragment with bind.
 */
package ru.ralvoza.finance.feature.quikxAddition.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy's binder for the QUIK access screen (no annotation processor here): sets its @InjectPresenter presenter. */
class `QuikxFragment$$PresentersBinder` : PresenterBinder<QuikxFragment>() {
    public override fun getPresenterFields(): List<PresenterField<in QuikxFragment>> {
        // Sized for the single field added below; Moxy binds every entry in the list.
        val presenterFields = ArrayList<PresenterField<in QuikxFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    /**
     * Its class argument matches the cast in bind.
     */
    inner class PresenterFieldBinder : PresenterField<QuikxFragment>(
        "presenter", null, QuikxAccessPresenter::class.java
    ) {
        override fun bind(view: QuikxFragment, presenter: MvpPresenter<*>?) {
            view.presenter = presenter as QuikxAccessPresenter
        }

        override fun providePresenter(delegateView: QuikxFragment): MvpPresenter<*> {
            // A no-argument presenter; nothing from the fragment goes in.
            return QuikxAccessPresenter()
        }
    }
}
