/*
 * Applies StyleResources.Label11Medium to this text view. Every constructor path ends in the
 * three-argument one, which records the id and then runs applyTextStyle from the parent TextView.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class Label11MediumTextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public Label11MediumTextView(Context context) {
        // 6 & 2 is 2, so null attrs reach the three-argument constructor with defStyleAttr 0.
        this(requireContext(context), null, 6, 0);
    }

    public Label11MediumTextView(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public Label11MediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        this.textAppearanceResId = StyleResources.Label11Medium;
        // Comes after the id is set, so getTextAppearanceResId returns it for the rest of the
        // view's life.
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public Label11MediumTextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
