/*
 * Fetches contact info through the interactor and hands its phone to the view's showSupportPhone.
 * runRequest routes failures through the error handler, and the error callback does nothing, so
 * the phone field stays as it was.
 */
package ru.ralvoza.finance.feature.questionnaire

import moxy.InjectViewState

import ru.ralvoza.finance.feature.common.base.BasePresenter

import unnamed.AccountServicesInteractor
import unnamed.ApiErrorHandler
import unnamed.PresenterConfig
import unnamed.QuestionnaireChangeSelectorView

@InjectViewState
class QuestionnaireChangeSelectorPresenter(
    private val interactor: AccountServicesInteractor,
    private val errorHandler: ApiErrorHandler,
) : BasePresenter<QuestionnaireChangeSelectorView>(PresenterConfig()) {

    fun loadSupportPhone() {
        runRequest(interactor.loadContactInfo(false), errorHandler, {
            val supportPhone = it.contact().phone()
            viewState.showSupportPhone(supportPhone)
        }, {
            // Errors are ignored
        })
    }
}
