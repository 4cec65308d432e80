/*
 * Tells Moxy how to create ConfirmDocumentFragment's presenter and assign it to the fragment. The
 * single field binding creates a new ConfirmDocumentPresenter in providePresenter, and bind stores
 * the presenter Moxy hands back into the fragment's presenter property.
 */
package ru.ralvoza.finance.feature.acceptDocument

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy's binder of ConfirmDocumentFragment's @InjectPresenter field (no annotation processor here). */
class `ConfirmDocumentFragment$$PresentersBinder` : PresenterBinder<ConfirmDocumentFragment>() {

    inner class PresenterFieldBinding : PresenterField<ConfirmDocumentFragment>(
        "presenter",
        null,
        ConfirmDocumentPresenter::class.java
    ) {

        override fun bind(target: ConfirmDocumentFragment, presenter: MvpPresenter<*>) {
            // The cast holds for presenters built by providePresenter, which creates only
            // ConfirmDocumentPresenter instances.
            target.presenter = presenter as ConfirmDocumentPresenter
        }

        override fun providePresenter(delegateTag: ConfirmDocumentFragment): MvpPresenter<*> = ConfirmDocumentPresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in ConfirmDocumentFragment>> = listOf(PresenterFieldBinding())
}
