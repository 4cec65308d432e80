/*
 * Gives this text view the fixed StyleResources.TextMedium14 appearance. Each constructor reaches
 * the three-argument one, which records the id after super and then runs applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class TextMedium14TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public TextMedium14TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public TextMedium14TextView(Context context, AttributeSet attrs) {
        // With 4, bit 2 is clear (4 & 2 is 0), so attrs are kept.
        this(requireContext(context), attrs, 4, 0);
    }

    public TextMedium14TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        // The final field is 0 before this write, so the write must come before applyTextStyle for
        // the getter to return the id there.
        this.textAppearanceResId = StyleResources.TextMedium14;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public TextMedium14TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
