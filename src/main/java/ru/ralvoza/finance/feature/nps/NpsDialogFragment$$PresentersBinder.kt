package ru.ralvoza.finance.feature.nps

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of the fragment's single field "presenter" (no tag); Moxy finds it by the fragment's class name plus
 * "$$PresentersBinder".
 */
class `NpsDialogFragment$$PresentersBinder` : PresenterBinder<NpsDialogFragment>() {

    override fun getPresenterFields(): List<PresenterField<in NpsDialogFragment>> =
        ArrayList<PresenterField<NpsDialogFragment>>(1).apply { add(PresenterFieldImpl()) }

    inner class PresenterFieldImpl : PresenterField<NpsDialogFragment>("presenter", null, NpsDialogPresenter::class.java) {

        override fun bind(fragment: NpsDialogFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as NpsDialogPresenter
        }

        override fun providePresenter(delegateView: NpsDialogFragment): MvpPresenter<*> = NpsDialogPresenter()
    }
}
