/*
 * Tells Moxy how to fill the fragment's single presenter field. It names the field "presenter",
 * creates a new Bookmark2Presenter when one is needed, and casts the presenter Moxy hands back
 * before storing it in the fragment.
 */
package ru.ralvoza.finance.feature.quotations.bookmarks

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `Bookmark2Fragment$$PresentersBinder` : PresenterBinder<Bookmark2Fragment>() {
    inner class PresenterFieldBinding : PresenterField<Bookmark2Fragment>("presenter", null, Bookmark2Presenter::class.java) {
        
        override fun bind(fragment: Bookmark2Fragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as Bookmark2Presenter
        }
        
        override fun providePresenter(fragment: Bookmark2Fragment): MvpPresenter<*> {
            return Bookmark2Presenter()
        }
    }
    
    override fun getPresenterFields(): List<PresenterField<in Bookmark2Fragment>> {
        return mutableListOf(PresenterFieldBinding())
    }
}
