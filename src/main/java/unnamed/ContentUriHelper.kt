package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** Reads what a content uri tells of its file ([id] names the call site). */
class ContentUriHelper(val id: Int) {
    var context: Context? = null
    var uri: Uri? = null

    /** The file's display name, or null when the provider gives none. */
    fun queryDisplayName(): String? {
        val context = context ?: return null
        val uri = uri ?: return null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0) return cursor.getString(index)
            }
        }
        return uri.lastPathSegment
    }
}
