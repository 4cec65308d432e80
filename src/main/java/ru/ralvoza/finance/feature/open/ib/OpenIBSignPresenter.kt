/*
 * Runs the signing step for IB assignments. On first attach it shows each assignment as a text
 * document, with a title built from its id and a body from its text. A sign click pushes the OTP
 * signing fragment with the same list. A back press sends a cancel request for the first
 * assignment without waiting for the result. The factory builds the list from network response
 * items, or restores it from a Parcel, and hands it to each new presenter.
 */
package ru.ralvoza.finance.feature.open.ib

import android.os.Parcel
import android.os.Parcelable
import moxy.InjectViewState
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.sign.doc.SignDocumentContract.TextDoc
import ru.ralvoza.finance.feature.sign.otp.OtpDocType
import ru.ralvoza.finance.feature.sign.otp.OtpSignDocumentFragment
import ru.ralvoza.finance.network.model.AssignmentIbaCreateResponse
import ru.ralvoza.finance.network.model.AssignmentSign
import unnamed.AppInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.MediaType.Companion.toMediaType
import unnamed.SignDocumentPresenter
import unnamed.AssignmentIdRequest
import unnamed.PresenterProvider

@InjectViewState
class OpenIBSignPresenter(
    private val assignments: List<AssignmentSign>
) : SignDocumentPresenter() {

    override fun getTitleRes(): Int? = R.string.signAccountTitleSimple

    override fun handleBackPress(): Boolean {
        // Only the first assignment's id is cancelled, and an empty list makes assignments[0]
        // throw.
        QuestionnaireCache.instance.cancelAssignment(AssignmentIdRequest(assignments[0].assignmentId))
            .compose(AppInjector.getInstance().rxTransformers().defaultSingle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Ошибка запроса заменяется пустым ответом
            .onErrorReturn { "".toResponseBody("text/plain".toMediaType()) }
            .subscribe()
        // Returns false whatever the request outcome, since the request is only fired and not
        // awaited.
        return false
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // For example, an assignment with id 17 gets a title from assignmentGenericTextFormat
        // filled with 17, and a null text becomes an empty body.
        val docs = assignments.map { TextDoc(formatAssignmentText(it), it.assignmentText.orEmpty()) }
        viewState.showTextDocuments(docs)
    }

    override fun onSignClick() {
        // The OTP screen gets the whole list, not just the first entry.
        viewState.addFragment(OtpSignDocumentFragment.FACTORY.newInstance(OtpDocType.OpenIBSign(assignments)))
    }

    private fun formatAssignmentText(item: AssignmentSign): String =
        String.format(getString(R.string.assignmentGenericTextFormat), item.assignmentId)

    class SignPresenterFactory : PresenterProvider<OpenIBSignPresenter> {

        // Stays empty until one of the constructors fills it.
        private var signs: List<AssignmentSign> = emptyList()

        constructor(assignments: List<AssignmentIbaCreateResponse.Assignment>) {
            // Only the id and text of each response item are kept.
            signs = assignments.map { AssignmentSign(it.assignmentId, it.assignmentText) }
        }

        // Reads the count, then the ids, then the texts, in that order. readLongArray throws if
        // the stored length differs from the count. Each text is paired with the id at the
        // same index.
        constructor(parcel: Parcel) {
            val size = parcel.readInt()
            val ids = LongArray(size)
            parcel.readLongArray(ids)
            val texts = ArrayList<String>(size).apply { parcel.readStringList(this) }
            // The list length follows the number of texts read, and each one needs an id at the
            // same index.
            signs = texts.mapIndexed { index, text ->
                AssignmentSign(ids[index], text)
            }
        }

        // Each presenter created here gets the same signs list.
        override fun create(): OpenIBSignPresenter = OpenIBSignPresenter(signs)

        companion object PresenterCreator : Parcelable.Creator<SignPresenterFactory> {

            override fun createFromParcel(source: Parcel): SignPresenterFactory = SignPresenterFactory(source)

            override fun newArray(size: Int): Array<SignPresenterFactory?> = arrayOfNulls(size)

        }
    }
}
