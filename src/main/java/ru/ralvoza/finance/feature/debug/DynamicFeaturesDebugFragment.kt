/*
 * A debug screen that either sends a GET request to a URL built from two text fields or parses a
 * pasted JSON string into a form and shows it. onViewCreated styles the three input fields and
 * subscribes to clicks on the two action buttons. Each click reads the field text and hands it,
 * with the host's navigator, to the presenter, which calls back setLoading and showError. The
 * click subscriptions, the error snackbar and the activity's soft input mode are set up in
 * onViewCreated and are released or restored in onDestroyView.
 */
package ru.ralvoza.finance.feature.debug

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.dynamic.edit.EditView
import ru.ralvoza.finance.feature.common.view.BaseFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction
import ru.ralvoza.financeapp.R
import unnamed.DynamicFeaturesDebugView
import unnamed.ErrorDisplayHelper
import unnamed.ItemState
import unnamed.KeyboardHelper
import unnamed.ViewClicks
import unnamed.ViewIds

class DynamicFeaturesDebugFragment : BaseFragment(), DynamicFeaturesDebugView {

  /**
   * The host's form navigation (DynamicFeatureDebugActivity): forms show in the activity's container. Lazy: it is
   * first read on a click, when the fragment is attached.
   */
  private val navigator by lazy { (requireActivity() as DynamicFeatureDebugActivity).navigator }

  /**
   * Takes no arguments, so the fragment is created with no bundle.
   */
  companion object Factory {
    fun newInstance() = DynamicFeaturesDebugFragment()
  }

  /**
   * Filled by Moxy through the generated presenters binder, which creates a new
   * DynamicFeaturesDebugPresenter.
   */
  @InjectPresenter
  lateinit var presenter: DynamicFeaturesDebugPresenter

  override fun getLayoutId(): Int = R.layout.fragment_dynamic_features_debug
  /**
   * The click subscriptions are held so that onDestroyView can dispose of them.
   */
  private var callDisposable: Disposable? = null
  private var processJsonDisposable: Disposable? = null
  /**
   * Kept so that showError can pass the previous snackbar to the helper and onDestroyView can
   * dismiss it.
   */
  private var errorSnackbar: Snackbar? = null
  /**
   * Stays null if there was no activity in onViewCreated; in that case onDestroyView does not
   * restore any mode.
   */
  private var originalSoftInputMode: Int? = null

  /**
   * The presenter calls this with false after a request error, which turns the call button back on
   * and stops its spinner.
   */
  override fun setLoading(isLoading: Boolean) {
    requireView().findViewById<ActionButtonView>(ViewIds.actionCall)!!.apply {
      isEnabled = !isLoading
      setLoading(isLoading)
    }
  }

  override fun showError(error: String, errorMode: Int) {
    errorSnackbar = ErrorDisplayHelper.showRetrySnackbar(view, errorSnackbar, error) { onErrorAction(it) }
  }

  /**
   * Disposing of the click streams stops clicks from reaching the presenter once the view is gone.
   * Both buttons' spinners are reset and the activity's own input mode is restored.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    callDisposable?.dispose()
    processJsonDisposable?.dispose()
    requireView().findViewById<ActionButtonView>(ViewIds.actionCall)!!.setLoading(false)
    requireView().findViewById<ActionButtonView>(ViewIds.actionProcessJson)!!.setLoading(false)
    KeyboardHelper.hideKeyboard(this)
    originalSoftInputMode?.let {
      activity?.window?.setSoftInputMode(it)
    }
    errorSnackbar?.dismiss()
    errorSnackbar = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Remember the activity's mode so it can be restored in onDestroyView
    originalSoftInputMode = activity?.window?.attributes?.softInputMode
    // With ADJUST_RESIZE, the window shrinks above the keyboard, so the fields and buttons stay
    // reachable while typing.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    super.onViewCreated(view, savedInstanceState)
    setupEditViews()
    callDisposable = ViewClicks.clicks(requireView().findViewById(ViewIds.actionCall))
      .subscribe(
        { onCallClick(null) },
        this::onCallError,
      )
    processJsonDisposable = ViewClicks.clicks(requireView().findViewById(ViewIds.actionProcessJson))
      .subscribe(
        { onProcessJsonClick(null) },
        this::onJsonError,
      )
  }

  /**
   * All three fields get the same font and plain-text input. The font is loaded from assets once
   * for each field.
   */
  private fun setupEditViews() {
    requireView().findViewById<EditView>(ViewIds.serverUrl)!!.apply {
      topHintText = "Server:"
      currentState = ItemState.DEFAULT
      Typeface.createFromAsset(context.assets, "fonts/GothamPro-Reg.ttf")?.let { setTypeFace(it) }
      inputView.setInputType(InputType.TYPE_CLASS_TEXT)
    }
    requireView().findViewById<EditView>(ViewIds.pathUrl)!!.apply {
      topHintText = "Path:"
      currentState = ItemState.DEFAULT
      Typeface.createFromAsset(context.assets, "fonts/GothamPro-Reg.ttf")?.let { setTypeFace(it) }
      inputView.setInputType(InputType.TYPE_CLASS_TEXT)
    }
    requireView().findViewById<EditView>(ViewIds.jsonContainer)!!.apply {
      topHintText = "Json string:"
      currentState = ItemState.DEFAULT
      Typeface.createFromAsset(context.assets, "fonts/GothamPro-Reg.ttf")?.let { setTypeFace(it) }
      inputView.setInputType(InputType.TYPE_CLASS_TEXT)
    }
  }

  private fun onErrorAction(view: View?) {

  }

  private fun onCallError(throwable: Throwable?) {

  }

  /**
   * The URL is a plain concatenation with no separator added: a host "abc" and a path "/x" give
   * "abc/x".
   */
  private fun onCallClick(view: View?) {
    val host = requireView().findViewById<EditView>(ViewIds.serverUrl)!!.text
    val path = requireView().findViewById<EditView>(ViewIds.pathUrl)!!.text
    val url = host + path
    val action = RequestAction(
      url,
      "GET",
      null,
      null,
    )
    // The presenter passes the action to the host activity's router.
    presenter.sendAction(action, navigator)
  }

  /**
   * If the field is empty, the presenter shows the error snackbar and does not parse anything.
   */
  internal fun onProcessJsonClick(view: View?) {
    val json = requireView().findViewById<EditView>(ViewIds.jsonContainer)!!.text
    presenter.submitJson(json, navigator)
  }

  /**
   * Shows the throwable's message, or a fixed hint if there is none, as a short toast.
   */
  private fun onJsonError(throwable: Throwable?) {
    Toast.makeText(requireContext(), throwable?.localizedMessage ?: "Error while parsing json string. Please, check json correctness.", Toast.LENGTH_SHORT).show()
  }
}
