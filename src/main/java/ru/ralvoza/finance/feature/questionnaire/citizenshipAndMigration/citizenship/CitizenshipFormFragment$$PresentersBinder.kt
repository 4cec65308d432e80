package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.citizenship

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of the fragment's single field "presenter" (no tag); Moxy finds it by the fragment's class name plus
 * "$$PresentersBinder".
 */
class `CitizenshipFormFragment$$PresentersBinder` : PresenterBinder<CitizenshipFormFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CitizenshipFormFragment>> =
        ArrayList<PresenterField<CitizenshipFormFragment>>(1).apply { add(PresenterFieldImpl()) }

    inner class PresenterFieldImpl : PresenterField<CitizenshipFormFragment>("presenter", null, CitizenshipFormPresenter::class.java) {

        override fun bind(fragment: CitizenshipFormFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as CitizenshipFormPresenter
        }

        override fun providePresenter(delegateView: CitizenshipFormFragment): MvpPresenter<*> = CitizenshipFormPresenter()
    }
}
