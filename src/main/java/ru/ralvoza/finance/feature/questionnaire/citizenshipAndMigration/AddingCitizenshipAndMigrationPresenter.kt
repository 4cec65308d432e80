/*
 * Runs a questionnaire editing screen for citizenship documents, a migration card and a
 * right-to-stay document. It loads the current questionnaire details and a contact phone, turns
 * the view's edited objects into one change request, and submits it. The details load and the save
 * go through QuestionnaireCache on the io scheduler and report back on the main thread through
 * viewState, showing progress first and hiding it on success and on failure. A successful save
 * chains into a reload of the questionnaire details, and that reload is what closes the screen
 * through showResult. Each request keeps its own Disposable, which is disposed before a repeat
 * call and again in onDestroy.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration

import moxy.InjectViewState
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireChangeParts
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireChangeRequest
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocument
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireMigrationCard
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireRightToStayDocument
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse
import unnamed.AccountAnalytics
import unnamed.AccountServicesInteractor
import unnamed.AddingCitizenshipAndMigrationView
import unnamed.AppInjector
import unnamed.ApiErrorHandler
import unnamed.PresenterConfig
import unnamed.ProductAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The interactor is used only by loadStatus, and errorHandler is only passed to runRequest.
 */
@InjectViewState
class AddingCitizenshipAndMigrationPresenter(
    private val interactor: AccountServicesInteractor,
    private val errorHandler: ApiErrorHandler
) :
    BasePresenter<AddingCitizenshipAndMigrationView>(PresenterConfig()) {

    /**
     * Each kind of request has its own disposable, so restarting one never cancels another.
     * detailsDisposable serves loadQuestionnaireDetails, saveDisposable the submit, and
     * citizenshipDisposable the reload after a save.
     */
    private var detailsDisposable: Disposable? = null
    private var saveDisposable: Disposable? = null
    private var citizenshipDisposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the stored subscriptions stops their callbacks from reaching the view state
        // after destruction.
        detailsDisposable?.dispose()
        saveDisposable?.dispose()
        citizenshipDisposable?.dispose()
    }

    fun loadQuestionnaireDetails() {
        viewState.dismissSnackbar()
        viewState.showProgress()
        // Cancels a details load still in flight, so a repeated call produces a single result and
        // a single hideProgress.
        detailsDisposable?.dispose()
        detailsDisposable =
            QuestionnaireCache.getQuestionnairesDetails()
                .compose(AppInjector.component().rxTransformers().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    viewState.onDetailsLoaded(it)
                }, {
                    viewState.hideProgress()
                    // A throwable without a message gives empty text. AuthException goes to
                    // showErrorMessage and anything else to a snackbar with code 1; loadStatus
                    // passes 3 and the save passes 2.
                    val msg = it.message ?: ""
                    if (it is AuthException) {
                        viewState.showErrorMessage(msg)
                    } else {
                        viewState.showSnackbar(msg, 1)
                    }
                })
    }

    fun loadStatus() {
        viewState.dismissSnackbar()
        viewState.showProgress()
        // Unlike the other loads, this one runs through runRequest with errorHandler rather than its
        // own subscription. It brings the broker's support phone the passport-change disclaimer calls.
        runRequest(
            interactor.loadContactInfo(false),
            errorHandler,
            {
                viewState.hideProgress()
                viewState.setPhone(it.contact().phone())
            },
            {
                viewState.hideProgress()
                val msg = it?.message ?: ""
                if (it is AuthException) {
                    viewState.showErrorMessage(msg)
                } else {
                    viewState.showSnackbar(msg, 3)
                }
            }
        )
    }


    /**
     * Collects the deleted, inserted and updated documents, migration card and
     * right-to-stay document into change parts and submits them.
     */
    fun buildChangeRequest(
        data: QuestionnairesDetailsResponse?,
        documentsforDelete: ArrayList<QuestionnaireDocument>?,
        documents: ArrayList<QuestionnaireDocument>?,
        migrationCard: QuestionnaireMigrationCard?,
        migrationCardDB: QuestionnaireMigrationCard?,
        rightToStayDocForDelete: QuestionnaireRightToStayDocument?,
        rightToStayDoc: QuestionnaireRightToStayDocument?
    ) {

        // juridicalStatus and relationType are copied from the loaded questionnaire and stay null
        // when data or its questionnaire is null.
        val request = QuestionnaireChangeRequest()
        request.juridicalStatus = data?.questionnaire?.juridicalStatus
        request.relationType = data?.questionnaire?.relationType
        val parts = arrayListOf<QuestionnaireChangeParts>()

        // Only entries marked "DELETE" become parts. Each document gets its own DOCUMENTS part
        // whose list holds just that item, so two deleted documents give two parts.
        documentsforDelete?.forEach {
            if (it.statusChanged == "DELETE") {
                val documentList = arrayListOf<Any>()
                documentList.add(it)
                parts.add(
                    QuestionnaireChangeParts(
                        "DOCUMENTS",
                        "DELETE",
                        documentList

                    )
                )
            }
        }

        // Each document becomes an UPDATE or INSERT part according to statusChanged; any other
        // value, including null, adds nothing. For example, one "DELETE" entry in
        // documentsforDelete plus one "UPDATE" and one "INSERT" in documents give three DOCUMENTS
        // parts, in that order.
        documents?.forEach {
            if (it.statusChanged == "UPDATE") {
                val documentList = arrayListOf<Any>()
                documentList.add(it)
                parts.add(
                    QuestionnaireChangeParts(
                        "DOCUMENTS",
                        "UPDATE",
                        documentList
                    )
                )
            }
            if (it.statusChanged == "INSERT") {
                val documentList = arrayListOf<Any>()
                documentList.add(it)
                parts.add(
                    QuestionnaireChangeParts(
                        "DOCUMENTS",
                        "INSERT",
                        documentList
                    )
                )
            }
        }


        // The delete part is taken from migrationCard, while insert and update below come from
        // migrationCardDB.
        if (migrationCard?.statusChanged == "DELETE") {
            val migrationCardList = arrayListOf<Any>()
            migrationCardList.add(migrationCard)
            parts.add(
                QuestionnaireChangeParts(
                    "MIGRATION_CARD",
                    "DELETE",
                    migrationCardList
                )
            )
        }



        migrationCardDB?.let {
            // INSERT is added only when migrationCardDB is not equal to migrationCard. If they are
            // equal and the status is "INSERT", no part is added, because the else branch matches
            // only "UPDATE".
            if (it.statusChanged == "INSERT" && it != migrationCard) {
                val migrationCardList = arrayListOf<Any>()
                migrationCardList.add(migrationCardDB)
                parts.add(
                    QuestionnaireChangeParts(
                        "MIGRATION_CARD",
                        "INSERT",
                        migrationCardList
                    )
                )
            } else if (it.statusChanged == "UPDATE") {
                val migrationCardList = arrayListOf<Any>()
                migrationCardList.add(migrationCardDB)
                parts.add(
                    QuestionnaireChangeParts(
                        "MIGRATION_CARD",
                        "UPDATE",
                        migrationCardList
                    )
                )
            }
        }

        // The right-to-stay document uses the same split as the migration card: delete comes from
        // rightToStayDocForDelete, and insert or update comes from rightToStayDoc.
        if (rightToStayDocForDelete?.statusChanged == "DELETE") {
            val rightToStayDocList = arrayListOf<Any>()
            rightToStayDocList.add(rightToStayDocForDelete)
            parts.add(
                QuestionnaireChangeParts(
                    "RIGHT_TO_STAY_DOCUMENT",
                    "DELETE",
                    rightToStayDocList
                )
            )
        }

        rightToStayDoc?.let {
            // An INSERT equal to rightToStayDocForDelete adds no part at all, since the else
            // branch matches only "UPDATE".
            if (it.statusChanged == "INSERT" && it != rightToStayDocForDelete) {
                val rightToStayDocList = arrayListOf<Any>()
                rightToStayDocList.add(rightToStayDoc)
                parts.add(
                    QuestionnaireChangeParts(
                        "RIGHT_TO_STAY_DOCUMENT",
                        "INSERT",
                        rightToStayDocList
                    )
                )
            } else if (it.statusChanged == "UPDATE") {
                val rightToStayDocList = arrayListOf<Any>()
                rightToStayDocList.add(rightToStayDoc)
                parts.add(
                    QuestionnaireChangeParts(
                        "RIGHT_TO_STAY_DOCUMENT",
                        "UPDATE",
                        rightToStayDocList
                    )
                )
            }
        }

        // Parts keep their insertion order: document deletes, then document updates and inserts in
        // list order, then the migration card, then the right-to-stay document. The request is
        // sent with formIsChanged set to true even when parts is empty.
        request.parts = parts
        request.formIsChanged = true
        submitChangeRequest(request)
    }

    private fun submitChangeRequest(request: QuestionnaireChangeRequest) {
        viewState.dismissSnackbar()
        viewState.showProgress()
        // Disposing a pending save means two overlapping submits cannot both reach
        // loadCitizenship.
        saveDisposable?.dispose()
        saveDisposable =
            QuestionnaireCache.changeQuestionnaire(request)
                .compose(AppInjector.component().rxTransformers().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Progress stays visible until loadCitizenship hides it; the screen then closes
                    // with its result.
                    loadCitizenship()
                    // Success is logged without a message, while the failure branch passes the
                    // error message.
                    AccountAnalytics.logQuestionnaireChanged(this, true)
                    ProductAnalytics.logQuestionnaireChanged(this, true)
                }, {
                    viewState.hideProgress()
                    val msg = it.message ?: ""
                    if (it is AuthException) {
                        viewState.showErrorMessage(msg)
                    } else {
                        viewState.showSnackbar(msg, 2)
                    }
                    AccountAnalytics.logQuestionnaireChanged(this, false, it.message)
                    ProductAnalytics.logQuestionnaireChanged(this, false, it.message)
                })
    }

    private fun loadCitizenship() {
        // Cancels an earlier reload so that overlapping saves produce only one showResult.
        citizenshipDisposable?.dispose()
        citizenshipDisposable =
            QuestionnaireCache.getQuestionnairesDetails()
                .compose(AppInjector.component().rxTransformers().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    viewState.showResult(null)
                }, {
                    viewState.hideProgress()
                    // A failed reload is not reported as an error; the screen closes all the same.
                    viewState.showResult(null)
                })
    }
}
