package ru.ralvoza.finance.feature.glassCase.ideasFeed

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder (found by the fragment's class name plus "$$PresentersBinder"): creates GlassCaseIdeasFeedPresenter
 * for the fragment's "presenter" field and assigns it in bind.
 */
class `GlassCaseIdeasFeedFragment$$PresentersBinder` : PresenterBinder<GlassCaseIdeasFeedFragment>() {
    override fun getPresenterFields(): List<PresenterField<in GlassCaseIdeasFeedFragment>> = listOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<GlassCaseIdeasFeedFragment>("presenter", null, GlassCaseIdeasFeedPresenter::class.java) {
        override fun bind(target: GlassCaseIdeasFeedFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GlassCaseIdeasFeedPresenter
        }

        override fun providePresenter(delegated: GlassCaseIdeasFeedFragment): MvpPresenter<*> = GlassCaseIdeasFeedPresenter()
    }
}
