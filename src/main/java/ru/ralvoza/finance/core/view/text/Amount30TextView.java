/*
 * Pins this text view to the StyleResources.Amount30 appearance. Each constructor ends in the
 * three-argument one, which stores that id and then calls applyTextStyle from the parent TextView.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class Amount30TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public Amount30TextView(Context context) {
        // With mask 6, 6 & 2 is 2, so the chained constructor makes attrs null and passes
        // defStyleAttr 0.
        this(requireContext(context), null, 6, 0);
    }

    public Amount30TextView(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public Amount30TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        // Set before applyTextStyle, so getTextAppearanceResId already returns this id during that
        // call.
        this.textAppearanceResId = StyleResources.Amount30;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public Amount30TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
