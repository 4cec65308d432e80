/*
 * Runs the two network actions of the profile disclaimer dialog and reports their progress and
 * outcome to the view. Each action first dismisses any error dialog and shows progress, then
 * cancels its own earlier subscription. The work then runs on the io scheduler, and results come
 * back on the main thread. submitChangeRequest ends in onChangeRequestSuccess and loadDisclaimer
 * ends in onDisclaimerAccepted. Failures from both are logged and routed by type to
 * showErrorDialog or showInfoDialog, and both subscriptions are disposed in onDestroy.
 */
package ru.ralvoza.finance.feature.more.profile.dialogs

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireChangeRequest
import unnamed.AppLogger
import unnamed.ProfileDisclaimerView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class ProfileDisclaimerDialogPresenter : MvpPresenter<ProfileDisclaimerView>() {

    private var submitDisposable: Disposable? = null
    private var loadDisposable: Disposable? = null

    fun submitChangeRequest(
        juridicalStatus: String,
        relationType: String,
    ) {
        val changeRequest = QuestionnaireChangeRequest().apply {
            this.juridicalStatus = juridicalStatus
            this.relationType = relationType
            // The request is sent with formIsChanged false, since it carries the current values
            // the user confirmed and no edits.
            this.formIsChanged = false
        }

        viewState.dismissErrorDialog()
        viewState.showProgress()

        // Disposing the earlier subscription means a second tap replaces a running submit, so two
        // results never reach the view.
        submitDisposable?.dispose()
        submitDisposable = QuestionnaireCache.getQuestionnairesDetails()
            .flatMap {
                QuestionnaireCache.changeQuestionnaire(changeRequest)
            }
            .compose(RxTransformers.instance().network().errorHandling())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    viewState.onChangeRequestSuccess()
                },
                { e: Throwable ->
                    AppLogger.INSTANCE.logError(Exception(e.message))
                    viewState.hideProgress()
                    // AuthException goes to the error dialog, and any other failure goes to the
                    // info dialog; a null message becomes an empty string.
                    if (e is AuthException) {
                        viewState.showErrorDialog(e.message ?: "")
                    } else {
                        viewState.showInfoDialog(e.message ?: "")
                    }
                }
            )
    }

    fun loadDisclaimer() {
        viewState.dismissErrorDialog()
        viewState.showProgress()

        loadDisposable?.dispose()
        loadDisposable = QuestionnaireCache.getQuestionnairesSummary()
            .compose(RxTransformers.instance().network().errorHandling())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    viewState.hideProgress()
                    // The summary's status and relation become the new values the fragment hands
                    // to the change form; it opens the form only when both are non-null.
                    viewState.onDisclaimerAccepted(pair.juridicalStatus, pair.relationType)
                },
                { e ->
                    AppLogger.INSTANCE.logError(Exception(e.message))
                    viewState.hideProgress()
                    if (e is AuthException) {
                        viewState.showErrorDialog(e.message ?: "")
                    } else {
                        viewState.showInfoDialog(e.message ?: "")
                    }
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends any request still in flight, so no callback reaches the view after the presenter is
        // destroyed.
        loadDisposable?.dispose()
        submitDisposable?.dispose()
    }

}
