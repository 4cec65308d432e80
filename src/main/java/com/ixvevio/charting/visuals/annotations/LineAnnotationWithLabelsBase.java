/*
 * Keeps a list of labels on a line annotation, attaches and detaches them with the annotation, and
 * feeds them the annotation's label text. updateLabelValues takes X1 or Y1, depending on whether
 * the subclass's used axis is an X axis. It turns that value into text through a cached
 * AxisLabelProvider, stores the text in labelValue, and then copies it into each label's text.
 * attachTo attaches the labels after the superclass, and detach releases them before it.
 * Subclasses supply the used axis and the default label placement, which getLabelSurface uses to
 * choose the surface a label is drawn on.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnnotationLabelList;
import unnamed.AnnotationLayer;
import unnamed.AxisLabelProvider;
import unnamed.BlankContract;
import unnamed.ChartEntry;
import unnamed.ChartView;
import unnamed.DashedStrokeStyle;
import unnamed.DualCapable;
import unnamed.LibraryFieldContext;
import unnamed.MainThreadRunner;
import unnamed.ModifierContext;
import unnamed.NoOpCallback;
import unnamed.ObservableProperty;
import unnamed.Placement2;
import unnamed.RenderContext;
import unnamed.SeriesCollection;
import unnamed.SeriesInfo;

public abstract class LineAnnotationWithLabelsBase extends LineAnnotation
{
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Cached formatter, reused while its axis is the same object as getUsedAxis(); any other axis
     * causes a new provider to be built.
     */
    public AxisLabelProvider axisLabelValue;

    /**
     * Label text is only recomputed while this holds a non-null value.
     */
    public final ObservableProperty formattedLabelValueProvider = new ObservableProperty(new NoOpCallback());
    public final ObservableProperty labelValue = new ObservableProperty();
    public final AnnotationLabelList labels = new AnnotationLabelList();

    @Override
    public final void onLabelsAttached()
    {
        // Passing the same list as old and new detaches and re-attaches every label against the
        // current services; nothing happens while the annotation is not attached.
        reattachLabels(labels, labels);
    }

    public LineAnnotationWithLabelsBase(Context context)
    {
        super(context);
        // The same observer is registered in every constructor, so changes to the label list are
        // observed whichever constructor inflation uses.
        labels.addObserver(new LibraryFieldContext(20, this));
    }

    public LineAnnotationWithLabelsBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        labels.addObserver(new LibraryFieldContext(20, this));
    }

    public LineAnnotationWithLabelsBase(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        labels.addObserver(new LibraryFieldContext(20, this));
    }

    @Override
    public final void updateLabelValues(ChartEntry series, ChartEntry point)
    {
        super.updateLabelValues(series, point);
        SeriesCollection axis = getUsedAxis();
        // An X axis reads X1 and any other axis reads Y1; with no used axis the value stays null
        // and labelValue keeps its previous text.
        Comparable xyValue = axis == null ? null : ((SeriesInfo) axis).isXAxis ? getX1() : getY1();
        BlankContract valueProvider = getFormattedLabelValueProvider();
        if (xyValue != null && valueProvider != null)
        {
            AxisLabelProvider lastLabelProvider = axisLabelValue;
            // A provider is built for a new or changed axis, so a label never formats a value with
            // the old axis.
            if (lastLabelProvider == null || lastLabelProvider.axis != axis)
            {
                lastLabelProvider = new AxisLabelProvider((SeriesInfo) axis);
                lastLabelProvider.updateLabels(xyValue);
                axisLabelValue = lastLabelProvider;
            }
            else
            {
                lastLabelProvider.updateLabels(xyValue);
            }
            labelValue.applyValue(axisLabelValue != null ? axisLabelValue.label : null);
        }

        AnnotationLabelList labels = this.labels;
        for (int i = 0, size = labels.size(); i < size; i++)
        {
            // Each label's text comes from its owner's label value rather than from this, and
            // labels with no owner are left unchanged.
            AnnotationLabel l = (AnnotationLabel) labels.get(i);
            LineAnnotationWithLabelsBase owner = l.owner;
            if (owner != null)
                l.textProperty.applyValue(owner.getLabelValue());
        }
    }

    public abstract SeriesCollection getUsedAxis();

    public abstract Placement2 getDefaultLabelPlacement();

    @Override
    public final void applyStrokeStyle(DashedStrokeStyle strokeStyle)
    {
        super.applyStrokeStyle(strokeStyle);

        AnnotationLabelList labels = this.labels;
        for (int i = 0; i < labels.size(); i++)
            ((AnnotationLabel) labels.get(i)).applyStyle();
    }

    /**
     * Auto is first resolved to the subclass default. Axis placement draws on the used axis's own
     * surface when there is one.
     */
    public final DualCapable getLabelSurface(Placement2 placement)
    {
        if (placement == Placement2.Auto)
            placement = getDefaultLabelPlacement();
        SeriesCollection usedAxis = getUsedAxis();
        if (placement == Placement2.Axis && usedAxis != null)
            return ((SeriesInfo) usedAxis).dualCapable;
        ChartView surface = getParentSurface();
        AnnotationLayer layer = getAnnotationSurface();
        // Other placements, and Axis with no used axis, use the underlay for BelowChart and the
        // overlay for any other layer.
        // The parent surface must already be set.
        DualCapable annotationSurface = layer == AnnotationLayer.BelowChart ? surface.getAnnotationUnderlaySurface() : surface.getAnnotationOverlaySurface();
        return annotationSurface;
    }

    @Override
    public final void onLabelsResumed()
    {
        reattachLabels(labels, labels);
    }

    /**
     * Every old label is detached before any new label is attached, so a label in both lists ends
     * up attached exactly once.
     */
    public final void reattachLabels(List oldLabels, List newLabels)
    {
        if (services.attached)
        {
            for (int i = 0, size = oldLabels.size(); i < size; i++)
                ((AnnotationLabel) oldLabels.get(i)).detach();
            final ModifierContext helper = getServices();
            for (int i = 0, length = newLabels.size(); i < length; i++)
                ((AnnotationLabel) newLabels.get(i)).attachTo(helper);

        }
    }

    @Override
    public final void releaseLabelResources()
    {
        super.releaseLabelResources();

        AnnotationLabelList labels = this.labels;
        for (int i = 0, labelsSize = labels.size(); i < labelsSize; i++)
            MainThreadRunner.runOnMainThread(((AnnotationLabel) labels.get(i)).layoutHelper);
    }

    @Override
    public final void releaseLabelViews()
    {
        super.releaseLabelViews();

        AnnotationLabelList labels = this.labels;
        for (int i = 0, labelsSize = labels.size(); i < labelsSize; i++)
            MainThreadRunner.runOnMainThread(((AnnotationLabel) labels.get(i)).measureHelper);
    }

    public final void setLabelValue(CharSequence labelValue)
    {
        this.labelValue.setValue(labelValue);
    }

    public final CharSequence getLabelValue()
    {
        return (CharSequence) this.labelValue.value;
    }

    public final void setFormattedLabelValueProvider(BlankContract formattedLabelValueProvider)
    {
        this.formattedLabelValueProvider.setValue(formattedLabelValueProvider);
    }

    public final BlankContract getFormattedLabelValueProvider()
    {
        return (BlankContract) this.formattedLabelValueProvider.value;
    }

    @Override
    public final void attachTo(ModifierContext parentServices)
    {
        // The superclass runs first so that getServices returns this annotation's services for the
        // labels to attach to.
        super.attachTo(parentServices);

        final ModifierContext helper = getServices();
        ArrayList<AnnotationLabel> labels = this.labels;
        for (int i = 0, labelsSize = labels.size(); i < labelsSize; i++)
            labels.get(i).attachTo(helper);
    }

    @Override
    public final void detach()
    {
        // Labels are released before the annotation itself, the reverse of the order in attachTo.
        List labels = this.labels;
        for (int i = 0, labelsSize = labels.size(); i < labelsSize; i++)
            ((AnnotationLabel) labels.get(i)).detach();
        super.detach();
    }

    @Override
    public final void applyStyle(RenderContext renderContext)
    {
        super.applyStyle(renderContext);

        AnnotationLabelList labels = this.labels;
        for (int i = 0, labelsSize = labels.size(); i < labelsSize; i++)
            ((AnnotationLabel) labels.get(i)).fontStyleProperty.applyValue(renderContext.textAnnotation);
    }
}
