package ru.ralvoza.finance.feature.debug

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.dynamic.edit.EditView
import ru.ralvoza.finance.feature.base.BaseFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction
import ru.ralvoza.financeapp.R
import unnamed.ApiClient
import unnamed.DynamicFeaturesDebugView
import unnamed.ErrorHandler
import unnamed.ErrorPopup
import unnamed.ErrorPopupFactory
import unnamed.FontCache
import unnamed.FormNavigator
import unnamed.KeyboardUtils
import unnamed.PopupUtils
import unnamed.RequestExecutor
import unnamed.Subscription
import unnamed.ViewClicks
import unnamed.ViewIds

class DynamicFeaturesDebugFragment : BaseFragment(), DynamicFeaturesDebugView {

  /**
   * Lazy so that client and errorHandler, injected in onAttach, are already set when the navigator
   * is first built, which happens on a click.
   */
  private val navigator by lazy {
    FormNavigator(this, activity?.supportFragmentManager, R.id.debugContainer).apply {
      setRequestExecutor(RequestExecutor(client, errorHandler))
    }
  }
  @Inject
  lateinit var client: ApiClient
  @Inject
  lateinit var errorHandler: ErrorHandler

  companion object Factory {
    fun newInstance() = DynamicFeaturesDebugFragment()
  }

  @InjectPresenter
  lateinit var presenter: DynamicFeaturesDebugPresenter

  override val layoutId: Int = R.layout.fragment_dynamic_features_debug
  private var callDisposable: Subscription? = null
  private var processJsonDisposable: Subscription? = null
  private var errorSnackbar: ErrorPopup? = null
  private var originalSoftInputMode: Int? = null

  /**
   * The button is disabled while loading so a second request can't start, and progress and text
   * are shown one at a time.
   */
  override fun setLoading(isLoading: Boolean) {
    requireView().findViewById<ActionButtonView>(ViewIds.actionCall).apply {
      isEnabled = !isLoading
      showProgress(isLoading)
      showText(!isLoading)
    }
  }

  /**
   * The current popup is passed in and the returned one is kept, so onDestroyView can dismiss it.
   */
  override fun showError(error: String, errorMode: Int) {
    errorSnackbar = ErrorPopupFactory.show(view, errorSnackbar, error) { onErrorAction(it) }
  }

  /**
   * Injection runs before super.onAttach so the injected fields are set before any base attach
   * logic runs.
   */
  override fun onAttach(context: Context) {
    App.getComponent(context).inject(this)
    super.onAttach(context)
  }

  /**
   * Disposing the click streams stops clicks reaching a torn-down view. The soft-input mode is
   * restored only if one was saved in onViewCreated.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    callDisposable?.dispose()
    processJsonDisposable?.dispose()
    requireView().findViewById<ActionButtonView>(ViewIds.actionCall).showProgress(false)
    requireView().findViewById<ActionButtonView>(ViewIds.actionProcessJson).showProgress(false)
    KeyboardUtils.hideKeyboard(this)
    originalSoftInputMode?.let {
      activity?.window?.setSoftInputMode(it)
    }
    PopupUtils.dismiss(errorSnackbar)
    errorSnackbar = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Remember the activity's mode so it can be restored in onDestroyView
    originalSoftInputMode = activity?.window?.attributes?.softInputMode
    // Resize mode shrinks the window above the keyboard instead of covering the JSON field and
    // buttons.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    super.onViewCreated(view, savedInstanceState)
    setupEditViews()
    // Both subscriptions are kept so onDestroyView can dispose them. Stream errors go to the
    // second handler.
    callDisposable = ViewClicks.clicks(requireView().findViewById(ViewIds.actionCall))
      .subscribe(
        this::onCallClick,
        this::onCallError,
      )
    processJsonDisposable = ViewClicks.clicks(requireView().findViewById(ViewIds.actionProcessJson))
      .subscribe(
        this::onProcessJsonClick,
        this::onJsonError,
      )
  }

  private fun setupEditViews() {
    requireView().findViewById<EditView>(ViewIds.serverUrl).apply {
      topHintText = "Server:"
      setClearButtonVisible(false)
      currentState = EditView.State.DEFAULT
      FontCache.getTypeface(context.assets, "fonts/GothamPro-Reg.ttf")?.let { setTypeFace(it) }
      setInputType(1)
    }
    requireView().findViewById<EditView>(ViewIds.pathUrl).apply {
      topHintText = "Path:"
      setClearButtonVisible(false)
      currentState = EditView.State.DEFAULT
      FontCache.getTypeface(context.assets, "fonts/GothamPro-Reg.ttf")?.let { setTypeFace(it) }
      setInputType(1)
    }
    requireView().findViewById<EditView>(ViewIds.jsonContainer).apply {
      topHintText = "Json string:"
      setClearButtonVisible(false)
      currentState = EditView.State.DEFAULT
      FontCache.getTypeface(context.assets, "fonts/GothamPro-Reg.ttf")?.let { setTypeFace(it) }
      setInputType(1)
    }
  }

  private fun onErrorAction(view: View?) {

  }

  private fun onCallError(throwable: Throwable?) {

  }

  private fun onCallClick(view: View?) {
    val host = requireView().findViewById<EditView>(ViewIds.serverUrl).text
    val path = requireView().findViewById<EditView>(ViewIds.pathUrl).text
    val url = host + path
    val action = RequestAction(
      url,
      "GET",
      null,
      null,
    )
    presenter.sendAction(action, navigator)
  }

  internal fun onProcessJsonClick(view: View?) {
    val json = requireView().findViewById<EditView>(ViewIds.jsonContainer).text
    presenter.submitJson(json, navigator)
  }

  /**
   * A fixed message is shown when the throwable or its message is null.
   */
  private fun onJsonError(throwable: Throwable?) {
    Toast.makeText(requireContext(), throwable?.localizedMessage ?: "Error while parsing json string. Please, check json correctness.", Toast.LENGTH_SHORT).show()
  }
}
