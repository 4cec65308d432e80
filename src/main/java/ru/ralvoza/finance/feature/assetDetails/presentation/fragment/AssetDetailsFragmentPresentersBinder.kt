/*
 * Tells Moxy how to fill AssetDetailsFragment.presenter through one PresenterField named
 * "presenter" with no tag. providePresenter creates a new AssetDetailsPresenter, and bind casts
 * the presenter it is given and assigns it to the field; a different presenter type throws
 * ClassCastException.
 */
package ru.ralvoza.finance.feature.assetDetails.presentation.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.ralvoza.finance.feature.assetDetails.presentation.AssetDetailsPresenter

class `AssetDetailsFragment$$PresentersBinder` :
    PresenterBinder<AssetDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AssetDetailsFragment>> =
        listOf<PresenterField<in AssetDetailsFragment>>(PresenterFieldImpl())


    inner class PresenterFieldImpl :
        PresenterField<AssetDetailsFragment>("presenter", null, AssetDetailsPresenter::class.java) {
        override fun bind(
            target: AssetDetailsFragment,
            presenter: MvpPresenter<*>?
        ) {
            target.presenter = presenter as AssetDetailsPresenter
        }

        override fun providePresenter(target: AssetDetailsFragment): MvpPresenter<*> {
            return AssetDetailsPresenter()
        }
    }
}
