/*
 * Lets Moxy fill the fragment's presenter field: getPresenterFields returns one field descriptor
 * named "presenter", providePresenter creates a fresh NotesDetailsAssetsPresenter, and bind casts
 * that instance and assigns it to the fragment's lateinit property.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `NotesDetailsAssetsFragment$$PresentersBinder` : PresenterBinder<NotesDetailsAssetsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NotesDetailsAssetsFragment>> {
        val result = ArrayList<PresenterField<in NotesDetailsAssetsFragment>>(1)
        result.add(NotesDetailsAssetsFragmentPresenterBinder())
        return result
    }

    inner class NotesDetailsAssetsFragmentPresenterBinder :
        PresenterField<NotesDetailsAssetsFragment>("presenter", null, NotesDetailsAssetsPresenter::class.java) {

        override fun bind(target: NotesDetailsAssetsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NotesDetailsAssetsPresenter
        }

        /**
         * Takes no state from the fragment; the fragment passes its arguments later through
         * loadAssetDetails.
         */
        override fun providePresenter(delegated: NotesDetailsAssetsFragment): MvpPresenter<*> {
            return NotesDetailsAssetsPresenter()
        }
    }
}
