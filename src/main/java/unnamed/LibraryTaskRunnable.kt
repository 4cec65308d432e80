package unnamed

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
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R
import com.google.android.material.datepicker.DateFormatTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import ru.ralvoza.finance.core.view.dynamic.smsInput.OtpInputView

/**
 * TaskRunnable2's library jobs (copies of firebase, datatransport, material, fragment strict-mode,
 * futures and thread-factory internals, and jobs nothing in the tree posts), moved here verbatim with
 * their kind numbers: their types are not in the tree. taskType picks the job; task1 and task2 are its
 * inputs, cast per branch. Left out until those types exist.
 */
class LibraryTaskRunnable(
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
