/*
 * Tells Moxy that GlassCaseNewsFragment has one presenter field, named "presenter" with no tag.
 * The field is filled with a new GlassCaseNewsPresenter created by providePresenter and assigned
 * by cast in bind.
 */
package ru.ralvoza.finance.feature.glassCase.news

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GlassCaseNewsFragment$$PresentersBinder` : PresenterBinder<GlassCaseNewsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in GlassCaseNewsFragment>> {
        val presenters = ArrayList<PresenterField<in GlassCaseNewsFragment>>(1)

        presenters.add(NewsPresenterField())

        return presenters
    }

    inner class NewsPresenterField : PresenterField<GlassCaseNewsFragment>(
        "presenter",
        null,
        GlassCaseNewsPresenter::class.java
    ) {
        override fun bind(target: GlassCaseNewsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back the instance made by providePresenter.
            target.presenter = presenter as GlassCaseNewsPresenter
        }

        override fun providePresenter(delegateTag: GlassCaseNewsFragment): MvpPresenter<*> {
            return GlassCaseNewsPresenter()
        }
    }
}
