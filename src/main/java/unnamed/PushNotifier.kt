/*
 * Builds and posts high-priority notifications for pushes. Each of the three entry points adds its
 * own title, text or group to a shared base builder and hands it to post, which posts it under the
 * given id. On Android O and later, the base builder first makes sure the notification channel
 * exists.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ru.ralvoza.finance.R
import ru.ralvoza.finance.network.model.PushChatDataResponse
import ru.ralvoza.finance.network.model.PushTradingChatDataResponse

/**
 * Posts the push notifications NotificationService builds: each opens its PendingIntent when tapped
 * and is posted under the intent's request code, so a later one with the same code replaces it.
 */
class PushNotifier(private val context: Context) {

    fun notify(title: String?, intent: PendingIntent, id: Int) {
        post(id, builder(intent).setContentTitle(title))
    }

    fun notifyTradingChat(title: String?, intent: PendingIntent, id: Int, data: PushTradingChatDataResponse) {
        // Trading chat notifications with the same chatId share one group key, so the system can
        // bundle them; for example, chatId 42 gives trading_chat_42.
        post(id, builder(intent).setContentTitle(title).setGroup("trading_chat_${data.chatId}"))
    }

    fun notifyChat(pushChat: PushChatDataResponse, intent: PendingIntent, id: Int) {
        post(id, builder(intent).setContentTitle(pushChat.name).setContentText(pushChat.text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(pushChat.text)))
    }

    private fun builder(intent: PendingIntent): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only when absent, and its name comes from the push string
            // resource.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, context.getString(R.string.push), NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
        // setAutoCancel dismisses the notification once it is tapped. The high priority applies
        // before Android O, where channels do not exist.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
    }

    private fun post(id: Int, builder: NotificationCompat.Builder) {
        val manager = NotificationManagerCompat.from(context)
        // When the user has turned notifications off, nothing is posted and no exception is
        // raised.
        if (!manager.areNotificationsEnabled()) return
        try {
            // notify throws SecurityException when posting is not permitted; the catch drops that
            // one notification silently.
            manager.notify(id, builder.build())
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted
        }
    }

    private companion object {
        /**
         * One channel id serves every notification this class posts.
         */
        const val CHANNEL_ID = "broker_push"
    }
}
