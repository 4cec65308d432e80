/*
 * Controls media by id: setting up a source with a URL, title and callback, playing, pausing,
 * seeking and disposing.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import unnamed.MediaCallback

/**
 * Обработчик событий медиа
 *
 */
interface MediaHandler {
    fun playMedia(mediaId: String)
    fun pauseMedia(mediaId: String)
    fun initMedia(id: String, url: String, title: String, callback: MediaCallback)
    fun seekTo(mediaId: String, position: Int)
    fun dispose()
}
