/*
 * ViewDragHelper callback that drives a ModalFormBehavior sheet. It decides whether a touch may
 * capture the sheet view, holds the sheet's horizontal position and clamps its vertical one. It
 * reports the start of a drag and each slide offset to the behavior. On release it picks the state
 * to settle into from the fling velocity and the current top. Each overridden method except
 * getViewHorizontalDragRange casts the stored behavior to ModalFormBehavior.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;


import java.lang.ref.Reference;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormBehavior;
import kotlin.jvm.internal.Intrinsics;

/**
 * The modal form sheet's drag callback (ModalFormBehavior creates it with behaviorType 1). The copied
 * material BottomSheetBehavior (0) and SideSheetBehavior (other) callbacks that shared this class moved
 * verbatim to LibrarySheetDragCallback.
 */
public final class SheetDragCallback extends ViewDragHelper.Callback {
    public final CoordinatorLayout.Behavior behavior;
    public final int behaviorType;

    public SheetDragCallback(CoordinatorLayout.Behavior behavior, int behaviorType) {
        this.behaviorType = behaviorType;
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        Intrinsics.checkNotNullParameter(view, "child");
        ModalFormBehavior modalFormBehavior = (ModalFormBehavior) this.behavior;
        Reference scrollingChildRef = modalFormBehavior.getNestedScrollingChildRef();
        Reference modalViewRef = modalFormBehavior.viewRef;
        SheetState sheetState = modalFormBehavior.getState();
        SheetState draggingState = SheetState.StateDragging;
        // Capture is refused while the sheet is already dragging or while the touch is on the
        // nested scrolling child.
        if (sheetState != draggingState && !modalFormBehavior.getTouchingScrollingChild()) {
            // With the sheet expanded and the same pointer active, a nested child that can still
            // scroll up keeps the gesture, so the content scrolls instead of the sheet moving.
            if (sheetState == SheetState.StateExpanded && modalFormBehavior.activePointerId == pointerId) {
                View modalScrollingChild = scrollingChildRef != null ? (View) scrollingChildRef.get() : null;
                if (modalScrollingChild != null && modalScrollingChild.canScrollVertically(-1)) {
                    return false;
                }
            }
            System.currentTimeMillis();
            // Only the view currently held in viewRef can be captured; a null or cleared reference
            // refuses capture.
            return modalViewRef != null && modalViewRef.get() == view;
        }
        return false;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        Intrinsics.checkNotNullParameter(view, "child");
        // Returning the current left keeps the sheet from moving sideways.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        Intrinsics.checkNotNullParameter(view, "child");
        // Top is bounded by the expanded offset and getViewVerticalDragRange(view), so a
        // hideable sheet can be dragged down to its hidden position.
        return CommonUtils.clamp(top, ((ModalFormBehavior) this.behavior).getExpandedOffset(), getViewVerticalDragRange(view));
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        return super.getViewHorizontalDragRange(view);
    }

    @Override
    public int getViewVerticalDragRange(View view) {
        Intrinsics.checkNotNullParameter(view, "child");
        ModalFormBehavior modalFormBehavior = (ModalFormBehavior) this.behavior;
        // A sheet that cannot hide stops at the collapsed offset, e.g. collapsed 1200 in a parent
        // 1800 tall caps the top at 1200.
        return modalFormBehavior.hideable ? modalFormBehavior.getParentHeight() : modalFormBehavior.getCollapsedOffset();
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only entering the dragging state is reported, and only while the sheet is draggable;
        // settling and idle changes are ignored.
        if (state == ViewDragHelper.STATE_DRAGGING) {
            ModalFormBehavior modalFormBehavior = (ModalFormBehavior) this.behavior;
            if (modalFormBehavior.draggable) {
                modalFormBehavior.updateState(SheetState.StateDragging);
                return;
            }
            return;
        }
        return;
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        Intrinsics.checkNotNullParameter(view, "changedView");
        ((ModalFormBehavior) this.behavior).dispatchOnSlide(top);
        return;
    }

