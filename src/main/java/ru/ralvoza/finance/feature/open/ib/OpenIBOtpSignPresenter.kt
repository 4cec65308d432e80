/*
 * OTP signing step for opening IBA assignments: it holds the assignments to sign and tells the
 * OtpSignPresenter base which document and operation to build. Both are tagged ASSIGNMENT_IBA and
 * carry the assignment ids joined by commas. On confirmation it submits the assignments through
 * QuestionnaireCache, shows a success ResultFragment and logs the outcome to Analytics2, while
 * cancelling logs a failure. The nested PresenterFactory carries the assignment list and can be
 * rebuilt from a Parcel.
 */
package ru.ralvoza.finance.feature.open.ib

import android.os.Parcel
import android.os.Parcelable

import moxy.InjectViewState

import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.sign.otp.OtpSignPresenter
import ru.ralvoza.finance.network.model.AssignmentSign
import ru.ralvoza.finance.view.fragment.ResultFragment

import unnamed.Analytics2
import unnamed.AssignmentSignRequest
import unnamed.DocumentRequest
import unnamed.OperationRequest
import unnamed.PresenterProvider
import unnamed.RequestParams
import unnamed.RxTransformers
import ru.ralvoza.finance.network.model.SignResponse
import unnamed.disposeOnDestroy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@InjectViewState
class OpenIBOtpSignPresenter(
    private val list: List<AssignmentSign>
) : OtpSignPresenter() {
    /**
     * Used as the document type, the operation type and the analytics label, so all three stay in
     * step.
     */
    val operationType = "ASSIGNMENT_IBA"

    override fun confirmOperation(operationId: String) {
        // Progress is shown before the request, and both the success and the error callbacks hide
        // it.
        viewState.showProgress()
        val request = AssignmentSignRequest(list)
        // Work runs on the io scheduler, and results come back on the main thread, so viewState
        // calls stay on the UI thread. orEmpty turns a null session id into an empty string
        // instead of failing here.
        QuestionnaireCache
            .submitSignature(signSessionId().orEmpty(), request)
            .compose(RxTransformers.errorHandledSingles<SignResponse>().withDefaults().build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                showResultScreen()
                Analytics2.logResult(true, operationType, list)
            }, { throwable ->
                viewState.hideProgress()
                Analytics2.logResult(false, operationType, list)
                // handleError gets a retry lambda that runs confirmOperation again with the same
                // operationId on this presenter type.
                handleError<OpenIBOtpSignPresenter>(throwable) { it.confirmOperation(operationId) }
            }).disposeOnDestroy(this)


    }

    override fun createDocumentRequest(): DocumentRequest {
        return DocumentRequest(operationType).apply {
            params = RequestParams().apply {
                // For assignments with ids 12 and 34 this gives "12,34".
                assignmentIds = this@OpenIBOtpSignPresenter.list.joinToString(",") { it.assignmentId.toString() }
            }
        }
    }

    override fun fillRequest(request: OperationRequest): OperationRequest {
        return request.apply {
            // The qualified this picks the presenter's property, because inside request.apply the
            // bare name means the request's own operationType.
            operationType = this@OpenIBOtpSignPresenter.operationType
            params = RequestParams().apply {
                // Builds the same id string as createDocumentRequest, so the document and the
                // operation name the same assignments.
                assignmentIds = this@OpenIBOtpSignPresenter.list.joinToString(",") { it.assignmentId.toString() }
            }
        }
    }

    private fun showResultScreen() {
        val params = ResultFragment.Params.Builder()
            .setState(ResultFragment.State.SUCCESS)
            .setMessageRes(R.string.iba_open_base)
            .build()
        // Runs only after a successful submit and after progress is hidden.
        viewState.addFragment(ResultFragment.newInstance(params))
    }

    /**
     * A cancel is logged as a failed result for the same list.
     */
    override fun onCancelled() {
        Analytics2
            .logResult(false, operationType, list)
    }

    class PresenterFactory : PresenterProvider<OpenIBOtpSignPresenter> {
        /**
         * Starts empty, and either constructor replaces it.
         */
        private var assignments: List<AssignmentSign> = emptyList()

        constructor(assignments: List<AssignmentSign>) {
            this.assignments = assignments
        }

        override fun create(): OpenIBOtpSignPresenter {
            return OpenIBOtpSignPresenter(assignments)
        }

        /**
         * Reads a count, then a long array of ids, then a string list, in that order, and pairs
         * them by index. For example, ids [5, 9] and strings ["a", "b"] give AssignmentSign(5,
         * "a") and AssignmentSign(9, "b").
         */
        constructor(parcel: Parcel) {
            val count = parcel.readInt()
            val assignmentIds = LongArray(count)
            parcel.readLongArray(assignmentIds)
            val documentStrings = ArrayList<String>(count)
            parcel.readStringList(documentStrings)
            assignments = documentStrings.mapIndexed { index, fileString ->
                AssignmentSign(assignmentIds[index], fileString)
            }
        }

        /**
         * Parcelable.Creator that lets Android rebuild the factory from a Parcel through the
         * Parcel constructor, while newArray returns an array of nulls.
         */
        companion object CREATOR : Parcelable.Creator<PresenterFactory> {
            override fun createFromParcel(parcel: Parcel): PresenterFactory {
                return PresenterFactory(parcel)
            }

            override fun newArray(size: Int): Array<PresenterFactory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
