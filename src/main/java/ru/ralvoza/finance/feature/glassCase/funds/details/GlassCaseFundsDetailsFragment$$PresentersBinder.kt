/*
 * Connects the fragment's @InjectPresenter field to Moxy. The binder reports one presenter field;
 * Moxy calls its providePresenter to build a fresh GlassCaseFundsDetailsPresenter, then calls bind
 * to hand it back to the fragment.
 */
package ru.ralvoza.finance.feature.glassCase.funds.details

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GlassCaseFundsDetailsFragment$$PresentersBinder`() : PresenterBinder<GlassCaseFundsDetailsFragment> () {

    override fun getPresenterFields(): MutableList<PresenterField<in GlassCaseFundsDetailsFragment>> {
        // The list is sized for one entry because the fragment declares a single injected
        // presenter.
        val result = ArrayList<PresenterField<in GlassCaseFundsDetailsFragment>>(1)
        result.add(PresenterFieldBinding())
        return result
    }

    class PresenterFieldBinding() : PresenterField<GlassCaseFundsDetailsFragment>("presenter", null, GlassCaseFundsDetailsPresenter::class.java) {

        override fun bind(target: GlassCaseFundsDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back the presenter that providePresenter created for
            // this field.
            target.presenter = presenter as GlassCaseFundsDetailsPresenter
        }

        override fun providePresenter(delegateTag: GlassCaseFundsDetailsFragment): MvpPresenter<*> {
            return GlassCaseFundsDetailsPresenter()
        }
    }
}
