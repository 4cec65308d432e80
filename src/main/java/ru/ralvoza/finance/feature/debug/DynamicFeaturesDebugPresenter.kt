package ru.ralvoza.finance.feature.debug

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.BaseFormError
import unnamed.DynamicFeaturesDebugView
import unnamed.FormNavigator
import unnamed.FormParser
import unnamed.Navigator
import unnamed.execute

@InjectViewState
class DynamicFeaturesDebugPresenter : MvpPresenter<DynamicFeaturesDebugView>() {

  /**
   * On failure, loading is turned off and the error is shown. The text falls back to the
   * BaseFormError description, then to an empty string.
   */
  fun sendAction(action: DynamicAction, navigator: Navigator) {
    action.execute(
      navigator,
      onError = {
        viewState.setLoading(false)
        viewState.showError(
          it.message ?: (it as? BaseFormError)?.description ?: "",
          6
        )
      }
    )
  }

  fun submitJson(json: String?, navigator: Navigator) {
    // Null or empty input is reported at once and never reaches the parser.
    if (json.isNullOrEmpty()) {
      viewState.showError("Error while parsing json string. Please, check json correctness.", 6)
    } else {
      val form = FormParser.parse(json)
      // Nothing is shown if the parse result is null or the navigator isn't a FormNavigator.
      if (form != null) {
        (navigator as? FormNavigator)?.showForm(null, form, null, null, null)
      }
    }
  }
}
