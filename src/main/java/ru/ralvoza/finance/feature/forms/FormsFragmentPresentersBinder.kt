/*
 * Binds a Moxy presenter to FormsFragment: getPresenterFields returns a single field binding named
 * "presenter" with a null tag. Its providePresenter creates a new FormsPresenter, and bind casts
 * the generic presenter and assigns it to the fragment's presenter property.
 */
package ru.ralvoza.finance.feature.forms

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FormsFragment$$PresentersBinder` : PresenterBinder<FormsFragment>() {
    inner class PresenterFieldBinding : PresenterField<FormsFragment> {
        constructor(): super("presenter", null, FormsPresenter::class.java) {}
        
        override fun bind(delegated: FormsFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as FormsPresenter
        }
        
        override fun providePresenter(delegated: FormsFragment): MvpPresenter<*> {
            return FormsPresenter()
        }
    }
    
    override fun getPresenterFields(): MutableList<PresenterField<in FormsFragment>> {
        val presenterFields = ArrayList<PresenterField<in FormsFragment>>(1)
        presenterFields.add(PresenterFieldBinding())
        return presenterFields
    }
}