    @Override
    public final void onViewReleased(View view, float xvel, float yvel) {
        Intrinsics.checkNotNullParameter(view, "releasedChild");
        ModalFormBehavior modalFormBehavior = (ModalFormBehavior) this.behavior;
        SheetState sheetState;
        // Negative yvel is an upward fling. With fitToContents the sheet goes straight to
        // expanded; otherwise a top still below the half-expanded offset stops at half-expanded
        // first.
        if (yvel < 0.0f) {
            if (modalFormBehavior.fitToContents) {
                sheetState = SheetState.StateExpanded;
            } else {
                int top = view.getTop();
                System.currentTimeMillis();
                if (top > modalFormBehavior.getHalfExpandedOffset()) {
                    sheetState = SheetState.StateHalfExpanded;
                } else {
                    sheetState = SheetState.StateExpanded;
                }
            }
        } else if (modalFormBehavior.hideable && modalFormBehavior.shouldHide(view, yvel)) {
            // A release that is mostly vertical and moving down hides the sheet outright.
            // Otherwise the top edge decides: with expanded offset 100 and parent 1900 the
            // midpoint is 1000, so top 1200 hides, and top 800 settles to expanded or
            // half-expanded, whichever is nearer.
            if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > 0)) {
                int top = view.getTop();
                if (top <= (modalFormBehavior.getExpandedOffset() + modalFormBehavior.getParentHeight()) / 2) {
                    if (modalFormBehavior.fitToContents || Math.abs(view.getTop() - modalFormBehavior.getExpandedOffset())
                            < Math.abs(view.getTop() - modalFormBehavior.getHalfExpandedOffset())) {
                        sheetState = SheetState.StateExpanded;
                    } else {
                        sheetState = SheetState.StateHalfExpanded;
                    }
                } else {
                    sheetState = SheetState.StateHidden;
                }
            } else {
                sheetState = SheetState.StateHidden;
            }
        } else if (yvel == 0.0f || Math.abs(xvel) > Math.abs(yvel)) {
            int top = view.getTop();
            if (modalFormBehavior.fitToContents) {
                if (Math.abs(top - modalFormBehavior.getExpandedOffset()) < Math.abs(top - modalFormBehavior.getCollapsedOffset())) {
                    sheetState = SheetState.StateExpanded;
                } else {
                    sheetState = SheetState.StateCollapsed;
                }
            } else {
                int halfExpanded = modalFormBehavior.getHalfExpandedOffset();
                if (top < halfExpanded) {
                    // Here top is measured from 0, not from the expanded offset: with
                    // half-expanded 600 and collapsed 1200, top 300 gives 300 < 900, so the sheet
                    // expands.
                    if (top < Math.abs(top - modalFormBehavior.getCollapsedOffset())) {
                        sheetState = SheetState.StateExpanded;
                    } else {
                        sheetState = SheetState.StateHalfExpanded;
                    }
                } else if (Math.abs(top - halfExpanded) < Math.abs(top - modalFormBehavior.getCollapsedOffset())) {
                    sheetState = SheetState.StateHalfExpanded;
                } else {
                    sheetState = SheetState.StateCollapsed;
                }
            }
        } else {
            int top;
            // A remaining downward fling that did not hide: half-expanded 600, collapsed 1200 and
            // top 800 give 200 < 400, so it settles half-expanded, while fitToContents always
            // collapses.
            if (!modalFormBehavior.fitToContents && Math.abs((top = view.getTop()) - modalFormBehavior.getHalfExpandedOffset())
                    < Math.abs(top - modalFormBehavior.getCollapsedOffset())) {
                sheetState = SheetState.StateHalfExpanded;
            } else {
                sheetState = SheetState.StateCollapsed;
            }
        }
        modalFormBehavior.getClass();
        // The chosen state is handed to settleToState together with the released view.
        modalFormBehavior.settleToState(view, sheetState, true);
        return;
    }
}
