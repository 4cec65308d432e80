/*
 * Moxy binder for GlassCaseIdeaFragment listing its single presenter field, named "presenter" with
 * a null tag. Moxy calls providePresenter to create a new GlassCaseIdeaPresenter and bind to
 * assign it to the fragment's presenter property.
 */
package ru.ralvoza.finance.feature.glassCase.idea

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `GlassCaseIdeaFragment$$PresentersBinder` : PresenterBinder<GlassCaseIdeaFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in GlassCaseIdeaFragment>> {
        val presenters = ArrayList<PresenterField<in GlassCaseIdeaFragment>>(1)
        presenters.add(GlassCaseIdeaPresenterField())
        return presenters
    }

    open inner class GlassCaseIdeaPresenterField : PresenterField<GlassCaseIdeaFragment>(
        "presenter",
        null,
        GlassCaseIdeaPresenter::class.java
    ) {
        override fun bind(target: GlassCaseIdeaFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GlassCaseIdeaPresenter
        }

        override fun providePresenter(fragment: GlassCaseIdeaFragment): MvpPresenter<*> {
            return GlassCaseIdeaPresenter()
        }
    }
}
