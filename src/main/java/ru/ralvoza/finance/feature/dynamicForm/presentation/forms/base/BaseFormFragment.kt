/*
 * Serves as the base for form fragments: it keeps its form data in the fragment's arguments
 * through delegates and reports lifecycle to listeners through fragment results keyed by the
 * form's hash code. The companion's create picks the concrete fragment from the form type and
 * fills the arguments. onAttach runs initializeForm. onViewCreated switches the window to
 * adjust-resize input, removes nested forms, sends the create result and computes the destroy key.
 * onDestroyView restores the input mode, hides the keyboard, dismisses the dialog and sends the
 * destroy result with the result fields. Back presses go to the presenter.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import ru.ralvoza.finance.App
import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormArgumentsHolder
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormUpdateListener
import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.dynamicForm.presentation.forms.document.DocumentFormFragment
import ru.ralvoza.finance.feature.dynamicForm.presentation.forms.otp.OtpFormFragment
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import unnamed.ArgumentDelegates
import unnamed.DialogUtils
import unnamed.ErrorDisplayHelper
import unnamed.ErrorMessageView
import unnamed.KeyboardHelper

abstract class BaseFormFragment<FORM: BaseForm, VB : ViewBinding> :
	BaseBindingFragment<VB>(),
	ErrorMessageView,
	BackButtonHandler, BaseFormArgumentsHolder, BaseFormUpdateListener {

	override var baseFormArguments: BaseFormArguments by ArgumentDelegates.argument()

	/**
	 * Идентификатор первой формы в flow
	 */
	var rootScreen: String by ArgumentDelegates.argument()

	/**
	 * Данные формы
	 */
	var data: FORM by ArgumentDelegates.argument()

	/**
	 * Аналитика предыдущей формы.
	 */
	var previousAnalyticsId: String? by ArgumentDelegates.nullableArgument()

	/**
	 * Поля результата.
	 */
	var resultFields: List<String>? by ArgumentDelegates.nullableArgument()

	/**
	 * Флаг, что форма запущена в контейнере.
	 */
	var inContainer: Boolean by ArgumentDelegates.argument()

	/**
	 * Kept so that the next error call and onDestroyView can act on the dialog that was last
	 * shown.
	 */
	private var alertDialog: AlertDialog? = null
	/**
	 * Captured in onViewCreated, so the input mode is restored only if it was read there.
	 */
	private var softInputMode: Int? = null

	/**
	 * Both keys are assigned in onViewCreated; onCreateKey is assigned only on a fresh creation.
	 */
	private var onCreateKey = ""
	private var onDestroyKey = ""

	override fun getFormId(): String? {
		return null
	}

	/**
	 * Called from onViewCreated only when inContainer is true.
	 */
	open fun initForContainer() {}

	override fun showErrorMessage(message: String) {
		alertDialog = ErrorDisplayHelper.showError(activity, alertDialog, message)
	}

	abstract val presenter: BaseFormPresenter<*, *>

	abstract fun initializeForm()

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Runs on every attach, before any view exists.
		initializeForm()
	}

	override fun onBackPressed(): Boolean = presenter.onBackPressed()

	override fun onDestroyView() {
		super.onDestroyView()
		KeyboardHelper.hideKeyboard(this)
		softInputMode?.let {
			// Skips the restore when the fragment is no longer attached to an activity.
			val activity = activity ?: return@let
			activity.window?.setSoftInputMode(it)
		}
		DialogUtils.dismiss(alertDialog)
		// Sent on every view destruction under the destroy key, with a "fields" entry built from
		// resultFields.
		setFragmentResult(onDestroyKey, Bundle().apply {
			ArgumentDelegates.putValue(this, "fields", makeFieldParams(resultFields))
		})
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		softInputMode = activity?.window?.attributes?.softInputMode
		activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		// Nested forms are cleared before the base class sets up the view.
		removeChildFragments()
		super.onViewCreated(view, savedInstanceState)
		// The create key is set and sent only on a fresh creation. The destroy key is set after a
		// restore from saved state too, so the result fields still reach their listeners.
		if (savedInstanceState == null) {
			onCreateKey = getOnCreateKey(data)
			setFragmentResult(onCreateKey, Bundle())
		}
		onDestroyKey = getOnDestroyKey(data)
		// This hook runs last, after both keys are set.
		if (inContainer) {
			initForContainer()
		}
	}

	/**
	 * Удаление внутренних форм.
	 */
	fun removeChildFragments() {
		// Each removal is committed at once, so the forms are gone before onViewCreated continues;
		// state loss is allowed, so the removal also works after state has been saved.
		childFragmentManager.fragments.filterIsInstance<BaseFormFragment<*, *>>()
			.forEach { fragment ->
				childFragmentManager.beginTransaction().remove(fragment)
					.commitNowAllowingStateLoss()
			}
	}

	companion object {
		fun create(
			rootScreen: String,
			form: BaseForm,
			previousAnalyticsId: String?,
			resultFields: List<String>?,
			isInContainer: Boolean
		): Fragment {
			// "Form" and "HeadlessForm" both map to FormFragment; any other type throws
			// IllegalArgumentException.
			val formFragment = when (form.type) {
				"DocumentForm" -> DocumentFormFragment()
				"Form",
				"HeadlessForm" -> FormFragment()
				"OtpForm" -> OtpFormFragment()
				else -> throw IllegalArgumentException(
					"BaseFormFragment: trying initialize service form with incorrect type: ${form.type}"
				)
			}

			// The arguments are built and stored in the base form repository before they are
			// placed on the fragment.
			formFragment.baseFormArguments =
				BaseFormArguments.createBaseFormArgumentsAndSaveToRepository(
					App.getComponent(App.appContext).baseFormRepository(),
					rootScreen,
					form,
					previousAnalyticsId,
					resultFields,
					isInContainer,
					null,
					false
				)

			(formFragment as? BaseFormFragment<BaseForm, ViewBinding>)?.apply {
				// Reached only when the created fragment is a BaseFormFragment; otherwise only
				// baseFormArguments is set.
				this.rootScreen = rootScreen
				data = form
				this.previousAnalyticsId = previousAnalyticsId
				this.resultFields = resultFields
				inContainer = isInContainer
			}

			return formFragment
		}

		/**
		 * Keys depend only on hashCode, so a form with hash 42 gives "42_ON_CREATE" and
		 * "42_ON_DESTROY"; a listener must compute them from an equal form.
		 */
		fun getOnCreateKey(form: BaseForm): String = "${form.hashCode()}_ON_CREATE"
		fun getOnDestroyKey(form: BaseForm): String = "${form.hashCode()}_ON_DESTROY"
	}

	/**
	 * Reads the data argument, so this requires that create, or another caller, has set it.
	 */
	fun getAnalyticsId(): String = data.analyticId
}
