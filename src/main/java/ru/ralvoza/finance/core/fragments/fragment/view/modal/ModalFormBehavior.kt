/*
 * Turns a child of a CoordinatorLayout into a bottom sheet that can be dragged, nested-scrolled,
 * settled and hidden, resting at collapsed, half-expanded, expanded or hidden top offsets.
 * onMeasureChild sizes the sheet, and onLayoutChild derives the offsets from the parent and sheet
 * heights and places the sheet for the current state. Touches go through onInterceptTouchEvent and
 * onTouchEvent into a ViewDragHelper, while nested scrolls from the first nested-scrolling
 * descendant move the sheet directly in onNestedPreScroll and pick a resting state in
 * onStopNestedScroll. settleToState animates toward getTopOffsetForState, StateSettlingTracker
 * drives that motion frame by frame, and updateState commits a state, notifies the callbacks and
 * rebuilds the accessibility actions. The sheet must be bound by a first onLayoutChild before
 * setState can do more than record a state.
 */
package ru.ralvoza.finance.core.fragments.fragment.view.modal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import com.google.android.material.internal.ViewUtils
import unnamed.InsetsAnimationCallback
import unnamed.ModalSheetCallbacks
import unnamed.R
import unnamed.SheetDragCallback
import unnamed.SheetState

