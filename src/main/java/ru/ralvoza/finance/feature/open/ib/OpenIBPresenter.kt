/*
 * Drives the screen for opening an IB account, which first shows a loading shimmer and loads the
 * OPEN_IB page through the base class. When a non-null id arrives, the presenter sends a
 * create-assignment request for it. On success it attaches a sign-document fragment with the
 * returned assignments. On failure it shows an alert, a problem dialog or a retryable error,
 * depending on the exception type and server code. The progress indicator is turned on before the
 * request and turned off again on either outcome.
 */
package ru.ralvoza.finance.feature.open.ib

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import moxy.InjectViewState
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.open.OpenPresenterBase
import ru.ralvoza.finance.feature.sign.doc.SignDocType
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.view.dialogs.ProblemBottomSheetDialog
import unnamed.AppInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PageType
import ru.ralvoza.finance.network.model.AssignmentIbaCreateRequest
import unnamed.PresenterProvider
import unnamed.disposeOnDestroy

@InjectViewState
class OpenIBPresenter : OpenPresenterBase() {

    // Сохраняем id CP
    private var cpId: Long? = null

    /**
     * The shimmer is turned on before the first load, while reload shows the progress indicator
     * instead.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setShimmerVisible(true)
        load(PageType.OPEN_IB)
    }

    override fun requestAssignment(id: Long?) {
        // A null id returns at once, so no progress is shown and no request is sent.
        val cpId = id ?: return
        this.cpId = cpId
        viewState.setProgressVisible(true)
        val request = AssignmentIbaCreateRequest(cpId)
        // Work runs on the io scheduler, and results come back on the main thread where viewState
        // is used. The subscription is tied to this presenter through disposeOnDestroy.
        QuestionnaireCache.instance.createAssignment(request)
            .compose(AppInjector.getInstance().rxTransformers().defaultSingle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    viewState.setProgressVisible(false)
                    // The returned assignments are passed unchanged into the sign screen as the
                    // OpenIBSign document type.
                    viewState.attachFragment(
                        SignDocumentFragment.newInstance(
                            SignDocType.OpenIBSign(response.assignments)
                        )
                    )
                },
                { error ->
                    viewState.setProgressVisible(false)
                    // An AuthException with no message shows an alert with empty text. A
                    // ServerException is split by its code. Any other error falls through to the
                    // retryable error.
                    when (error) {
                        is AuthException -> {
                            viewState.showAlert(error.message.orEmpty())
                        }

                        is ServerException -> {
                            // For example, code 42216 shows a problem dialog whose text is the
                            // server message or, if that is null, the deficiency string. Code
                            // 42218 falls back to the inactive string. Any other code goes to the
                            // retryable error.
                            when (error.code) {
                                42216 -> {
                                    showProblemDialog(
                                        R.string.signAccountProblemTitle,
                                        error.message
                                            ?: resolveString(R.string.signAccountProblemMessageDeficiency)
                                    )
                                }

                                42218 -> {
                                    showProblemDialog(
                                        R.string.sign_account_problem_title,
                                        error.message
                                            ?: resolveString(R.string.signAccountProblemMessageInactive)
                                    )
                                }

                                else -> {
                                    viewState.showError<OpenIBPresenter>(
                                        error.message ?: resolveString(R.string.unknownError)
                                    ) {
                                        // Retry calls this method again with the same captured id,
                                        // so the progress indicator and request run from the
                                        // start.
                                        requestAssignment(cpId)
                                    }
                                }
                            }
                        }

                        else -> {
                            viewState.showError<OpenIBPresenter>(error.message ?: resolveString(R.string.unknownError)) {
                                requestAssignment(cpId)
                            }
                        }
                    }
                }
            )
            .disposeOnDestroy(this)
    }

    /**
     * Reload shows the progress indicator, not the shimmer, before loading the same page type.
     */
    override fun reload() {
        viewState.setProgressVisible(true)
        load(PageType.OPEN_IB)
    }

    override fun updateSubmitEnabled(data: Long?) {
        // The button is enabled exactly when a selection exists, which matches the null guard in
        // requestAssignment.
        viewState.setButtonEnabled(data != null)
    }

    private fun showProblemDialog(@StringRes titleRes: Int, description: String) {
        // The title comes from a string resource, while the message is already-resolved text.
        val problemParams = ProblemBottomSheetDialog.Params.ParamsBuilder()
            .setTitleRes(titleRes)
            .setMessage(description)
            .build()
        viewState.showDialog(ProblemBottomSheetDialog.create(problemParams))
    }

    class PresenterFactory() : PresenterProvider<OpenIBPresenter> {

        /**
         * Nothing is read from the parcel, because the factory holds no data and a restored
         * factory equals a new one.
         */
        constructor(parcel: Parcel) : this()

        override fun create(): OpenIBPresenter = OpenIBPresenter()

        /**
         * Android uses this creator to rebuild the factory from a Parcel.
         */
        companion object PresenterCreator : Parcelable.Creator<PresenterFactory> {

            override fun createFromParcel(source: Parcel): PresenterFactory = PresenterFactory(source)

            override fun newArray(size: Int): Array<PresenterFactory?> = arrayOfNulls(size)

        }
    }
}
