/*
 * Moxy asks getPresenterFields for the fragment's presenter fields, builds each presenter through
 * providePresenter and then hands it to bind, which writes it into the fragment.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.bonds

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder that supplies and injects BondsDetailsFragment.presenter (found by the fragment's class name).
 */
class `BondsDetailsFragment$$PresentersBinder` : PresenterBinder<BondsDetailsFragment>() {

    /**
     * One entry per presenter field of the fragment; a second injected presenter would need its
     * own entry here.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in BondsDetailsFragment>> {
        return mutableListOf<PresenterField<in BondsDetailsFragment>>(
            object : PresenterField<BondsDetailsFragment>(
                "presenter", null,
                BondsDetailsPresenter::class.java
            ) {

                override fun bind(targetFragment: BondsDetailsFragment, presenter: MvpPresenter<*>) {
                    // The cast holds because the presenter passed in is the one providePresenter
                    // built.
                    targetFragment.presenter = presenter as BondsDetailsPresenter
                }

                override fun providePresenter(targetFragment: BondsDetailsFragment): MvpPresenter<*> {
                    return BondsDetailsPresenter()
                }
            }
        )
    }

}
