/*
 * Saves the document currently open in `DocumentReaderActivity`. On API 29 and above it hands the
 * file to the activity's result launcher. On older versions it processes the file on a background
 * scheduler and delivers the result, along with the system `DownloadManager`, to a download
 * handler on the result scheduler, while errors go to the presenter.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.os.Build
import ru.ralvoza.finance.feature.chat.document_reader.DocumentReaderActivity

class SaveDocumentAction(private val activity: DocumentReaderActivity) : Function0<Unit> {

    override fun invoke() {
        // API level 29 is Android 10. Below it, the manual download path is used.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.resultLauncher.launch(activity.imageFile)
        } else {
            val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val presenter = activity.presenter
            val file = activity.imageFile

            file?.let {
                // Any earlier download subscription is disposed before the new one is stored, so
                // only one save runs at a time.
                presenter.downloadDisposable?.dispose()
                presenter.downloadDisposable = CallableSource(FileCallable(0, it))
                        .subscribeOn(SchedulerPool.background)
                        .observeOn(ResultScheduler.get())
                        .subscribe(
                                FunctionConsumer(8, DownloadResultHandler(it, downloadManager)),
                                FunctionConsumer(9, PresenterErrorHandler(presenter)),
                                EmptyActions.NONE
                        )
            }
        }
    }
}
