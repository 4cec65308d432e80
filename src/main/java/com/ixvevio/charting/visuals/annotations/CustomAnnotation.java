/*
 * An anchored annotation that shows one child view, supplied as a layout resource or a view, with
 * an AnnotationHitTester as its behavior.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.AnnotationBehavior;
import unnamed.AnnotationHitTester;

public class CustomAnnotation extends AnchorPointAnnotation {
    @Override
    public final AnnotationBehavior createBehavior() {
        return new AnnotationHitTester(this, true);
    }

    public CustomAnnotation(final Context context) {
        super(context);
    }

    public CustomAnnotation(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAnnotation(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setContentId(final int layoutId) {
        // Inflates without a parent and does not attach, leaving the adding to setContentView.
        this.setContentView(LayoutInflater.from(this.getContext()).inflate(layoutId, null, false));
    }

    public void setContentView(final View contentView) {
        // Removing every child first keeps exactly one content view; a second call replaces the
        // first.
        this.removeAllViews();
        this.addView(contentView);
    }
}
