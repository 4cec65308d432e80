/*
 * Runs one job against an untyped target, chosen by the integer kind given to the constructor:
 * kinds 0 to 24 each have their own branch in run, and any other value falls to the last one. Each
 * branch casts target to the type it expects, so pairing a kind with the wrong object fails with a
 * ClassCastException only when run executes. The jobs are unrelated, from recreating an activity
 * and placing a popup to loading emoji font metadata and writing a queue to preferences, which
 * kind 19 does through the private helper.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.timepicker.MaterialTimePicker
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.WeekCalendarView
import com.quickjs.QuickJS
import java.util.ArrayDeque
import kotlin.math.max
import kotlin.math.min
import ru.ralvoza.finance.core.fragments.fragment.ContextPopupFragment
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormBehavior
import ru.ralvoza.finance.core.view.pin.PinIndicatorView
import ru.ralvoza.finance.core.view.pin.PinInputView
import ru.ralvoza.line.activity.MainActivity

class TaskRunner(val kind: Int, val target: Any?) : Runnable {

    /**
     * Joins the queue into one string with each item followed by the separator, the last one
     * included, so "a" and "b" with "," store "a,b," and an empty queue stores an empty string.
     * The read and the blocking commit both happen under the deque's monitor, so other code that
     * locks the same deque cannot change it mid-loop.
     */
    private fun flushPreferences() {
        val holder = target as CallbackHolder
        synchronized(holder.queue as ArrayDeque<*>) {
            val editor = (holder.preferences as SharedPreferences).edit()
            val key = holder.key as String
            val builder = StringBuilder()
            for (item in holder.queue as ArrayDeque<*>) {
                builder.append(item as String)
                builder.append(holder.separator as String)
            }
            editor.putString(key, builder.toString()).commit()
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as Activity
                if (activity.isFinishing) return
                // From API 28 the platform recreate is used directly, and the reflective path
                // below is only tried on older releases.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                    return
                }
                val oVersion = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                // On API 26 and 27 this path needs recreateMethod, and every release below 28 also
                // needs one of the two handler fields. Failed checks, a null token or record, or
                // any exception all fall through to the plain recreate at the end.
                if (!oVersion || RecreateHelper.recreateMethod != null) {
                    if (RecreateHelper.activityHandlerField != null || RecreateHelper.activityField != null) {
                        try {
                            val token = RecreateHelper.token.get(activity)
                            val clientRecord = if (token != null) RecreateHelper.clientField.get(activity) else null
                            if (token != null && clientRecord != null) {
                                val callbackApp = activity.application
                                val cb = ActivityCallbacks(activity)
                                callbackApp.registerActivityLifecycleCallbacks(cb)
                                val handler = RecreateHelper.handler
                                try {
                                    // The kind 4 DispatchRunnable is posted before the recreate
                                    // and the kind 5 one is posted in finally, so the second is
                                    // queued even when the recreate throws.
                                    handler.post(DispatchRunnable(4, cb, token, false))
                                    try {
                                        if (oVersion) {
                                            // The nine-slot argument array holds the token in slot
                                            // 0, zero in slot 3, false in slots 4, 7 and 8, and
                                            // null elsewhere.
                                            RecreateHelper.recreateMethod!!.invoke(clientRecord, *arrayOfNulls<Any>(9).also {
                                                it[0] = token
                                                it[3] = 0
                                                it[4] = java.lang.Boolean.FALSE
                                                it[7] = java.lang.Boolean.FALSE
                                                it[8] = java.lang.Boolean.FALSE
                                            })
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(DispatchRunnable(5, callbackApp, cb, false))
                                    }
                                    return
                                } catch (_: Throwable) {
                                }
                            }
                        } catch (_: Throwable) {
                        }
                    }
                }
                activity.recreate()
            }
            1 -> CalendarView.r0(target as CalendarView)
            2 -> (target as TextInputEndIconDelegate).animateToState(true)
            3 -> (target as ComponentActivity).invalidateMenu()
            4 -> PendingAction.execute(target as PendingAction)
            5 -> {
                val cpf = target as ContextPopupFragment
                val binding = cpf.binding
                var popupWidth = 0
                if (binding != null) {
                    // The card is capped at the root width minus 32dp and at its own width, and
                    // its layout params are rewritten only when that shrinks it. A 1080px root at
                    // one pixel per dp with a 600px card gives min(600, 1048) = 600.
                    popupWidth = binding.rootLayout.width - DimensionUtils.dpToPx(cpf.requireContext(), 32)
                    val card = binding.card
                    popupWidth = min(card.width, popupWidth)
                    if (card.width != popupWidth) {
                        card.layoutParams = card.layoutParams.apply { width = popupWidth }
                    }
                }
                val container = cpf.binding
                if (container != null) {
                    val anchorLeft = cpf.anchorViewRect.left.toFloat()
                    val anchorCenter = anchorLeft + cpf.anchorViewRect.width() / 2f
                    val anchorTop = cpf.anchorViewRect.top.toFloat()
                    val anchorBottom = cpf.anchorViewRect.bottom.toFloat()
                    val spacing = DimensionUtils.dpToPx(cpf.requireContext(), 8).toFloat()
                    val minMargin = DimensionUtils.dpToPx(cpf.requireContext(), 16).toFloat()
                    val maxX = container.rootLayout.width - popupWidth - minMargin
                    val halfWidth = popupWidth.toFloat() / 2f
                    // The card centres on the anchor, clamped to minMargin and maxX. With an
                    // anchor from 100 to 300px, centre 200 minus half width 300 gives -100, and
                    // maxX is 1080 - 600 - 16 = 464, so popLeft = 16 and arrowGoesLeft holds
                    // because 200 <= 316.
                    val popLeft = min(max(anchorCenter - halfWidth, minMargin), maxX)
                    val arrowGoesLeft = anchorCenter <= halfWidth + popLeft
                    val popRight = popLeft + popupWidth
                    val arrowLimitRight = popRight - container.arrow.width
                    // The arrow starts at the anchor centre, or ends there when it points right,
                    // and is clamped inside the card. With a 40px arrow it sits at 200, leaving
                    // rightOverflow = 184 from the card's left edge and leftOverflow = 616 - 240 =
                    // 376 to its right edge.
                    val arrowLimitLeft = min(max(if (arrowGoesLeft) anchorCenter else anchorCenter - container.arrow.width, popLeft), arrowLimitRight)
                    val rightOverflow = arrowLimitLeft - popLeft
                    val leftOverflow = popRight - (arrowLimitLeft + container.arrow.width)
                    container.arrow.mode = if (arrowGoesLeft) ArrowMode.LEFT else ArrowMode.RIGHT
                    val ddp = DimensionUtils.toPx(1f, cpf.requireContext())
                    val bpsp = DimensionUtils.toPx(1f, cpf.requireContext())
                    val totalHeight = container.arrow.height + container.card.height
                    // The popup opens above the anchor when the space below anchorBottom cannot
                    // hold the arrow and card together. In that case the arrow is mirrored with
                    // scaleY -1, and both views move up by their heights plus a one-unit gap.
                    val showUp = container.rootLayout.height - anchorBottom < totalHeight
                    if (showUp) {
                        container.arrow.scaleY = -1f
                        container.arrow.translationY = anchorTop - container.arrow.height - ddp
                        container.card.translationY = anchorTop - container.card.height - container.arrow.height * 2 - ddp + bpsp
                    } else {
                        container.arrow.scaleY = 1f
                        container.arrow.translationY = anchorBottom + ddp
                        container.card.translationY = anchorBottom + ddp - bpsp
                    }
                    // Only a gap under 8dp changes the card's shape, passing that gap to one of
                    // two builder calls chosen by showUp. Wider gaps leave the shape as it was.
                    if (rightOverflow < spacing) {
                        val shapeModel = container.card.shapeAppearanceModel.f()
                        if (showUp) shapeModel.e(rightOverflow) else shapeModel.i(rightOverflow)
                        container.card.shapeAppearanceModel = shapeModel.a()
                    }
                    if (leftOverflow < spacing) {
                        val shapeModel = container.card.shapeAppearanceModel.f()
                        if (showUp) shapeModel.g(leftOverflow) else shapeModel.k(leftOverflow)
                        container.card.shapeAppearanceModel = shapeModel.a()
                    }
                    container.arrow.translationX = arrowLimitLeft
                    container.card.translationX = min(max(popLeft, minMargin), maxX)
                }
                if (cpf.isDimEnabled && cpf.binding != null) {
                    val container = cpf.binding!!
                    // createBitmap rejects a zero width or height, so the mask waits until the
                    // container is laid out. The mask is a translucent black fill with the anchor
                    // bitmap drawn back over its rect, so the anchor shows undimmed. A null parsed
                    // color falls back to 0, which is fully transparent.
                    if (container.popupContainer.width > 0 && container.popupContainer.height > 0) {
                        val fillPaint = Paint().apply { color = ColorResolver.parseColor(container.popupContainer.context, "#77000000") ?: 0 }
                        val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
                        val maskBitmap = Bitmap.createBitmap(container.popupContainer.width, container.popupContainer.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(maskBitmap)
                        canvas.drawRect(0f, 0f, container.popupContainer.width.toFloat(), container.popupContainer.height.toFloat(), fillPaint)
                        canvas.drawBitmap(cpf.anchorBitmap, cpf.anchorBitmapRect.left.toFloat(),
                            cpf.anchorBitmapRect.top.toFloat(), null)
                        container.popupContainer.background = BitmapDrawable(cpf.resources, maskBitmap)
                    }
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val tracker = target as CacheProvider
                // The associate step rebuilds the same pairs, so the result is simply the values
                // whose player is playing.
                val playingTracks = tracker.cache.entries
                    .filter { (_, v) -> v.player.isPlaying }
                    .associate { (k, v) -> k to v }
                    .values
                    .toList()
                playingTracks.forEach { track ->
                    val callback = track.callback as CallbackWrapper
                    @Suppress("UNCHECKED_CAST")
                    val updater = callback.owner as StateUpdater
                    val key = callback.key as String
                    // Tracks with no StateEntry under their key are skipped; for the rest, only
                    // position changes in the stored copy.
                    val existing = updater.getState(key) as? StateEntry ?: return@forEach
                    updater.putState(key, existing.copy(position = track.player.currentPosition))
                }
            }
            7 -> {
                val monitor = target as FadeTarget
                val listenerValue = monitor.autoCompleteView.isPopupShowing
                // The listener runs before popupWasShowing is overwritten, so during the call that
                // field still holds the previous state.
                monitor.onPopupStateChanged(listenerValue)
                monitor.popupWasShowing = listenerValue
            }
            8 -> {
                val loader = target as FontLoader
                synchronized(loader.lock) {
                    // With no callback, the whole font load is skipped.
                    if (loader.callback == null) return
                }
                try {
                    val fontInfo = loader.fetchFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any non-zero result code ends up in the catch below and reaches onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata: EmojiMetadata
                    // Each tracing section closes in its own finally, so begin and end calls stay
                    // balanced even when the typeface or metadata step throws. A null buffer or
                    // typeface is turned into an exception so that it takes the same failure path.
                    Tracing.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    try {
                        val typeface = TypefaceCreator.instance.create(loader.context, arrayOf(fontInfo), 0)
                        val buffer = MappedFiles.map(loader.context, fontInfo.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Tracing.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            metadata = EmojiMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Tracing.endSection()
                        }
                    } finally {
                        Tracing.endSection()
                    }
                    // The callback is read again under the lock and may be null by now, in which
                    // case the result is dropped. cleanUp runs on both success and failure.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadata)
                    }
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }
            9 -> com.quickjs.b.f(target as com.quickjs.b)
            10 -> (target as TradingChatController).messageList.k0(0)
            11 -> {
                val mainActivity = target as MainActivity
                // A null screenOrientation counts as portrait. The numbers are the platform's
                // ActivityInfo constants: 4 for sensor, 1 for portrait and 0 for landscape. Any
                // other Orientation leaves the setting unchanged.
                when (mainActivity.screenOrientation ?: Orientation.PORTRAIT) {
                    Orientation.ANY -> mainActivity.requestedOrientation = 4
                    Orientation.PORTRAIT -> mainActivity.requestedOrientation = 1
                    Orientation.LANDSCAPE -> mainActivity.requestedOrientation = 0
                    else -> {}
                }
            }
            12 -> {
                val picker = target as MaterialTimePicker
                (picker.s as com.google.android.material.timepicker.l).c()
            }
            13 -> {
                val cb = target as StateCallback
                // isPosted is cleared before the settle calls run. When the drag helper check
                // fails, the behavior is settled only if it is still settling; otherwise nothing
                // happens.
                cb.isPosted = false
                @Suppress("UNCHECKED_CAST")
                val behavior = cb.behavior as ModalFormBehavior
                val dragHelper = behavior.viewDragHelper
                if (dragHelper != null && dragHelper.h()) {
                    cb.continueSettlingToState(cb.targetState as SheetState)
                } else if (behavior.state == SheetState.StateSettling) {
                    behavior.settleToState(cb.targetState as SheetState)
                }
            }
            14 -> {
                val dialog = target as ScheduledRefresher
                dialog.refresh()
            }
            15 -> {
                val launcher = target as androidx.activity.a
                launcher.b()
            }
            16 -> {
                val pinInput = target as PinInputView
                pinInput.disposable?.dispose()
                (pinInput.binding.pinIndicator as PinIndicatorView).b()
            }
            17 -> {
                val lifecycle = target as ProcessLifecycleTracker
                val resumedCount = lifecycle.resumedCount
                val lifecycleRegistry = lifecycle.registry
                // pauseSent is set before the stop check, so with no resumed and no started
                // activities both ON_PAUSE and ON_STOP go out in this run, pause first. ON_STOP
                // never goes out unless a pause was recorded.
                if (resumedCount == 0) {
                    lifecycle.pauseSent = true
                    lifecycleRegistry.e(LifecycleEvent.ON_PAUSE)
                }
                if (lifecycle.startedCount == 0 && lifecycle.pauseSent) {
                    lifecycleRegistry.e(LifecycleEvent.ON_STOP)
                    lifecycle.stopSent = true
                }
            }
            18 -> {
                val runtimeWrapper = target as QuickJS
                // The guard field is set to true at the end, so this block runs at most once per
                // runtime. The static map's values are copied into an array first, and only
                // entries whose a field refers to this runtime are closed before the runtime is
                // released.
                if (!runtimeWrapper.a) {
                    val runCount = QuickJS.d.size
                    val wrappers = arrayOfNulls<com.quickjs.b>(runCount)
                    QuickJS.d.values.toTypedArray().forEachIndexed { idx, ref -> wrappers[idx] = ref as com.quickjs.b? }
                    wrappers.forEach { wrapper ->
                        if (wrapper != null && wrapper.a === runtimeWrapper) {
                            wrapper.close()
                        }
                    }
                    val bridge = runtimeWrapper.c
                    bridge._releaseRuntime(runtimeWrapper.b)
                    runtimeWrapper.a = true
                    bridge.c?.interrupt()
                }
            }
            19 -> flushPreferences()
            20 -> {
                val bottomSheetCallback = target as SheetStateDispatcher
                // Mirrors kind 13 on a SideSheetBehavior: isPosted is cleared first, and when
                // neither condition holds nothing happens.
                bottomSheetCallback.isPosted = false
                @Suppress("UNCHECKED_CAST")
                val sideSheet = bottomSheetCallback.behavior as SideSheetBehavior<*>
                val dragHelperField = sideSheet.i
                if (dragHelperField != null && dragHelperField.h()) {
                    bottomSheetCallback.continueSettlingToState(bottomSheetCallback.targetState)
                } else if (sideSheet.h == 2) {
                    sideSheet.s(bottomSheetCallback.targetState)
                }
            }
            21 -> (target as Function0<*>).invoke()
            22 -> {
                val picker = target as ScheduledUpdater
                picker.update()
            }
            23 -> WeekCalendarView.r0(target as WeekCalendarView)
            24 -> {
                val wrapper = target as IntentWrapper
                // Warns with the intent's action, then passes null to the result source's c.
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${wrapper.intent.action} Releasing WakeLock.")
                wrapper.resultSource.c(null)
            }
            else -> {
                // Every kind outside 0 to 24 lands here and enqueues a kind 2
                // CancelOrCompleteAction for the controller.
                val controller = target as ServiceTaskScheduler
                (controller.queue as TaskQueue).enqueue(CancelOrCompleteAction(2, controller))
            }
        }
    }
}
