/*
 * Lets Moxy fill the fragment's presenter field. getPresenterFields reports one field named
 * "presenter", with a null tag and the type EquitiesDetailsPresenter. Its providePresenter builds
 * a new presenter, and its bind casts the presenter Moxy passes in and assigns it to the fragment.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.equities

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `EquitiesDetailsFragment$$PresentersBinder` : PresenterBinder<EquitiesDetailsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in EquitiesDetailsFragment>> =
        listOf(PresenterFieldBinding())

    open inner class PresenterFieldBinding :
        PresenterField<EquitiesDetailsFragment>(
            "presenter",
            null,
            EquitiesDetailsPresenter::class.java,
        ) {
        override fun bind(instance: EquitiesDetailsFragment, presenter: MvpPresenter<*>) {
            instance.presenter =
                presenter as EquitiesDetailsPresenter
        }

        override fun providePresenter(instance: EquitiesDetailsFragment): MvpPresenter<*> =
            EquitiesDetailsPresenter()
    }
}
