/*
 * Sets this text view to StyleResources.TextMedium9. Every path goes through the three-argument
 * constructor, which stores the id and then calls the parent's applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class TextMedium9TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public TextMedium9TextView(Context context) {
        // 6 & 2 is 2, so the chained constructor passes null attrs and defStyleAttr 0.
        this(requireContext(context), null, 6, 0);
    }

    public TextMedium9TextView(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public TextMedium9TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        this.textAppearanceResId = StyleResources.TextMedium9;
        // Comes after the field write, so getTextAppearanceResId returns the id during and after
        // this call.
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public TextMedium9TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    /**
     * Throws on a null context before super runs.
     */
    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
