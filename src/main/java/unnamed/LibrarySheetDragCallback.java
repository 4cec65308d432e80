package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormBehavior;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved verbatim out of SheetDragCallback (a merged class): the copied material BottomSheetBehavior (0) and
 * SideSheetBehavior (other) drag callbacks, read through the library's minified field names; nothing in
 * the app creates it. Left out for now.
 */
public final class LibrarySheetDragCallback extends ViewDragHelper.Callback {
    public final CoordinatorLayout.Behavior behavior;
    public final int behaviorType;

    public LibrarySheetDragCallback(CoordinatorLayout.Behavior behavior, int behaviorType) {
        this.behaviorType = behaviorType;
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        // Every branch captures only the sheet's own view. A cleared or absent weak reference
        // means no capture.
        switch (this.behaviorType) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                int bottomState = bottomSheetBehavior.L;
                // Returns false early when L is 1 or b0 is set. The rest follows the modal branch
                // below, using this behaviour's fields.
                if (bottomState == 1 || bottomSheetBehavior.b0) {
                    return false;
                }
                if (bottomState == 3 && bottomSheetBehavior.Z == pointerId) {
                    Reference scrollingRef = bottomSheetBehavior.W;
                    View scrollingChild = scrollingRef != null ? (View) scrollingRef.get() : null;
                    // canScrollVertically(-1) is true while the nested child can still scroll
                    // toward its top, so the gesture is left to the child instead of moving the
                    // sheet.
                    if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                Reference viewRef = bottomSheetBehavior.U;
                return viewRef != null && viewRef.get() == view;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                int sideState = sideSheetBehavior.h;
                boolean capturable = false;
                // The side sheet has no nested-scroll check: it captures whenever h is not 1 and
                // the view matches.
                if (sideState != 1) {
                    Reference sideViewRef = sideSheetBehavior.n;
                    if (sideViewRef != null && sideViewRef.get() == view) {
                        capturable = true;
                    }
                }
                return capturable;
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        // Vertical sheets return their current left, so horizontal drags never move them.
        switch (this.behaviorType) {
            case 0:
                return view.getLeft();
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // Horizontal movement of the side sheet is bounded by getExpandedLeft() and m.
                return CommonUtils.clamp(left, sideSheetBehavior.a.getExpandedLeft(), sideSheetBehavior.m);
        }
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        switch (this.behaviorType) {
            case 0:
                return CommonUtils.clamp(top, ((BottomSheetBehavior) this.behavior).z(), getViewVerticalDragRange(view));
            default:
                // The side sheet keeps its current top and moves only sideways.
                return view.getTop();
        }
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        switch (this.behaviorType) {
            case 2:
                return ((SideSheetBehavior) this.behavior).m;
            default:
                return super.getViewHorizontalDragRange(view);
        }
    }

    @Override
    public int getViewVerticalDragRange(View view) {
        // Lower drag limit used by clampVertical.
        switch (this.behaviorType) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                return bottomSheetBehavior.I ? bottomSheetBehavior.T : bottomSheetBehavior.G;
            default:
                return super.getViewVerticalDragRange(view);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only state 1 is acted on, and only when the behaviour allows dragging. Every other state
        // value is ignored.
        switch (this.behaviorType) {
            case 0:
                if (state == 1) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                    if (bottomSheetBehavior.K) {
                        bottomSheetBehavior.F(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (state == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                    if (sideSheetBehavior.g) {
                        sideSheetBehavior.s(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        switch (this.behaviorType) {
            case 0:
                ((BottomSheetBehavior) this.behavior).v(top);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                Reference siblingRef = sideSheetBehavior.o;
                View siblingView = siblingRef != null ? (View) siblingRef.get() : null;
                // Keeps a sibling's right margin in step with the sheet: with m 1080 and the
                // sheet's left at 780, the margin becomes 300. When left exceeds m the margin is
                // unchanged, but the layout params are still set again.
                if (siblingView != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) siblingView.getLayoutParams();
                    if (layoutParams != null) {
                        SideSheetHolder sideSheetHolder = sideSheetBehavior.a;
                        int viewLeft = view.getLeft();
                        view.getRight();
                        int hiddenLeft = ((SideSheetBehavior) sideSheetHolder.sheetBehavior).m;
                        if (viewLeft <= hiddenLeft) {
                            layoutParams.rightMargin = hiddenLeft - viewLeft;
                        }
                        siblingView.setLayoutParams(layoutParams);
                    }
                }
                Set callbacks = sideSheetBehavior.s;
                if (callbacks.isEmpty()) {
                    return;
                }
                SideSheetHolder holder = sideSheetBehavior.a;
                int parentRight = ((SideSheetBehavior) holder.sheetBehavior).m;
                float slideOffset = (parentRight - left) / (float) (parentRight - holder.getExpandedLeft());
                Iterator it = callbacks.iterator();
                while (it.hasNext()) {
                    ((SideSheetCallback) it.next()).onSlide(view, slideOffset);
                }
                return;
        }
    }

    @Override
    public final void onViewReleased(View view, float xvel, float yvel) {
        switch (this.behaviorType) {
            case 0:
                // Starts at 6. Each branch below overrides it only when its condition holds.
                int targetState = 6;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                if (yvel < 0.0f) {
                    if (bottomSheetBehavior.b) {
                        targetState = 3;
                    } else {
                        int top = view.getTop();
                        System.currentTimeMillis();
                        if (top <= bottomSheetBehavior.E) {
                            targetState = 3;
                        }
                    }
                } else if (bottomSheetBehavior.I && bottomSheetBehavior.G(view, yvel)) {
                    if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > bottomSheetBehavior.d)) {
                        int top = view.getTop();
                        if (top <= (bottomSheetBehavior.z() + bottomSheetBehavior.T) / 2) {
                            if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.z()) < Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                                targetState = 3;
                            }
                        } else {
                            targetState = 5;
                        }
                    } else {
                        targetState = 5;
                    }
                } else if (yvel != 0.0f && !(Math.abs(xvel) > Math.abs(yvel))) {
                    int top;
                    if (bottomSheetBehavior.b || Math.abs((top = view.getTop()) - bottomSheetBehavior.E) >= Math.abs(top - bottomSheetBehavior.G)) {
                        targetState = 4;
                    }
                } else {
                    int top = view.getTop();
                    if (bottomSheetBehavior.b) {
                        if (Math.abs(top - bottomSheetBehavior.D) < Math.abs(top - bottomSheetBehavior.G)) {
                            targetState = 3;
                        } else {
                            targetState = 4;
                        }
                    } else {
                        int halfExpanded = bottomSheetBehavior.E;
                        if (top < halfExpanded) {
                            if (top < Math.abs(top - bottomSheetBehavior.G)) {
                                targetState = 3;
                            }
                        } else if (Math.abs(top - halfExpanded) >= Math.abs(top - bottomSheetBehavior.G)) {
                            targetState = 4;
                        }
                    }
                }
                bottomSheetBehavior.H(view, targetState, true);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                SideSheetHolder sideSheetHolder = sideSheetBehavior.a;
                sideSheetHolder.getClass();
                // Starts at 3 and stays there for any leftward release (xvel < 0).
                int sideTargetState = 3;
                if (!(xvel < 0.0f)) {
                    float right = view.getRight();
                    SideSheetBehavior holderBehavior = (SideSheetBehavior) sideSheetHolder.sheetBehavior;
                    if (Math.abs(holderBehavior.k * xvel + right) > 0.5f) {
                        // Switches to 5 on a mostly horizontal release with yvel above 500, or
                        // once left passes (m - expanded left) / 2. With m 1080 and expanded left
                        // 600, that means left above 240.
                        if ((Math.abs(xvel) > Math.abs(yvel) && yvel > 500) || view.getLeft() > (holderBehavior.m - sideSheetHolder.getExpandedLeft()) / 2) {
                            sideTargetState = 5;
                        }
                    } else if (xvel == 0.0f || !(Math.abs(xvel) > Math.abs(yvel))) {
                        int left = view.getLeft();
                        // A tie between the two distances resolves to 5.
                        if (Math.abs(left - sideSheetHolder.getExpandedLeft()) >= Math.abs(left - holderBehavior.m)) {
                            sideTargetState = 5;
                        }
                    } else {
                        sideTargetState = 5;
                    }
                }
                sideSheetBehavior.u(view, sideTargetState, true);
                return;
        }
    }
}
