package ru.ralvoza.finance.feature.assets.presentation.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.ralvoza.finance.feature.assets.presentation.AssetsPresenter

/**
 * Moxy binder (found by the fragment's class name plus "$$PresentersBinder"): creates AssetsPresenter for the
 * fragment's "presenter" field and assigns it in bind.
 */
class `AssetsFragment$$PresentersBinder` : PresenterBinder<AssetsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AssetsFragment>> = listOf(PresenterFieldBinder())

    inner class PresenterFieldBinder : PresenterField<AssetsFragment>("presenter", null, AssetsPresenter::class.java) {
        override fun bind(target: AssetsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AssetsPresenter
        }

        override fun providePresenter(delegated: AssetsFragment): MvpPresenter<*> = AssetsPresenter()
    }
}
