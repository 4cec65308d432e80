/*
 * An annotation whose content is a single child view, supplied either as an inflated layout
 * resource or as a ready view, with a BoxAnnotationBehavior created for it.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.AnnotationBehavior;
import unnamed.BoxAnnotationBehavior;

public class BoxAnnotation extends AnnotationBase {
    @Override
    public final AnnotationBehavior createBehavior() {
        return new BoxAnnotationBehavior(this, true);
    }

    public BoxAnnotation(final Context context) {
        super(context);
    }

    public BoxAnnotation(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxAnnotation(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setContentId(final int layoutId) {
        // Inflates with no parent and attachToRoot false, then hands the view to setContentView.
        this.setContentView(LayoutInflater.from(this.getContext()).inflate(layoutId, null, false));
    }

    public void setContentView(final View contentView) {
        // All current children are removed first, so the box holds only the latest content view.
        this.removeAllViews();
        this.addView(contentView);
    }
}
