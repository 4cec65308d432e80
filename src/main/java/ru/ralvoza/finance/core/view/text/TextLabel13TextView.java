/*
 * Applies the StyleResources.TextLabel13 appearance to this text view. All constructors end in the
 * three-argument one, which stores the id and then calls applyTextStyle from the parent TextView.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class TextLabel13TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public TextLabel13TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public TextLabel13TextView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so layout attrs are passed through untouched.
        this(requireContext(context), attrs, 4, 0);
    }

    public TextLabel13TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        this.textAppearanceResId = StyleResources.TextLabel13;
        // Placed after the field write, so the override above returns the id during this call.
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public TextLabel13TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
