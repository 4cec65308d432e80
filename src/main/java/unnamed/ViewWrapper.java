package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ru.ralvoza.finance.core.view.containers.horizontalContainer.HorizontalContainerView;
import ru.ralvoza.finance.core.view.shimmer.DynamicShimmerFrameLayout;
import ru.ralvoza.finance.core.view.tabs.TabLayoutCustomLine;

/**
 * kind selects which field is returned as the root view. The stored objects must match the cast
 * for their kind, or getView throws ClassCastException.
 */
public final class ViewWrapper implements FragmentModel {
    public final Object container;
    public final int kind;
    public final View primaryView;
    public final View secondaryView;

    @Override // unnamed.FragmentModel
    public View getView() {
        switch (this.kind) {
            case 0:
                return (DynamicShimmerFrameLayout) this.primaryView;
            case 1:
                return this.primaryView;
            case 2:
                // Kinds 2, 3 and 6 need a ConstraintLayout in container.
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
            // Kind 10, set by the tab constructor, ends up here, so its primaryView must be a
            // FrameLayout.
            default:
                return (FrameLayout) this.primaryView;
        }
    }

    public ViewWrapper(View view, View secondView, Object obj, int kind) {
        this.kind = kind;
        this.primaryView = view;
        this.secondaryView = secondView;
        this.container = obj;
    }

    /**
     * Only the first three views are stored.
     */
    public ViewWrapper(FrameLayout frameLayout, HorizontalContainerView horizontalContainerView, TabLayoutCustomLine tabLayoutCustomLine, MaterialCardView materialCardView) {
        this.kind = 10;
        this.primaryView = frameLayout;
        this.secondaryView = horizontalContainerView;
        this.container = tabLayoutCustomLine;
    }

    public ViewWrapper(ConstraintLayout constraintLayout, View view, View secondView, int kind) {
        this.kind = kind;
        this.container = constraintLayout;
        this.primaryView = view;
        this.secondaryView = secondView;
    }
}
