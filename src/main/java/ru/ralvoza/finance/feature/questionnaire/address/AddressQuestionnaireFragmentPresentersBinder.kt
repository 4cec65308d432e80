/*
 * Tells Moxy how to supply AddressQuestionnaireFragment with its presenter. A single field
 * binding, named "presenter" with a null tag, creates an AddressQuestionnairePresenter when Moxy
 * asks for one. It then assigns the instance Moxy hands back to the fragment's presenter property.
 */
package ru.ralvoza.finance.feature.questionnaire.address

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AddressQuestionnaireFragment$$PresentersBinder` : PresenterBinder<AddressQuestionnaireFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AddressQuestionnaireFragment>> {
        val result = mutableListOf<PresenterField<in AddressQuestionnaireFragment>>()
        result.add(PresenterFieldBinding())
        return result
    }

    inner class PresenterFieldBinding: PresenterField<AddressQuestionnaireFragment>("presenter", null, AddressQuestionnairePresenter::class.java) {

        override fun bind(fragment: AddressQuestionnaireFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever creates
            // AddressQuestionnairePresenter instances.
            fragment.presenter = presenter as AddressQuestionnairePresenter
        }

        override fun providePresenter(fragment: AddressQuestionnaireFragment): MvpPresenter<*> {
            return AddressQuestionnairePresenter()
        }
    }
}
