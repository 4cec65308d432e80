/*
 * Runs the one-time-code confirmation step for PIF buy, sell and exchange orders on top of
 * OtpFragment, with OtpIssuePifPresenter making the requests. onCreate reads the order from the
 * arguments Bundle and derives operationType2 from operationType. submitOtp calls
 * presenter.requestCode or requestDocument and starts a timer. resendOtp sends the entered
 * four-digit code along with the order data. The presenter answers through the OtpIssuePifView
 * callbacks, which swap the code entry for a status panel and record analytics.
 * navigateBackToInput then clears SessionStore and leaves through returnToTarget.
 */
package ru.ralvoza.finance.feature.otp.issue_pif

import android.os.Bundle
import android.view.View
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.otp.OtpFragment
import ru.ralvoza.finance.network.model.PifItemDTO
import unnamed.AccountAnalytics
import unnamed.Analytics2
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.DisposableUtils
import unnamed.NetworkUtils
import unnamed.ProductAnalytics
import unnamed.SessionStore
import unnamed.TextSpanHelper

/**
 * The RUR and EXCHANGE types go straight to the presenter, while the CUR types branch on whether
 * pifItem.code is "AMFWI". That split appears in both submitOtp and resendOtp, so a new operation
 * type has to be added to both when blocks as well as to getOperationKind, resolveOperationType
 * and trackOperation.
 */
class OtpIssuePifFragment : OtpFragment(), OtpIssuePifView {

    /**
     * Moxy sets this through OtpIssuePifFragment$$PresentersBinder, whose providePresenter creates
     * a new OtpIssuePifPresenter.
     */
    @InjectPresenter
    lateinit var presenter: OtpIssuePifPresenter

    // тип операции, сведённый к PIF_SELL / PIF_BUY / PIF_EXCH
    @JvmField
    var operationType2: String? = null

    /**
     * Supplies code, pifId, name and count; a code of "AMFWI" moves the CUR operations from the
     * document path to the code path.
     */
    @JvmField
    var pifItem: PifItemDTO? = null
    @JvmField
    var assignAmount: String? = null
    /**
     * Passed unchanged to every presenter.submitOperation call.
     */
    @JvmField
    var assignmentText: String? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so -1 stays only when there are no arguments at
     * all; returnToTarget treats only the value 1 specially.
     */
    @JvmField
    var isPortfolioBuy: Int = -1 // -1 — не задан

    /** Экран, на который был переход по операции на пиф. */
    @JvmField
    var backTargetFragmentName: String? = null
    /** Точка входа (источник) для аналитики. */
    @JvmField
    var source: String? = null

