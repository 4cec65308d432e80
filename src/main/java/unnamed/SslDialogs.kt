package unnamed

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import androidx.appcompat.app.AlertDialog
import ru.ralvoza.finance.R

/**
 * A page's certificate failed the check: the load is refused at once, and the dialog only tells the client which
 * page it was.
 */
object SslDialogs {

    fun show(context: Context, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
        AlertDialog.Builder(context)
            .setMessage(error.url)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
