/*
 * A read-only field made of a title label over a value text, inflated into this ConstraintLayout
 * and held in a ViewWrapper. The constructor resolves both children and throws a
 * NullPointerException naming the first missing id. It then applies the optional titleText and
 * text attributes. setTitle and setText write into the wrapper's secondary and primary views.
 */
package ru.ralvoza.finance.core.view.inputs;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.ralvoza.finance.core.view.text.TextLabel13TextView;
import ru.ralvoza.finance.core.view.text.TextMedium14TextView;

import unnamed.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupLayoutIds;
import unnamed.StyleableAttributes;
import unnamed.ViewIds4;
import unnamed.ViewWrapper;

public final class UneditableInputView extends ConstraintLayout {
    public final ViewWrapper binding;

    public UneditableInputView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View inflatedView = LayoutInflater.from(context).inflate(PopupLayoutIds.view_inputs_uneditable, this, false);
        addView(inflatedView);

        final ConstraintLayout layout = (ConstraintLayout) inflatedView;
        // missingId tracks the current lookup, so the exception after the checks names whichever
        // child was absent.
        int missingId = ViewIds4.textView;
        final TextMedium14TextView textView = (TextMedium14TextView) ViewBindings.findChildViewById(inflatedView, missingId);
        if (textView != null) {
            missingId = ViewIds4.titleView;
            final TextLabel13TextView titleView = (TextLabel13TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (titleView != null) {
                // setText and setTitle later cast primaryView and secondaryView back to the medium
                // text and label types, so they rely on the text and title views holding those
                // slots.
                binding = new ViewWrapper(layout, textView, titleView, 3);

                final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                        attrs,
                        StyleableAttributes.UneditableInputView,
                        defStyleAttr,
                        0
                );

                // Each attribute is applied only when present, because both setters reject null.
                // The array is recycled only after both reads.
                final String titleText = typedArray.getString(StyleableAttributes.UneditableInputView_titleText);
                if (titleText != null) {
                    setTitle(titleText);
                }

                final String text = typedArray.getString(StyleableAttributes.UneditableInputView_text);
                if (text != null) {
                    setText(text);
                }
                typedArray.recycle();
                return;
            }
        }
        final String resourceName = inflatedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setTitle(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((TextLabel13TextView) binding.secondaryView).setText(text);
    }

    public final void setText(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((TextMedium14TextView) binding.primaryView).setText(text);
    }

    public UneditableInputView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UneditableInputView(final Context context) {
        this(context, null, 0);
    }
}
