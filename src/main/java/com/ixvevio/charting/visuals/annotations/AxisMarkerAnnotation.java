/*
 * A text marker drawn on an axis, with an optional pointed tip toward the marked value. When label
 * values change, updateLabelValues reads X1 or Y1 for the annotation's axis. It keeps an
 * AxisLabelProvider for that axis to produce the label text, and can push that text into
 * formattedValue. It then reserves padding on one side and sets the rotation flag from the axis
 * alignment. draw turns the padded side into a triangular tip by clipping to a reused Path. The
 * view is inflated in initView, which each constructor calls last.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ixvevio.charting.visuals.layout.RotateLinearLayout;

import unnamed.AnnotationBehavior;
import unnamed.AnnotationLayer;
import unnamed.AttachedView;
import unnamed.AxisLabelProvider;
import unnamed.AxisMarkerAnnotationRenderer;
import unnamed.AxisMarkerCallback;
import unnamed.AxisScale;
import unnamed.BlankContract;
import unnamed.ChartEntry;
import unnamed.ChartStyle;
import unnamed.FontStyle2;
import unnamed.GravityProperty;
import unnamed.HorizontalAnchorPoint;
import unnamed.IdResources;
import unnamed.ModeHolder;
import unnamed.NoOpCallback;
import unnamed.IxveVioLayoutIds;
import unnamed.TaskDispatcher;
import unnamed.VerticalAlignment;

public class AxisMarkerAnnotation extends AnchorPointAnnotation {
    /**
     * Reused on every draw and rewound afterwards, so drawing allocates no new path.
     */
    public final Path path;
    /**
     * Cached between updates and rebuilt only when the annotation's axis changes; it is null while
     * the marked value is null.
     */
    public AxisLabelProvider axisInfo;
    /**
     * Set in updateLabelValues and passed on to rotateLayout there.
     */
    public boolean shouldRotate;
    public static final int DEFAULT_MARKER_WIDTH = 0;
    public final TaskDispatcher formattedValueProvider;
    public final TaskDispatcher formattedValue;
    public final TaskDispatcher fontStyle;
    /**
     * Defaults to 8 in every constructor; it sets both the padding reserved for the tip and
     * whether draw clips at all.
     */
    public final GravityProperty markerPointWidth;
    public TextView textView;
    public RotateLinearLayout rotateLayout;

    @Override
    public final float computeCoordinate(final Comparable coordinate, final int coordinateCalculatorIndex, final ChartEntry runInfo, final AxisScale coordinateCalculator) {
        return super.computeCoordinate(coordinate, coordinateCalculatorIndex, runInfo, coordinateCalculator) - runInfo.stackCount;
    }

    @Override
    public final void onLabelValuesChanged(final ChartEntry oldLabelValue, final ChartEntry newLabelValue) {
        final AttachedView axis = this.getAxis();
        // Without an axis there is nothing to format, so the change is ignored.
        if (axis == null) {
            return;
        }
        // X axes update only when the old value is non-null, and other axes only when the new
        // value is non-null.
        final boolean formattedValueChanged = ((ModeHolder)axis).isXAxis ? (oldLabelValue != null) : (newLabelValue != null);
        if (formattedValueChanged) {
            this.updateLabelValues(oldLabelValue, newLabelValue);
        }
    }

    @Override
    public final void updateLabelValues(final ChartEntry oldLabelValue, final ChartEntry newLabelValue) {
        super.updateLabelValues(oldLabelValue, newLabelValue);
        final AttachedView axis = this.getAxis();
        if (axis == null) {
            return;
        }
        Comparable value;
        if (((ModeHolder)axis).isXAxis) {
            value = this.getX1();
        }
        else {
            value = this.getY1();
        }
        // A null coordinate drops the cached provider, so formattedValue below becomes null.
        if (value == null) {
            this.axisInfo = null;
        }
        else {
            // The provider is reused only when it was built for this same axis instance; otherwise
            // a new one replaces it.
            if (this.axisInfo != null && this.axisInfo.axis == axis) {
                this.axisInfo.updateLabels(value);
            }
            else {
                final AxisLabelProvider provider = new AxisLabelProvider((ModeHolder)axis);
                provider.updateLabels(value);
                this.axisInfo = provider;
            }
        }
        // The default provider is a NoOpCallback, so this branch runs unless the provider was set
        // to null.
        if (this.getFormattedValueProvider() != null) {
            this.formattedValue.update(this.axisInfo == null ? null : this.axisInfo.label);
        }
        // Reserve padding on the side where the marker point is drawn
        switch (((ModeHolder)axis).axisAlignment.ordinal()) {
            // Ordinals 0 and 1 keep the text unrotated and pad left or right; 2 and 3 rotate it
            // and pad bottom or top.
            case 0: {
                this.shouldRotate = false;
                this.setPadding(this.getMarkerPointWidth(), 0, 0, 0);
                break;
            }
            case 1: {
                this.shouldRotate = false;
                this.setPadding(0, 0, this.getMarkerPointWidth(), 0);
                break;
            }
            case 2: {
                this.shouldRotate = true;
                this.setPadding(0, 0, 0, this.getMarkerPointWidth());
                break;
            }
            case 3: {
                this.shouldRotate = true;
                this.setPadding(0, this.getMarkerPointWidth(), 0, 0);
                break;
            }
            // For ordinal 4, X axes rotate and pad the top, while other axes pad the left without
            // rotating.
            case 4: {
                if (!((ModeHolder)axis).isXAxis) {
                    this.shouldRotate = false;
                    this.setPadding(this.getMarkerPointWidth(), 0, 0, 0);
                    break;
                }
                this.shouldRotate = true;
                this.setPadding(0, this.getMarkerPointWidth(), 0, 0);
                break;
            }
            // Any alignment ordinal beyond 4 is rejected.
            default: {
                throw new IllegalArgumentException();
            }
        }
        // rotateLayout is found in initView, so this method needs the inflated layout to be
        // present.
        this.rotateLayout.setShouldRotate(this.shouldRotate);
    }

    public final void initView(final Context context) {
        final LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        // Passing true attaches the inflated layout directly under this view, so findViewById
        // below can find its children.
        inflater.inflate(IxveVioLayoutIds.axis_marker_annotation_layout, this, true);
        this.textView = (TextView)this.findViewById(IdResources.text);
        this.rotateLayout = (RotateLinearLayout)this.findViewById(IdResources.rotateLayout);
        // Sets the same defaults as AxisLabelAnnotation: Y-axis surface with both anchors centred.
        this.annotationSurfaceProperty.update(AnnotationLayer.YAxis);
        this.horizontalAnchor.update(HorizontalAnchorPoint.Center);
        this.verticalAnchor.update(VerticalAlignment.Center);
    }

    @Override
    public final void applyStyle(final ChartStyle style) {
        super.applyStyle(style);
        // A background that is already set is kept; only an unset one takes the style's
        // rubber-band stroke colour.
        if (this.getBackground() == null) {
            this.setBackgroundColor(style.rubberBandStroke.color);
        }
    }

    @Override
    public final Comparable toAxisValue(final float renderPoint, final AttachedView axis) {
        return super.toAxisValue(renderPoint + ((ModeHolder)axis).axisLayout.offset, axis);
    }

    public final AttachedView getAxis() {
        return (this.getAnnotationSurface() == AnnotationLayer.YAxis) ? this.getYAxis() : this.getXAxis();
    }

    public final AxisLabelProvider getAxisInfo() {
        return this.axisInfo;
    }

    public final CharSequence getFormattedValue() {
        return (CharSequence) this.formattedValue.value;
    }

    public final BlankContract getFormattedValueProvider() {
        return (BlankContract) this.formattedValueProvider.value;
    }

    public final FontStyle2 getFontStyle() {
        return (FontStyle2) this.fontStyle.value;
    }

    public final int getMarkerPointWidth() {
        return this.markerPointWidth.value;
    }

    @Override
    public final AnnotationBehavior createBehavior() {
        return new AxisMarkerAnnotationRenderer(this, false);
    }

    public final void setFormattedValue(final CharSequence formattedValue) {
        this.formattedValue.setValue(formattedValue);
    }

    public final void setFontStyle(final FontStyle2 fontStyle) {
        this.fontStyle.setValue(fontStyle);
    }

    public final void setFormattedValueProvider(final BlankContract formattedValueProvider) {
        this.formattedValueProvider.setValue(formattedValueProvider);
    }

    public final void setMarkerPointWidth(final int markerPointWidth) {
        this.markerPointWidth.setValue(markerPointWidth);
    }

    public AxisMarkerAnnotation(final Context context) {
        super(context);
        this.path = new Path();
        // The index given to each AxisMarkerCallback selects which property it serves; index 1 is
        // shared by formattedValue here.
        final AxisMarkerCallback axisMarkerCallback = new AxisMarkerCallback(this, 1);
        this.formattedValueProvider = new TaskDispatcher(1, new AxisMarkerCallback(this, 0), new NoOpCallback());
        this.formattedValue = new TaskDispatcher(1, axisMarkerCallback);
        this.fontStyle = new TaskDispatcher(1, new AxisMarkerCallback(this, 2));
        this.markerPointWidth = new GravityProperty(new AxisMarkerCallback(this, 3), 8);
        // initView runs after the fields exist, because it updates inherited properties and finds
        // the child views.
        this.initView(context);
    }

    public AxisMarkerAnnotation(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.path = new Path();
        final AxisMarkerCallback axisMarkerCallback = new AxisMarkerCallback(this, 1);
        this.formattedValueProvider = new TaskDispatcher(1, new AxisMarkerCallback(this, 0), new NoOpCallback());
        this.formattedValue = new TaskDispatcher(1, axisMarkerCallback);
        this.fontStyle = new TaskDispatcher(1, new AxisMarkerCallback(this, 2));
        this.markerPointWidth = new GravityProperty(new AxisMarkerCallback(this, 3), 8);
        this.initView(context);
    }

    public AxisMarkerAnnotation(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.path = new Path();
        final AxisMarkerCallback axisMarkerCallback = new AxisMarkerCallback(this, 1);
        this.formattedValueProvider = new TaskDispatcher(1, new AxisMarkerCallback(this, 0), new NoOpCallback());
        this.formattedValue = new TaskDispatcher(1, axisMarkerCallback);
        this.fontStyle = new TaskDispatcher(1, new AxisMarkerCallback(this, 2));
        this.markerPointWidth = new GravityProperty(new AxisMarkerCallback(this, 3), 8);
        this.initView(context);
    }

    @Override
    public final void draw(final Canvas canvas) {
        // With no tip width the marker is drawn as a plain rectangle with no clip.
        if (this.getMarkerPointWidth() <= 0) {
            super.draw(canvas);
            return;
        }
        // Clip to the content box with a pointed tip on each padded side
        final int pL = this.getPaddingLeft();
        final int pT = this.getPaddingTop();
        final int pR = this.getPaddingRight();
        final int pB = this.getPaddingBottom();
        final int w = this.getWidth();
        final int h = this.getHeight();
        final int r = w - pR;
        final int b = h - pB;
        // For example w=100, h=40 and left padding 8 give (8,0), (100,0), (100,40), (8,40),
        // (0,20), which is a box with a tip pointing left.
        this.path.moveTo((float)pL, (float)pT);
        // A tip vertex is added only on a side with padding; an unpadded side stays a straight
        // edge.
        if (pT != 0) {
            this.path.lineTo((float)(w / 2), 0.0f);
        }
        this.path.lineTo((float)r, (float)pT);
        if (pR != 0) {
            this.path.lineTo((float)w, (float)(h / 2));
        }
        this.path.lineTo((float)r, (float)b);
        if (pB != 0) {
            this.path.lineTo((float)(w / 2), (float)h);
        }
        this.path.lineTo((float)pL, (float)b);
        if (pL != 0) {
            this.path.lineTo(0.0f, (float)(h / 2));
        }
        this.path.close();
        // Saving the canvas around the clip keeps the clip from affecting drawing after this view.
        canvas.save();
        canvas.clipPath(this.path);
        super.draw(canvas);
        canvas.restore();
        // Rewinding keeps the path's memory but clears its points, so the next draw starts from an
        // empty path.
        this.path.rewind();
    }
}
