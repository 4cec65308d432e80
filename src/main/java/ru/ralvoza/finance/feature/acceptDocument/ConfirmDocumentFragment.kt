/*
 * Shows a document to be accepted, loads it through the presenter according to documentType, and
 * then hands signing to an OTP confirmation screen. newInstance packs the arguments, and onCreate
 * unpacks them into fields. onViewCreated binds the views, registers a local "ACTION_SHOW_FILE"
 * receiver, subscribes to widget message ids and starts the first load; onDestroyView undoes the
 * receiver and the subscription. The presenter answers through the ConfirmDocumentView callbacks
 * (showPdf, setDocumentText, showAssignment, showPdfFile and others), and these store the state
 * that onSignClick later reads to build the OTP arguments for each document type.
 */
package ru.ralvoza.finance.feature.acceptDocument

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.barteksc.pdfviewer.PDFView

import java.io.File

import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.common.view.ColorStatusBarIconText
import ru.ralvoza.finance.feature.otp.confirm_document.OtpConfirmDocumentFragment
import ru.ralvoza.finance.helpers.utils.FileOpener
import ru.ralvoza.finance.network.model.Assignment
import ru.ralvoza.finance.network.model.SmsDocumentData

import unnamed.AccountAnalytics
import unnamed.CommonUtils
import io.reactivex.disposables.Disposable
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SessionStore
import com.google.android.material.snackbar.Snackbar
import unnamed.SnackbarUtils
import unnamed.StatusBarHelper

/**
 * Serves as the presenter's view and as a back-button handler; the same documentType strings drive
 * the title, the load call and the signing arguments.
 */
class ConfirmDocumentFragment : AtonBaseFragment(), ConfirmDocumentView,BackButtonHandler
{

	private val layoutRes = R.layout.confirm_document_fragment

	private var documentType: String? = null
	// -1 means no document id: newInstance stores -1 for a null id, and onSignClick builds no OTP
	// screen for REPO, TRADE_CANCELLATION or COMMON_DOCUMENT while it is -1.
	private var documentId: Long = -1
	private var widgetDocumentType: String? = null
	private var widgetId: String? = null
	private var widgetInstanceId: String? = null
	// Overwritten by each id that the SessionStore subscription emits, so signing sends the latest
	// one received.
	private var widgetMessageId: String? = null

	private var assignment: Assignment? = null
	private var assignmentName: String? = null
	// Filled by setSmsDocumentData and forwarded only in the COMMON_DOCUMENT signing arguments,
	// where it may still be null.
	private var smsDocumentData: SmsDocumentData? = null

	// Remembered by showPdfFile so that reopenPdf can open the same file again on a broadcast.
	private var pdfFileName: String? = null
	private var pdfFile: File? = null
	// Set by showPdfFile even when the name is null; it counts as shown content for the signing
	// guard.
	private var pdfLoaded = false

	private lateinit var toolbar: ToolbarTwoIconView2
	private lateinit var statusBar: ColorStatusBarIconText
	private lateinit var layoutSwipeToRefresh: SwipeRefreshLayout
	private lateinit var progressAnimator: ProgressAnimator
	private lateinit var assignmentTextView: TextView
	private lateinit var documentTextView: TextView
	private lateinit var pdfView: PDFView
	private lateinit var signDocumentButton: ActionButtonView

	// Both values are set only by showAssignment and are required for ASSIGNMENT_IIA and
	// CLIENT_SERVICE signing.
	private var assignmentId: Long? = null
	private var applicationText: String? = null

	lateinit var receiver: BroadcastReceiver
	lateinit var broadcastManager: LocalBroadcastManager
	// Disposed in onDestroyView and before each resubscription, so at most one subscription is
	// live.
	private var subscription: Disposable? = null
	private var snackbar: Snackbar? = null
	private var alertDialog: AlertDialog? = null

	override fun getLayoutId(): Int
	{
		return layoutRes
	}

