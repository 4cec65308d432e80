/*
 * Fetches an assignment's PDF report or a questionnaire PDF, writes the response body to the app's
 * external files directory and tells the view to show the saved file. loadAssignmentReport first
 * requests the assignment info, then passes its showSignButton flag into fetchAndShowReport, while
 * downloadQuestionnaire goes straight to the file request. The report and questionnaire downloads
 * share reportDisposable, so starting either one cancels the other if it is still running.
 * assignmentDisposable tracks only the info request. Each failure hides progress and shows a full
 * error for AuthException, or else a snackbar with a code that differs per method.
 */
package ru.ralvoza.finance.feature.assignment.detail.report

import android.app.Activity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.Assignment
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDownloadRequest
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireFile
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AssignmentByIdRequest
import io.reactivex.disposables.Disposable
import unnamed.DisposableUtils
import okhttp3.ResponseBody
import unnamed.Report2View
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

@InjectViewState
class Report2Presenter : MvpPresenter<Report2View>() {

    var reportDisposable: Disposable? = null
    var assignmentDisposable: Disposable? = null

    fun fetchAndShowReport(assignment: Assignment, showSignButton: Boolean, activity: Activity) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        // Cancels any earlier report or questionnaire download so that only the latest request
        // reaches the view.
        reportDisposable?.dispose()

        // The assignment id is sent as a String here, while loadAssignmentReport wraps it as a
        // Long.
        reportDisposable = QuestionnaireCache.service
            .getAssignmentReport(assignment.requireId.toString())
            .subscribeOn(Schedulers.io())
            .flatMap { writeResponseToFile(activity, assignment, null, it) }
            .compose(RxTransformers.getInstance().getTransformers().forSingle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    viewState.showDocument(it, showSignButton)
                },
                {
                    viewState.hideProgress()
                    // AuthException gets the full error display. Any other error gets a snackbar
                    // with code 1, which marks a failure in this method.
                    if (it is AuthException) {
                        viewState.showError(it.message ?: "")
                    } else {
                        viewState.showSnackbarWithAction(it.message ?: "", 1)
                    }
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both subscriptions through DisposableUtils when the presenter is destroyed.
        DisposableUtils.dispose(reportDisposable)
        DisposableUtils.dispose(assignmentDisposable)
    }

    fun loadAssignmentReport(assignment: Assignment, activity: Activity) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        assignmentDisposable?.dispose()

        assignmentDisposable = QuestionnaireCache.service
            .getAssignmentInfo(AssignmentByIdRequest(assignment.requireId.toLong()))
            .compose(RxTransformers.getInstance().getTransformers().forSingle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    // A successful info response triggers the report download and passes on its
                    // showSignButton flag.
                    fetchAndShowReport(assignment, it.showSignButton, activity)
                },
                {
                    viewState.hideProgress()
                    if (it is AuthException) {
                        viewState.showError(it.message ?: "")
                    } else {
                        viewState.showSnackbarWithAction(it.message ?: "", 2)
                    }
                }
            )
    }

    fun downloadQuestionnaire(fileQuestionnaire: QuestionnaireFile, activity: Activity) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        // Reuses reportDisposable, so this call also cancels a report download that is still in
        // progress.
        reportDisposable?.dispose()

        reportDisposable = QuestionnaireCache.service
            .getQuestionnaireFile(QuestionnaireDownloadRequest(fileQuestionnaire.url))
            .subscribeOn(Schedulers.io())
            .flatMap { writeResponseToFile(activity, null, fileQuestionnaire, it) }
            .compose(RxTransformers.getInstance().getTransformers().forSingle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    // Questionnaire documents are always shown with the sign button enabled.
                    viewState.showDocument(it, true)
                },
                {
                    viewState.hideProgress()
                    if (it is AuthException) {
                        viewState.showError(it.message ?: "")
                    } else {
                        viewState.showSnackbarWithAction(it.message ?: "", 3)
                    }
                }
            )
    }

    /**
     * Copies the body synchronously and returns a Single with the result: Single.just(file) on
     * success, or Single.error when an IOException occurs.
     */
    fun writeResponseToFile(
        activity: Activity,
        assignment: Assignment?,
        fileQuestionnaire: QuestionnaireFile?,
        body: ResponseBody
    ): Single<File> {
        val path = activity.getExternalFilesDir(null)?.toString() ?: ""
        // The file name uses the assignment's requireId when an assignment is given, and otherwise
        // the questionnaire's size. For example, requireId 42 gives "<dir>/42.pdf".
        // FileOutputStream opens without append, so an earlier file with the same name is
        // overwritten.
        val id = assignment?.requireId ?: fileQuestionnaire?.size
        val file = File("$path${File.separator}$id.pdf")

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            val fileReader = ByteArray(4096)

            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)

            while (true) {
                val read = inputStream?.read(fileReader)

                // read returns -1 at end of stream. Any other count writes exactly that many
                // buffer bytes, starting at offset 0.
                if (read == -1) {
                    break
                } else {
                    read?.let { outputStream?.write(fileReader, 0, it) }
                }
            }

            outputStream.flush()
        } catch (e: IOException) {
            // write errors are passed to the subscriber instead of returning a partial file
            body.close()
            // The finally block still runs before this error is returned, so both streams are
            // closed.
            return Single.error(e)
        } catch (e: Throwable) {
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
        // The body is closed only after a copy loop that threw no exception.
        body.close()
        return Single.just(file)
    }
}
