/*
 * A rotatable layout that inflates the text annotation layout, holds its EditText, and keeps the
 * text, font, gravity and edit permission as observable properties. Attaching to a service host
 * records the owning annotation. A touch on the container then tries to select that annotation on
 * its chart surface, if the annotation is editable. The editing flag is set from outside, and
 * together with canEditText it decides whether touches are intercepted. onComplete posts
 * focusHelper to the main thread.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;

import com.ixvevio.charting.visuals.layout.RotationLayout;

import unnamed.ActionDispatcher;
import unnamed.Attachable;
import unnamed.BehaviorHost;
import unnamed.Callback5;
import unnamed.BooleanState;
import unnamed.ChartStyle;
import unnamed.ChartView;
import unnamed.FontStyle2;
import unnamed.IdResources;
import unnamed.MainThreadRunner;
import unnamed.IxveVioLayoutIds;
import unnamed.ServiceRegistry;
import unnamed.ServicesHolder;
import unnamed.Stateful;
import unnamed.TaskDispatcher;
import unnamed.ViewAction;
import unnamed.AnnotationHost;
import unnamed.GravityProperty;

public class TextLabelContainer extends RotationLayout implements Attachable, ServicesHolder, Callback5, Stateful
{
    public final TaskDispatcher textProperty = new TaskDispatcher(1, new ActionDispatcher(this, 0));
    public final TaskDispatcher fontStyleProperty = new TaskDispatcher(1, new ActionDispatcher(this, 1), FontStyle2.DEFAULT);
    public final GravityProperty textGravityProperty = new GravityProperty(new ActionDispatcher(this, 2), 0);
    /**
     * Editing is off until it is explicitly allowed.
     */
    public final BooleanState canEditTextProperty = new BooleanState(false);
    public final ViewAction layoutHelper = new ViewAction(1, this);
    public final ViewAction measureHelper = new ViewAction(3, this);
    public final ViewAction focusHelper = new ViewAction(0, this);
    public final ServiceRegistry services = new ServiceRegistry(4 | 1);
    /**
     * Set by the hosting annotation when editing starts or stops; true is required, together with
     * canEditText, before touches reach the text field.
     */
    public boolean editing;

    /**
     * Null while detached, which makes touch selection a no-op.
     */
    public AnnotationHost parentAnnotation;
    public final EditText editText;

    public TextLabelContainer(final Context context)
    {
        super(context);

        Object service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater layoutInflater = (LayoutInflater) service;
        layoutInflater.inflate(IxveVioLayoutIds.text_annotation_layout, this, true);

        // The inflated layout must contain a view with this id that is an EditText; otherwise the
        // cast fails here or the field is left null.
        editText = (EditText) findViewById(IdResources.text);
    }

    // Public propeties
    public final CharSequence getText()
    {
        return (CharSequence) textProperty.value;
    }

    public final void setText(final CharSequence text)
    {
        textProperty.setValue(text);
    }

    public final FontStyle2 getFontStyle()
    {
        return (FontStyle2) fontStyleProperty.value;
    }

    public final void setFontStyle(FontStyle2 fontStyle)
    {
        fontStyleProperty.setValue(fontStyle);
    }

    public final boolean getCanEditText()
    {
        return canEditTextProperty.value;
    }

    public final void setCanEditText(final boolean value)
    {
        canEditTextProperty.setValue(value);
    }

    public final int getTextGravity()
    {
        return textGravityProperty.value;
    }

    public final void setTextGravity(final int textGravity)
    {
        textGravityProperty.setValue(textGravity);
    }

    @Override
    public final void applyStyle(ChartStyle renderContext)
    {
        final FontStyle2 fontStyle = renderContext.textAnnotation;
        fontStyleProperty.update(fontStyle);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event)
    {
        // Same rule as the hosting annotation: touches are intercepted unless editing is both
        // allowed and active.
        final boolean editingDisabledOrEditTextTouched = !getCanEditText() || !editing;
        return editingDisabledOrEditTextTouched || super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event)
    {
        final AnnotationHost parentAnnotation = this.parentAnnotation;
        AnnotationBase baseAnnotation;
        ChartView surface;
        // Short-circuit order matters. The cast happens only after the null check, and the surface
        // is read only for an editable annotation. The event is consumed when selection succeeds;
        // otherwise the default handling decides.
        return parentAnnotation != null && (baseAnnotation = (AnnotationBase) parentAnnotation).getIsEditable() && (surface = baseAnnotation.getParentSurface()) != null && surface.getAnnotations().trySelectAnnotation(baseAnnotation) || super.onTouchEvent(event);
    }

    @Override
    public final void onComplete()
    {
        // Focus work is posted to the main thread rather than run in this callback.
        MainThreadRunner.runOnMainThread(focusHelper);
    }

    @Override
    public void attachTo(final BehaviorHost parentServices)
    {
        services.attachTo(parentServices);
        // The owning annotation is looked up from the parent's services after this container's
        // registry has joined them.
        parentAnnotation = (AnnotationHost) parentServices.getService(AnnotationHost.class);
    }

    @Override
    public void detach()
    {
        // The owner is cleared before the registry detaches, so a touch after detach cannot select
        // the annotation.
        parentAnnotation = null;
        services.detach();
    }

    @Override
    public final BehaviorHost getServices()
    {
        return services;
    }

    @Override
    public final boolean isAttached()
    {
        return services.attached;
    }
}
