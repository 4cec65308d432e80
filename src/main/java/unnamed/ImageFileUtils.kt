package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new empty picture file for the camera to write into, shared through the app's file provider
 * (res/xml/file_paths: external files). Used for a camera capture offered next to the file choosers.
 */
object ImageFileUtils {

    private const val AUTHORITY = "ru.ralvoza.financeapp.feature.chat.provider"

    fun createImageUri(context: Context): Uri {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File.createTempFile("IMG_$stamp", ".jpg", dir)
        return FileProvider.getUriForFile(context, AUTHORITY, file)
    }
}
