package ru.ralvoza.finance.core.fragments

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import ru.ralvoza.finance.core.R
import ru.ralvoza.finance.core.fragments.di.MediaServiceComponentProvider

import unnamed.CommonUtils
import unnamed.MediaNotificationStyle
import unnamed.MediaServiceBinder
import unnamed.NotificationAction
import unnamed.NotificationBuilderCompat
import unnamed.NotificationChannelHelper
import unnamed.NotificationManagerHelper
import unnamed.PageScrollState
import unnamed.PermissionUtils
import unnamed.ServiceUtils

class MediaService : Service() {

    private val binder = MediaServiceBinder(this)
    lateinit var mediaStore: PageScrollState
    private lateinit var notificationManager: NotificationManagerHelper
    private lateinit var notificationBuilder: NotificationBuilderCompat

    override fun onCreate() {
        super.onCreate()

        // The application must implement MediaServiceComponentProvider, or this cast throws
        // ClassCastException.
        val app = applicationContext as MediaServiceComponentProvider
        val context = app.appComponent.dependencies.contextModule.context
        mediaStore = PageScrollState(context)

        notificationManager = NotificationManagerHelper(this)

        // The channel id must match the "AUDIO" channel registered below, or on API 26+ the
        // notification is not shown.
        notificationBuilder = NotificationBuilderCompat(this, "AUDIO")
        notificationBuilder.notification.icon = R.drawable.ic_audio_play
        notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        notificationBuilder.silent = true
        // FLAG_CANCEL_CURRENT cancels any earlier launch PendingIntent with this request code and
        // replaces it.
        notificationBuilder.contentIntent = PendingIntent.getActivity(this, REQUEST_CODE, packageManager.getLaunchIntentForPackage( packageName), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.setStyle(MediaNotificationStyle())

        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                /* id = */ "AUDIO",
                /* name = */ "Phone audio",
                /* importance = */ NotificationManager.IMPORTANCE_LOW
            )
            channel.enableLights(true)
            channel.lightColor = Color.BLUE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.createNotificationChannel(notificationManager.manager, channel)
            }
        }
    }

    override fun onDestroy() {
        val tracks = mediaStore.tracks
        // Each player is released before the map is cleared, so no cleared entry keeps a live
        // player.
        for (track in tracks) {
            track.value.player.release()
        }
        tracks.clear()

        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Unbinding ends the service: it leaves the foreground and stops itself.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        ServiceUtils.stopForeground(this)
        stopSelf()
        return false // We do not need onRebind after
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or id becomes an empty string.
        val id = intent?.extras?.getString("id") ?: ""

        when (intent?.action) {
            "pause" -> showPausedNotification(id)
            "play" -> showPlayingNotification(id)
        }

        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }

    fun showPlayingNotification(id: String) {
        mediaStore.play(id)

        notificationBuilder.contentTitle = NotificationBuilderCompat.limitLength(CommonUtils.formatTitle(this, mediaStore.tracks[id]?.title))
        // Cleared first, so the notification shows one toggle action only.
        notificationBuilder.actions.clear()
        notificationBuilder.actions.add(
            NotificationAction(
                icon = R.drawable.ic_audio_pause,
                title = getString(R.string.pause),
                intent = PendingIntent.getService(
                    this,
                    REQUEST_CODE,
                    Intent(this, MediaService::class.java).apply {
                        action = "pause"
                        // Extras are not part of PendingIntent identity, so FLAG_UPDATE_CURRENT
                        // puts this id into any earlier "pause" intent.
                        putExtra("id", id)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        )

        // Id 1 is also used by notify on pause, so each notification replaces the other.
        startForeground(1, notificationBuilder.build())
    }

    fun showPausedNotification(id: String) {
        mediaStore.pause(id)

        // Without POST_NOTIFICATIONS the shown notification is left unchanged, though playback is
        // still paused.
        if (PermissionUtils.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // This mutates the shared builder, so its play action stays until
            // showPlayingNotification resets it.
            notificationManager.notify(1, notificationBuilder.apply {
                contentTitle = NotificationBuilderCompat.limitLength(CommonUtils.formatTitle(this@MediaService, mediaStore.tracks[id]?.title))
                actions.clear()
                actions.add(
                    NotificationAction(
                        icon = R.drawable.ic_audio_play,
                        title = getString(R.string.play),
                        intent = PendingIntent.getService(
                            this@MediaService,
                            REQUEST_CODE,
                            Intent(this@MediaService, MediaService::class.java).apply {
                                action = "play"
                                putExtra("id", id)
                            },
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                )
            }.build())
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
