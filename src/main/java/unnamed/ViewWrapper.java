/*
 * View binding that can wrap several different layouts. An integer kind selects which stored
 * object is the root and what type it is cast to.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.shimmer.DynamicShimmerFrameLayout;

public final class ViewWrapper implements ViewBinding {
    public final Object container;
    /**
     * Must match the actual view types passed in; a wrong kind makes getRoot throw
     * ClassCastException.
     */
    public final int kind;
    public final View primaryView;
    public final View secondaryView;

    @Override
    public View getRoot() {
        // Kinds 2, 3 and 6 return the container as a ConstraintLayout. Kind 0 returns the primary
        // view as a shimmer layout and kind 4 as a CardView. Kinds 1 and 5 return it uncast. Kinds
        // 7 to 9 and any other value return it as a FrameLayout.
        switch (this.kind) {
            case 0:
                return (DynamicShimmerFrameLayout) this.primaryView;
            case 1:
                return this.primaryView;
            case 2:
                return (ConstraintLayout) this.container;
            case 3:
                return (ConstraintLayout) this.container;
            case 4:
                return (CardView) this.primaryView;
            case 5:
                return this.primaryView;
            case 6:
                return (ConstraintLayout) this.container;
            case 7:
                return (FrameLayout) this.primaryView;
            case 8:
                return (FrameLayout) this.primaryView;
            case 9:
                return (FrameLayout) this.primaryView;
            default:
                return (FrameLayout) this.primaryView;
        }
    }

    /**
     * The container comes last here as a plain Object. In the other constructor it comes first as
     * a ConstraintLayout, so the argument order differs.
     */
    public ViewWrapper(View view, View secondView, Object obj, int kind) {
        this.kind = kind;
        this.primaryView = view;
        this.secondaryView = secondView;
        this.container = obj;
    }

    public ViewWrapper(ConstraintLayout constraintLayout, View view, View secondView, int kind) {
        this.kind = kind;
        this.container = constraintLayout;
        this.primaryView = view;
        this.secondaryView = secondView;
    }
}
