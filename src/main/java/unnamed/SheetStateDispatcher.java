/*
 * Merges state updates for a bottom sheet or a side sheet. Each call records the requested state,
 * and when no runnable is already scheduled it hands the runnable and the sheet's view to CA0.m
 * and sets the scheduled flag. Further calls made while the flag is set only overwrite
 * pendingState. The constructor that was used fixes sheetType, the behavior cast and the runnable
 * type.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetStateDispatcher {
    /**
     * Overwritten on every call that finds a live sheet view, so later requests replace earlier
     * ones.
     */
    public int pendingState;
    /**
     * Set once the runnable is handed off, and while it is true, calls only update pendingState.
     */
    public boolean scheduled;
    /**
     * 0 for a bottom sheet and 1 for a side sheet, set by whichever constructor was used.
     */
    public final int sheetType;
    public final CoordinatorLayout.Behavior sheetBehavior;
    public final Runnable updateRunnable;

    public SheetStateDispatcher(BottomSheetBehavior bottomSheetBehavior) {
        this.sheetType = 0;
        this.updateRunnable = new DeferredTaskRunner(2, this);
        this.sheetBehavior = bottomSheetBehavior;
    }

    public final void scheduleStateUpdate(int state) {
        Reference reference;
        Runnable runnable = this.updateRunnable;
        CoordinatorLayout.Behavior behavior = this.sheetBehavior;
        switch (this.sheetType) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                reference = bottomSheetBehavior.U;
                // If there is no sheet view yet, or it has been cleared, the request is dropped
                // rather than stored.
                if (reference == null || reference.get() == null) {
                    return;
                }
                this.pendingState = state;
                if (!this.scheduled) {
                    View bottomSheetView = (View) bottomSheetBehavior.U.get();
                    WeakHashMap bottomViewMap = ViewRegistry.views;
                    CA0.m(bottomSheetView, (DeferredTaskRunner) runnable);
                    this.scheduled = true;
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                reference = sideSheetBehavior.n;
                if (reference == null || reference.get() == null) {
                    return;
                }
                this.pendingState = state;
                if (!this.scheduled) {
                    View sideSheetView = (View) sideSheetBehavior.n.get();
                    WeakHashMap sideViewMap = ViewRegistry.views;
                    // The side-sheet path casts the runnable to TaskRunner, which matches the type
                    // its constructor created.
                    CA0.m(sideSheetView, (TaskRunner) runnable);
                    this.scheduled = true;
                    return;
                }
                return;
        }
    }

    public SheetStateDispatcher(SideSheetBehavior sideSheetBehavior) {
        this.sheetType = 1;
        this.updateRunnable = new TaskRunner(20, this);
        this.sheetBehavior = sideSheetBehavior;
    }
}
