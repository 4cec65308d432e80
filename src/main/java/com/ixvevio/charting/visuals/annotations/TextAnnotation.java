/*
 * A text annotation whose only addition to its base class is the behavior it creates: a
 * TextAnnotationSizer bound to this annotation.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AnnotationBehavior;
import unnamed.TextAnnotationSizer;

public class TextAnnotation extends TextAnnotationBase
{

    public TextAnnotation(final Context context)
    {
        super(context);
    }

    public TextAnnotation(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TextAnnotation(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public final AnnotationBehavior createBehavior()
    {
        return new TextAnnotationSizer(this, true);
    }
}
