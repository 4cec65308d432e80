/*
 * Drives an OTP confirmation step as a chain of form actions. submitOtp sends the channel, code
 * and operation id through the form's validate action, or through its next action if there is no
 * validate action. onResponse then moves from VALIDATE to SIGN or NEXT, and from SIGN to NEXT. Two
 * fields are shared across these steps: response holds the parsed REQUEST_OTP reply, and params
 * holds the last submitted values. onError maps BaseFormError codes to different view reactions.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.otp

import moxy.InjectViewState
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.dynamicForm.presentation.forms.base.BaseFormPresenter
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.OtpForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.BaseFormError
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.FormResponseParser
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.OtpFormResponse
import unnamed.ActionKind
import unnamed.Analytics2
import unnamed.FormType
import unnamed.SessionStore

@InjectViewState
internal class OtpFormPresenter : BaseFormPresenter<OtpForm, OtpFormView>(FormType.OTP) {

    /**
     * Set only when a REQUEST_OTP response arrives, and becomes null if parsing fails. Its
     * operationId feeds submitOtp and the SIGN header.
     */
    private var response: OtpFormResponse? = null
    /**
     * When true, the phone number is not shown after REQUEST_OTP, and a failed NEXT shows the next
     * step instead of an error.
     */
    var phoneHidden = true
    /**
     * Copy of the last submitted values, kept so that the NEXT action after SIGN can resend them.
     */
    private val params = mutableMapOf<String, Any?>()

    fun submitOtp(channel: String, otpCode: String) {
        viewState.setProgressVisible(true)
        val params = mutableMapOf<String, Any?>()
        params["channel"] = channel
        params["otp"] = otpCode
        // With no parsed response yet, an empty operation id is sent.
        params["operationId"] = response?.operationId ?: ""
        // Cleared before copying, so keys from an earlier submit never remain.
        this.params.clear()
        this.params.putAll(params)
        val onValidate = form?.events?.onValidate
        val onNext = form?.events?.onNext
        // The validate action takes priority: if both events exist, only validate runs and next
        // waits for its response.
        when {
            onValidate != null -> performAction(onValidate, ActionKind.VALIDATE, params)
            onNext != null -> performAction(onNext, ActionKind.NEXT, params)
        }
    }

    fun showResend() {
        viewState.showResendButton()
    }

    /**
     * Each error code matches one branch, checked from top to bottom. A null error or an unknown
     * code falls through to the general error message.
     */
    private fun handleError(e: BaseFormError?) = when {
        e == null -> viewState.showErrorMessage("")
        e.code == OTP_ERROR -> viewState.showTitledMessage(e.description ?: "")
        e.code == INVALID_CODE || e.code == INCORRECT_CODE || e.code == FIELD_ERROR_CODE -> viewState.showFieldError(e.description ?: "")
        e.code == OTP_SMS_ERROR_CODE -> showResend()
        e.code == OWNER_MISMATCH || e.code == FUNCTION_UNAVAILABLE || e.code == NO_PHONE_ERROR || e.code == BLOCK_ERROR || e.code == OTP_SEND_ERROR_CODE -> viewState.showDialog(e.description ?: "")
        e.code == LOCK_ERROR_CODE -> {
            // A lock error also adds one to the session-wide error count before the verification
            // alert is shown.
            SessionStore.incrementErrorCount(1)
            viewState.showAlert(getString(R.string.error_verification) ?: "", true)
        }
        else -> viewState.showErrorMessage(e.description ?: "")
    }

    override fun onFormLoaded(data: OtpForm, form: OtpForm) {
    }

    override fun onResponse(action: DynamicAction, responseString: String, type: ActionKind) {
        when (type) {
            ActionKind.REQUEST_OTP -> {
                viewState.hideProgress()
                // A parse failure also wipes any earlier response, so the later steps lose the
                // operation id.
                val value = try {
                    FormResponseParser.parse(responseString)
                } catch (e: Exception) {
                    null
                }
                response = value

                if (!phoneHidden) value?.phoneNumber?.let { viewState.showPhone(it) }
            }

            ActionKind.VALIDATE -> {
                val onSign = form?.events?.onSign
                val onNext = form?.events?.onNext
                when {
                    onSign != null -> {
                        // The Otp-Session-Id header is added only when an operation id is known;
                        // otherwise SIGN is sent without extra headers.
                        val operationId = response?.operationId
                        if (operationId != null) {
                            performAction(
                                onSign,
                                ActionKind.SIGN,
                                null,
                                mapOf("Otp-Session-Id" to operationId)
                            )
                        } else {
                            performAction(onSign, ActionKind.SIGN, null)
                        }
                    }

                    // Reached only when there is no sign event; the next action is sent without
                    // the stored params.
                    onNext != null -> {
                        viewState.setProgressVisible(false)
                        performAction(onNext, ActionKind.NEXT, null)
                    }

                    else -> {
                        viewState.setProgressVisible(false)
                    }
                }
            }

            ActionKind.SIGN -> {
                val onNext = form?.events?.onNext
                if (onNext == null) {
                    viewState.setProgressVisible(false)
                }
                // After signing, NEXT reuses the params stored by submitOtp.
                if (onNext != null) performAction(onNext, ActionKind.NEXT, params)
            }

            ActionKind.BACK -> {
                viewState.hideProgress()
                Analytics2.logEvent(form?.analyticId, analyticsParams)
            }

            else -> {}
        }
    }

    override fun onError(throwable: Throwable, type: ActionKind) {
        viewState.hideProgress()
        viewState.setProgressVisible(false)
        val e = throwable as? BaseFormError
        when (type) {
            // A failed NEXT with the phone hidden is not reported; the view moves on to the next
            // step.
            ActionKind.NEXT -> when (phoneHidden) {
                true -> viewState.showNextStep()
                false -> handleError(e)
            }
            else -> handleError(e)
        }
    }

    /**
     * Codes compared with BaseFormError.code in handleError.
     */
    companion object {
        private const val OTP_ERROR = 40162
        private const val OTP_SMS_ERROR_CODE = 50026
        private const val INCORRECT_CODE = 40122
        private const val OWNER_MISMATCH = 401137
        private const val BLOCK_ERROR = 50042
        private const val LOCK_ERROR_CODE = 400306
        private const val FIELD_ERROR_CODE = 50052
        private const val INVALID_CODE = 40020
        private const val OTP_SEND_ERROR_CODE = 40063
        private const val FUNCTION_UNAVAILABLE = 50040
        private const val NO_PHONE_ERROR = 50043
    }
}
