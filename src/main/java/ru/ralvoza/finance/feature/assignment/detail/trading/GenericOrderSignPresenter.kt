/*
 * Presenter for the sign-document screen of a generic order. On first attach it shows a single
 * text document and enables the sign action according to the status code. On sign it opens an OTP
 * confirmation fragment filled from the order data. Factory keeps the order data and the document
 * so that create() can build the presenter on demand.
 */
package ru.ralvoza.finance.feature.assignment.detail.trading

import android.os.Bundle

import moxy.InjectViewState

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.otp.assignment.OtpAssignmentFragment
import ru.ralvoza.finance.feature.sign.doc.SignDocumentContract

import unnamed.PresenterProvider
import unnamed.SignDocumentPresenter

@InjectViewState
class GenericOrderSignPresenter(
    private val otpData: GenericOrderOtpData,
    private val textDoc: SignDocumentContract.TextDoc
) : SignDocumentPresenter() {

    override fun getTitleRes(): Int? = R.string.otp_title

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showTextDocuments(listOf(textDoc))
        // signing is available only for status codes 1 and 8
        viewState.setActionVisible(otpData.statusCode == 1 || otpData.statusCode == 8)
    }

    override fun onSignClick() {
        // Copies every field of otpData into the new fragment's arguments under fixed keys. A null
        // cpId is passed as 0L because Bundle.putLong cannot take null.
        val fragment = OtpAssignmentFragment().apply {
            arguments = Bundle().apply {
                putString("SIGN_DOCUMENT_TYPE", otpData.documentType)
                putString("STEP_ID", otpData.stepId)
                putInt("STATUS_CODE", otpData.statusCode)
                putString("ISSUER_SHORT_NAME", otpData.issuerShortName)
                putLong("CP_ID", otpData.cpId ?: 0L)
                putString("ORDER_NUM", otpData.orderNum)
            }
        }
        viewState.addFragment(fragment)
    }

    class Factory(
        private val otpData: GenericOrderOtpData,
        private val textDoc: SignDocumentContract.TextDoc
    ) : PresenterProvider<GenericOrderSignPresenter> {
        override fun create(): GenericOrderSignPresenter = GenericOrderSignPresenter(otpData, textDoc)
    }
}
