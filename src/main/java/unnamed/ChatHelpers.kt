package unnamed

import android.content.Context
import android.net.Uri
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.io.File
import java.io.IOException

/** File copies for chat uploads and the chat's analytics tracker (none while the app has no analytics token). */
object ChatHelpers {
    @JvmStatic
    var mixpanel: MixpanelAPI? = null

    @JvmStatic
    @Throws(IOException::class)
    fun copyDocumentToFile(context: Context, uri: Uri, extension: String?): File = copy(context, uri, "document", extension)

    @JvmStatic
    @Throws(IOException::class)
    fun copyImageToFile(context: Context, uri: Uri, extension: String?): File = copy(context, uri, "image", extension)

    private fun copy(context: Context, uri: Uri, prefix: String, extension: String?): File {
        val file = File.createTempFile(prefix + "_", if (extension == null) null else ".$extension", context.cacheDir)
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Can't open $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
