/*
 * Runs one of many deferred jobs against the target object, with the job chosen by the kind given
 * at construction. Each branch casts the target to the type it expects, so a kind paired with a
 * target of another type fails with ClassCastException when run. Kinds 0 to 28 each have a branch,
 * and any other value takes the default. Some branches post this same instance again to keep
 * working: auto-scroll does so every animation frame, and the pending-analytics flush every 500
 * ms. The reference-queue branch instead blocks in a loop until its thread is interrupted.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.biometric.FingerprintDialogFragment;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ListFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.ReferenceQueue;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralvoza.finance.core.view.containers.horizontalScrollContainer.HorizontalScrollContainerView;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;

public final class DeferredTaskRunner implements Runnable {
    /**
     * Selects the branch in run and stays fixed for this instance's lifetime.
     */
    final public int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that kind casts it to.
     */
    final public Object target;

    public DeferredTaskRunner(int i2, Object target) {
        this.kind = i2;
        this.target = target;
    }

    // Takes the pending value out under the lock and delivers it.
    private final void dispatchPendingValue() {
        Object pendingValue;
        synchronized (((androidx.lifecycle.b) this.target).a) {
            pendingValue = ((androidx.lifecycle.b) this.target).f;
            ((androidx.lifecycle.b) this.target).f = androidx.lifecycle.b.k;
        }
        ((androidx.lifecycle.b) this.target).f(pendingValue);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CacheProvider cacheProvider = (CacheProvider) this.target;
                cacheProvider.getClass();
                // remove() blocks until a reference is enqueued; an interrupt re-sets the thread's
                // interrupt flag and ends the loop.
                while (true) {
                    try {
                        // Each dequeued reference goes straight to release, and the loop has no
                        // normal exit.
                        cacheProvider.release((TrackedReference) ((ReferenceQueue) cacheProvider.queue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 1:
                final AutoScroller autoScroller = (AutoScroller) this.target;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp clock at the current animation time, with
                    // stopTime -1 marking it as not stopping.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        ScrollRamp ramp = autoScroller.scroller;
                        ramp.getClass();
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = currentAnimationTimeMillis;
                        ramp.stopTime = -1;
                        ramp.deltaTime = currentAnimationTimeMillis;
                        ramp.stopValue = 0.5f;
                    }
                    ScrollRamp activeRamp = autoScroller.scroller;
                    // Keeps scrolling while the ramp has no stop time, or is still within
                    // rampDownDuration after it, and shouldAnimate agrees; otherwise animating is
                    // cleared and the loop ends.
                    if ((activeRamp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= activeRamp.stopTime + ((long) activeRamp.rampDownDuration)) && autoScroller.shouldAnimate()) {
                        // Done once per scroll run: the target receives an ACTION_CANCEL (3) event
                        // so its current touch sequence is cancelled.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScroller.target.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // deltaTime is set by the reset step; zero means the ramp was never
                        // started, which throws below.
                        if (activeRamp.deltaTime != 0) {
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float value = activeRamp.valueAt(currentAnimationTimeMillis2);
                            long elapsed = currentAnimationTimeMillis2 - activeRamp.deltaTime;
                            activeRamp.deltaTime = currentAnimationTimeMillis2;
                            // 4v(1 - v) peaks at 1 when v is 0.5. With v 0.5, 16 ms elapsed and
                            // velocity 2, the list scrolls by 32 px, while v 0 or 1 gives 0; the
                            // int cast truncates fractions.
                            float delta = (((-4.0f) * value * value) + (4.0f * value)) * ((float) elapsed) * activeRamp.velocity;
                            ListScrollHelper.scrollBy(autoScroller.list, (int) delta);
                            WeakHashMap viewMap = ViewCompatState.viewMap;
                            // Reposts itself for the next animation frame, which forms the scroll
                            // loop.
                            ViewCompat.postOnAnimation(autoScroller.target, this);
                            return;
                        }
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    autoScroller.animating = false;
                }
                return;
            case 2:
                SettleRunnable settleRunnable = (SettleRunnable) this.target;
                // Cleared first because this run is no longer pending.
                settleRunnable.scheduled = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // While the drag helper is still settling, the update is rescheduled; once it is
                // idle, the pending state is applied only when the behavior's L equals 2.
                if (dragHelper == null || !dragHelper.isSettling()) {
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.F(settleRunnable.pendingState);
                        return;
                    }
                    return;
                }
                settleRunnable.scheduleStateUpdate(settleRunnable.pendingState);
                return;
            case 3:
                Carousel carousel = (Carousel) this.target;
                carousel.B.setProgress(0.0f);
                carousel.getClass();
                carousel.getClass();
                int currentIndex = carousel.A;
                throw null;
            case 4:
                try {
                    ComponentActivity.access$001((ComponentActivity) this.target);
                    return;
                } catch (IllegalStateException e) {
                    // Only the exception carrying this exact message is swallowed; any other
                    // IllegalStateException propagates.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                }
            case 5:
                ((TooltipRow) this.target).refresh();
                return;
            case 6:
                ((ThreadLocal) ((MetadataSource) this.target).resource).set(Boolean.TRUE);
                return;
            // 4 is View.INVISIBLE, which hides the handle while keeping its layout space.
            case 7:
                ((DefaultScrollHandle) this.target).setVisibility(4);
                return;
            case 8:
                TransitionEndTask transitionTask = (TransitionEndTask) this.target;
                // The container finishes the view's transition before the listener is told of
                // completion.
                transitionTask.container.endViewTransition(transitionTask.view);
                transitionTask.listener.onComplete();
                return;
            case 9:
                // Hides every view in the target list with INVISIBLE (4).
                ViewUtils2.setAllVisibility((ArrayList) this.target, 4);
                return;
            case 10:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 11:
                IndicatorDrawable indicatorDrawable = (IndicatorDrawable) this.target;
                // invalidateSelf makes the active state appear on the next draw.
                indicatorDrawable.setActive(true);
                indicatorDrawable.invalidateSelf();
                return;
            case 12:
                androidx.drawerlayout.widget.b callback = (androidx.drawerlayout.widget.b) this.target;
                int childIndex = 0;
                int edgeOffset = callback.q.o;
                boolean isLeft = callback.p == 3;
                View drawer = isLeft ? callback.s.d(3) : callback.s.d(5);
                // Target left edge for the drawer. A left drawer 300 px wide with edge offset 20
                // gives -280, a right drawer in a 1080 px parent gives 1060, and no drawer gives
                // 0.
                int width = drawer != null ? isLeft ? (-drawer.getWidth()) + edgeOffset : callback.s.getWidth() - edgeOffset : 0;
                if (drawer != null) {
                    // Continues only when the drawer lies further out than that target, such as a
                    // left drawer at -300 (< -280) or a right drawer at 1080 (> 1060); otherwise
                    // nothing moves.
                    if (!(isLeft && drawer.getLeft() < width) && (isLeft || drawer.getLeft() <= width)) {
                        return;
                    }
                    if (callback.s.g(drawer) != 0) {
                        return;
                    }
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                    callback.q.u(drawer, width, drawer.getTop());
                    layoutParams.c = true;
                    callback.s.invalidate();
                    View otherDrawer = callback.s.d(callback.p == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        callback.s.b(otherDrawer);
                    }
                    DrawerLayout drawerLayout = callback.s;
                    // If E is already set, nothing more happens. Otherwise each child gets one
                    // ACTION_CANCEL event and E is set, so the cancel is not repeated.
                    if (drawerLayout.E) {
                        return;
                    }
                    long cancelTime = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(cancelTime, cancelTime, 3, 0.0f, 0.0f, 0);
                    int childCount = drawerLayout.getChildCount();
                    while (childIndex < childCount) {
                        drawerLayout.getChildAt(childIndex).dispatchTouchEvent(cancelEvent);
                        childIndex++;
                    }
                    cancelEvent.recycle();
                    callback.s.E = true;
                    return;
                }
                return;
            case 13:
                StateAwareView stateView = (StateAwareView) this.target;
                // Cleared before the refresh so the view no longer holds this finished task.
                stateView.pendingTask = null;
                stateView.drawableStateChanged();
                return;
            case 14:
                SharedStore store = (SharedStore) this.target;
                long currentTimeMillis = System.currentTimeMillis();
                synchronized ((HashMap) store.pending) {
                    // Hand over entries older than one second and drop them.
                    Iterator it = ((HashMap) store.pending).entrySet().iterator();
                    while (it.hasNext()) {
                        JsonResult value = (JsonResult) ((Map.Entry) it.next()).getValue();
                        if (currentTimeMillis - value.timestamp > 1000) {
                            ((AnalyticsClient) store.map).trackPending(value.message, value.body);
                            it.remove();
                        }
                    }
                    // While entries remain, the check runs again after 500 ms. An entry stamped at
                    // t=0 is kept by a run at t=800 and sent by the run at t=1300.
                    if (!((HashMap) store.pending).isEmpty()) {
                        ((Handler) store.queue).postDelayed(this, 500);
                    }
                }
                return;
            case 15:
                ((MetadataSource) this.target).execute();
                return;
            case 16:
                EditView editView = (EditView) this.target;
                editView.requestFocus();
                // The keyboard is requested only when the input view allows it, the context is an
                // Activity and the input method service is present; any missing piece ends the
                // branch silently.
                if (editView.inputView.getShowSoftInputOnFocus()) {
                    Context context = editView.getContext();
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        View currentFocus = activity.getCurrentFocus();
                        Object systemService = activity.getSystemService("input_method");
                        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                        if (inputMethodManager != null) {
                            // Targets the activity's currently focused view, which requestFocus
                            // above has just tried to make this one; flag 1 is SHOW_IMPLICIT.
                            inputMethodManager.showSoftInput(currentFocus, 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17:
                FadeController fadeController = (FadeController) this.target;
                int state = fadeController.state;
                // State 1 cancels the running animator first and then fades like state 2; any
                // other state is left alone.
                if (state == 1) {
                    fadeController.animator.cancel();
                } else if (state != 2) {
                    return;
                }
                fadeController.state = 3;
                ValueAnimator valueAnimator = fadeController.animator;
                // Fades from the value currently on screen down to 0 over 500 ms, with state set
                // to 3 before the animator starts.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                fadeController.animator.setDuration(500L);
                fadeController.animator.start();
                return;
            case 18:
                FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.target;
                Context context2 = fingerprintDialogFragment.getContext();
                if (context2 == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                } else {
                    fingerprintDialogFragment.c.g(1);
                    fingerprintDialogFragment.c.f(context2.getString(StringResources.fingerprint_dialog_touch_sensor));
                    return;
                }
            case 19:
                ((androidx.fragment.app.f) this.target).d();
                return;
            case 20:
                ((androidx.fragment.app.p) this.target).x(true);
                return;
            case 21:
                ((HorizontalScrollContainerView) this.target).requestLayout();
                return;
            case 22:
                ListFragment listFragment = (ListFragment) this.target;
                ViewGroup viewGroup = listFragment.e;
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 23:
                dispatchPendingValue();
                return;
            case 24:
                ClientInfo clientInfo = (ClientInfo) this.target;
                // Clients are keyed by the messenger's binder, so removal uses that binder rather
                // than the messenger.
                clientInfo.service.clients.remove(((Messenger) clientInfo.client.messenger).getBinder());
                return;
            case 25:
                ChatRepository repository = (ChatRepository) ((DebouncedSearch) this.target).repository;
                repository.getClass();
                repository.execute(new VisitorTypingCommand(repository, false, null, false));
                return;
            case 26:
                SessionTracker tracker = (SessionTracker) this.target;
                // Runs only while a session is open and tracking is enabled, and it closes the
                // session first, so a second run does nothing.
                if (tracker.inSession && tracker.enabled) {
                    tracker.inSession = false;
                    try {
                        double nowMillis = (double) System.currentTimeMillis();
                        double sessionStart = SessionTracker.sessionStartTime.doubleValue();
                        double sessionLength = nowMillis - sessionStart;
                        // Only lengths in [min, max) are reported. A session started at 10,000 ms
                        // and ended at 25,500 ms lasts 15,500 ms and is sent as "15.5" seconds, in
                        // English format with one decimal.
                        if (sessionLength >= ((double) tracker.config.minSessionDuration) && sessionLength < ((double) tracker.config.maxSessionDuration)) {
                            NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.ENGLISH);
                            numberInstance.setMaximumFractionDigits(1);
                            // This reads the clock again, so the text can be a few milliseconds
                            // longer than the length checked and added above.
                            String sessionLengthText = numberInstance.format((System.currentTimeMillis() - SessionTracker.sessionStartTime.doubleValue()) / 1000.0d);
                            JSONObject properties = new JSONObject();
                            properties.put("$ae_session_length", sessionLengthText);
                            tracker.client.people.increment(1.0d, "$ae_total_app_sessions");
                            tracker.client.people.increment(sessionLength / 1000.0d, "$ae_total_app_session_length");
                            tracker.client.trackEvent("$ae_session", properties, true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Flush and reset run for every closed session, including one outside the
                    // range or one whose JSON failed.
                    AnalyticsClient client = tracker.client;
                    client.flush();
                    client.messages.reset();
                    return;
                }
                return;
            case 27:
                ((MotionLayout) this.target).J0.a();
                return;
            case 28:
                PendingCallback pendingCallback = (PendingCallback) this.target;
                // Removes itself from the registry that holds it.
                pendingCallback.registry.unregister(pendingCallback);
                return;
            // Any kind outside 0 to 28 ends up here.
            default:
                ((StaggeredGridLayoutManager) this.target).R0();
                return;
        }
    }
}
