package ru.ralvoza.finance.feature.assignmentOperations.pifs.exhange

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of the fragment's single field "presenter" (no tag); Moxy finds it by the fragment's class name plus
 * "$$PresentersBinder".
 */
class `ExchangeFragment$$PresentersBinder` : PresenterBinder<ExchangeFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ExchangeFragment>> =
        ArrayList<PresenterField<ExchangeFragment>>(1).apply { add(PresenterFieldImpl()) }

    inner class PresenterFieldImpl : PresenterField<ExchangeFragment>("presenter", null, ExchangePresenter::class.java) {

        override fun bind(fragment: ExchangeFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as ExchangePresenter
        }

        override fun providePresenter(delegateView: ExchangeFragment): MvpPresenter<*> = ExchangePresenter()
    }
}
