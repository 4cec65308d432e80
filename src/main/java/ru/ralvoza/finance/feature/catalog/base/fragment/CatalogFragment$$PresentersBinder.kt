package ru.ralvoza.finance.feature.catalog.base.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.ralvoza.finance.feature.catalog.base.CatalogPresenter

/**
 * Moxy binder (found by the fragment's class name plus "$$PresentersBinder"): creates CatalogPresenter for the
 * fragment's "presenter" field and assigns it in bind.
 */
class `CatalogFragment$$PresentersBinder` : PresenterBinder<CatalogFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CatalogFragment>> = listOf(PresenterFieldBinder())

    inner class PresenterFieldBinder : PresenterField<CatalogFragment>("presenter", null, CatalogPresenter::class.java) {
        override fun bind(target: CatalogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CatalogPresenter
        }

        override fun providePresenter(delegated: CatalogFragment): MvpPresenter<*> = CatalogPresenter()
    }
}
