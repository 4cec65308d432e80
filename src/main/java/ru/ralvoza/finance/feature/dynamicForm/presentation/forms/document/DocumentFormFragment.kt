/*
 * Displays a document form: the presenter downloads the form's document and this fragment renders
 * the returned body in a PDF view, with a toolbar title, a progress overlay and snackbar messages.
 * Moxy builds the presenter lazily from the injected presenterProvider, so initializeForm must
 * inject before the presenter is first read. onViewCreated attaches the router, creates the
 * progress animator and wires the action button to the form's onNext event. The presenter drives
 * the screen through showProgress, hideProgress, showDocument and showMessage. A snackbar button
 * maps its FormAction back to a presenter call, which lets a failed download be retried.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import moxy.ktx.moxyPresenter

import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.SubscribeOnReturnFormData
import ru.ralvoza.finance.core.fragments.interfaces.UpdateSettings
import ru.ralvoza.finance.core.fragments.store.BaseFormStore
import ru.ralvoza.finance.feature.dynamicForm.presentation.forms.base.BaseFormFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.DocumentForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event

import unnamed.DocumentFormView
import unnamed.ErrorDisplayHelper
import unnamed.FormAction
import unnamed.FragmentDocumentFormBinding
import unnamed.ProgressAnimator
import unnamed.SnackbarHelper
import javax.inject.Provider
import com.google.android.material.snackbar.Snackbar
import okhttp3.ResponseBody

class DocumentFormFragment:
    BaseFormFragment<DocumentForm, FragmentDocumentFormBinding>(),
    DocumentFormView {

    /**
     * Filled by App.getComponent(...).inject in initializeForm; reading presenter before that
     * throws UninitializedPropertyAccessException, because the delegate below calls get() on it.
     */
    lateinit var presenterProvider: Provider<DocumentFormPresenter>

    /**
     * The block runs only when Moxy creates a new presenter, so the root screen, form and form key
     * are applied once per presenter, not on every view recreation.
     */
    override val presenter: DocumentFormPresenter by moxyPresenter {
        presenterProvider.get().apply {
            setRootScreen(getRootScreen())
            setForm(this@DocumentFormFragment.form)
            setFormKey(this@DocumentFormFragment.previousAnalyticsId)
        }
    }


    override val viewBinder: (LayoutInflater) -> FragmentDocumentFormBinding =
        FragmentDocumentFormBinding::inflate

    /**
     * Assigned in onViewCreated, so showProgress, hideProgress and onDestroyView must not run
     * before the view is created.
     */
    private lateinit var progressAnimator: ProgressAnimator
    /**
     * The current snackbar is passed back to ErrorDisplayHelper with each new message and
     * dismissed when the view is destroyed.
     */
    private var snackbar: Snackbar? = null


    override val analyticsId: String
        get() = formAnalyticsId


    override fun setHeader(title: String) {
        binding?.toolbar?.title = title
    }
    /**
     * Hiding only clears the icon and leaves the earlier click listener in place.
     */
    override fun setBackButtonVisible(visible: Boolean) {
        binding?.toolbar?.let {
            if (visible) {
                it.setLeftIcon(R.drawable.ic_status_bar_back)
                it.setOnLeftClickListener { presenter.onBack() }
            } else {
                it.setLeftIcon(null)
            }
        }
    }

    override fun handleError(t: Throwable, wg: (() -> Unit)?) {
        //Функция не требуется
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }
    override fun invokeAction(action: DynamicAction) {
        //Функция не используется
    }
    override fun initializeForm() {
        App.getComponent(requireContext()).inject(this)
    }

    override fun invokeSetVariable(variables: List<Variable>) {
        //Функция не используется
    }

    override fun invokeUploadFileAction(action: UploadFileAction) {
        //Действие не используется
    }

    override fun makeFieldParams(consents: List<String>?): Map<String, Any> = mapOf()

    /**
     * The body's stream goes to the PDF view, and the body is closed in every path: on a load
     * error, after a successful load, or at once through the elvis when the chain yields null, for
     * example when binding or pdfView is null. A load error shows a snackbar typed
     * DOWNLOAD_DOCUMENT, so its button calls presenter.downloadDocument() and requests the file
     * again.
     */
    override fun showDocument(responseBody: ResponseBody) {
        val inputStream = responseBody.byteStream()
        binding?.pdfView?.fromStream(inputStream)
            ?.a(true)
            ?.b(true)
            ?.c(true)
            ?.h(false)
            ?.g(10)
            ?.onError {
                responseBody.close()
                showMessage(it.localizedMessage ?: it.toString(), FormAction.DOWNLOAD_DOCUMENT)
            }
            ?.onLoad { responseBody.close() }
            ?.load() ?: responseBody.close()
    }

    override fun openContextPopup(
        targetElement: String,
        appendData: Boolean,
        isCitizen: Boolean,
        elements: List<BaseElement>,
        position: Int
    ) {
        //Функция не используется
    }
    /**
     * Hides the overlay and dismisses any snackbar so neither outlives the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressAnimator.hide()
        SnackbarHelper.dismiss(snackbar)
    }
    override fun onSoftInputChanged(visible: Boolean) {
        //Функция не требуется
    }
    override fun redraw() {
        //Функция не требуется
    }
    /**
     * If the fragment has no context, nothing is shown and the stored snackbar is left unchanged.
     */
    override fun showMessage(message: String, type: FormAction) {
        if (context != null) snackbar = ErrorDisplayHelper.showSnackbar(view, snackbar, message) {
            handleButtonAction(type)
        }
    }

    /**
     * For example, DOWNLOAD_DOCUMENT restarts the download, BACK navigates back through the
     * presenter, and any other type does nothing.
     */
    private fun handleButtonAction(type: FormAction) {
        when(type) {
            FormAction.NEXT -> triggerNextAction()
            FormAction.BACK -> presenter.onBack()
            FormAction.DOWNLOAD_DOCUMENT -> presenter.downloadDocument()
            else -> Unit
        }
    }

    /**
     * If the form has no events or no onNext action, the button press is ignored.
     */
    private fun triggerNextAction() {
        form.events?.onNext?.let { action -> presenter.performAction(action, FormAction.NEXT, null) }
    }

    override fun scrollToElementWithGravity(
        elementId: String?,
        focusType: String?,
        isConsent: Boolean?
    ) {
        //Функция не требуется
    }

    override fun showProgress() {
        progressAnimator.show()
    }
    override fun subscribeOnReturnForm(subscribeData: SubscribeOnReturnFormData) {
        // Функция не требуется
    }

    override fun toggleBiometric(action: DynamicAction?) {
        //Функция не требуется
    }
    override fun updateForm(form: BaseForm?, action: UpdateAction?, shimmerLoadingType: BaseFormStore.ShimmerLoadingType) {
        //Функция не требуется
    }
    override fun updateFormElements(
        header: List<BaseElement>,
        body: List<BaseElement>,
        footer: List<BaseElement>,
        formHeaderBtnElement: BottomNavBarElement?,
        eventPopUp: Event?,
        updateSettings: UpdateSettings
    ) {
        //Функция не требуется
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachRouter(getRouter())
        view.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
        progressAnimator = ProgressAnimator(binding?.progressContainer)
        // The action button and a snackbar typed NEXT both reach the presenter through the same
        // onNext path.
        binding?.actionButton?.setOnClickListener { triggerNextAction() }
    }

    companion object
}
