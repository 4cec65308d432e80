package ru.ralvoza.finance.core.fragments.interfaces

import unnamed.MediaListener

/**
 * Обработчик событий медиа
 *
 */
interface MediaHandler {
    fun playMedia(mediaId: String)
    fun pauseMedia(mediaId: String)
    fun initMedia(mediaId: String, title: String, backgroundUrl: String, listener: MediaListener)
    fun seekTo(mediaId: String, position: Int)
    /**
     * dispose takes no id, so it applies to the handler as a whole.
     */
    fun dispose()
}
