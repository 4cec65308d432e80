package unnamed

import android.database.SQLException
import android.util.Log
import java.util.concurrent.TimeUnit
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteException
import net.sqlcipher.database.SQLiteStatement
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import ru.ralvoza.finance.feature.chat.TradingChatFragment

/**
 * TaskRunnable2's chat jobs, moved here verbatim with their kind numbers (their types are not in the tree
 * yet): 20 a PSM channel socket failure (close, retry in 2 s), 21 a channel message, 25 the chat SDK's
 * history batch insert, 26 the trading chat's error snackbar. Left out until those types exist.
 */
class ChatTaskRunnable(
    @JvmField val taskType: Int,
    @JvmField val task1: Any?,
    @JvmField val task2: Any?,
) : Runnable {

    override fun run() {
        when (taskType) {
            20 -> {
                val error = task1 as Throwable
                val controller = task2 as ChannelController
                val message = error.message
                Log.d(ChannelController.TAG, "PSM Channels Failure: " + (message ?: "Unknown"))
                // Teardown errors are logged but do not stop the failure from being reported
                // below.
                try {
                    val webSocket: WebSocket? = controller.webSocket
                    // 1000 is the WebSocket normal-closure code, and cancelAll stops the client's
                    // queued and running calls.
                    webSocket?.close(1000, "onDestroy")
                    val client: OkHttpClient? = controller.client
                    if (client != null) {
                        val dispatcher: Dispatcher? = client.dispatcher()
                        dispatcher?.cancelAll()
                    }
                    controller.client = null
                } catch (e: Exception) {
                    ChannelController.logError(e)
                }
                val statusSubject = controller.streams.statusSubject
                // the failure text is computed but not passed on with the event
                error.toString()
                statusSubject.onNext(ChannelFailure())
                controller.failed = true
                controller.reconnectPending = true
                controller.connected = false
                // Any earlier retry subscription is disposed first, so only one retry timer runs.
                controller.updatesSubscription?.dispose()
                // The retry fires after 2 seconds on a background scheduler and is delivered on
                // the main scheduler.
                val timer = TimerStream.timer(2L, TimeUnit.SECONDS)
                    .subscribeOn(SchedulerPool.background)
                    .observeOn(MainScheduler.get())
                val tickHandler = TickHandler(controller)
                val onTick = ChannelConsumer(1, tickHandler)
                val errorHandler = ErrorHandler(controller)
                controller.updatesSubscription = timer.subscribe(onTick, ChannelConsumer(2, errorHandler), Actions.empty)
            }
            21 -> {
                val controller = task1 as ChannelController
                val bytes = task2 as MessageBytes
                Log.d(ChannelController.TAG, "New message: " + bytes.utf8())
                controller.streams.messageSubject.onNext(bytes)
            }
            25 -> {
                val storage = task1 as ru.mellelor.android.sdk.impl.d
                // If the database cannot be opened, the whole batch is dropped and the stored
                // timestamp is left as it was.
                val writableDatabase: SQLiteDatabase = try {
                    storage.i()
                    storage.a.getWritableDatabase(storage.i)
                } catch (e: SQLiteException) {
                    e.toString()
                    return
                }
                // With INSERT OR FAIL a constraint conflict fails only that row. The per-message
                // catch lets the rest of the batch go on.
                val statement: SQLiteStatement = writableDatabase.compileStatement("INSERT OR FAIL INTO history (msg_id, client_side_id, ts, sender_id, sender_name, avatar, type, text, data, quote,can_be_replied,reaction)VALUES (?,?,?,?,?,?,?,?,?,?,?,?)")
                // Long.MAX_VALUE marks that no message was seen. The minimum includes messages
                // whose insert failed; an empty or all-null list leaves f unchanged.
                var oldestTimestamp = Long.MAX_VALUE
                for (message in task2 as List<ChatMessage?>) {
                    if (message != null) {
                        oldestTimestamp = Math.min(oldestTimestamp, message.timestamp)
                        try {
                            statement.bindString(1, message.messageId)
                            ru.mellelor.android.sdk.impl.d.g(statement, 2, message)
                            statement.executeInsert()
                        } catch (e: net.sqlcipher.SQLException) {
                            e.toString()
                        }
                    }
                }
                // The statement is closed before its database.
                statement.close()
                if (oldestTimestamp != Long.MAX_VALUE) {
                    storage.f = oldestTimestamp
                }
                writableDatabase.close()
            }
            26 -> {
                val fragment = task1 as TradingChatFragment
                val message = task2 as String
                // A fragment that is no longer added is skipped. The previous snackbar is passed
                // in and the new one stored back.
                if (fragment.isAdded) {
                    (fragment.viewHolder.progress as ProgressLoader).hide()
                    fragment.chatSettings = Snackbars.showErrorSnackbar(
                        fragment.view, fragment.chatSettings, message, ChatClickListener(fragment, 0)
                    )
                }
            }
        }
    }

}
