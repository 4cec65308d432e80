package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.migration

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of the fragment's single field "presenter" (no tag); Moxy finds it by the fragment's class name plus
 * "$$PresentersBinder".
 */
class `MigrationFormFragment$$PresentersBinder` : PresenterBinder<MigrationFormFragment>() {

    override fun getPresenterFields(): List<PresenterField<in MigrationFormFragment>> =
        ArrayList<PresenterField<MigrationFormFragment>>(1).apply { add(PresenterFieldImpl()) }

    inner class PresenterFieldImpl : PresenterField<MigrationFormFragment>("presenter", null, MigrationFormPresenter::class.java) {

        override fun bind(fragment: MigrationFormFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as MigrationFormPresenter
        }

        override fun providePresenter(delegateView: MigrationFormFragment): MvpPresenter<*> = MigrationFormPresenter()
    }
}
