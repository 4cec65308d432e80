/*
 * Shows the documents of a PIF issue request and leads the user on to the OTP signing screen. A
 * caller builds the screen with newInstance or newInstanceDefaultMode, which pack the request
 * body, fund, amount, type, buy flag, source and back target into arguments. onCreate unpacks them
 * into fields and logs the opening. onViewCreated wires the toolbar, list and order button and
 * asks IssuePif2Presenter to load documents. The presenter answers through the IssuePif2View
 * methods to toggle progress, fill the adapter, or show a dialog, alert or retry snackbar, and the
 * order button replaces this screen with OtpIssuePifFragment.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.issue

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.otp.issue_pif.OtpIssuePifFragment
import ru.ralvoza.finance.network.model.DocumentsPifResponse
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.PifsDocumentBody
import ru.ralvoza.finance.widgets.ToolbarTwoLineAsSingle

import unnamed.AccountAnalytics
import com.google.android.material.snackbar.Snackbar
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.IssuePif2Adapter
import unnamed.IssuePif2View
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SnackbarUtils

class IssuePif2Fragment : AtonBaseFragment(), IssuePif2View {

	/**
	 * Created in onViewCreated, so showProgress, hideProgress and onDestroyView rely on the view
	 * having been built first.
	 */
	private lateinit var progressAnimator: ProgressAnimator

	private lateinit var issuePif2Adapter: IssuePif2Adapter

	/**
	 * Holds the last alert so showAlert can hand it back to ErrorDisplayHelper on the next call.
	 */
	private var alertDialog: AlertDialog? = null

	@InjectPresenter
	lateinit var presenter: IssuePif2Presenter

	/**
	 * The current retry snackbar, passed back on each new one and cleared by hideSnackbar and
	 * onDestroyView.
	 */
	private var snackbar: Snackbar? = null

	// ARG
	private var issuePifDocumentBody: PifsDocumentBody? = null
	private var issuePif: PifItemDTO? = null
	private var issueAmount: String? = null
	private var issuePifType: String? = null
	private var source: String? = null
	/**
	 * Stays -1 unless arguments override it; newInstanceDefaultMode also passes -1 explicitly.
	 */
	private var isPortfolioOrCatalogBuy: Int = -1
	/**
	 * Filled from the first loaded document; it is still null if the order button is tapped before
	 * documents arrive, and that null goes into the OTP arguments.
	 */
	private var assignmentText: String? = null
	private var backTargetFragmentName: String? = null

	companion object {
		private val TAG = IssuePif2Fragment::class.java.simpleName

		/**
		 * Leaves the back target null, so the OTP screen receives no back target name.
		 */
		fun newInstance(
			pifsDocumentBody: PifsDocumentBody,
			pif: PifItemDTO,
			amount: String,
			issuePifType: String?,
			MBAssignPifIsPortfolioOrCatalogBuy: Int,
			source: String?
		): IssuePif2Fragment =
			createInstance(
				pifsDocumentBody,
				pif,
				amount,
				issuePifType,
				MBAssignPifIsPortfolioOrCatalogBuy,
				source,
				null
			)

		/**
		 * Passes -1 as the portfolio or catalog buy flag but keeps the caller's back target.
		 */
		fun newInstanceDefaultMode(
			pifsDocumentBody: PifsDocumentBody,
			pif: PifItemDTO,
			amount: String,
			issuePifType: String?,
			source: String?,
			backTargetFragmentName: String?
		): IssuePif2Fragment = createInstance(
			pifsDocumentBody,
			pif,
			amount,
			issuePifType,
			-1,
			source,
			backTargetFragmentName
		)

		private fun createInstance(
			issuePifDocumentBody: PifsDocumentBody?,
			issuePif: PifItemDTO?,
			issueAmount: String?,
			issuePifType: String?,
			MBAssignPifIsPortfolioOrCatalogBuy: Int,
			source: String?,
			backTargetFragmentName: String?
		): IssuePif2Fragment = IssuePif2Fragment().apply {
			arguments = Bundle().apply {
				// These keys must match the ones onCreate reads; the whole request body is stored
				// under "ASSIGNMENT_ID".
				putParcelable("ASSIGNMENT_ID", issuePifDocumentBody)
				putParcelable("ISSUE_PIF", issuePif)
				putString("ISSUE_AMOUNT", issueAmount)
				putString("ISSUE_PIF_TYPE", issuePifType)
				putInt("ISSUE_PIF_IS_PORTFOLIO_OR_CATALOG_BUY", MBAssignPifIsPortfolioOrCatalogBuy)
				putString("SOURCE", source)
				putString("ARG_BACK_TARGET_FRAGMENT_NAME", backTargetFragmentName)
			}
		}

		private fun openOtpScreen(
			mBAssignmentPifDocumentBody: PifsDocumentBody?,
			assignPifType: String?,
			fragment: IssuePif2Fragment,
			view: View
		) {
			// With no request body there is no assignment id to sign, so the tap does nothing.
			val body = mBAssignmentPifDocumentBody ?: return

			val fragmentExchange: Fragment = OtpIssuePifFragment()
			fragmentExchange.arguments = Bundle().apply {
				putLong("SIGN_DOCUMENT_ID", body.assignmentId)
				putString("SIGN_DOCUMENT_TYPE", assignPifType)
				putParcelable("ASSIGN_PIF", fragment.issuePif)
				putString("ASSIGN_AMOUNT", fragment.issueAmount)
				putInt("ARG_ASSIGN_PIF_IS_PORTFOLIO_BUY", fragment.isPortfolioOrCatalogBuy)
				putString("ASSIGNMENT_TEXT", fragment.assignmentText)
				// The OTP screen always gets "CREATE_ASSIGNMENT" as its source, whatever source
				// this screen was opened with.
				putString("SOURCE", "CREATE_ASSIGNMENT")
				putString("ARG_BACK_TARGET_FRAGMENT_NAME", fragment.backTargetFragmentName)
			}
			FragmentNavigator.replace(fragment, fragmentExchange)
		}

		private fun onRetryClick(fragment: IssuePif2Fragment, view: View) {
			// A retry only reloads when a request body was passed in arguments.
			fragment.issuePifDocumentBody?.let { fragment.getIssuePresenter().loadDocuments(it) }
		}
	}

	override fun getLayoutId(): Int = R.layout.fragment_pif_issue_2_page

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let { args ->
			issuePifDocumentBody = args.getParcelable("ASSIGNMENT_ID")
			issuePif = args.getParcelable("ISSUE_PIF")
			issueAmount = args.getString("ISSUE_AMOUNT")
			issuePifType = args.getString("ISSUE_PIF_TYPE")
			isPortfolioOrCatalogBuy = args.getInt("ISSUE_PIF_IS_PORTFOLIO_OR_CATALOG_BUY")
			source = args.getString("SOURCE")
			backTargetFragmentName = args.getString("ARG_BACK_TARGET_FRAGMENT_NAME")
		}
		// Аналитика: открытие страницы заявки ПИФ
		val opType = getOperationType()
		// Missing values fall back to "-", so a null type gives "-", an empty title from
		// getTitleForPifType and operation type "-".
		val src = source ?: "-"
		val pifTp = issuePifType ?: "-"
		val pifCat = getTitleForPifType(pifTp)
		val pifVal = issuePif?.name ?: "-"
		// A null fund or count is stringified as "null" rather than "-".
		val qty = issuePif?.count.toString()
		ProductAnalytics.logIssuePifOpened(opType, src, pifCat, pifVal, qty)
		AccountAnalytics.setScreen("ISSUE_PIF")
		// Sends the same values to a second analytics sink after naming the screen.
		AccountAnalytics.logIssuePifOpened(
			getOperationType(),
			source ?: "-",
			getTitleForPifType(issuePifType ?: "-"),
			issuePif?.name ?: "-",
			issuePif?.count.toString()
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		if (snackbar != null) {
			snackbar?.dismiss()
			snackbar = null
		}
		// Hides the progress bar when the view is torn down, even if a load is still running.
		progressAnimator.hide()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val toolbarTwoLineAsSingle = view.findViewById<ToolbarTwoLineAsSingle>(R.id.issueToolbar)!!
		toolbarTwoLineAsSingle.setOnBackClickListener { activity?.onBackPressed() }
		// A null type leaves the toolbar title as laid out; an unknown type sets an empty title.
		issuePifType?.also { type -> toolbarTwoLineAsSingle.setTitle(getTitleForPifType(type)) }
		val orderButton = view.findViewById<FrameLayout>(R.id.issuePifOrder)!!
		progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progressBar))
		val listView = view.findViewById<RecyclerView>(R.id.issueContentRecycler)!!
		listView.layoutManager = LinearLayoutManager(context)
		issuePif2Adapter = IssuePif2Adapter()
		listView.adapter = issuePif2Adapter
		orderButton.setOnClickListener {
			openOtpScreen(issuePifDocumentBody, issuePifType, this, it)
		}
		// Documents are loaded only when a request body exists; otherwise the list stays empty.
		if (issuePifDocumentBody != null) {
			getIssuePresenter().loadDocuments(issuePifDocumentBody!!)
		}
	}

	/**
	 * Maps a type to its title, so "PIF_SELL_BIS_CUR" and plain "PIF" both give the retirement
	 * title and any unlisted type gives "".
	 */
	private fun getTitleForPifType(type: String): String {
		return when (type) {
			"PIF_BUY_IIA_RUR",
			"PIF_BUY_IIA_CUR",
			"PIF_BUY_BIS_CUR",
			"PIF_BUY_BIS_RUR" -> getString(R.string.purchase_buy_pif_title)
			"PIF_SELL_IIA_RUR",
			"PIF_SELL_IIA_CUR",
			"PIF",
			"PIF_SELL_BIS_RUR",
			"PIF_SELL_BIS_CUR" -> getString(R.string.purchase_retirement_pif_title)
			"PIF_EXCHANGE_BIS",
			"PIF_EXCHANGE_IIA" -> getString(R.string.exchange_issue_pif_title)

			else -> ""
		}
	}

	private fun getIssuePresenter(): IssuePif2Presenter = presenter

	override fun showProgress() {
		progressAnimator.show()
	}

	override fun hideProgress() {
		progressAnimator.hide()
	}

	override fun showDocuments(documentsPifResponse: DocumentsPifResponse) {
		// An empty list leaves assignmentText unchanged, but the adapter still receives it.
		if (documentsPifResponse.documents.isNotEmpty())
			assignmentText = documentsPifResponse.documents[0].text
		issuePif2Adapter.setDocuments(documentsPifResponse.documents)
	}

	override fun showMessageDialog(message: String) {
		val buttonText = getString(R.string.ok)
		val dlg = ErrorDisplayHelper.showDialog(activity, null, message, buttonText, null, object : ErrorDisplayHelper.ButtonCallback {
			override fun onClick(dialog: AlertDialog) {
				// Pressing OK leaves this screen by popping one entry, then closes the dialog.
				FragmentNavigator.popBack(this@IssuePif2Fragment, 1)
				dialog.dismiss()
			}
		})
		// Not cancelable, so the dialog can only be left through its button.
		dlg?.setCancelable(false)
	}

	override fun showAlert(message: String) {
		alertDialog = ErrorDisplayHelper.showAlertDialog(activity, alertDialog, message)
	}

	override fun hideSnackbar() {
		SnackbarUtils.dismiss(snackbar)
		snackbar = null
	}

	override fun showSnackbarWithRetry(message: String) {
		// The retry action reloads documents with the stored request body.
		snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message) { onRetryClick(this, it) }
	}

	/**
	 * Maps the type to an analytics operation, for example "PIF_BUY_BIS_RUR" gives "PURCHASE";
	 * null or unknown types give "-".
	 */
	private fun getOperationType() : String {
		return when (issuePifType) {
			"PIF_BUY_IIA_RUR" -> "PURCHASE"
			"PIF_SELL_IIA_RUR" -> "SELLING"
			"PIF_BUY_IIA_CUR" -> "PURCHASE"
			"PIF_BUY_BIS_CUR" -> "PURCHASE"
			"PIF_BUY_BIS_RUR" -> "PURCHASE"
			"PIF_SELL_BIS_RUR" -> "SELLING"
			"PIF_SELL_IIA_CUR" -> "SELLING"
			"PIF_SELL_BIS_CUR" -> "SELLING"
			"PIF_EXCHANGE_BIS" -> "EXCHANGE"
			"PIF_EXCHANGE_IIA" -> "EXCHANGE"
			else -> "-"
		}
	}

}