    /**
     * resolveOperationType must run after the arguments are read because it derives operationType2
     * from operationType, and sendAnalytics needs pifItem and source from the same Bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // ARG_OPERATION_ID fills attemptId and ARG_ACCOUNT_ID fills startTime, and both must
            // be stored as longs, since getLong falls back to 0 and a 0 attemptId fails every
            // attemptId > 0 check below.
            attemptId = it.getLong(ARG_OPERATION_ID)
            startTime = it.getLong(ARG_ACCOUNT_ID, 0L)
            operationType = it.getString(ARG_OPERATION_TYPE)
            pifItem = it.getParcelable(ARG_ASSIGN_PIF)
            assignAmount = it.getString(ARG_ASSIGN_AMOUNT)
            isPortfolioBuy = it.getInt(ARG_ASSIGN_PIF_IS_PORTFOLIO_BUY)
            backTargetFragmentName = it.getString(ARG_BACK_TARGET_FRAGMENT_NAME)
            assignmentText = it.getString(ARG_ASSIGNMENT_TEXT)
            source = it.getString(ARG_ANALYTIC_SOURCE)
        }

        resolveOperationType()
        sendAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the subtitle to the generic SMS prompt; showPinSent later replaces it.
        showDefaultMessage()
    }

    /**
     * Requests a confirmation code or the document, depending on operationType; with a null
     * operationType it only sets confirmOnClick, and when offline it shows the no-connection
     * message instead.
     */
    override fun submitOtp() {
        confirmOnClick = true
        operationType?.let {
            if (NetworkUtils.isOnline(activity)) {
                when (it) {
                    "PIF_SELL_IIA_RUR",
                    "PIF_BUY_IIA_RUR",
                    "PIF_SELL_BIS_RUR",
                    "PIF_EXCHANGE_BIS",
                    "PIF_EXCHANGE_IIA",
                    "PIF_BUY_BIS_RUR" -> {
                        // The push route needs resendAllowed to be true already, plus push
                        // support, enabled notifications and the stored push setting; if any check
                        // fails, resendAllowed is cleared and the request goes out with false.
                        if (resendAllowed && DisposableUtils.isPushAvailable(context) && DisposableUtils.areNotificationsEnabled(
                                context
                            ) && secureStorage.isPushNotificationsEnabled()
                        ) {
                            presenter.requestCode(it, true, attemptId)
                        } else {
                            resendAllowed = false
                            presenter.requestCode(it, false, attemptId)
                        }
                    }

                    "PIF_SELL_IIA_CUR",
                    "PIF_BUY_IIA_CUR",
                    "PIF_SELL_BIS_CUR",
                    "PIF_BUY_BIS_CUR" -> {
                        // CUR types do nothing unless attemptId > 0; only code "AMFWI" requests a
                        // code, mapped to a BUY or SELL request type, e.g. PIF_SELL_BIS_CUR
                        // becomes IPIF_SELL_CUR.
                        val pifCode = pifItem?.code
                        if (attemptId > 0) {
                            if (pifCode != null && pifCode == "AMFWI") {
                                val requestType =
                                    if (it == "PIF_BUY_BIS_CUR" || it == "PIF_BUY_IIA_CUR") {
                                        "IPIF_BUY_CUR"
                                    } else {
                                        "IPIF_SELL_CUR"
                                    }

                                if (resendAllowed && DisposableUtils.isPushAvailable(context) && DisposableUtils.areNotificationsEnabled(
                                        context
                                    ) && secureStorage.isPushNotificationsEnabled()
                                ) {
                                    presenter.requestCode(
                                        requestType,
                                        true,
                                        attemptId
                                    )
                                } else {
                                    resendAllowed = false
                                    presenter.requestCode(
                                        requestType,
                                        false,
                                        attemptId
                                    )
                                }
                            } else {
                                // Any other fund code fetches the document instead, and clearing
                                // resendAllowed sends the timer choice below into the keyboard
                                // branch.
                                resendAllowed = false
                                presenter.requestDocument(attemptId, "PIF")
                            }
                        }
                    }
                }
                // Runs for every operation type, including one that matched no branch above, so a
                // timer starts even when nothing was requested.
                if (resendAllowed) {
                    startPushTimer()
                } else {
                    showKeyboard()
                    startResendTimer()
                }
            } else {
                showMessage(
                    getResources().getString(R.string.no_internet_connection)
                )
            }
        }
    }

