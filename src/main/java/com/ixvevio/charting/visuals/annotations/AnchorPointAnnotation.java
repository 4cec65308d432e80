/*
 * Gives an annotation a horizontal anchor setting and a vertical anchor setting, each kept in its
 * own ObservableProperty. Each of the three constructors creates both properties with Left and Top
 * as defaults. The getters cast the stored value back to its enum type, and the setters pass new
 * values to the property's setValue.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.HorizontalAnchorPoint;
import unnamed.ObservableProperty;
import unnamed.VerticalAlignment;

public abstract class AnchorPointAnnotation extends AnnotationBase {

    /**
     * Holds a HorizontalAnchorPoint; the getter casts without checking, so a value of any other
     * type fails with ClassCastException when read.
     */
    public final ObservableProperty horizontalAnchor;
    public final ObservableProperty verticalAnchor;

    public AnchorPointAnnotation(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // All three constructors assign the same defaults, so a change to a default anchor has to
        // be made in each of them.
        this.horizontalAnchor = new ObservableProperty(HorizontalAnchorPoint.Left);
        this.verticalAnchor = new ObservableProperty(VerticalAlignment.Top);
    }

    public final HorizontalAnchorPoint getHorizontalAnchorPoint() {
        return (HorizontalAnchorPoint) this.horizontalAnchor.value;
    }

    public final VerticalAlignment getVerticalAnchorPoint() {
        return (VerticalAlignment) this.verticalAnchor.value;
    }

    public final void setHorizontalAnchorPoint(final HorizontalAnchorPoint horizontalAnchorPoint) {
        this.horizontalAnchor.setValue(horizontalAnchorPoint);
    }

    public final void setVerticalAnchorPoint(final VerticalAlignment verticalAlignment) {
        this.verticalAnchor.setValue(verticalAlignment);
    }

    public AnchorPointAnnotation(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.horizontalAnchor = new ObservableProperty(HorizontalAnchorPoint.Left);
        this.verticalAnchor = new ObservableProperty(VerticalAlignment.Top);
    }

    public AnchorPointAnnotation(final Context context) {
        super(context);
        this.horizontalAnchor = new ObservableProperty(HorizontalAnchorPoint.Left);
        this.verticalAnchor = new ObservableProperty(VerticalAlignment.Top);
    }
}
