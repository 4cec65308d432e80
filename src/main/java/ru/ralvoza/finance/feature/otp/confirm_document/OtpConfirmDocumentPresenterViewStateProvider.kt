/*
 * Supplies Moxy with the view state for OtpConfirmDocumentPresenter, building a new
 * OtpConfirmDocumentViewState on every getViewState call.
 */
package ru.ralvoza.finance.feature.otp.confirm_document

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OtpConfirmDocumentViewState

class `OtpConfirmDocumentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return OtpConfirmDocumentViewState()
    }

}
