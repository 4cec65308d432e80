/*
 * Holds direct references to the views of one inflated layout, so its owner reaches them as fields
 * instead of looking them up by id. getRoot returns the top ConstraintLayout that holds them all.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvevio.charting.visuals.IxveVioSurface;

/** The views of view_ixvevio, as IxveVioView binds them after inflating the layout. */
public final class IxveVioViewBinding implements ViewBinding {
    /**
     * The layout's top view, which getRoot returns for attaching or inflating.
     */
    public final ConstraintLayout rootView;
    /**
     * The tooltip views come in two forms: a card holding a list, and a frame holding a single
     * text view.
     */
    public final CardView pointTooltipCard;
    public final RecyclerView pointTooltipList;
    public final CardView resizeButton;
    public final IxveVioSurface surface;
    public final FrameLayout tooltip;
    public final AppCompatTextView tooltipText;
    public final LinearLayout topButtons;

    /**
     * Takes every view already found and stores them without checks.
     */
    public IxveVioViewBinding(ConstraintLayout rootView, CardView pointTooltipCard, RecyclerView pointTooltipList,
            CardView resizeButton, IxveVioSurface surface, FrameLayout tooltip, AppCompatTextView tooltipText,
            LinearLayout topButtons) {
        this.rootView = rootView;
        this.pointTooltipCard = pointTooltipCard;
        this.pointTooltipList = pointTooltipList;
        this.resizeButton = resizeButton;
        this.surface = surface;
        this.tooltip = tooltip;
        this.tooltipText = tooltipText;
        this.topButtons = topButtons;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
