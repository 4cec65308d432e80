/*
 * Hosts a header row built from a single view model, with a thin separator line along the bottom
 * edge. The header has its own ConstraintLayout, which setHeaderView fills through an
 * ElementAdapter it creates on first use. applyHeaderConstraints chains the header's current child
 * views according to that view model. The separator is added after the header, so it draws over
 * it, and its color is set through setSeparatorColor.
 */
package ru.ralvoza.finance.core.view.containers.expandableContainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.List;

import unnamed.ElementAdapter;
import unnamed.ExpandHeaderAction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DimensionUtils;
import java.util.Objects;
import unnamed.ContainerView;
import unnamed.ConstraintChains;
import unnamed.CompatUtils2;
import unnamed.CompatUtils3;
import unnamed.ContainerIterables;
import kotlin.sequences.SequencesKt;
import unnamed.ComponentProvider;
import unnamed.ComponentViewFactory;

public final class ExpandableContainerView extends FrameLayout implements ContainerView {

    public final ConstraintLayout headerContainer;
    public final View separator;
    /**
     * Null until the first setHeaderView call; after that it stays bound to the first
     * elementUpdater, so factories passed in later calls are not used.
     */
    public ElementAdapter headerAdapter;

    public final void setSeparatorColor(int color) {
        separator.setBackgroundColor(color);
    }

    public final void setHeaderView(ComponentViewFactory elementUpdater, ComponentProvider headerViewModel) {
        Intrinsics.checkNotNullParameter(elementUpdater, "elementUpdater");
        Intrinsics.checkNotNullParameter(headerViewModel, "headerViewModel");
        if (headerAdapter == null) {
            this.headerAdapter = new ElementAdapter(headerContainer, elementUpdater);
        }

        // Each update gets a fresh ExpandHeaderAction tied to this view and the current view
        // model.
        var callback = new ExpandHeaderAction(this, headerViewModel);
        if (headerAdapter != null)
            headerAdapter.update(CollectionsKt.listOf(headerViewModel), callback);
    }

    public ExpandableContainerView(Context context) {
        this(context, null, 6, 0);
    }

    public ExpandableContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public ExpandableContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.headerContainer = new ConstraintLayout(context);
        View itemView = new View(context);
        // The separator is full width and 1dp tall, pinned to the bottom edge.
        LayoutParams viewParams = new LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dpToPixels(context, 1));
        viewParams.gravity = Gravity.BOTTOM;
        itemView.setLayoutParams(viewParams);
        Integer margin = 16;
        CompatUtils2.setViewMarginsDefault(itemView, margin, margin, 10);
        this.separator = itemView;

        Objects.requireNonNull((ContainerView)this);

        // The header is added first and the separator second, so within this FrameLayout the
        // separator is drawn above the header.
        this.addView(this.headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.addView(this.separator);
    }

    public ExpandableContainerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Bit 2 of defStyleAttr drops attrs, so mask 6 passes null and mask 4 keeps attrs;
        // defStyleRes is ignored and 0 is passed as defStyleAttr.
        this(context, (defStyleAttr & 2) != 0 ? null : attributeSet, 0);
    }

    /**
     * Returns a list snapshot of headerContainer's children taken at call time.
     */
    private final List<View> getHeaderList() {
        return SequencesKt.toList(ContainerIterables.asDelegatedContainer(headerContainer));
    }

    /**
     * Clones the header's current constraints first, so the constraints already on its children
     * are the starting point. It then chains the header's children for the one view model and
     * writes the result back to the same container.
     */
    public static final void applyHeaderConstraints(ExpandableContainerView view, ComponentProvider headerViewModel) {
        ConstraintSet constraints = new ConstraintSet();
        ConstraintLayout container = view.headerContainer;
        constraints.clone(container);
        ConstraintChains.applyChain(view.getHeaderList(), CollectionsKt.listOf(headerViewModel), constraints);
        constraints.applyTo(container);
    }
}
