/*
 * Writes NPS survey answers to a Firestore collection and drives the dialog's view state around
 * the write. submit picks a path. A user send clears errors, shows progress and checks the network
 * first, while an unsubmitted answer is written only when the network is available and never
 * touches the view. buildPayload turns the answer into a map with "-" for missing values, and
 * sendToFirestore adds it as a new document, logs the outcome and, for user sends, updates
 * analytics, the completed flag and the view.
 */
package ru.ralvoza.finance.feature.nps

import android.app.Activity

import com.google.firebase.firestore.FirebaseFirestore

import moxy.InjectViewState
import moxy.MvpPresenter

import unnamed.AccountAnalytics
import unnamed.AppConfig
import unnamed.FilterController
import unnamed.NetworkUtils
import unnamed.NpsDialogView
import unnamed.ProductAnalytics

@InjectViewState
class NpsDialogPresenter : MvpPresenter<NpsDialogView>() {

    private val settings = FilterController.getInstance().getSettings()
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * submit is true when the send button is pressed and false when onDismiss reports a close
     * without a successful send.
     */
    fun submit(activity: Activity, submit: Boolean, comment: String?, score: Int?, timeSpent: Long) {
        if (submit) {
            viewState.hideError()
            viewState.showProgress()

            // With no network, a user send ends at once with the network error, and nothing is
            // written.
            val isNetworkAvailable = NetworkUtils.isNetworkAvailable(activity)
            if (isNetworkAvailable) {
                val payload = buildPayload(submit, comment, score, timeSpent)
                sendToFirestore(
                    submit = submit,
                    payload = payload,
                    withComment = !comment.isNullOrEmpty()
                )
            } else {
                viewState.hideProgress()
                viewState.showError(true)
            }

        } else {
            // The onDismiss path makes no view calls, and when the device is offline nothing is
            // written.
            val isNetworkAvailable = NetworkUtils.isNetworkAvailable(activity)
            if (isNetworkAvailable) {
                val payload = buildPayload(submit, comment, score, timeSpent)
                sendToFirestore(
                    submit = submit,
                    payload = payload
                )
            }
        }
    }

    private fun buildPayload(submit: Boolean, comment: String?, score: Int?, timeSpent: Long): HashMap<String, Any> {
        val result = HashMap<String, Any>()
        val clientId = FilterController.getInstance().getSettings().getClientId()
        // Each missing value becomes "-", so every document has all six keys. An unsubmitted
        // answer stores mark "-" and comment "-", while a submitted score of 0 stores 0.
        result["client_id"] = clientId ?: "-"
        result["submit"] = submit
        result["mark"] = score ?: "-"
        // An empty comment is stored as "-", the same as a missing one.
        result["comment"] = if (comment.isNullOrEmpty()) "-" else comment!!
        result["time_spent"] = timeSpent
        result["os"] = "Android"
        return result
    }

    private fun sendToFirestore(submit: Boolean, payload: HashMap<String, Any>, withComment: Boolean = false) {
        // add stores the map as a new document with a Firestore-generated id, so each call creates
        // a separate record.
        firestore.collection(AppConfig.getConfig().getNpsFirestorePath())
            .add(payload)
            .addOnSuccessListener {
                // Analytics for the send result is logged whether or not the user submitted
                if (submit) {
                    ProductAnalytics.logNpsSubmitted()
                    if (withComment) {
                        ProductAnalytics.logNpsCommentSubmitted()
                    }
                    ProductAnalytics.logNpsCompleted(true)
                    AccountAnalytics.logNpsCompleted(true)
                    // Only a successful user send sets the completed flag here; onDismiss then
                    // finds it set and logs nothing more.
                    settings.setNpsCompleted(true)
                    viewState.hideProgress()
                    viewState.showSuccess()
                }
                AccountAnalytics.logNpsSendResult(true, null)
                ProductAnalytics.logNpsSendResult(true, null)
            }
            .addOnFailureListener { reason: Exception ->
                reason.printStackTrace()
                AccountAnalytics.logNpsSendResult(false, reason.message)
                ProductAnalytics.logNpsSendResult(false, reason.message)
                // For an unsubmitted answer, a failure is only logged.
                if (submit) {
                    viewState.hideProgress()
                    viewState.showError(false)
                }
            }
    }
}
