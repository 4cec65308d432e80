/*
 * Shows a bottom-sheet popup and measures how long it stays on screen for analytics. A ticker
 * subscription started when the dialog is built keeps elapsedTime current. reportScreenTime
 * disposes that ticker and sends the value once, tagged with why timing stopped. Back-stack
 * changes and the process lifecycle stop or restart the ticker, so time spent in the background or
 * under another screen is reported separately. Dismissing reports the time, then navigates to
 * backTargetFragmentName if it is set.
 */
package ru.ralvoza.finance.view.popup

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.popup.BasePopupFragment
import unnamed.Analytics2
import unnamed.PopupScreen
import unnamed.navigateTo
import unnamed.nullableArgument
import unnamed.screenTimeTicker
import io.reactivex.disposables.Disposable
import unnamed.xn6

class PopupFragment :
    BasePopupFragment(),
    PopupScreen,
    FragmentManager.OnBackStackChangedListener,
    LifecycleObserver {

  private var nameForScreenTimeCalculating by nullableArgument<String>()
  private var backTargetFragmentName by nullableArgument<String>()
  private var onBackgroundClick by nullableArgument<() -> Unit>()
  private var onSwipe by nullableArgument<() -> Unit>()

  /**
   * Set only by the close button, so the hidden-state callback can tell a button close from a
   * swipe.
   */
  private var closedByUser: Boolean = false
  /**
   * Latest value emitted by the ticker; only reportScreenTime reads it.
   */
  private var elapsedTime: Long = 0
  private var tickSubscription: Disposable? = null

  companion object

  /**
   * The isDisposed == false check limits this to one report per tracking run. The first call
   * disposes the ticker, so a later call, such as dismiss after ON_STOP, sends nothing until
   * tracking restarts. Without nameForScreenTimeCalculating it does nothing.
   */
  private fun reportScreenTime(reason: String) {
    if (nameForScreenTimeCalculating != null && tickSubscription?.isDisposed == false) {
      tickSubscription?.dispose()
      Analytics2.trackScreenTime(nameForScreenTimeCalculating, elapsedTime, reason)
    }
  }

  private fun startTimeTracking() {
    if (nameForScreenTimeCalculating != null) {
      // Disposes any running ticker first, so repeated ON_START or back-stack events never leave
      // two subscriptions writing elapsedTime.
      tickSubscription?.dispose()
      tickSubscription = screenTimeTicker()
          .observeOn(xn6.a())
          .subscribe { elapsedTime = it }
    }
  }

  override fun dismiss() {
    // Reported before navigateTo and super.dismiss while the ticker is still live; the next line
    // disposes the ticker even when no name is set and nothing was sent.
    reportScreenTime("TRANSITION")
    tickSubscription?.dispose()
    backTargetFragmentName?.let { navigateTo(it) }
    super.dismiss()
  }

  override fun onBackStackChanged() {
    if (nameForScreenTimeCalculating != null) {
      // A null or empty fragment list leaves the timer as it is.
      val fragments = fragmentManager?.fragments

      if (!fragments.isNullOrEmpty()) {
        val outerBottomSheet = fragments.last()

        // Если сверху снова попап, продолжаем отсчёт, иначе отправляем накопленное время
        if (outerBottomSheet is PopupFragment) {
          startTimeTracking()
        } else {
          reportScreenTime("TRANSITION")
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both registrations are undone in onDestroy; otherwise the manager and the process-wide
    // lifecycle would keep calling this fragment after it is destroyed.
    parentFragmentManager.addOnBackStackChangedListener(this)
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Unlike startTimeTracking, this starts the ticker even without a screen name;
    // reportScreenTime then never sends that time.
    tickSubscription?.dispose()

    tickSubscription = screenTimeTicker()
        .observeOn(xn6.a())
        .subscribe { elapsedTime = it }

    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

    dialog.window?.decorView
        ?.findViewById<View>(R.id.button_close)
        ?.setOnClickListener {
          // Set before dismiss so that a later STATE_HIDDEN callback does not also invoke onSwipe.
          closedByUser = true
          onBackgroundClick?.invoke()
          dismiss()
        }

    bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(
          bottomSheet: View,
          slideOffset: Float
      ) {
      }

      override fun onStateChanged(
          bottomSheet: View,
          newState: Int
      ) {
        // Hiding the sheet by drag reaches here with closedByUser false, so onSwipe runs first and
        // then dismiss reports the time.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          if (!closedByUser) {
            onSwipe?.invoke()
          }
          dismiss()
        }
      }

    })
    return dialog
  }

  override fun onDestroy() {
    super.onDestroy()
    parentFragmentManager.removeOnBackStackChangedListener(this)
    ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
  }

  /**
   * ProcessLifecycleOwner sends ON_STOP when the whole app goes to the background, not when this
   * fragment stops; the time so far is sent tagged BACKGROUND_STATE.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onMoveToBackground() {
    reportScreenTime("BACKGROUND_STATE")
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onMoveToForeground() {
    startTimeTracking()
  }

}
