/*
 * Keeps one MediaPlayer per string id and forwards its events to that id's MediaCallback.
 * initMedia replaces any player for the id and prepares it asynchronously. playMedia starts one id
 * and pauses the others that are playing. A Timer posts onProgress for playing players to the main
 * thread every second. dispose stops the timer and releases every player, and the next initMedia
 * starts a new timer.
 */
package ru.ralvoza.finance.core.fragments

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper

import java.util.Timer
import java.util.TimerTask

import ru.ralvoza.finance.core.fragments.interfaces.MediaStore

import unnamed.MediaCallback

class DefaultMediaStore(private val context: Context) : MediaStore {

    private val mediaPlayers = mutableMapOf<String, PlayerWrapper>()

    private val uiHandler = Handler(Looper.getMainLooper())
    private var tickerTimer: Timer = Timer()
    private var tickerCancelled = false
    // раз в секунду сообщает в UI-потоке позицию всех играющих плееров
    private val tickerTask: TimerTask get() = object : TimerTask() {
        override fun run() {
            // Posting to the main looper moves the map reads and the callbacks off the Timer's own
            // thread.
            uiHandler.post {
                mediaPlayers.filter { it.value.player.isPlaying }
                    .map { it.value }
                    .forEach {
                        it.callback.onProgress(it.player.currentPosition)
                }
            }
        }
    }

    companion object {
        private const val TICKER_DELAY = 1000L
    }

    init {
        // Zero initial delay, then every TICKER_DELAY (1000 ms).
        tickerTimer.schedule(tickerTask, 0, TICKER_DELAY)
    }

    private fun createMediaPlayer(audioId: String, audioTitle: String, callback: MediaCallback): PlayerWrapper =
        PlayerWrapper(MediaPlayer(), audioTitle, callback).also { mediaPlayers[audioId] = it }

    private fun getOrCreateMediaPlayer(audioId: String, audioTitle: String, callback: MediaCallback): PlayerWrapper =
        mediaPlayers[audioId] ?: createMediaPlayer(audioId, audioTitle, callback)

    override fun dispose() {
        tickerTimer.cancel()
        tickerCancelled = true
        mediaPlayers.forEach {
            it.value.player.release()
        }
        mediaPlayers.clear()
    }

    override fun getMediaTitle(id: String): String? =
        mediaPlayers[id]?.title

    override fun initMedia(id: String, url: String, title: String, callback: MediaCallback) {
        // A cancelled Timer cannot take new tasks, so a new one is made. The tickerTask getter
        // builds a new TimerTask on each read, since one task cannot be scheduled twice.
        if (tickerCancelled) {
            tickerTimer = Timer()
            tickerTimer.schedule(tickerTask, 0, TICKER_DELAY)
            tickerCancelled = false
        }
        // Releasing and removing first means getOrCreateMediaPlayer always builds a new wrapper,
        // so the new title and callback take effect.
        mediaPlayers.remove(id)?.player?.release()
        val mediaPlayer = getOrCreateMediaPlayer(id, title, callback).player.apply {
            setDataSource(context, Uri.parse(url))
        }

        mediaPlayer.apply {
            setOnBufferingUpdateListener { _, percent ->
                callback.onBufferingUpdate(percent)
            }
            setOnCompletionListener {
                callback.onComplete()
            }
            setOnPreparedListener {
                // duration is read only here, once preparation has finished.
                callback.onPrepared(duration)
            }
            prepareAsync()
        }
    }

    override fun pauseMedia(id: String) {
        mediaPlayers[id]?.let {
            it.player.pause()
            it.callback.onPause()
        }
    }

    override fun playMedia(id: String) {
        // Players that are not playing are left as they are, so they get no onPause.
        mediaPlayers.forEach {
            if (it.key == id) {
                it.value.player.start()
                it.value.callback.onPlay()
            } else if (it.value.player?.isPlaying == true) {
                mediaPlayers[it.key]?.player?.pause()
                it.value.callback.onPause()
            }
        }
    }

    override fun seekTo(id: String, position: Int) {
        mediaPlayers[id]?.player?.seekTo(position)
    }

    class PlayerWrapper(
        val player: MediaPlayer,
        val title: String,
        val callback: MediaCallback
    )
}
