/*
 * Tells Moxy about the one presenter field of Info2Fragment, the field named "presenter", which
 * bind fills by casting the presenter Moxy hands over. When Moxy needs a new instance, it calls
 * providePresenter, which builds a plain Info2Presenter with no arguments.
 */
package ru.ralvoza.finance.feature.more.info

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `Info2Fragment$$PresentersBinder` : PresenterBinder<Info2Fragment>() {
    public override fun getPresenterFields(): List<PresenterField<in Info2Fragment>> {
        val presenterFields = ArrayList<PresenterField<in Info2Fragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<Info2Fragment>(
        "presenter", null, Info2Presenter::class.java
    ) {
        override fun bind(view: Info2Fragment, presenter: MvpPresenter<*>?) {
            view.presenter = presenter as Info2Presenter
        }

        override fun providePresenter(delegateView: Info2Fragment): MvpPresenter<*> {
            return Info2Presenter()
        }
    }
}