	@InjectPresenter
	lateinit var presenter: ConfirmDocumentPresenter

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		// Without arguments every field keeps its default: documentId -1, signable true, all
		// strings null.
		arguments?.let {
			documentType = it.getString(DOCUMENT_TYPE)
			documentId = it.getLong(DOCUMENT_ID)

			widgetDocumentType = it.getString(WIDGET_DOCUMENT_TYPE)
			widgetId = it.getString(WIDGET_ID)
			widgetInstanceId = it.getString(WIDGET_INSTANCE_ID)
			widgetMessageId = it.getString(WIDGET_MESSAGE_ID)

			accountCpId = it.getLong(ACCOUNT_CP_ID)
			codeWord = it.getString(CODE_WORD)
			codeWordQuestions = it.getString(CODE_WORD_QUESTIONS)
			signable = it.getBoolean(ARG_IS_SIGNABLE, true)
			assignmentName = it.getString(ARG_ASSIGNMENT_NAME)
			assignment = it.getParcelable(ARG_ASSIGNMENT)
		}
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		// receiver and broadcastManager are lateinit and assigned in onViewCreated, so this
		// teardown relies on onViewCreated having run for this view.
		broadcastManager.unregisterReceiver(receiver)
		subscription?.dispose()
		subscription = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		progressAnimator = ProgressAnimator(view.findViewById(R.id.progressBar))
		toolbar = view.findViewById<ToolbarTwoIconView2>(R.id.toolbar_document_confirm)!!
		statusBar = view.findViewById<ColorStatusBarIconText>(R.id.status_bar)!!
		// Each call first disposes the earlier subscription, and onDestroyView disposes this one,
		// which ties it to the view's lifetime.
		subscribeToWidgetMessages()
		toolbar.setOnLeftClickListener {
			activity?.onBackPressed()
		}
		// A null or unlisted documentType leaves the toolbar title unset.
		when (documentType) {
			"CLIENT_SERVICE" -> toolbar.setTitle(getString(R.string.assignment_service_title))
			"ASSIGNMENT_REPO" -> toolbar.setTitle(getString(R.string.assignment_repo_title))
			"ASSIGNMENT_IIA" -> toolbar.setTitle(getString(R.string.assignment_iia_title))
			"ASSIGNMENT_TRADE_CANCELLATION" -> toolbar.setTitle(getString(R.string.assignment_trade_cancellation_title))
			"COMMON_DOCUMENT" -> {
				val title = assignmentName ?: getString(R.string.services_common_document_title)
				toolbar.setTitle(title)
				// The subtitle is shown only when non-empty, and the status bar is styled only
				// when an Assignment was passed in.
				assignment?.let {
					val subtitle = it.subHeaderText
					if (subtitle != null && subtitle.isNotEmpty()) {
						toolbar.setVisibilitySubtitle(View.VISIBLE)
						toolbar.setSubtitle(subtitle)
					}
					updateStatusBar(it)
				}
			}
			"ACCEPTANCE_PUSH_OTP_RULES" -> toolbar.setTitle(getString(R.string.assignment_push_otp_rules_title))
		}
		// Reopens the last received PDF file when asked to show it again
		receiver = object : BroadcastReceiver()
		{
			override fun onReceive(context: Context, intent: Intent)
			{
				reopenPdf()
			}
		}
		// This registration is paired with the unregister call in onDestroyView.
		broadcastManager = LocalBroadcastManager.getInstance(requireContext())
		broadcastManager.registerReceiver(receiver, IntentFilter("ACTION_SHOW_FILE"))

		layoutSwipeToRefresh = view.findViewById<SwipeRefreshLayout>(R.id.layoutSwipeRefresh)!!
		layoutSwipeToRefresh.setOnRefreshListener { refreshDocument() }
		assignmentTextView = view.findViewById<TextView>(R.id.textDocTitle)!!
		documentTextView = view.findViewById<TextView>(R.id.textDocContent)!!
		pdfView = view.findViewById<PDFView>(R.id.pdf_view)!!

		signDocumentButton = view.findViewById<ActionButtonView>(R.id.btn_sign_document)!!
		// A non-signable document hides the button and attaches no click listener.
		if (signable) {
			signDocumentButton.visibility = View.VISIBLE
			signDocumentButton.setOnClickListener { onSignClick(it) }
		}
		else {
			signDocumentButton.visibility = View.GONE
		}

