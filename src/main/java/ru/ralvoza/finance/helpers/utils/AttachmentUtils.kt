package ru.ralvoza.finance.helpers.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.io.IOException
import unnamed.ChatHelpers
import unnamed.ContentUriHelper

/**
 * Files the client attaches in the support chat. Request codes: 0 a photo from the camera (the uri the screen made
 * for it), 1 an image and 2 a document from a chooser (the result's uri).
 */
class AttachmentUtils {

    /** The chosen file's uri: the camera's own uri for 0, the result's data for 1 and 2, else null. */
    fun resolveResultUri(requestCode: Int, data: Intent?, tmpUri: Uri?): Uri? = when (requestCode) {
        0 -> tmpUri
        1, 2 -> data?.data
        else -> null
    }

    /**
     * The name the file is sent under: a document keeps its display name; photos and images get a generated one.
     * Null without an extension (the type is unknown) or a context.
     */
    fun resolveFileName(requestCode: Int, uri: Uri, extension: String?, context: Context?): String? {
        if (extension == null || context == null) return null
        if (requestCode == 2) {
            val helper = ContentUriHelper(2)
            helper.context = context
            helper.uri = uri
            helper.queryDisplayName()?.let { return it }
        }
        return "${if (requestCode == 2) "document" else "image"}_${System.currentTimeMillis()}.$extension"
    }

    @Throws(IOException::class)
    fun copyImageToCache(context: Context, uri: Uri, extension: String?): File =
        ChatHelpers.copyImageToFile(context, uri, extension)

    @Throws(IOException::class)
    fun copyDocumentToCache(context: Context, uri: Uri, extension: String?): File =
        ChatHelpers.copyDocumentToFile(context, uri, extension)

    companion object {
        @JvmStatic
        val instance = AttachmentUtils()
    }
}
