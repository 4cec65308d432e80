/*
 * Shows a PDF for either an assignment or a questionnaire summary and leads on to a signing
 * screen. newInstance packs both values into the arguments, onCreate reads them back, and
 * onViewCreated binds the views, fills the header and asks the presenter to load the document. The
 * presenter then calls back through the Report2View methods for progress, errors, snackbars and
 * the loaded file. Whenever an assignment is present it takes precedence over the questionnaire,
 * in the header, the loading and the sign button.
 */
package ru.ralvoza.finance.feature.assignment.detail.report

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.common.view.ColorStatusBarIconText
import ru.ralvoza.finance.feature.otp.reports.OtpReportsFragment
import ru.ralvoza.finance.network.model.Assignment
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse
import unnamed.AccountAnalytics
import com.google.android.material.snackbar.Snackbar
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.ProductAnalytics
import unnamed.Report2View
import unnamed.StatusBarHelper
import unnamed.CommonUtils
import unnamed.SnackbarUtils
import unnamed.WindowUtils
import unnamed.TextIntents

class Report2Fragment : AtonBaseFragment(), Report2View {

	/**
	 * When both fields are null, nothing is loaded, the header keeps its layout defaults and the
	 * sign button does nothing.
	 */
	private var assignment: Assignment? = null
	private var questionnaireSummary: QuestionnairesSummaryResponse? = null

	override fun getLayoutId(): Int = R.layout.a6_fragment_report_2

	private lateinit var toolbar: ToolbarTwoIconView2
	private lateinit var statusBar: ColorStatusBarIconText
	private lateinit var progressBar: ProgressBar
	private lateinit var pdfView: PDFView
	private lateinit var viewSignBtn: ActionButtonView

	@Suppress("unused")
	@InjectPresenter
	lateinit var presenter: Report2Presenter

	private var dialog: AlertDialog? = null
	private var snackbar: Snackbar? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// With no arguments bundle, both fields stay null.
		arguments?.let {
			assignment = it.getParcelable(ARG_ASSIGNMENT)
			questionnaireSummary = it.getParcelable(ARG_QUESTIONNAIRE_SUMMARY)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		// Each !! throws if the layout lacks the id. All views must be bound here because
		// updateHeader and openDocument use them straight away.
		toolbar = view.findViewById(R.id.report_detail_toolbar)!!
		toolbar.setOnLeftClickListener { activity?.onBackPressed() }

		statusBar = view.findViewById(R.id.status_bar)!!
		pdfView = view.findViewById(R.id.pdfView)!!
		progressBar = view.findViewById(R.id.report2Progressbar)!!
		viewSignBtn = view.findViewById(R.id.view_sign_btn)!!
		viewSignBtn.setOnClickListener(::onSignButtonClick)

		// The header sets the sign button's text before the presenter can make the button visible
		// through showDocument.
		updateHeader()
		openDocument()
	}

	override fun onDestroy() {
		super.onDestroy()
		snackbar?.dismiss()

		// Clears the window-level progress that showProgress turned on, so it does not outlive the
		// fragment when a load is still pending.
		WindowUtils.setProgressVisible(activity, false)
	}

	override fun showError(text: String) {
		// The current dialog is handed to the helper, and the dialog it returns is stored for the
		// next call.
		dialog = ErrorDisplayHelper.instance.showErrorDialog(activity, dialog, text)
	}

	override fun dismissSnackbar() {
		SnackbarUtils.dismiss(snackbar)
		snackbar = null
	}

	override fun showSnackbarWithAction(text: String, objectId: Int) {
		// The snackbar action routes objectId back through onReportActionClick, which repeats the
		// matching presenter call.
		snackbar = ErrorDisplayHelper.instance.showSnackbar(view, snackbar, text) {
			onReportActionClick(objectId, view)
		}
	}

	override fun showDocument(file: File?, signable: Boolean) {
		// A null or relative file leaves the viewer hidden, but the sign button's visibility is
		// still updated from signable.
		if (file != null && file.isAbsolute) {
			showPdf(file)
		}
		viewSignBtn.visibility = if (signable) View.VISIBLE else View.GONE
	}

	override fun showProgress() {
		progressBar.visibility = View.VISIBLE
		WindowUtils.setProgressVisible(activity, true)
	}

	override fun hideProgress() {
		progressBar.visibility = View.GONE
		WindowUtils.setProgressVisible(activity, false)
	}

	private fun onSignButtonClick(view: View) {
		// The assignment branch passes its ids as Longs, while the questionnaire branch passes the
		// whole parcelable summary under the same key this fragment uses.
		if (assignment != null) {
			val fragment = OtpReportsFragment()
			fragment.arguments = Bundle().also {
				val assignment = assignment!!
				it.putLong("SIGN_DOCUMENT_ID", assignment.requireId.toLong())
				it.putString("SIGN_DOCUMENT_TYPE", "REPORT")
				it.putLong("CP_ID", assignment.cpId.toLong())
				it.putString("SOURCE", "CREATE_ASSIGNMENT")
			}
			FragmentNavigator.navigate(this@Report2Fragment, fragment)
			AccountAnalytics.trackReportSignOpened()
		} else if (questionnaireSummary != null) {
			val fragment = OtpReportsFragment()
			fragment.arguments = Bundle().also {
				it.putString("SIGN_DOCUMENT_TYPE", "QUESTIONNAIRE")
				it.putString("SOURCE", "CREATE_ASSIGNMENT")
				it.putParcelable(ARG_QUESTIONNAIRE_SUMMARY, questionnaireSummary)
			}
			FragmentNavigator.navigate(this@Report2Fragment, fragment)
			ProductAnalytics.trackQuestionnaireSignOpened()
		}
	}

