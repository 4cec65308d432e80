/*
 * Gives Moxy the open-account fragment's one presenter field, with no tag, declared as
 * OpenAccountPresenter. The presenter is built by the fragment itself and cast back to that type
 * when Moxy binds it.
 */
package ru.ralvoza.finance.feature.open

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import unnamed.OpenAccountPresenter

/**
 * Registers the field "presenter" (no tag): its presenter is the one the fragment's providePresenter makes
 * (the IB account's).
 */
class `OpenAccountFragment$$PresentersBinder` : PresenterBinder<OpenAccountFragment>() {

    override fun getPresenterFields(): List<PresenterField<in OpenAccountFragment>> =
        ArrayList<PresenterField<OpenAccountFragment>>(1).apply { add(PresenterFieldImpl()) }

    inner class PresenterFieldImpl : PresenterField<OpenAccountFragment>("presenter", null, OpenAccountPresenter::class.java) {

        override fun bind(fragment: OpenAccountFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as OpenAccountPresenter
        }

        /**
         * Delegating to the fragment lets it choose which presenter subclass this screen gets.
         */
        override fun providePresenter(delegateView: OpenAccountFragment): MvpPresenter<*> = delegateView.providePresenter()
    }
}