		// The first load is non-silent; swipe-to-refresh calls the same dispatch with silent =
		// true.
		loadDocument(silent = false)
	}

	// Opens OTP confirmation only once the document content has been shown
	private fun onSignClick(v: View)
	{
		// Content counts as shown if any of these holds: non-blank text, an inline PDF that is
		// visible, or a PDF handed to the external opener. Otherwise the click does nothing.
		if (documentTextView.text.isNotBlank() || pdfView.visibility == View.VISIBLE || pdfLoaded) {
			val fragment = when (documentType) {
				"ASSIGNMENT_REPO", "ASSIGNMENT_TRADE_CANCELLATION" -> {
					// For example, newInstance called with documentId = null stores -1, so the
					// branch yields null and no navigation happens.
					if (documentId != -1L)
					{
						val arguments = Bundle().apply {
							putLong("SIGN_DOCUMENT_ID", documentId)
							putString("SIGN_DOCUMENT_TYPE", documentType)
							putString(
								"SOURCE",
								"CREATE_ASSIGNMENT"
							)
						}
						OtpConfirmDocumentFragment().apply {
							this.arguments = arguments
						}
					}
					else null
				}
				"ASSIGNMENT_IIA", "CLIENT_SERVICE" -> {
					// Copied to locals so that the null checks smart-cast the mutable properties.
					val localAssignmentId = assignmentId
					val localApplicationText = applicationText


					// Before showAssignment has delivered both values, this yields null and the
					// click is ignored.
					if (localAssignmentId != null && localAssignmentId != -1L && localApplicationText != null)
					{
						val arguments = Bundle().apply {
							putLong("SIGN_DOCUMENT_ID", localAssignmentId)
							putString("SIGN_DOCUMENT_TYPE", documentType)
							putString("ASSIGNMENT_TEXT", localApplicationText)
							putString(
								"SOURCE",
								"CREATE_ASSIGNMENT"
							)
						}


						OtpConfirmDocumentFragment().apply {
							this.arguments = arguments
						}
					}
					else null
				}
				"COMMON_DOCUMENT" -> {
					// COMMON_DOCUMENT also needs widgetDocumentType; the other widget ids and
					// smsDocumentData are passed even when null.
					if (documentId != -1L && widgetDocumentType != null)
					{
						val arguments = Bundle().apply {
							putLong("SIGN_DOCUMENT_ID", documentId)
							putString("SIGN_DOCUMENT_TYPE", documentType)
							putString(
								"SIGN_WIDGET_DOCUMENT_TYPE",
								widgetDocumentType
							)
							putString("SIGN_WIDGET_ID", widgetId)
							putString(
								"SIGN_WIDGET_INSTANCE_ID",
								widgetInstanceId
							)
							putString(
								"SOURCE",
								"CREATE_ASSIGNMENT"
							)
							putString(
								"SIGN_WIDGET_MESSAGE_ID",
								widgetMessageId
							)
							putParcelable("SMS_DOCUMENT_DATA", smsDocumentData)
							putBoolean("NEED_SHOW_FILE_REPEATEDLY", true)
						}
						OtpConfirmDocumentFragment().apply {
							this.arguments = arguments
						}
					}
					else
						null
				}
				"ACCEPTANCE_PUSH_OTP_RULES" -> {
					// The only type that needs no document id, so it always produces a fragment.
					val arguments = Bundle().apply {
						putString("SIGN_DOCUMENT_TYPE", documentType)
						putString("SOURCE",
							"CREATE_ASSIGNMENT")
					}
					OtpConfirmDocumentFragment().apply {
						this.arguments = arguments
					}
				}
				else -> null
			}
			if (fragment!= null){
				FragmentNavigator.navigateTo(this, fragment)
			}
		}
	}

	private fun onRetryClick(v: View)
	{
		loadDocument(silent = false)
	}



	private fun onPdfLoadProgress(loadComplete: Int)
	{
		"loadComplete $loadComplete"
	}

	// Falls back from the PDF to the text layout and offers a retry snackbar carrying the error
	// text.
	private fun onPdfLoadError(e: Throwable)
	{
		pdfView.visibility = View.GONE
		layoutSwipeToRefresh.visibility = View.VISIBLE
		showSnackbar(e.localizedMessage ?: e.toString())
	}

	private fun subscribeToWidgetMessages()
	{
		subscription?.dispose()
		subscription = SessionStore.instance.widgetMessages()
			.subscribe(::applyWidgetMessageId)
	}

	private fun applyWidgetMessageId(messageId: String)
	{
		widgetMessageId = messageId
	}

	private fun retryLoad(silent: Boolean)
	{
		loadDocument(silent)
	}

	private fun refreshDocument()
	{
		loadDocument(silent = true)
	}

	// Does nothing until showPdfFile has stored a file together with a non-null name.
	private fun reopenPdf()
	{
		val file = pdfFile
		val fileName = pdfFileName
		if (file != null && fileName != null)
		{
			showPdfFile(file, fileName)
		}
	}

	// The dialog is made non-cancellable, so OK is the only way out, and OK leaves the screen
	// through back navigation.
	override fun showErrorAndExit(message: String)
	{
		val dialog = ErrorDisplayHelper.createDialog(
			activity,
			title = null,
			message = message,
			firstBtnText = getString(R.string.ok),
			firstBtnCallback = object : ErrorDisplayHelper.ButtonCallback
			{
				override fun onClick(dialog: AlertDialog)
				{
					activity?.onBackPressed()
					dialog.dismiss()
				}
			},
			secondBtnText = null
		)
		dialog?.setCancelable(false)
	}

	// The assignment's status code is mapped through CommonUtils to a colour, a description and an
	// icon; the colour is applied only while a context is attached.
	private fun updateStatusBar(assignment: Assignment)
	{
		context?.let {
			statusBar.setBackgroundColor(ContextCompat.getColor(it, CommonUtils.getStatusColorResId(assignment.statusCode)))
		}
		statusBar.setTitle(getString(CommonUtils.getStatusDescriptionResId(assignment.statusCode)))
		statusBar.setIcon(CommonUtils.getStatusIconResId(assignment.statusCode, true))
		StatusBarHelper.instance.applyStyle(statusBar)
	}

	// Dispatches on documentType to a different presenter call; an unlisted type starts no load at
	// all.
	private fun loadDocument(silent: Boolean)
	{
		when (documentType) {
			"CLIENT_SERVICE" ->
				presenter
					.confirmSmsDocument(silent, accountCpId, documentId, codeWord, codeWordQuestions)
			"ASSIGNMENT_REPO" ->
				presenter
					.signRepoDocument(silent, documentId)
			"ASSIGNMENT_IIA" ->
				presenter.openIia(silent, accountCpId)
			"ASSIGNMENT_TRADE_CANCELLATION" ->
				presenter.approveDocument(silent, documentId)
			"COMMON_DOCUMENT" ->
				presenter.loadDocument(silent, documentId, widgetDocumentType, activity)
			"ACCEPTANCE_PUSH_OTP_RULES" ->
				presenter.enablePushNotifications (silent)

		}
	}

	// Hides the swipe layout that holds the text, then renders the PDF inline with horizontal
	// paging; errors route to onPdfLoadError.
	override fun showPdf(pdfFile: File)
	{
		layoutSwipeToRefresh.visibility = View.GONE
		pdfView.visibility = View.VISIBLE
		pdfView.fromFile(pdfFile)
			.enableSwipe(true)
			.onLoad {
				onPdfLoadProgress(it)
			}
			.swipeHorizontal(true)
			.enableDoubletap(true)
			.enableAnnotationRendering(false)
			.spacing(10)
			.onError {
				onPdfLoadError(it)
			}
			.load()
	}

	override fun setSmsDocumentData(data: SmsDocumentData)
	{
		smsDocumentData = data
	}

	override fun setDocumentText(documentText: String?)
	{
		documentTextView.text = documentText.orEmpty()
	}

	// pdfLoaded is set before the name check, so a null name still unlocks signing but opens and
	// remembers nothing.
	override fun showPdfFile(file: File, fileName: String?)
	{
		pdfLoaded = true
		if (fileName != null)
		{
			pdfFile = file
			pdfFileName = fileName
			FileOpener.instance.openFile(requireContext(), file, fileName)
		}
	}

	// With goBack true, OK finishes the screen with result 1 and the dialog cannot be cancelled;
	// with goBack false there is no button callback and the dialog is cancellable.
	override fun showDialog(message: String, goBack: Boolean)
	{
		ErrorDisplayHelper.createDialog(
			activity,
			title = null,
			message = message,
			firstBtnText = getString(R.string.ok),
			firstBtnCallback = if (goBack) object : ErrorDisplayHelper.ButtonCallback
			{
				override fun onClick(dialog: AlertDialog)
				{
					FragmentNavigator.finishWithResult(this@ConfirmDocumentFragment, 1)
					dialog.dismiss()
				}
			} else null
			,
			secondBtnText = null,
			secondBtnCallback = null,
			isCancelable = !goBack)
	}

	// The previous dialog is passed to the helper and the returned one replaces it.
	override fun showAlert(message: String)
	{
		activity?.apply {
			alertDialog = ErrorDisplayHelper.instance.showAlertDialog(this, alertDialog, message)
		}
	}

	override fun dismissSnackbar()
	{
		SnackbarUtils.dismiss(snackbar)
		snackbar = null
	}

	// The previous snackbar is passed to the helper; the retry action reloads non-silently through
	// onRetryClick.
	override fun showSnackbar(message: String)
	{
		snackbar = ErrorDisplayHelper.instance
			.showRetrySnackbar(view, snackbar, message) { onRetryClick(it) }
	}

	// Stores the id and text that unlock ASSIGNMENT_IIA and CLIENT_SERVICE signing, shows both
	// texts and sets the button background.
	override fun showAssignment(assignmentId: Long, applicationText: String)
	{
		this.assignmentId = assignmentId
		this.applicationText = applicationText
		assignmentTextView.visibility = View.VISIBLE
		assignmentTextView.text = getString(R.string.assignment_text, assignmentId)
		documentTextView.text = applicationText
		context?.let {
			signDocumentButton.background = ContextCompat.getDrawable(it, R.drawable.bg_action_button)
		}
	}

	// Repeat reloads non-silently and Back leaves the screen; the dialog cannot be dismissed any
	// other way.
	override fun showRetryDialog(@StringRes messageId: Int)
	{
		val activity = this.activity
		ErrorDisplayHelper.createDialog(
			activity,
			title = null,
			message = getString(messageId),
			firstBtnText = getString(R.string.action_repeat),
			firstBtnCallback = object : ErrorDisplayHelper.ButtonCallback
			{
				override fun onClick(dialog: AlertDialog)
				{
					retryLoad(silent = false)
					dialog.dismiss()
				}
			},
			secondBtnText = getString(R.string.back_button),
			secondBtnCallback = object : ErrorDisplayHelper.ButtonCallback
			{
				override fun onClick(dialog: AlertDialog)
				{
					this@ConfirmDocumentFragment.activity?.onBackPressed()
					dialog.dismiss()
				}
			})?.setCancelable(false)
	}

	override fun hideProgress()
	{
		layoutSwipeToRefresh.isRefreshing = false
		progressAnimator.stop()
	}

	override fun setProgressVisible(visible: Boolean)
	{
		if (!visible)
		{
			progressAnimator.start()
		}
	}

	// Always returns false; for ASSIGNMENT_IIA it first clears the IIA flow flag in both analytics
	// objects.
	override fun onBackPressed(): Boolean {
		if (documentType == "ASSIGNMENT_IIA"){
			AccountAnalytics.instance.setIiaFlow(false)
			ProductAnalytics.instance.setIiaFlow(false)
		}
		return false
	}

	companion object
	{
		val TAG = ConfirmDocumentFragment::class.java.simpleName

		// Null documentId and accountCpId are stored as -1. The widget keys are never written, so
		// onCreate reads them as null for fragments built here.
		fun newInstance(
			documentType: String?,
			documentId: Long? = null,
			accountCpId: Long? = null,
			codeWord: String? = null,
			codeWordQuestions: String? = null,
			signable: Boolean = true,
			assignmentName: String? = null,
			assignment : Assignment? = null
		): ConfirmDocumentFragment
		{
			val fragment = ConfirmDocumentFragment()
			fragment.arguments = Bundle().apply {
				putString(DOCUMENT_TYPE, documentType)
				putLong(DOCUMENT_ID, documentId ?: -1)
				putLong(ACCOUNT_CP_ID, accountCpId ?: -1)
				putString(CODE_WORD, codeWord)
				putString(CODE_WORD_QUESTIONS, codeWordQuestions)
				putBoolean(ARG_IS_SIGNABLE, signable)
				putString(ARG_ASSIGNMENT_NAME, assignmentName)
				putParcelable(ARG_ASSIGNMENT, assignment)
			}
			return fragment
		}


		private const val DOCUMENT_TYPE = "DOCUMENT_TYPE"
		private const val DOCUMENT_ID = "DOCUMENT_ID"

		private const val WIDGET_DOCUMENT_TYPE = "WIDGET_DOCUMENT_TYPE"
		private const val WIDGET_ID = "WIDGET_ID"
		private const val WIDGET_INSTANCE_ID = "WIDGET_INSTANCE_ID"
		private const val WIDGET_MESSAGE_ID = "WIDGET_MESSAGE_ID"

		private const val ARG_ASSIGNMENT_NAME = "ARG_ASSIGNMENT_NAME"
		private const val ARG_ASSIGNMENT = "ARG_ASSIGNMENT"

		const val CODE_WORD_QUESTIONS = "CODE_WORD_QUESTIONS"
		const val CODE_WORD = "CODE_WORD"
		const val ACCOUNT_CP_ID = "ACCOUNT_CP_ID"
		const val ARG_IS_SIGNABLE = "ARG_IS_SIGNABLE"
	}

	// Filled in onCreate from the arguments; accountCpId stays -1 when absent and is passed on as
	// -1 to the presenter's CLIENT_SERVICE and IIA calls.
	private var accountCpId: Long = -1
	private var codeWord: String? = null
	private var codeWordQuestions: String? = null
	private var signable: Boolean = true
}
