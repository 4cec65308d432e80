/*
 * An anchored annotation that hosts one TextLabelContainer child and forwards its text, font,
 * gravity, rotation and edit-permission properties to that child. On attach, the superclass
 * attaches first and the container then joins this annotation's services; on detach, the container
 * is released first. enableTextEditing and disableTextEditing switch the container's editing flag
 * and its EditText's focusability, and disabling also hides the soft keyboard. Touch interception
 * keeps events away from the text field unless editing is both allowed and active.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import unnamed.FontStyle2;
import unnamed.BehaviorHost;
import unnamed.ChartStyle;

public abstract class TextAnnotationBase extends AnchorPointAnnotation
{

    /**
     * Created and added as a child in every constructor, so every property accessor can rely on it
     * being present.
     */
    public final TextLabelContainer labelContainer;

    public TextAnnotationBase(final Context context)
    {
        super(context);

        labelContainer = new TextLabelContainer(context);
        addView(labelContainer);
    }

    public TextAnnotationBase(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        labelContainer = new TextLabelContainer(context);
        addView(labelContainer);
    }

    public TextAnnotationBase(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);

        labelContainer = new TextLabelContainer(context);
        addView(labelContainer);
    }

    // Public propeties
    public final CharSequence getText()
    {
        return labelContainer.getText();
    }

    public final void setText(final CharSequence text)
    {
        labelContainer.setText(text);
    }

    public final FontStyle2 getFontStyle()
    {
        return labelContainer.getFontStyle();
    }

    public final void setFontStyle(FontStyle2 fontStyle)
    {
        labelContainer.setFontStyle(fontStyle);
    }

    public final boolean getCanEditText()
    {
        return labelContainer.getCanEditText();
    }

    public final void setCanEditText(final boolean canEditText)
    {
        labelContainer.setCanEditText(canEditText);
    }

    public final int getTextGravity()
    {
        return labelContainer.getTextGravity();
    }

    public final void setTextGravity(final int textGravity)
    {
        labelContainer.setTextGravity(textGravity);
    }

    public final float getRotationAngle()
    {
        return labelContainer.getRotationAngle();
    }

    public final void setRotationAngle(float rotationAngle)
    {
        labelContainer.setRotationAngle(rotationAngle);
    }

    @Override
    public final void applyStyle(ChartStyle renderContext)
    {
        super.applyStyle(renderContext);
        // Only the font is taken from the style; the text-annotation font is pushed into the
        // container.
        labelContainer.fontStyleProperty.update(renderContext.textAnnotation);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event)
    {
        // Touches are intercepted whenever editing is not allowed or not active. Only when both
        // hold does the superclass decide, which lets the text field receive taps while editing.
        final boolean editingDisabledOrEditTextTouched = !getCanEditText() || !labelContainer.editing;
        return editingDisabledOrEditTextTouched || super.onInterceptTouchEvent(event);
    }

    @Override
    public final void detach()
    {
        labelContainer.detach();
        super.detach();
    }

    @Override
    public final void attachTo(final BehaviorHost parentServices)
    {
        super.attachTo(parentServices);
        // Runs after the superclass so that getServices returns the services this annotation was
        // just attached to.
        labelContainer.attachTo(getServices());
    }

    //---------------------------------------------------
    // Editing mode
	//---------------------------------------------------
    @Override
    public final void enableTextEditing()
    {
        final TextLabelContainer labelContainer = this.labelContainer;
        labelContainer.editing = true;
        final EditText edit = labelContainer.editText;
        edit.setFocusable(true);
        // Focusable in touch mode lets a tap focus the field and place the cursor.
        edit.setFocusableInTouchMode(true);
    }

    @Override
    public final void disableTextEditing()
    {
        final TextLabelContainer labelContainer = this.labelContainer;
        labelContainer.editing = false;
        final EditText edit = labelContainer.editText;
        edit.setFocusable(false);
        edit.setFocusableInTouchMode(false);
        final InputMethodManager imm = (InputMethodManager) labelContainer.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the field's window when editing ends; flag 0 requests no
        // special hiding behavior.
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }
}
