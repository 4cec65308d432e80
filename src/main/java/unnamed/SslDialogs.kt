package unnamed

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import androidx.appcompat.app.AlertDialog
import ru.ralvoza.finance.R

/**
 * A page's certificate failed the check: the client decides. The page loads only when the client chooses to
 * continue; cancelling (or dismissing the dialog) stops the load.
 */
object SslDialogs {

    fun show(context: Context, handler: SslErrorHandler, error: SslError) {
        AlertDialog.Builder(context)
            .setMessage(error.url)
            .setPositiveButton(R.string.continue_working) { _, _ -> handler.proceed() }
            .setNegativeButton(R.string.cancel) { _, _ -> handler.cancel() }
            .setOnCancelListener { handler.cancel() }
            .show()
    }
}
