package ru.ralvoza.finance.feature.forms

import android.content.Context
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import unnamed.DisposableUtils
import unnamed.FilterController
import unnamed.FormsView
import unnamed.ProductAnalytics
import unnamed.AccountAnalytics
import io.reactivex.disposables.Disposable
import io.reactivex.Completable
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Checks the form arguments and drives FormsView through viewState.
 */
@InjectViewState
class FormsPresenter : MvpPresenter<FormsView>() {
    private val log = FormsPresenter::class.simpleName

    private val appSettings = FilterController.getInstance()
    private val userPrefs = appSettings.getSettings()

    private var pendingJob: Disposable? = null

    fun loadForm(
        context: Context,
        frdReference: String?,
        question: String?,
        variants: ArrayList<String>?
    ) {
        // Any null argument or an empty variant list shows the creation error with closeOnConfirm
        // = true, so pressing OK closes the form.
        if (question == null || frdReference == null || variants == null || variants.size <= 0) {
            val errorMessage = context.getString(R.string.forms_creating_error)
            viewState.showError(errorMessage, true)
        } else {
            viewState.showForm()
        }
    }

    /**
     * The chosen [answer] goes where the form's [frdReference] points (its Firestore collection, as the NPS survey's
     * mark goes); then the form closes, or on a failure the error shows and the form stays to send again.
     */
    fun sendForm(context: Context, frdReference: String, answer: String?) {
        DisposableUtils.dispose(pendingJob)
        val payload = hashMapOf<String, Any>("client_id" to (userPrefs.getClientId() ?: "-"), "answer" to (answer ?: "-"), "os" to "Android")
        pendingJob = Completable.create { emitter ->
            FirebaseFirestore.getInstance().collection(frdReference).add(payload)
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it) }
        }.subscribe({
            // The answer is in: the form is no longer pending.
            ProductAnalytics.setFormPending(false)
            AccountAnalytics.saveFormPending(false)
            closeForm()
        }, { viewState.showError(context.getString(R.string.unknown_error), false) })
    }

    fun closeForm() {
        // pendingJob is disposed both here and in onDestroy, so it is released whichever runs
        // first.
        DisposableUtils.dispose(pendingJob)

        viewState.close()
    }

    override fun onDestroy() {
        super.onDestroy()

        DisposableUtils.dispose(pendingJob)
    }
}
