/*
 * A MediaHandler that can also look up a media title, which may be null.
 */
package ru.ralvoza.finance.core.fragments.interfaces

interface MediaStore : MediaHandler {
    fun getMediaTitle(mediaId: String): String?
}