	/**
	 * Id 1 calls fetchAndShowReport, 2 calls loadAssignmentReport and 3 calls
	 * downloadQuestionnaire. Each runs only when its assignment or file is present, any other id
	 * is ignored, and nothing happens once the fragment has no activity.
	 */
	private fun onReportActionClick(actionId: Int, view: View?) {
		val assignment = assignment
		val file = questionnaireSummary?.file
		val context = activity ?: return

		when (actionId) {
			1 -> {
				assignment?.let { presenter.fetchAndShowReport(it, false, context) }
			}
			2 -> {
				if (assignment != null) {
					presenter.loadAssignmentReport(assignment, context)
				}
			}
			3 -> {
				if (file != null) {
					presenter.downloadQuestionnaire(file, context)
				}
			}
		}
	}

	private fun openDocument() {
		val context = activity
		val assignment = this@Report2Fragment.assignment
		val file = questionnaireSummary?.file

		// Without an activity, no load is started.
		if (context != null) {
			if (assignment != null) {
				val statusCode = assignment.statusCode
				// Only statusCode 4 goes through loadAssignmentReport. For example, statusCode 2
				// calls fetchAndShowReport with false, which matches snackbar action 1.
				if (statusCode == 4) {
					presenter.loadAssignmentReport(assignment, context)
				} else {
					presenter.fetchAndShowReport(assignment, false, context)
				}
			} else if (file != null) {
				presenter.downloadQuestionnaire(file, context)
			}
		}
	}

	private fun updateHeader() {
		val assignment = assignment

		if (assignment != null) {
			// Only the status colour and title need a context. The icon, toolbar and button text
			// are set even without one.
			val context = context
			if (context != null) {
				val colorBg = ContextCompat.getColor(context, CommonUtils.resolveStatusColorResId(assignment))
				statusBar.setBackgroundColor(colorBg)

				val title = context.getString(CommonUtils.resolveStatusDescriptionResId(assignment))
				statusBar.setTitle(title)
			}

			val iconResId = CommonUtils.resolveStatusIconResId(assignment, true)
			statusBar.setIcon(iconResId)

			val title = assignment.name
			val subtitle = assignment.period
			// Both name and period must be non-null, otherwise the toolbar keeps the text from its
			// layout.
			if (title != null && subtitle != null) {
				toolbar.setTitle(title)
				toolbar.setSubtitle(subtitle)
			}

			StatusBarHelper.instance.applyStyle(statusBar)

			viewSignBtn.setText(getString(R.string.sign_report_button_text))
		} else {
			val file = questionnaireSummary?.file

			// For questionnaires, only the file name is shown and the subtitle is hidden.
			if (file != null) {
				toolbar.setTitle(file.name)
				toolbar.setVisibilitySubtitle(View.GONE)
				viewSignBtn.setText(getString(R.string.a35_questionnaire_sign_button_title))
			}
		}
	}

	private fun showPdf(file: File) {
		pdfView.visibility = View.VISIBLE

		toolbar.setLeftIconVisible(true)
		// Turns the right toolbar icon into a share action, but only once a PDF is actually
		// displayed.
		toolbar.setRightIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_share_24dp))
		toolbar.setRightIconWord(R.string.share)
		toolbar.setOnRightClickListener {
			// getUriForFile throws IllegalArgumentException if the file lies outside the paths
			// configured for this provider authority.
			val intent = TextIntents.shareFile(
				"application/pdf",
				FileProvider.getUriForFile(requireContext(), "ru.ralvoza.financeapp.feature.chat.provider", file)
			)
			activity?.startActivity(Intent.createChooser(intent, "Поделиться файлом"))
		}

		// Pages swipe horizontally with 10 units of spacing between them.
		pdfView.fromFile(file)
			.enableSwipe(true)
			.onLoad { logLoadComplete(it) }
			.swipeHorizontal(true)
			.enableDoubletap(true)
			.enableAnnotationRendering(false)
			.spacing(10)
			.onError { showError(it.localizedMessage ?: it.toString()) } // load errors are shown to the user
			.load()
	}

	companion object {

		private const val ARG_ASSIGNMENT = "ASSIGNMENT"
		private const val ARG_QUESTIONNAIRE_SUMMARY = "ARG_QUESTIONNAIRE_SUMMARY"

		/**
		 * Either argument may be null, and both are stored as they are.
		 */
		fun newInstance(assignment: Assignment?, questionnaireSummary: QuestionnairesSummaryResponse?): Report2Fragment {
			return Report2Fragment().also {
				val args = Bundle()
				args.putParcelable(ARG_ASSIGNMENT, assignment)
				args.putParcelable(ARG_QUESTIONNAIRE_SUMMARY, questionnaireSummary)
				it.arguments = args
			}
		}

		private val TAG = Report2Fragment::class.java.simpleName

		private fun logLoadComplete(nbPages: Int) {
			val message = "loadComplete $nbPages"
		}
	}
}
