package ru.ralvoza.finance.feature.questionnaire

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.QuestionnaireChangeSelectorViewState

// Moxy resolves this class at runtime by its name.
class `QuestionnaireChangeSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = QuestionnaireChangeSelectorViewState()
}
