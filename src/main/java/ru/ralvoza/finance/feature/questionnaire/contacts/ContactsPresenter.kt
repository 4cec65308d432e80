/*
 * Loads questionnaire details and citizenship countries for a contacts screen, checks INN and
 * SNILS numbers, and turns edited contact and personal-ID values into one change request.
 * loadDetails fetches both sources and binds them to the view. submitContacts picks an action for
 * each part and hands it to sendChangeRequest, which sends the request. On success, loadContacts
 * refetches the details and then reports the result. Each disposable holds one running chain:
 * starting a chain disposes the previous one of the same kind, and onDestroy disposes all three.
 */
package ru.ralvoza.finance.feature.questionnaire.contacts

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireBusiness
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireChangeParts
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireChangeRequest
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireContactsRequest
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireHome
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireMobile
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairePersonalIdRequest
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AccountAnalytics
import io.reactivex.functions.BiFunction
import unnamed.ContactsView
import io.reactivex.disposables.Disposable
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

@InjectViewState
class ContactsPresenter : MvpPresenter<ContactsView>() {

    private var detailsDisposable: Disposable? = null
    private var requestDisposable: Disposable? = null
    private var contactsDisposable: Disposable? = null

    /**
     * checkInnDigit reads a window of these weights. With weightOffset 1 over 10 digits it uses
     * 7,2,4,10,3,5,9,4,6,8. With weightOffset 0 over 11 digits it uses all eleven.
     */
    private val checksumWeights = intArrayOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8)

    // Weighted sum of the digits before the check digit, taken mod 11 and then mod 10
    private fun checkInnDigit(inn: String, checkDigitOffset: Int, weightOffset: Int): Boolean {
        // base is both the number of digits summed and the index of the check digit. Characters
        // are expected to be digits, since char minus '0' gives the digit value.
        val base = inn.length - checkDigitOffset
        var result = 0
        for (i in 0 until base) {
            result += (inn[i] - '0') * checksumWeights[i + weightOffset]
        }
        // The second mod maps a remainder of 10 to 0. For example, a sum of 120 gives 120 % 11 =
        // 10, then 0, so the check digit must be 0.
        return result % 11 % 10 == inn[base] - '0'
    }

    /**
     * The progress indicator stays visible until one of the two subscribe callbacks hides it.
     */
    fun loadDetails() {
        viewState.hideSnackbar()
        viewState.showProgress()

        detailsDisposable?.dispose()
        // The zip emits only when both cache singles succeed. If either fails, the error branch
        // runs and nothing is bound.
        detailsDisposable = Single.zip(
            QuestionnaireCache.getQuestionnairesDetails(),
            QuestionnaireCache.getCitizenshipCountries(),
            Zipper())
            .compose(
                RxTransformers.getInstance()
                    .getProvider()
                    .defaultTransformer()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    viewState.hideProgress()
                    // first holds the details and second holds the countries, in the order Zipper
                    // pairs them.
                    viewState.bindQuestionnaire(result.first, result.second)
                },
                { error ->
                    viewState.hideProgress()
                    // Auth failures get a dialog. Other failures get a snackbar with code 1 here,
                    // while submit failures use 2.
                    if (error is AuthException) {
                        viewState.showErrorDialog(error.message ?: "")
                    } else {
                        viewState.showSnackbar(error.message ?: "", 1)
                    }
                }
            )
    }

    // 12-digit INN: the 11th and 12th digits are check digits
    fun isValidInn(inn: String): Boolean {
        // The length test short-circuits first, so shorter strings never reach indexing. The 11th
        // digit is checked before the 12th, whose sum includes the 11th.
        return inn.length == 12 &&
                checkInnDigit(inn, 2, 1) &&
                checkInnDigit(inn, 1, 0)
    }

    // SNILS: the last two digits are the checksum of the first nine
    fun isValidSnils(snils: String): Boolean {
        if (snils.length != 11) {
            return false
        }
        // The last two characters are the expected checksum. Any parse failure makes the number
        // invalid.
        val checksum = try {
            snils.substring(9).toInt()
        } catch (e: Throwable) {
            return false
        }
        var s = 0
        val input = snils.toCharArray()
        for (i in 0 until 9) {
            // Weights run from 9 down to 1. For 112233445 the sum is 9+8+14+12+15+12+12+8+5 = 95,
            // so the checksum must be 95.
            s += (input[i] - '0') * (9 - i)
        }
        if (s < 100) {
            if (s != checksum) {
                return false
            }
        } else if (s == 100 || s == 101) {
            if (checksum != 0) {
                return false
            }
        } else {
            // Larger sums are reduced mod 101. For example, 205 gives 3, so the checksum must be
            // 03. A reduced value of 100 also accepts 00.
            s %= 101
            if ((s != checksum) and (s != 100 || checksum != 0)) {
                return false
            }
        }
        return true
    }

    private fun loadContacts() {
        // Runs only after a successful change, while progress is still shown. Both outcomes hide
        // progress and call onSubmitResult(null).
        contactsDisposable?.dispose()
        // The client's contacts are part of the questionnaire details.
        contactsDisposable = QuestionnaireCache
            .getQuestionnairesDetails()
            .compose(
                RxTransformers.getInstance()
                    .getProvider()
                    .defaultTransformer()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    viewState.onSubmitResult(null)
                },
                {
                    viewState.hideProgress()
                    // A failed reload hides progress and closes the screen as saved instead of an error.
                    viewState.onSubmitResult(null)
                }
            )
    }

    /**
     * The unprefixed arguments are the saved values and decide the actions. The new-prefixed
     * values are what gets sent, except that a delete sends the saved ID.
     */
    fun submitContacts(juridicalStatus: String?,
                       relationType: String?,
                       email: String?,
                       workPhone: QuestionnaireBusiness?,
                       mobilePhone: QuestionnaireMobile?,
                       homePhone: QuestionnaireHome?,
                       personalIdSeries: String?,
                       personalIdNumber: String?,
                       newEmail: String?,
                       newWorkPhone: QuestionnaireBusiness?,
                       newMobilePhone: QuestionnaireMobile?,
                       newHomePhone: QuestionnaireHome?,
                       newPersonalIdSeries: String?,
                       newPersonalIdNumber: String?
    ) {
        // Both new values cleared while a saved one exists: delete the saved values
        val deletePersonalId = newPersonalIdSeries != null &&
                newPersonalIdSeries.isEmpty() &&
                newPersonalIdNumber != null &&
                newPersonalIdNumber.isEmpty() &&
                (personalIdSeries != null &&
                        personalIdSeries.isNotEmpty() ||
                        personalIdNumber != null &&
                        personalIdNumber.isNotEmpty())
        // Saved series "1234" and number "567890" with both new values empty give DELETE. Both
        // saved values null gives INSERT. Anything else gives UPDATE, even when nothing changed.
        // This when always yields a string.
        val relationAction = when {
            deletePersonalId -> "DELETE"
            personalIdSeries == null &&
                    personalIdNumber == null -> "INSERT"
            else -> "UPDATE"
        }
        // On delete, the saved series and number go into the request. Otherwise the new ones do,
        // and they may be null.
        val series = if (deletePersonalId) personalIdSeries else newPersonalIdSeries
        val number = if (deletePersonalId) personalIdNumber else newPersonalIdNumber
        // An empty new email gives a null action, which drops the whole CONTACT_DETAILS part,
        // phones included. Any saved email or phone gives UPDATE, and none gives INSERT.
        val contactAction =
            when {
                newEmail != null &&
                        newEmail.isEmpty() -> null
                email != null ||
                        workPhone != null ||
                        mobilePhone != null ||
                        homePhone != null -> "UPDATE"
                else -> "INSERT"
            }
        sendChangeRequest(
            juridicalStatus = juridicalStatus,
            relationType = relationType,
            contactsAction = contactAction,
            personalIdAction = relationAction,
            email = newEmail,
            workPhone = newWorkPhone,
            homePhone = newHomePhone,
            mobilePhone = newMobilePhone,
            personalIdSeries = series,
            personalIdNumber = number
        )
    }

    private fun sendChangeRequest(juridicalStatus: String?,
                                  relationType: String?,
                                  contactsAction: String?,
                                  personalIdAction: String?,
                                  email: String?,
                                  workPhone: QuestionnaireBusiness?,
                                  homePhone: QuestionnaireHome?,
                                  mobilePhone: QuestionnaireMobile?,
                                  personalIdSeries: String?,
                                  personalIdNumber: String?
    ) {
        // The juridical status and relation type are copied into the request as given, whatever
        // parts follow.
        val request = QuestionnaireChangeRequest().apply {
            this.juridicalStatus = juridicalStatus
            this.relationType = relationType
        }
        val parts = mutableListOf<QuestionnaireChangeParts>()
        // A null action means no contact part is built.
        val contactDetails = contactsAction?.let {
            QuestionnaireChangeParts(
                "CONTACT_DETAILS",
                it,
                mutableListOf<QuestionnaireContactsRequest>().apply {
                    // An empty email is sent as null. Phones are passed through unchanged.
                    add(
                        QuestionnaireContactsRequest(
                            mobilePhone,
                            homePhone,
                            workPhone,
                            if (email == "") null else email
                        )
                    )
                }
            )
        }
        val personalId = personalIdAction?.let {
            QuestionnaireChangeParts(
                "PERSONAL_ID",
                it,
                mutableListOf<QuestionnairePersonalIdRequest>().apply {
                    // Empty series or number strings are sent as null, so a DELETE built from
                    // empty values would carry nulls.
                    add(
                        QuestionnairePersonalIdRequest(
                            if (personalIdSeries == "") null else personalIdSeries,
                            if (personalIdNumber == "") null else personalIdNumber
                        )
                    )
                }
            )
        }
        // Contact details are added before the personal ID, which fixes their order in parts.
        if (contactDetails != null) {
            parts.add(contactDetails)
        }
        if (personalId != null) {
            parts.add(personalId)
        }
        // With no parts nothing is sent and the view is not touched. Calls from submitContacts
        // always include a personal-ID part, so they always reach this branch.
        if (parts.isNotEmpty()) {
            request.parts = parts
            request.formIsChanged = true
            viewState.hideSnackbar()
            viewState.showProgress()
            requestDisposable?.dispose()
            // On success, progress is not hidden here. loadContacts hides it after the refetch.
            requestDisposable = QuestionnaireCache.changeQuestionnaire(request)
                .compose(
                    RxTransformers.getInstance()
                        .getProvider()
                        .defaultTransformer()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The reload starts before the success analytics are logged. Both loggers
                        // receive this presenter and a success flag.
                        loadContacts()
                        AccountAnalytics.logQuestionnaireChanged(this@ContactsPresenter, true)
                        ProductAnalytics.logQuestionnaireChanged(this@ContactsPresenter, true)
                    },
                    { error ->
                        viewState.hideProgress()
                        if (error is AuthException) {
                            viewState.showErrorDialog(error.message ?: "")
                        } else {
                            viewState.showSnackbar(error.message ?: "", 2)
                        }
                        // Failures are logged with the error message, which may be null.
                        AccountAnalytics.logQuestionnaireChanged(this@ContactsPresenter, false, error.message)
                        ProductAnalytics.logQuestionnaireChanged(this@ContactsPresenter, false, error.message)
                    }
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops pending callbacks from reaching the view after destruction.
        detailsDisposable?.dispose()
        requestDisposable?.dispose()
        contactsDisposable?.dispose()
    }

    class Zipper : BiFunction<QuestionnairesDetailsResponse, QuestionnaireCitizenshipCountriesResponse, Pair<QuestionnairesDetailsResponse, QuestionnaireCitizenshipCountriesResponse>> {
        /**
         * Pairs details first and countries second, as bindQuestionnaire expects them.
         */
        override fun apply(details: QuestionnairesDetailsResponse, countries: QuestionnaireCitizenshipCountriesResponse): Pair<QuestionnairesDetailsResponse, QuestionnaireCitizenshipCountriesResponse> {
            return Pair(details, countries)
        }
    }
}
