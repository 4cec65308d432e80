package unnamed

import androidx.core.view.WindowInsetsCompat
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R
import com.google.android.material.datepicker.DateFormatTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging

import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteException
import net.sqlcipher.database.SQLiteStatement

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.WebSocket

import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment
import ru.ralvoza.finance.core.view.dynamic.smsInput.OtpInputView
import ru.ralvoza.finance.feature.chat.TradingChatFragment

/**
 * One Runnable for many small jobs. taskType picks the job, and task1 and task2 are its two
 * untyped inputs, cast per branch. A wrong type fails with ClassCastException when run, not when
 * constructed.
 */
class TaskRunnable2(
    @JvmField val taskType: Int,
    @JvmField val task1: Any?,
    @JvmField val task2: Any?,
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val runnable = task2 as Runnable
                val guard = task1 as ReleaseGuard
                try {
                    runnable.run()
                } finally {
                    guard.release()
                }
            }
            1 -> {
                val dispatcher = task1 as MainThreadDispatcher
                val commands = task2 as Array<Action>
                val callback = dispatcher.callback
                if (callback != null) {
                    callback.execute(commands)
                } else {
                    // no receiver yet, keep the commands until one is attached
                    dispatcher.pending.add(commands)
                }
            }
            2 -> {
                val holder = task1 as ProviderHolder
                val provider = task2 as ProvidedValue<Any?>
                // A second provide throws before any state changes.
                if (holder.delegate !== ProviderHolder.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is taken and cleared under the lock, so only one caller gets it. It
                // is then invoked outside the lock.
                val handler = synchronized(holder) {
                    val pending = holder.handler
                    holder.handler = null
                    holder.delegate = provider
                    pending
                }
                handler.handle(provider)
            }
            3 -> addToSet()
            4 -> {
                val threadFactory = task1 as NamedThreadFactory2
                // Priority and StrictMode policy are set on the running thread before the task, so
                // the task runs under them.
                android.os.Process.setThreadPriority(threadFactory.priority)
                val threadPolicy = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (task2 as Runnable).run()
            }
            5 -> {
                val watcher = task1 as DateFormatTextWatcher
                val textInputLayout: TextInputLayout = watcher.textInputLayout
                val context = textInputLayout.context
                val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                val useFormat = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    (task2 as String).replace(' ', '\u00a0'),
                )
                val example = context.getString(R.string.mtrl_picker_invalid_format_example)
                val timeInMillis = CalendarUtils.getTodayCalendar().timeInMillis
                val date = Date(timeInMillis)
                // The error has three lines: the invalid-format message, the expected pattern, and
                // today's date formatted in that pattern.
                textInputLayout.error = invalidFormat + "\n" + useFormat + "\n" +
                    String.format(example, watcher.dateFormat.format(date).replace(' ', '\u00a0'))
                watcher.onInvalidDate()
            }
            6 -> {
                val callable = task1 as Callable<*>
                val dispatcher = task2 as HandlerDispatcher
                try {
                    val result = callable.call()
                    val future = dispatcher.future as ResultFuture
                    // A null result is stored as NULL_VALUE because null in the future means not
                    // yet set. The CAS from null lets only the first completion win; if the future
                    // is already set, this result is dropped.
                    val value = result ?: BaseFuture.NULL_VALUE
                    if (BaseFuture.atomicHelper.casValue(future, null, value)) {
                        BaseFuture.complete(future)
                    }
                } catch (e: Exception) {
                    dispatcher.setException(e)
                }
            }
            7 -> {
                val adapter = task1 as DynamicAdapter
                val groupsByKey = adapter.groupsByKey
                // The index is rebuilt from scratch. Each group is keyed by its first child's
                // secondary key, groups without a key are left out, and a later group with the
                // same key replaces an earlier one.
                groupsByKey.clear()
                for (item in adapter.getItems() as List<ViewModel>) {
                    if (item is ItemHolder) {
                        val first = item.items.firstOrNull() as ViewModel?
                        val key = first?.secondary?.key
                        if (key != null) {
                            groupsByKey.put(key, item)
                        }
                    }
                }
                // The callback runs only after the index is complete.
                val callback = task2 as (() -> Unit)?
                callback?.invoke()
            }
            8 -> ServiceHolder.processIntent(task2 as Intent)
            9 -> {
                val callback = task2 as RegistrationCallback<Any?>
                val messaging = task1 as FirebaseMessaging
                // Any exception goes to the task instead of escaping this thread.
                try {
                    callback.setResult(messaging.a())
                } catch (e: Exception) {
                    callback.task.setException(e)
                }
            }
            10 -> {
                val fragment = task1 as FormFragment
                val insets = task2 as WindowInsetsCompat
                val state = FormState.copyWithDefaults(
                    fragment.formState, null, false, false, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, null, 23
                )
                // The state is applied only when the new top inset changes it.
                if (state != fragment.formState) {
                    fragment.applyFormState(state)
                }
            }
            11 -> {
                val container = task1 as View
                val fragment = task2 as FormFragment
                // INVISIBLE keeps the cancel button's space in the layout, unlike the GONE
                // container.
                container.visibility = View.GONE
                fragment.buttonsPanel?.cancelButton?.visibility = View.INVISIBLE
            }
            12 -> {
                val violation = task2 as PolicyViolation
                // The violation is logged before it is thrown, so the message is kept even though
                // the throw ends this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (task1 as String), violation)
                throw violation
            }
            13 -> {
                val callback = task2 as RegistrationCallback<Any?>
                val source = task1 as TaskSource
                try {
                    callback.setResult(source.fetchValue())
                } catch (e: Exception) {
                    callback.task.setException(e)
                }
            }
            // Passing false tells the scheduler not to reschedule the job.
            14 -> (task1 as JobInfoSchedulerService).jobFinished(task2 as JobParameters, false)
            15 -> {
                val fragment = task1 as ModalFormFragment
                val insets = task2 as WindowInsetsCompat
                val state = fragment.viewState
                val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                val title = state.title
                val fullScreen = state.fullScreen
                val draggable = state.draggable
                val header = state.header
                // Everything is copied from the current state except the top inset.
                val newState = ModalViewState(title, fullScreen, draggable, topInset, header)
                if (newState != fragment.viewState) {
                    fragment.viewState = newState
                    val binding = fragment.binding as ModalBinding?
                    if (binding != null) {
                        val statusBarSpace = binding.statusBarSpace
                        if (statusBarSpace != null) {
                            val layoutParams = statusBarSpace.layoutParams as ViewGroup.LayoutParams
                            layoutParams.height = topInset
                            statusBarSpace.layoutParams = layoutParams
                        }
                    }
                    (fragment.binding as ModalBinding?)?.statusBarSpace?.height
                    val coordinator: CoordinatorLayout
                    val margin: Int?
                    // without a header the content is pushed below the status bar
                    if (!fullScreen && header == null) {
                        // Without a binding the method returns, and viewState is already updated
                        // but margins are not.
                        coordinator = (fragment.binding as ModalBinding?)?.coordinator ?: return
                        margin = topInset
                    } else {
                        coordinator = (fragment.binding as ModalBinding?)?.coordinator ?: return
                        margin = 0
                    }
                    ViewExtensions.setTopBottomMargins(coordinator, margin, null, 13)
                }
            }
            16 -> {
                val container = task1 as View
                val fragment = task2 as ModalFormFragment
                container.visibility = View.GONE
                fragment.loaderView?.cancelButton?.visibility = View.INVISIBLE
            }
            17 -> {
                val delayedAlpha = task1 as ObjectHolder<Float?>
                val alpha = delayedAlpha.element
                // A null alpha means there is nothing to apply, and a missing fragment or view is
                // skipped.
                if (alpha != null) {
                    (task2 as Fragment?)?.view?.alpha = alpha
                }
            }
            18 -> (task1 as OtpInputView).setText(task2 as String)
            19 -> {
                // From API 28 an async handler is used, so its messages are not held behind sync
                // barriers.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // spread the delayed work over a short random window
                val delay = Random().nextInt(Math.max(1000, 1))
                // The delay falls between 5000 and 5999 ms.
                handler.postDelayed(ContextRunnable(task2 as Context, 1), (delay + 5000).toLong())
            }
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
            22 -> {
                val sender = task1 as RateLimitedReportSender
                try {
                    val transport = sender.transport
                    val priority = SendPriority.HIGHEST
                    if (transport !is EventTransport) {
                        throw IllegalArgumentException("Expected instance of TransportImpl.")
                    }
                    val transportContext = transport.transportContext.withPriority(priority)
                    UploadRuntime.getInstance().uploader.upload(transportContext, 1)
                } catch (e: SQLException) {
                    // the latch is released even when the upload fails
                }
                (task2 as CountDownLatch).countDown()
            }
            23 -> (task1 as TypefaceApplier).applyTypeface(task2 as Typeface)
            24 -> (task1 as ListCallback<Any?>).onResult(task2 as List<Any?>)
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
            else -> {
                val tagHolder = task1 as ViewTagHolder
                val timestampTagId = tagHolder.timestampTagId
                val views = task2 as Array<View>
                // -1 marks a tag id that is not configured, so that tag is left alone. nanoTime
                // values are only comparable within one process.
                if (timestampTagId != -1) {
                    for (view in views) {
                        view.setTag(tagHolder.timestampTagId, System.nanoTime())
                    }
                }
                if (tagHolder.clearTagId != -1) {
                    for (view in views) {
                        view.setTag(tagHolder.clearTagId, null)
                    }
                }
            }
        }
    }

    /**
     * Until values exist the provider itself goes into providers. Afterwards it is resolved at
     * once, with get() called while the lock is held.
     */
    private fun addToSet() {
        val handler = task1 as SetHolder<Any?>
        val provider = task2 as ProvidedValue<Any?>
        var item: Any? = provider
        synchronized(handler) {
            // before the values are resolved the provider itself is stored
            val set2 = handler.values ?: handler.providers
            if (handler.values != null) {
                item = provider.get()
            }
            set2.add(item)
            Unit
        }
    }
}
