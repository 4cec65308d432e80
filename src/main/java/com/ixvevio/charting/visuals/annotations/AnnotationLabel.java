/*
 * A text label that belongs to a line annotation with labels. When attached to a behavior host, it
 * finds its owner, picks a style from its placement, and adds itself to the owner's label surface
 * for that placement; detach undoes this in reverse order. The placement and the two styles are
 * observable dispatchers. applyStyle uses the axis style when the resolved placement is Axis and
 * the normal style otherwise.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.TypedValue;

import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.charting.visuals.layout.CanvasViewContainer;

import unnamed.AnnotationLabelObserver;
import unnamed.BehaviorHost;
import unnamed.DefaultLabelStyle;
import unnamed.InstanceChecks;
import unnamed.LabelStyle;
import unnamed.Placement2;
import unnamed.Selectable;
import unnamed.TaskDispatcher;

public class AnnotationLabel extends TextLabelContainer {
    /**
     * Created once in the static block and shared by every label that keeps the default styles.
     */
    public static final DefaultLabelStyle defaultLabelStyle;
    public static final DefaultLabelStyle defaultAxisLabelStyle;
    public final TaskDispatcher labelPlacement;
    public final TaskDispatcher labelStyle;
    public final TaskDispatcher axisLabelStyle;
    public LineAnnotationWithLabelsBase owner;
    public final CanvasLayout.LayoutParams layoutParams;

    public final void applyStyle() {
        // Before attachTo and after detach there is no owner, so styling silently does nothing
        // then.
        if (this.owner == null) {
            return;
        }
        Placement2 effectivePlacement = this.getLabelPlacement();
        // Auto is resolved through the owner, e.g. a horizontal line with FILL_HORIZONTAL gravity
        // makes an Auto label use the axis style.
        if (effectivePlacement == Placement2.Auto) {
            effectivePlacement = this.owner.getDefaultLabelPlacement();
        }
        final LabelStyle style = (effectivePlacement == Placement2.Axis) ? this.getAxisLabelStyle() : this.getLabelStyle();
        style.applyTo(this);
    }

    @Override
    public final void attachTo(final BehaviorHost behaviorHost) {
        super.attachTo(behaviorHost);
        // Only the host's Selectable behavior is checked; anything other than a
        // LineAnnotationWithLabelsBase fails here, before any styling or surface attachment.
        this.owner = (LineAnnotationWithLabelsBase) InstanceChecks.requireInstance(behaviorHost.findBehavior(Selectable.class), LineAnnotationWithLabelsBase.class, "Expected instance of %s");
        // Styling runs after owner is set, because applyStyle needs the owner to resolve Auto
        // placement.
        this.applyStyle();
        ((CanvasViewContainer) this.owner.getLabelSurface(this.getLabelPlacement())).attachView(this);
    }

    public final LabelStyle getAxisLabelStyle() {
        return (LabelStyle) this.axisLabelStyle.value;
    }

    public final Placement2 getLabelPlacement() {
        return (Placement2) this.labelPlacement.value;
    }

    public final LabelStyle getLabelStyle() {
        return (LabelStyle) this.labelStyle.value;
    }

    public final void setAxisLabelStyle(final LabelStyle labelStyle) {
        this.axisLabelStyle.setValue(labelStyle);
    }

    public final void setLabelPlacement(final Placement2 placement2) {
        this.labelPlacement.setValue(placement2);
    }

    public final void setLabelStyle(final LabelStyle labelStyle) {
        this.labelStyle.setValue(labelStyle);
    }

    public AnnotationLabel(final Context context) {
        super(context);
        this.labelPlacement = new TaskDispatcher(1, new AnnotationLabelObserver(this), Placement2.Auto);
        final AnnotationLabelObserver annotationLabelObserver = new AnnotationLabelObserver(this);
        // Both style dispatchers share one observer instance, while the placement dispatcher gets
        // its own.
        this.labelStyle = new TaskDispatcher(0, annotationLabelObserver, AnnotationLabel.defaultLabelStyle);
        this.axisLabelStyle = new TaskDispatcher(0, annotationLabelObserver, AnnotationLabel.defaultAxisLabelStyle);
        this.layoutParams = new CanvasLayout.LayoutParams(-2, -2);
        this.setLayoutParams(this.layoutParams);
        // Unit 1 is density-independent pixels, so the 2 dp padding becomes, for example, 6 px at
        // density 3.0 after rounding.
        final float defaultMargin = TypedValue.applyDimension(1, 2.0f, context.getResources().getDisplayMetrics());
        final int padding = Math.round(defaultMargin);
        this.setPadding(padding, padding, padding, padding);
    }

    @Override
    public final void detach() {
        ((CanvasViewContainer) this.owner.getLabelSurface(this.getLabelPlacement())).detachView(this);
        // Clearing owner after leaving the surface turns later applyStyle calls into no-ops.
        this.owner = null;
        super.detach();
    }

    static {
        // The two defaults differ only in the constructor argument: 0 for label style, 1 for axis
        // style.
        defaultLabelStyle = new DefaultLabelStyle(0);
        defaultAxisLabelStyle = new DefaultLabelStyle(1);
    }
}