    /**
     * Sends the entered code only when operationType is set and the field holds exactly four
     * characters; "123" or "12345" are ignored.
     */
    override fun resendOtp() {
        confirmOnClick = false

        // A local copy of the inherited mutable property, so the null check smart-casts and every
        // branch sees one stable value.
        val operationType = operationType
        val pinOtp = otpPinText.text.toString()

        if (operationType != null && pinOtp.length == 4) {
            when (operationType) {
                "PIF_SELL_BIS_RUR",
                "PIF_SELL_IIA_RUR" -> {
                    val pifId = pifItem?.pifId
                    // levy comes from controller.getOperationId(); the RUR sell, exchange and RUR
                    // buy branches are identical, and each skips silently when levy, a positive
                    // attemptId or operationType2 is missing.
                    val levy = controller.getOperationId()
                    val opType2 = operationType2

                    if (levy != null && attemptId > 0 && opType2 != null) {
                        presenter.submitOperation(
                            pinOtp,
                            attemptId,
                            assignmentText,
                            levy,
                            pifId,
                            operationType,
                            resendAllowed,
                            opType2
                        )
                    }
                }

                "PIF_EXCHANGE_IIA",
                "PIF_EXCHANGE_BIS" -> {
                    val pifId = pifItem?.pifId
                    val levy = controller.getOperationId()
                    val opType2 = operationType2

                    if (levy != null && attemptId > 0 && opType2 != null) {
                        presenter.submitOperation(
                            pinOtp,
                            attemptId,
                            assignmentText,
                            levy,
                            pifId,
                            operationType,
                            resendAllowed,
                            opType2
                        )
                    }
                }

                "PIF_BUY_BIS_RUR",
                "PIF_BUY_IIA_RUR" -> {
                    val pifId = pifItem?.pifId
                    val levy = controller.getOperationId()
                    val opType2 = operationType2

                    if (levy != null && attemptId > 0 && opType2 != null) {
                        presenter.submitOperation(
                            pinOtp,
                            attemptId,
                            assignmentText,
                            levy,
                            pifId,
                            operationType,
                            resendAllowed,
                            opType2
                        )
                    }
                }

                "PIF_SELL_BIS_CUR",
                "PIF_SELL_IIA_CUR" -> {
                    // The CUR branches mirror submitOtp: with code "AMFWI" the operation is
                    // submitted under an IPIF type, otherwise the code goes to
                    // presenter.sendSmsCode with "PIF" and startTime.
                    val pifCode = pifItem?.code
                    val pifId = pifItem?.pifId
                    if (attemptId > 0) {
                        if (pifCode == "AMFWI") {
                            val levy = controller.getOperationId()
                            val opType2 = operationType2
                            // In this sell branch operationType is never a BUY value, so this
                            // always yields IPIF_SELL_CUR.
                            val pifOperationType =
                                if (operationType == "PIF_BUY_BIS_CUR" || operationType == "PIF_BUY_IIA_CUR") {
                                    "IPIF_BUY_CUR"
                                } else {
                                    "IPIF_SELL_CUR"
                                }

                            if (levy != null && opType2 != null) {
                                presenter.submitOperation(
                                    pinOtp,
                                    attemptId,
                                    assignmentText,
                                    levy,
                                    pifId,
                                    pifOperationType,
                                    resendAllowed,
                                    opType2
                                )
                            }
                        } else {
                            presenter.sendSmsCode(pinOtp, "PIF", attemptId, startTime)
                        }
                    }
                }

                "PIF_BUY_BIS_CUR",
                "PIF_BUY_IIA_CUR" -> {
                    val pifCode = pifItem?.code
                    val pifId = pifItem?.pifId
                    if (attemptId > 0) {
                        if (pifCode == "AMFWI") {
                            val levy = controller.getOperationId()
                            val opType2 = operationType2
                            // In this buy branch operationType is always a BUY value, so this
                            // always yields IPIF_BUY_CUR.
                            val pifOperationType =
                                if (operationType == "PIF_BUY_BIS_CUR" || operationType == "PIF_BUY_IIA_CUR") {
                                    "IPIF_BUY_CUR"
                                } else {
                                    "IPIF_SELL_CUR"
                                }

                            if (levy != null && opType2 != null) {
                                presenter.submitOperation(
                                    pinOtp,
                                    attemptId,
                                    assignmentText,
                                    levy,
                                    pifId,
                                    pifOperationType,
                                    resendAllowed,
                                    opType2
                                )
                            }
                        } else {
                            presenter.sendSmsCode(pinOtp, "PIF", attemptId, startTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * Возврат на экран, с которого начата операция по пиф.
     */
    fun returnToTarget() {
        // Pops back to the named screen when one was passed, and the branch below still runs
        // afterwards: with isPortfolioBuy equal to 1 it pops four more entries, otherwise it
        // closes the hosting activity.
        backTargetFragmentName?.let {
            FragmentNavigator.popBackTo(this, it)
        }

        if (isPortfolioBuy == 1) {
            FragmentNavigator.popBack(this, 4)
        } else {
            activity?.let { FragmentNavigator.closeActivity(it) }
        }
    }

    /**
     * Sends the same opened-screen event to both ProductAnalytics and AccountAnalytics, using "-"
     * for each missing value except the count.
     */
    fun sendAnalytics() {
        val operationKind = getOperationKind()
        val prevScreen = source ?: "-"
        val accountTitle = context?.getString(R.string.account_title_main) ?: "-"
        val pifName = pifItem?.name ?: "-"

        // pifItem?.count.toString() yields the text "null" rather than "-" when pifItem or count
        // is null.
        ProductAnalytics.trackPifOtpOpened(
            operationKind,
            prevScreen,
            accountTitle,
            pifName,
            pifItem?.count.toString()
        )

        AccountAnalytics.trackPifOtpOpened(
            operationKind,
            prevScreen,
            accountTitle,
            pifName,
            pifItem?.count.toString()
        )
    }

    /**
     * Maps the ten listed operation types to SELLING, PURCHASE or EXCHANGE, e.g. PIF_BUY_BIS_CUR
     * gives PURCHASE; null or any other value gives "-".
     */
    fun getOperationKind(): String {
        return if (operationType == null) {
            "-"
        } else {
            when (operationType) {
                "PIF_SELL_IIA_RUR",
                "PIF_SELL_IIA_CUR",
                "PIF_SELL_BIS_RUR",
                "PIF_SELL_BIS_CUR" -> "SELLING"

                "PIF_BUY_IIA_RUR",
                "PIF_BUY_IIA_CUR",
                "PIF_BUY_BIS_CUR",
                "PIF_BUY_BIS_RUR" -> "PURCHASE"

                "PIF_EXCHANGE_BIS",
                "PIF_EXCHANGE_IIA" -> "EXCHANGE"

                else -> "-"
            }
        }
    }

    /**
     * Collapses operationType into the value passed as opType2 to submitOperation and checked in
     * showFailure, e.g. PIF_SELL_IIA_CUR gives PIF_SELL; null or any unlisted type falls to
     * PIF_EXCH, so after onCreate operationType2 is never null.
     */
    fun resolveOperationType() {
        val opType = operationType
        operationType2 = when (opType) {
            "PIF_SELL_IIA_RUR",
            "PIF_SELL_IIA_CUR",
            "PIF_SELL_BIS_RUR",
            "PIF_SELL_BIS_CUR" -> {
                "PIF_SELL"
            }

            "PIF_BUY_IIA_RUR",
            "PIF_BUY_IIA_CUR",
            "PIF_BUY_BIS_CUR",
            "PIF_BUY_BIS_RUR" -> {
                "PIF_BUY"
            }

            else -> {
                "PIF_EXCH"
            }
        }
    }

    /**
     * Отправляем аналитику по операции.
     */
    fun trackOperation() {
        // Returns without tracking when operationType is null; unlisted types match no branch
        // below and also track nothing.
        val opType = operationType ?: return

        val name = pifItem?.name
        val amount = assignAmount?.toDoubleOrNull()
        val code = pifItem?.code

        when (opType) {
            "PIF_SELL_BIS_RUR",
            "PIF_SELL_BIS_CUR",
            "PIF_SELL_IIA_RUR",
            "PIF_SELL_IIA_CUR" -> {
                AccountAnalytics.trackPifSale(
                    name, amount, code, true
                )
            }

            "PIF_EXCHANGE_BIS",
            "PIF_EXCHANGE_IIA" -> {
                AccountAnalytics.trackPifExchange(
                    name, amount, true
                )
            }

            "PIF_BUY_BIS_RUR",
            "PIF_BUY_BIS_CUR",
            "PIF_BUY_IIA_RUR",
            "PIF_BUY_IIA_CUR" -> {
                AccountAnalytics.trackPifPurchase(
                    name, amount, code, true
                )
            }
        }
    }

    fun showDefaultMessage() {
        otpSubtitle.text = getString(R.string.enter_sms_confirmation_title)
    }

    /**
     * Fills otp_send_pin with the phone number and the confirmation-value text, then colours
     * characters 9 to 21; because those offsets are fixed, editing the string resource changes
     * which part gets coloured.
     */
    override fun showPinSent(phoneNumber: String) {
        val message = String.format(
            getString(R.string.otp_send_pin),
            phoneNumber,
            getString(R.string.enter_sms_confirmation_value)
        )

        otpSubtitle.text = TextSpanHelper.colorize(context, message, R.color.design_second_text_color, 9, 21)
    }

    /**
     * Replaces the code entry with the status panel, whose title depends on operationType2:
     * PIF_BUY gets the buy error, and every other value, including PIF_EXCH, gets the sell error.
     */
    override fun showFailure(error: String?) {
        KeyboardHelper.hideKeyboard(this)

        // Marks the status panel as shown, so navigateBackToInput dismisses dialogs on exit.
        fetchingSms = true

        otpToolbar.visibility = View.INVISIBLE
        otpContainerMain.visibility = View.GONE
        otpStatusDoneBtn.visibility = View.VISIBLE
        otpStatusCancelBtn.visibility = View.GONE
        otpProgressBar.visibility = View.INVISIBLE
        otpProgressBackground.visibility = View.INVISIBLE
        otpTimer.visibility = View.GONE
        otpContainerStatus.visibility = View.VISIBLE

        otpStatusImage.setImageResource(R.drawable.ic_question)
        otpStatusTitle.text =
            getString(if (operationType2 == "PIF_BUY") R.string.amfwi_buy_error else R.string.amfwi_sell_error)
        // With a null or empty error the comment view keeps whatever visibility it had before.
        if (!error.isNullOrEmpty()) {
            otpStatusComment.visibility = View.VISIBLE
            otpStatusComment.text = error
        }

        // The OTP-confirmed event and trackOperation fire on this failure path just as they do in
        // showSignComment.
        Analytics2.trackOtpConfirmed(
            operationType, attemptId.toString()
        )

        trackOperation()
    }

    override fun onDocumentReceived() {
        showDefaultMessage()
    }

    override fun openDocument(url: String) {
        // The fund document opens in the app that shows the link; without one it stays closed.
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
        context?.let { if (intent.resolveActivity(it.packageManager) != null) startActivity(intent) }
    }

    override fun showSignComment(comment: String) {
        KeyboardHelper.hideKeyboard(this)
        // As showFailure: the status panel, here with the done image and the broker's comment.
        fetchingSms = true
        otpToolbar.visibility = View.INVISIBLE
        otpContainerMain.visibility = View.GONE
        otpStatusDoneBtn.visibility = View.VISIBLE
        otpStatusCancelBtn.visibility = View.GONE
        otpProgressBar.visibility = View.INVISIBLE
        otpProgressBackground.visibility = View.INVISIBLE
        otpTimer.visibility = View.GONE
        otpContainerStatus.visibility = View.VISIBLE
        otpStatusImage.setImageResource(R.drawable.ic_done)
        otpStatusTitle.text = getString(R.string.otp_success)
        // An empty comment hides the view, whereas showFailure leaves it as it was.
        otpStatusComment.visibility = if (comment.isEmpty()) View.GONE else View.VISIBLE
        otpStatusComment.text = comment
        Analytics2.trackOtpConfirmed(operationType, attemptId.toString())
        trackOperation()
    }

    /**
     * Sets exiting, clears SessionStore, then leaves through returnToTarget; dialogs are dismissed
     * only if showFailure or showSignComment has set fetchingSms.
     */
    override fun navigateBackToInput() {
        exiting = true
        SessionStore.clear()

        // в любом случае возвращаемся на точку входа в раздел
        returnToTarget()

        if (fetchingSms) {
            dismissAllDialogs()
        }
    }

    /**
     * Unlike showFailure, this shows the cancel button, leaves the toolbar, timer and progress
     * views untouched, sets no fetchingSms and sends no analytics; the message itself goes to
     * showServerError.
     */
    override fun showError(error: String) {
        KeyboardHelper.hideKeyboard(this)
        otpContainerMain.visibility = View.GONE
        otpStatusCancelBtn.visibility = View.VISIBLE
        otpStatusDoneBtn.visibility = View.GONE
        otpContainerStatus.visibility = View.VISIBLE

        otpStatusImage.setImageResource(R.drawable.ic_error)
        otpStatusTitle.text = getString(R.string.troika_error_title)
        showServerError(error)
    }

    /**
     * Keys of the arguments Bundle read in onCreate; callers must use these exact keys, e.g. the
     * operation id goes under ARG_OPERATION_ID as a long.
     */
    companion object {
        @JvmField
        val TAG: String = OtpIssuePifFragment::class.java.simpleName
        const val ARG_ASSIGNMENT_TEXT = "ASSIGNMENT_TEXT"
        const val ARG_OPERATION_ID = "SIGN_DOCUMENT_ID"
        /**
         * Read into startTime, which defaults to 0 when absent and is later passed to sendSmsCode.
         */
        const val ARG_ACCOUNT_ID = "CP_ID"
        const val ARG_OPERATION_TYPE = "SIGN_DOCUMENT_TYPE"
        const val ARG_ASSIGN_PIF = "ASSIGN_PIF"
        const val ARG_ASSIGN_AMOUNT = "ASSIGN_AMOUNT"
        /** Имя экрана, на который был переход по операции на пиф. */
        const val ARG_BACK_TARGET_FRAGMENT_NAME: String = "ARG_BACK_TARGET_FRAGMENT_NAME"

        /**
         * Read with getInt; returnToTarget pops four entries only when it holds 1.
         */
        const val ARG_ASSIGN_PIF_IS_PORTFOLIO_BUY: String = "ARG_ASSIGN_PIF_IS_PORTFOLIO_BUY"

        /** Точка входа (источник) для аналитики. */
        const val ARG_ANALYTIC_SOURCE = "SOURCE"
    }
}
