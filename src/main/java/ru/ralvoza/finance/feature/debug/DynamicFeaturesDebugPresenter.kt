package ru.ralvoza.finance.feature.debug

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.BaseFormError
import ru.ralvoza.finance.navigation.FormNavigation
import unnamed.DynamicFeaturesDebugView
import unnamed.FormCommandExecutor
import unnamed.RouterProvider

@InjectViewState
class DynamicFeaturesDebugPresenter : MvpPresenter<DynamicFeaturesDebugView>() {

  /**
   * On failure, loading is turned off and the error is shown. The text falls back to the
   * BaseFormError description, then to an empty string.
   */
  fun sendAction(action: DynamicAction, navigator: FormNavigation) {
    // the host's router runs the action; its answer's form shows through the host's navigation
    (navigator.activity as RouterProvider).router.processAction(
      action,
      onRequestError = {
        viewState.setLoading(false)
        viewState.showError(
          it.message ?: (it as? BaseFormError)?.description ?: "",
          6
        )
      }
    )
  }

  fun submitJson(json: String?, navigator: FormNavigation) {
    // Null or empty input is reported at once and never reaches the parser.
    if (json.isNullOrEmpty()) {
      viewState.showError("Error while parsing json string. Please, check json correctness.", 6)
    } else {
      val form = FormCommandExecutor.gson.fromJson(json, BaseForm::class.java)
      // Nothing is shown if the parse result is null; JSON that does not parse throws to the click's error handler.
      if (form != null) {
        navigator.showForm(form, null)
      }
    }
  }
}
