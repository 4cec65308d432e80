/*
 * Drives media playback through a media store and keeps one media-style notification in step with
 * the play or pause state. onCreate must run first, since it builds the store, the single reusable
 * notification builder and, on API 26 and above, the low-importance "AUDIO" channel that the
 * builder posts to. Play and pause requests arrive as direct calls or as start intents whose
 * action is "play" or "pause", with an "id" extra. Each handler changes the store's state,
 * rewrites the notification title and its single action, and shows the notification under id 1.
 * Each action button sends the opposite action back to this service, so taps alternate between the
 * two handlers.
 */
package ru.ralvoza.finance.core.fragments

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle

import ru.ralvoza.finance.core.R
import ru.ralvoza.finance.core.fragments.interfaces.MediaStore

import unnamed.htmlToCharSequence
import unnamed.MediaServiceBinder

class MediaService : Service() {

    private val binder = MediaServiceBinder(this)
    /**
     * This is lateinit and is set only in onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaStore: MediaStore
    private lateinit var notificationManager: NotificationManagerCompat
    /**
     * Both show methods mutate and rebuild this one builder. Each clears its actions before
     * adding, so the notification carries exactly one action.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder

    override fun onCreate() {
        super.onCreate()

        // The players live on the application context.
        mediaStore = DefaultMediaStore(applicationContext)

        notificationManager = NotificationManagerCompat.from(this)

        notificationBuilder = NotificationCompat.Builder(this, "AUDIO")
        notificationBuilder.setSmallIcon(R.drawable.ic_audio_play)
        notificationBuilder.setOngoing(true)
        notificationBuilder.setSilent(true)
        // Tapping the notification opens the app's launch activity. FLAG_CANCEL_CURRENT replaces
        // any earlier pending intent with the same request code.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, REQUEST_CODE, packageManager.getLaunchIntentForPackage( packageName), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        notificationBuilder.setStyle(MediaStyle())

        // Notification channels exist only from API 26. Below that, the channel id given to the
        // builder has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                /* id = */ "AUDIO",
                /* name = */ "Phone audio",
                /* importance = */ NotificationManager.IMPORTANCE_LOW
            )
            channel.enableLights(true)
            channel.lightColor = Color.BLUE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    override fun onDestroy() {
        mediaStore.dispose()

        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // onUnbind runs once every client has disconnected, so the notification is removed and the
        // started service is stopped.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
        return false // We do not need onRebind after
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, missing extras or a missing id all give an empty string, which is passed
        // to the store unchanged.
        val id = intent?.extras?.getString("id") ?: ""

        // Any other action, or a null intent, changes nothing.
        when (intent?.action) {
            "pause" -> showPausedNotification(id)
            "play" -> showPlayingNotification(id)
        }

        // If the system kills the service, it is not recreated to redeliver this intent.
        return START_NOT_STICKY
    }

    fun showPlayingNotification(id: String) {
        // Playback starts before the notification is rebuilt.
        mediaStore.playMedia(id)

        notificationBuilder.setContentTitle(htmlToCharSequence(this, mediaStore.getMediaTitle(id)))
        notificationBuilder.clearActions()
        // Both show methods use REQUEST_CODE, but "play" and "pause" intents differ by action, so
        // they stay separate pending intents. With FLAG_UPDATE_CURRENT, calling this for "a" and
        // then "b" updates the one pause intent so that it carries id "b".
        notificationBuilder.addAction(
                /* icon = */ R.drawable.ic_audio_pause,
                /* title = */ getString(R.string.pause),
                /* intent = */ PendingIntent.getService(
                    this,
                    REQUEST_CODE,
                    Intent(this, MediaService::class.java).apply {
                        action = "pause"
                        putExtra("id", id)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
        )

        // The paused notification also uses id 1, so it replaces this notification rather than
        // adding a second one.
        startForeground(1, notificationBuilder.build())
    }

    fun showPausedNotification(id: String) {
        mediaStore.pauseMedia(id)

        // Without POST_NOTIFICATIONS, the media is still paused but the notification stays as it
        // was.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(1, notificationBuilder.apply {
                // this@MediaService is needed because inside apply, this refers to the builder.
                setContentTitle(htmlToCharSequence(this@MediaService, mediaStore.getMediaTitle(id)))
                clearActions()
                addAction(
                        /* icon = */ R.drawable.ic_audio_play,
                        /* title = */ getString(R.string.play),
                        /* intent = */ PendingIntent.getService(
                            this@MediaService,
                            REQUEST_CODE,
                            Intent(this@MediaService, MediaService::class.java).apply {
                                action = "play"
                                putExtra("id", id)
                            },
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                )
            }.build())
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