@SuppressLint("RestrictedApi")
internal class ModalFormBehavior(
    context: Context, attrs: AttributeSet
) : CoordinatorLayout.Behavior<View>(context, attrs) {
    /**
     * Handed to ViewDragHelper.create in onLayoutChild, so it receives the helper's capture, drag
     * and release events for the sheet.
     */
    private val dragCallback: SheetDragCallback = SheetDragCallback(this, 1)
    /**
     * Listeners called in list order: onViewBound on every layout pass, onSlide from
     * dispatchOnSlide and onStateChanged from updateState.
     */
    val callbacks: ArrayList<ModalSheetCallbacks> = ArrayList<ModalSheetCallbacks>()

    /**
     * Fixed at true, so shouldHide is consulted in onStopNestedScroll and a dismiss accessibility
     * action is offered in every state except hidden.
     */
    @JvmField
    val hideable = true

    /**
     * Written only through updateState. It starts collapsed and picks the offset that
     * onLayoutChild applies to the sheet.
     */
    var state: SheetState = SheetState.StateCollapsed
        private set

    /**
     * parentHeight minus viewHeight, floored at 0 and set in onLayoutChild. With a 2000 px parent
     * and an 800 px sheet it is 1200.
     */
    private var expandedOffset = 0

    /**
     * The parent height scaled by 1 - halfExpandedRatio. A 2000 px parent gives 1000.
     */
    var halfExpandedOffset: Int = 0
        private set
    private val halfExpandedRatio = 0.5f

    /**
     * Equals expandedOffset while fitToContents is true and is 0 otherwise, so a fit-to-contents
     * sheet collapses and expands to the same top.
     */
    var collapsedOffset: Int = 0
        private set

    @JvmField
    val fitToContents: Boolean = true

    /**
     * Set to true by init. It selects the hide range formula in shouldHide and gates the insets
     * listener in onLayoutChild.
     */
    var insetsHandled: Boolean = false
        private set

    /**
     * -1 means no cap. getChildMeasureSpecClamped returns the plain child spec for it.
     */
    private val maxWidth = -1

    private val maxHeight = -1

    /**
     * Read only by shouldHide, and only while insetsHandled is false.
     */
    var peekHeight: Int = 0

    // Minimal distance between the top of the parent and the top of the sheet.
    private var minTopOffset = 0

    /**
     * Continues a settle started by settleToState on later animation frames and commits the target
     * state when the helper stops.
     */
    private val stateHelper = StateSettlingTracker()

    @JvmField
    val draggable: Boolean = true

    /**
     * Holds the pointer that went down on the nested scrolling child. Otherwise it is
     * INVALID_POINTER_ID after any down, up or cancel, and onStopNestedScroll reads the velocity
     * for this pointer.
     */
    @JvmField
    var activePointerId: Int = 0

    /**
     * The y of the last ACTION_DOWN. -1 means none has been recorded, which blocks the
     * move-interception fallback.
     */
    private var initialY: Int = 0

    /**
     * Set when a down lands on the nested scrolling child and cleared on up or cancel.
     */
    var touchingScrollingChild: Boolean = false

    /**
     * Scales the y velocity into a projected distance in shouldHide. A velocity of 2000 adds 200
     * px to the top.
     */
    private val velocityFactor = 0.1f

    var dragHelper: ViewDragHelper? = null

    /**
     * True for a gesture that began outside the sheet and off the scrolling child. Until up or
     * cancel it blocks interception, forced capture and consumption in onTouchEvent.
     */
    private var dragIgnored: Boolean = false

    /**
     * The dy of the latest touch nested pre-scroll. Its sign picks the branch in
     * onStopNestedScroll.
     */
    private var lastNestedDy: Int = 0

    /**
     * Set once onNestedPreScroll moved the sheet. onStopNestedScroll settles only when it is set
     * and then clears it.
     */
    private var nestedScrolled: Boolean = false

    /**
     * Measured sheet height after the minTopOffset clamp. It feeds expandedOffset and the hide
     * range.
     */
    var viewHeight: Int = 0

    var parentWidth: Int = 0

    var parentHeight: Int = 0

    /**
     * Null until the first onLayoutChild. Its presence is what marks the sheet as bound, and
     * methods such as dispatchOnSlide dereference it with !!.
     */
    @JvmField
    var viewRef: WeakReference<View?>? = null

    /**
     * Found once, on the first layout that sees it null. The reference itself may hold null when
     * the sheet has no nested-scrolling descendant.
     */
    var nestedScrollingChildRef: WeakReference<View?>? = null

    /**
     * Obtained lazily, fed every intercepted and handled event, and recycled on each ACTION_DOWN
     * so velocity covers only the current gesture.
     */
    private var velocityTracker: VelocityTracker? = null

    /**
     * Key 0 may hold the id of a custom accessibility action. Both places that rebuild actions
     * remove that action and delete the key.
     */
    private val accessibilityActionIds = SparseIntArray()

    init {

        // Starts unset so the move fallback in onInterceptTouchEvent cannot fire before a down is
        // seen.
        initialY = -1

        // viewRef is still null here, so updateCollapsedOffset returns at once and the lasting
        // effect is insetsHandled becoming true.
        if (!insetsHandled) {
            insetsHandled = true
            updateCollapsedOffset()
        }
    }

    /**
     * Depth-first and in child order, it returns the view itself or the first visible descendant
     * with nested scrolling enabled. Any subtree whose root is not VISIBLE is skipped whole, and
     * the result is null when none qualifies.
     */
    private fun findScrollingChild(view: View): View? {
        if (view.visibility != View.VISIBLE) {
            return null
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view
        }
        if (view is ViewGroup) {
            val group = view
            for (i in 0..<group.childCount) {
                val scrollingChild = findScrollingChild(group.getChildAt(i))
                if (scrollingChild != null) {
                    return scrollingChild
                }
            }
        }
        return null
    }

    /**
     * Decides whether the parent steals the gesture for the sheet. It either lets the
     * ViewDragHelper intercept or forces interception once a move off the scrolling content passes
     * the touch slop.
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout, child: View, event: MotionEvent
    ): Boolean {
        if (!child.isShown || !draggable) {
            dragIgnored = true
            return false
        }
        val action = event.actionMasked

        // A new gesture clears the pointer, the start y and the old velocity samples before
        // anything else reads them.
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID
            initialY = -1
            if (velocityTracker != null) {
                velocityTracker!!.recycle()
                velocityTracker = null
            }
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event.x.toInt()
                initialY = event.y.toInt()

                // While settling, a down on the scrolling content does not claim the pointer, so
                // it counts like any other touch on the sheet.
                if (state != SheetState.StateSettling) {
                    val scroll = if ((this.nestedScrollingChildRef != null)) this.nestedScrollingChildRef!!.get() else null
                    if ((scroll != null) && parent.isPointInChildBounds(scroll, touchX, initialY)) {
                        this.activePointerId = event.getPointerId(event.actionIndex)
                        this.touchingScrollingChild = true
                    }
                }
                // Ignored only when no pointer was claimed and the down lies outside the sheet's
                // bounds, such as a tap on the area above a collapsed sheet.
                dragIgnored =
                    this.activePointerId == MotionEvent.INVALID_POINTER_ID && !parent.isPointInChildBounds(child, touchX, initialY)
            }

            // An ignored gesture ends here with the flag reset, so the next down is judged afresh.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                this.touchingScrollingChild = false
                this.activePointerId = MotionEvent.INVALID_POINTER_ID
                if (dragIgnored) {
                    dragIgnored = false
                    return false
                }
            }

            else -> {}
        }
        // The helper is given the first chance to intercept; a true result hands the stream to
        // onTouchEvent.
        if (!dragIgnored && dragHelper != null && dragHelper!!.shouldInterceptTouchEvent(event)) {
            return true
        }
        // We have to handle cases that the ViewDragHelper does not capture the bottom sheet because
        // it is not the top most view of its parent. This is not necessary when the touch event is
        // happening over the scrolling content as nested scrolling logic handles that case.
        val scroll = if ((this.nestedScrollingChildRef != null)) this.nestedScrollingChildRef!!.get() else null
        // Example: with initialY 500, a move at y 530 and a touch slop of 24, 30 > 24, so a move
        // outside the scrolling child while not already dragging is intercepted.
        return (action == MotionEvent.ACTION_MOVE
                && (scroll != null)
                && !dragIgnored
                && (state != SheetState.StateDragging)
                && !parent.isPointInChildBounds(scroll, event.x.toInt(), event.y.toInt())
                && (dragHelper != null) && (initialY != -1)
                && (abs((initialY - event.y).toDouble()) > dragHelper!!.touchSlop))
    }

    /**
     * Lets the parent lay the sheet out, recomputes every offset from the new sizes and shifts the
     * sheet to the offset for the current state. On the first call it also binds the view, its
     * accessibility actions and the drag helper.
     */
    override fun onLayoutChild(
        parent: CoordinatorLayout, child: View, layoutDirection: Int
    ): Boolean {
        val fitToContents = this.fitToContents
        // A sheet inside a fits-system-windows parent is made to fit system windows too.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.fitsSystemWindows = true
        }

        // One-time binding on the first layout; later passes skip straight to measuring offsets.
        if (viewRef == null) {
            // Registers the insets listener only on API 29 and up while insetsHandled is false.
            val initialPadding = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && !insetsHandled
            if (initialPadding) {
                // The library's bottom-sheet gesture-inset listener: re-place the collapsed offset.
                ViewUtils.doOnApplyWindowInsets(child) { _, insets, _ ->
                    updateCollapsedOffset()
                    insets
                }

            }
            // The sheet follows the keyboard's inset animation (the platform callback on API 30 and
            // up, a tagged apply-insets observer below that, as ViewCompat installs it).
            ViewCompat.setWindowInsetsAnimationCallback(child, InsetsAnimationCallback(child))
            viewRef = WeakReference<View?>(child)
            val view = if ((viewRef != null)) viewRef!!.get() else null
            if (view != null) {
                // Drop the collapse, expand and dismiss actions before adding the ones for the current state.
                ViewCompat.removeAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_COLLAPSE)
                ViewCompat.removeAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_EXPAND)
                ViewCompat.removeAccessibilityAction(view, AccessibilityNodeInfoCompat.ACTION_DISMISS)
                // Defaults to NO_ID when key 0 is absent, so nothing is removed in that case.
                val expandHalfwayActionId =
                    accessibilityActionIds[0, View.NO_ID]
                if (expandHalfwayActionId != View.NO_ID) {
                    ViewCompat.removeAccessibilityAction(view, expandHalfwayActionId)
                    accessibilityActionIds.delete(0)
                }
                if (!fitToContents && state != SheetState.StateHalfExpanded) {
                    throw NotImplementedError()
                }

                // Dismiss is offered in every state except hidden and moves the sheet through
                // setState(StateHidden).
                if (this.hideable && this.state != SheetState.StateHidden) {
                    ViewCompat.replaceAccessibilityAction(
                        view,
                        AccessibilityActionCompat.ACTION_DISMISS,
                        null,
                        AccessibilityViewCommand { _, _ -> setState(SheetState.StateHidden); true }
                    )
                }

                // Expanded offers collapse, collapsed offers expand, and half-expanded offers
                // both; dragging, settling and hidden add nothing beyond dismiss.
                when (this.state) {
                    SheetState.StateExpanded -> {
                        val nextState =
                            if (fitToContents) SheetState.StateCollapsed else SheetState.StateHalfExpanded
                        ViewCompat.replaceAccessibilityAction(
                            view, AccessibilityActionCompat.ACTION_COLLAPSE, null, AccessibilityViewCommand { _, _ -> setState(nextState); true }
                        )
                    }

                    SheetState.StateCollapsed -> {
                        val nextState =
                            if (fitToContents) SheetState.StateExpanded else SheetState.StateHalfExpanded
                        ViewCompat.replaceAccessibilityAction(
                            view, AccessibilityActionCompat.ACTION_EXPAND, null, AccessibilityViewCommand { _, _ -> setState(nextState); true }
                        )
                    }

                    SheetState.StateHalfExpanded -> {
                        ViewCompat.replaceAccessibilityAction(
                            view,
                            AccessibilityActionCompat.ACTION_COLLAPSE, null,
                            AccessibilityViewCommand { _, _ -> setState(SheetState.StateCollapsed); true }
                        )
                        ViewCompat.replaceAccessibilityAction(
                            view,
                            AccessibilityActionCompat.ACTION_EXPAND, null,
                            AccessibilityViewCommand { _, _ -> setState(SheetState.StateExpanded); true }
                        )
                    }

                    else -> {}
                }
            }
            // Only AUTO is promoted to YES, so an explicit choice on the sheet is kept and the
            // actions stay reachable otherwise.
            if (ViewCompat.getImportantForAccessibility(child)
                == ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            ) {
                ViewCompat.setImportantForAccessibility(child, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
            }
        }
        // Created once with the parent, because the helper works in the parent's coordinates.
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback)
        }

        // Captured before the parent's layout moves the sheet, so a sheet caught mid-drag or
        // mid-settle can be put back where it was.
        val savedTop = child.top

        parent.onLayoutChild(child, layoutDirection)
        parentWidth = parent.width
        parentHeight = parent.height
        viewHeight = child.height

        // Caps the sheet so at least minTopOffset stays above it. With minTopOffset 0, a 2100 px
        // sheet in a 2000 px parent becomes 2000.
        if ((parentHeight - viewHeight) < minTopOffset) {
            val availableHeight = parentHeight - minTopOffset
            viewHeight = if ((maxHeight != -1))
                min(availableHeight, maxHeight) else availableHeight
        }

        // Example: parent 2000 and sheet 800 give an expanded offset of 1200, a half offset of
        // 1000, and a collapsed offset of 1200 with fitToContents.
        expandedOffset = max(0, (parentHeight - viewHeight))
        halfExpandedOffset = (parentHeight * (1 - halfExpandedRatio)).toInt()
        collapsedOffset = if (fitToContents) max(0, expandedOffset) else 0

        // offsetTopAndBottom shifts the sheet relative to the top the parent's layout gave it, so
        // each offset equals the final top only when that layout placed the sheet at 0.
        when (this.state) {
            SheetState.StateExpanded -> {
                ViewCompat.offsetTopAndBottom(child, getExpandedOffset())
            }

            SheetState.StateHalfExpanded -> {
                ViewCompat.offsetTopAndBottom(child, halfExpandedOffset)
            }

            // Pushes the sheet one full parent height down, off the bottom edge.
            SheetState.StateHidden -> {
                if (hideable) {
                    ViewCompat.offsetTopAndBottom(child, parentHeight)
                }
            }

            SheetState.StateCollapsed -> {
                ViewCompat.offsetTopAndBottom(child, collapsedOffset)
            }

            // The shift is the difference between the saved top and the new top, which restores
            // the pre-layout position exactly.
            SheetState.StateDragging, SheetState.StateSettling -> {
                ViewCompat.offsetTopAndBottom(child, savedTop - child.top)
            }

            else -> {}
        }
        if (state != SheetState.StateSettling) {
            if ((state == SheetState.StateExpanded) && (viewRef != null) && (viewRef!!.get() != null)) {
                val topResIdLocation = IntArray(2)
                viewRef!!.get()!!.getLocationOnScreen(topResIdLocation)
            }
        }
        // Searched once. A scrolling child added to the sheet later is not picked up.
        if (nestedScrollingChildRef == null) {
            // Now, let's find the scrolling child.
            nestedScrollingChildRef = WeakReference<View?>(findScrollingChild(child))
        }
        // Fires on every layout pass, not only when the view is first bound.
        for (i in callbacks.indices) {
            callbacks[i].onViewBound(child)
        }
        return true
    }

    /**
     * Measures the sheet inside the parent's padding and the sheet's margins, capping each side by
     * maxWidth and maxHeight. widthUsed is subtracted but heightUsed is not, and returning true
     * tells CoordinatorLayout the child is measured.
     */
    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams

        val childWidthMeasureSpec = getChildMeasureSpecClamped(
            parentWidthMeasureSpec,
            (parent.paddingLeft + parent.paddingRight + layoutParams.leftMargin + layoutParams.rightMargin + widthUsed),
            maxWidth, layoutParams.width
        )
        val childHeightMeasureSpec = getChildMeasureSpecClamped(
            parentHeightMeasureSpec,
            (parent.paddingTop + parent.paddingBottom + layoutParams.topMargin + layoutParams.bottomMargin),
            maxHeight, layoutParams.height
        )

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
        return true
    }

    /**
     * Claims the fling from the scrolling child unless the sheet is expanded, so a fling on
     * collapsed or half-expanded content does not scroll it.
     */
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout, child: View, target: View,
        velocityX: Float, velocityY: Float
    ): Boolean {
        return (this.nestedScrollingChildRef != null)
                && target == this.nestedScrollingChildRef!!.get()
                && state != SheetState.StateExpanded
    }

    /**
     * Resets the per-scroll bookkeeping and accepts only vertical nested scrolls.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View,
        axes: Int, type: Int
    ): Boolean {
        lastNestedDy = 0
        nestedScrolled = false
        return ((axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View, target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Only touch-driven scrolls move the sheet, and only those from the tracked scrolling
        // child; fling-driven (non-touch) scrolls pass through untouched.
        if (type != ViewCompat.TYPE_NON_TOUCH) {
            if (target != this.nestedScrollingChildRef?.get()) {
                return;
            }

            var newState: SheetState
            val speedFactor = this.draggable;
            val newTop = child.top - dy

            // Finger moving up. With expanded offset 0, top 30 and dy 50, newTop is -20, so only 30
            // is consumed and the sheet stops at the expanded offset in Expanded.
            if (dy > 0 /* Scrolling up */) {
                if (newTop < getExpandedOffset()) {
                    consumed[1] = child.top - getExpandedOffset()
                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                    newState = SheetState.StateExpanded
                } else {
                    // When the sheet is not draggable it returns with nothing consumed, so the
                    // content scrolls and no slide is dispatched.
                    if (!speedFactor) return;
                    consumed[1] = dy
                    ViewCompat.offsetTopAndBottom(child, -dy)
                    newState = SheetState.StateDragging
                }
                updateState(newState)

            } else if (dy < 0) {
                // Pulling down moves the sheet only once the content is at its own top. With top
                // 1000 and dy -40 the sheet goes to 1040.
                if (!target.canScrollVertically(-1)) {
                    // A non-hideable sheet stops at collapsedOffset, while a hideable one keeps
                    // following the finger below it.
                    if ((newTop > collapsedOffset) && !hideable) {
                        consumed[1] = child.top - collapsedOffset
                        ViewCompat.offsetTopAndBottom(child, -consumed[1])
                        newState = SheetState.StateCollapsed
                    } else {
                        if (!speedFactor) return
                        consumed[1] = dy
                        ViewCompat.offsetTopAndBottom(child, -dy)
                        newState = SheetState.StateDragging
                    }
                    updateState(newState)
                }
            }
            // Reports the new top to listeners even when the step left it unchanged.
            dispatchOnSlide(child.top)
            lastNestedDy = dy
            nestedScrolled = true
        }

    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View, target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Overridden to prevent the default consumption of the remaining scroll.
    }

    /**
     * Chooses where the sheet comes to rest after a nested scroll: by the last step's direction,
     * by a hide test, or by the nearest anchor when the last step was zero.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        val currentTop = child.top;

        // A sheet touching the parent top is marked expanded at once, without a settle and before
        // the target check.
        if (currentTop == 0) {
            updateState(SheetState.StateExpanded)
            return
        }
        if ((this.nestedScrollingChildRef == null)
            || (target != this.nestedScrollingChildRef!!.get())
            || !this.nestedScrolled
        ) {
            return
        }

        val newState: SheetState
        // A last step upward expands fully with fitToContents, or when already at or above the
        // half offset; otherwise it goes to half-expanded.
        if (lastNestedDy > 0) {
            newState =
                if (fitToContents || currentTop <= halfExpandedOffset)
                    SheetState.StateExpanded
                else SheetState.StateHalfExpanded
        } else if (hideable && shouldHide(child, velocityTracker?.let {
                it.computeCurrentVelocity(1000, 0f)
                it.getYVelocity(activePointerId)
            } ?: 0f)) {
            newState = SheetState.StateHidden
        } else if (lastNestedDy == 0) {
            if (fitToContents) {
                val expandedDistance = abs(currentTop - expandedOffset);
                val collapsedDistance = abs(currentTop - collapsedOffset);
                newState = if (expandedDistance < collapsedDistance) {
                    SheetState.StateExpanded
                } else {
                    SheetState.StateCollapsed
                }
            } else {
                if (currentTop >= halfExpandedOffset) {
                    val halfExpandedDistance = abs(currentTop - halfExpandedOffset);
                    val collapsedDistance = abs(currentTop - collapsedOffset);
                    newState =
                        if (halfExpandedDistance < collapsedDistance)
                            SheetState.StateHalfExpanded
                        else
                            SheetState.StateCollapsed
                } else {
                    val expandedDistance = currentTop;
                    val halfExpandedDistance = (currentTop - collapsedOffset);
                    newState =
                        if ((expandedDistance) < abs(halfExpandedDistance))
                            SheetState.StateExpanded
                        else
                            SheetState.StateHalfExpanded
                }
            }
        } else {
            // A last step downward that did not hide collapses; without fitToContents it picks the
            // nearer of half-expanded and collapsed.
            if (fitToContents) {
                newState = SheetState.StateCollapsed
            } else {
                // Settle to nearest height.
                val halfExpandedDistance = abs(currentTop - halfExpandedOffset);
                val collapsedDistance = abs(currentTop - collapsedOffset);
                newState =
                    if (halfExpandedDistance < collapsedDistance)
                        SheetState.StateHalfExpanded
                    else
                        SheetState.StateCollapsed
            }
        }

        // Animated with smoothSlideViewTo because no captured view is being released here.
        settleToState(child, newState, false /* isReleasingView*/)
        nestedScrolled = false

    }

    /**
     * Feeds touches to the drag helper and forces a capture once a move passes the touch slop, for
     * the case where the helper did not capture the sheet itself.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        if (!child.isShown) {
            return false
        }
        val action = event.actionMasked
        // A down arriving mid-drag is consumed without reaching the helper.
        if (state == SheetState.StateDragging && action == MotionEvent.ACTION_DOWN) {
            return true
        }
        // The helper sees events only while dragging is allowed or a drag is already running.
        if ((dragHelper != null) && (draggable || state == SheetState.StateDragging))
            dragHelper!!.processTouchEvent(event)

        // Record the velocity
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID
            initialY = event.y.toInt()
            if (velocityTracker != null) {
                velocityTracker!!.recycle()
                velocityTracker = null
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)

        when (action) {
            MotionEvent.ACTION_MOVE ->  // The ViewDragHelper tries to capture only the top-most View. We have to explicitly tell it
                // to capture the bottom sheet in case it is not captured and the touch slop is passed.
                if (dragHelper != null && (draggable
                                || this.state == SheetState.StateDragging) && !dragIgnored && abs((initialY - event.y).toDouble()) > dragHelper!!.touchSlop
                )
                {
                    dragHelper!!.captureChildView(child, event.getPointerId(event.actionIndex))
                }

            else -> {}
        }
        // The behavior keeps the event stream for every gesture except an ignored one.
        return (!dragIgnored)
    }

    /**
     * With fitToContents it is the layout-derived expandedOffset; otherwise it is minTopOffset
     * floored at 0.
     */
    fun getExpandedOffset(): Int {
        return if (fitToContents) expandedOffset else max(0, minTopOffset)
    }

    /**
     * Slide is 0 at the collapsed offset, 1 at the expanded one and negative below collapsed.
     * Collapsed 1200, expanded 400 and top 800 give 0.5; a parent of 2000 and top 1600 gives -0.5
     * on the second branch. It requires a non-null viewRef.
     */
    fun dispatchOnSlide(top: Int) {
        val bottomSheet = viewRef!!.get()
        if (null != bottomSheet && callbacks.isNotEmpty()) {
            var slideOffset =
                if ((top <= collapsedOffset) && (collapsedOffset != getExpandedOffset())) {
                    (collapsedOffset - top) / (collapsedOffset - getExpandedOffset()).toFloat()
                } else {
                    (collapsedOffset - top) / (parentHeight - collapsedOffset).toFloat()
                }

            for (i in callbacks.indices) {
                callbacks[i].onSlide(slideOffset, top, bottomSheet)
            }
        }
    }

    /**
     * Maps each resting state to its target top. Dragging, settling and any other state have no
     * top and throw.
     */
    private fun getTopOffsetForState(state: SheetState): Int {
        return when (state) {
            SheetState.StateExpanded -> {
                getExpandedOffset()
            }

            SheetState.StateCollapsed -> {
                collapsedOffset
            }

            SheetState.StateHidden -> {
                parentHeight
            }

            SheetState.StateHalfExpanded -> {
                halfExpandedOffset
            }

            else -> {
                throw IllegalArgumentException(
                    "Invalid state to get top offset: $state"
                )
            }
        }
    }

    /**
     * Public entry point for moving the sheet: it validates the request, then animates there, or
     * only records it while the sheet is not bound.
     */
    fun setState(state: SheetState) {
            if (state == SheetState.StateDragging || state == SheetState.StateSettling) {
                throw IllegalArgumentException("STATE_" + (if (state == SheetState.StateDragging) "DRAGGING" else "SETTLING") + " should not be set externally.")
            }
            if (!hideable && state == SheetState.StateHidden) {
                Log.w(TAG, "Cannot set state: $state")
                return
            }
            var newState = state
            // Half-expanded turns into expanded when the half offset is not above the expanded
            // one. Expanded 1200 and half 1000 give 1000 <= 1200, so the sheet expands.
            if (state == SheetState.StateHalfExpanded && fitToContents && getTopOffsetForState(
                    state
                ) <= expandedOffset
            ) {
                newState = SheetState.StateExpanded
            }
            // When unbound, the requested state is stored as given, without the promotion above,
            // and is applied by the next onLayoutChild.
            if ((viewRef == null) || (viewRef!!.get() == null)) {
                updateState(state)
                return
            }
            val child = if ((viewRef != null)) viewRef!!.get() else null
            if (child == null) {
                return
            }
            // Start the animation; wait until a pending layout if there is one.
            val task = Runnable { settleToState(child, newState, false) }
            val parent = child.parent
            // When a layout is pending the settle is posted, so it starts from the offsets that
            // layout will produce.
            if ((parent != null) && parent.isLayoutRequested && ViewCompat.isAttachedToWindow(child)) {
                child.post(task)
                return
            }
            task.run()

    }

    /**
     * Commits a state: nothing happens when it is unchanged. Otherwise the state is stored first,
     * then callbacks hear onStateChanged, then the accessibility actions are rebuilt for it.
     */
    fun updateState(state: SheetState) {
        if (this.state == state) {
            return
        }
        this.state = state
        if (state != SheetState.StateCollapsed && state != SheetState.StateExpanded && state != SheetState.StateHalfExpanded && hideable) {
            state == SheetState.StateHidden
        }
        // The new state is already stored, so an unbound sheet keeps it silently and no callback
        // fires.
        if (this.viewRef == null) {
            return;
        }
        val bottomSheet = this.viewRef!!.get()
        if (null == bottomSheet) return

        if (state != SheetState.StateExpanded && state != SheetState.StateHalfExpanded) {
            state == SheetState.StateHidden
        }
        for (i in callbacks.indices) {
            callbacks[i].onStateChanged(bottomSheet, state)
        }

        val child = if ((viewRef != null)) viewRef!!.get() else null
        if (child == null) {
            return
        }

        // Drop the collapse, expand and dismiss actions before adding the ones for the new state.
        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_COLLAPSE)
        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_EXPAND)
        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_DISMISS)
        val expandHalfwayActionId =
            accessibilityActionIds[0, View.NO_ID]
        if (expandHalfwayActionId != View.NO_ID) {
            ViewCompat.removeAccessibilityAction(child, expandHalfwayActionId)
            accessibilityActionIds.delete(0)
        }
        if (!fitToContents && this.state != SheetState.StateHalfExpanded) {
            throw NotImplementedError()
        }
        if (this.hideable && this.state != SheetState.StateHidden) {
            ViewCompat.replaceAccessibilityAction(
                child, AccessibilityActionCompat.ACTION_DISMISS, null,
                AccessibilityViewCommand { _, _ -> setState(SheetState.StateHidden); true }
            )
        }

        // Same per-state actions as in onLayoutChild, so both paths leave identical actions for a
        // given state.
        when (this.state) {
            SheetState.StateExpanded -> {
                val nextState =
                    if (fitToContents) SheetState.StateCollapsed else SheetState.StateHalfExpanded
                ViewCompat.replaceAccessibilityAction(
                    child, AccessibilityActionCompat.ACTION_COLLAPSE, null, AccessibilityViewCommand { _, _ -> setState(nextState); true }
                )
            }

            SheetState.StateCollapsed -> {
                val nextState =
                    if (fitToContents) SheetState.StateExpanded else SheetState.StateHalfExpanded
                ViewCompat.replaceAccessibilityAction(
                    child, AccessibilityActionCompat.ACTION_EXPAND, null, AccessibilityViewCommand { _, _ -> setState(nextState); true }
                )
            }

            SheetState.StateHalfExpanded -> {
                ViewCompat.replaceAccessibilityAction(
                    child,
                    AccessibilityActionCompat.ACTION_COLLAPSE, null,
                    AccessibilityViewCommand { _, _ -> setState(SheetState.StateCollapsed); true }
                )
                ViewCompat.replaceAccessibilityAction(
                    child,
                    AccessibilityActionCompat.ACTION_EXPAND, null,
                    AccessibilityViewCommand { _, _ -> setState(SheetState.StateExpanded); true }
                )
            }

            else -> {}
        }

    }

    /**
     * Decides whether a release below the collapsed offset should hide the sheet, from the top
     * projected by velocity relative to a hide range.
     */
    fun shouldHide(child: View, yvel: Float): Boolean {
        if (child.top < collapsedOffset) {
            // It should not hide, but collapse.
            return false
        }
        // With a 2000 px parent 1080 px wide, 1080*9/16 is 607, so the range is min(1393,
        // viewHeight), which is 800 for an 800 px sheet.
        val hideRange = if (insetsHandled) {
            min(max(0, parentHeight - parentWidth * 9 / 16), viewHeight)
        } else {
            if (peekHeight > 0) max(0, peekHeight) else 0
        }
        // Example: top 1300 and yvel 2000 project to 1500, and |1500 - 1200| / 800 = 0.375, which
        // stays visible.
        val newBottom = child.top + yvel * velocityFactor
        // With a zero hide range, a nonzero distance divides to infinity and hides the sheet,
        // while a zero distance gives NaN and does not.
        return (abs((newBottom - collapsedOffset).toDouble()) / hideRange.toFloat()) > 0.5
    }

    /**
     * Recomputes the collapsed offset from the current expandedOffset and, when collapsed,
     * requests a layout so onLayoutChild re-places the sheet. It does nothing before the sheet is
     * bound.
     */
    fun updateCollapsedOffset() {
        if (viewRef == null) {
            return
        }

        collapsedOffset = if (fitToContents) max(0, expandedOffset) else 0

        if (state == SheetState.StateCollapsed) {
            val sheet = viewRef!!.get()
            sheet?.requestLayout()
        }
    }

    /**
     * Starts moving the sheet toward the top for targetState. settleCapturedViewAt is used when a
     * captured view is being released and smoothSlideViewTo otherwise.
     */
    fun settleToState(
        child: View,
        targetState: SheetState,
        isReleasingView: Boolean
    ) {
        // Before the first layout there is no helper, so the call does nothing and the state stays
        // as it was.
        if (dragHelper == null) return
        val settling =
            getTopOffsetForState(targetState)
        var topoffset = if (isReleasingView) {
            dragHelper!!.settleCapturedViewAt(child.left, settling)
        } else {
            dragHelper!!.smoothSlideViewTo(child, child.left, settling)
        }
        // True means motion is still pending: the sheet enters settling and the tracker finishes
        // the motion on later frames.
        if (topoffset) {
            updateState(SheetState.StateSettling)

            if ((targetState != SheetState.StateSettling)
                && state == SheetState.StateExpanded
                && viewRef != null
                && viewRef!!.get() != null
            ) {
                val location = IntArray(2)
                viewRef!!.get()!!.getLocationOnScreen(location)
            }
            stateHelper.observeState(targetState)
        } else {
            // Already at the target, so the state is committed directly.
            updateState(targetState)
        }
    }

    /**
     * Keeps a settling sheet moving one animation frame at a time while the drag helper still
     * settles it; when it is done, a sheet still in StateSettling takes the target state.
     */
    private inner class StateSettlingTracker {
        /**
         * Target taken by the next commit; a later observeState replaces it before the posted
         * frame runs.
         */
        private var targetState: SheetState = SheetState.StateUnknown
        /**
         * Guards against posting the runnable twice for the same frame.
         */
        private var isPosted = false

        private val continueSettling = Runnable {
            // Cleared first, so the tracker can post itself again from this run.
            isPosted = false
            // continueSettling(true) advances the helper one step and is true while the view is
            // still moving, so the tracker schedules another frame.
            if (dragHelper?.continueSettling(true) == true) {
                observeState(targetState)
            } else if (state == SheetState.StateSettling) {
                updateState(targetState)
            }
        }

        /**
         * Does nothing before a view is bound; one post at a time.
         */
        fun observeState(targetState: SheetState) {
            val view = viewRef?.get() ?: return
            this.targetState = targetState
            if (!isPosted) {
                ViewCompat.postOnAnimation(view, continueSettling)
                isPosted = true
            }
        }
    }

    companion object {
        private val TAG = ModalFormBehavior::class.java.simpleName

        /**
         * Builds the standard child spec, then caps it at maxSize; -1 means no cap. EXACTLY 1200
         * with a cap of 1000 becomes EXACTLY 1000, a zero UNSPECIFIED or AT_MOST size becomes
         * AT_MOST 1000, and other sizes fall through to AT_MOST of the smaller value.
         */
        private fun getChildMeasureSpecClamped(
            spec: Int,
            padding: Int,
            maxSize: Int,
            childDimension: Int
        ): Int {
            val measureSpec = ViewGroup.getChildMeasureSpec(spec, padding, childDimension)
            if (maxSize == -1) {
                return measureSpec
            }
            val mode = View.MeasureSpec.getMode(measureSpec)
            val specSize = View.MeasureSpec.getSize(measureSpec)
            when (mode) {
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.AT_MOST -> if (specSize == 0) {
                    return View.MeasureSpec.makeMeasureSpec(
                        maxSize,
                        View.MeasureSpec.AT_MOST
                    )
                }

                View.MeasureSpec.EXACTLY -> return View.MeasureSpec.makeMeasureSpec(
                    min(specSize, maxSize), View.MeasureSpec.EXACTLY
                )
                else -> {}
            }

            return View.MeasureSpec.makeMeasureSpec(
                if ((specSize == 0)) maxSize else min(specSize, maxSize),
                View.MeasureSpec.AT_MOST
            )
        }
    }
}
