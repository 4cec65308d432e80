/*
 * Pins this text view to StyleResources.TextLabelMedium12. The one- and two-argument constructors
 * route through the mask constructor to the three-argument one, which stores the id and calls
 * applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class TextLabelMedium12TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public TextLabelMedium12TextView(Context context) {
        // 6 & 2 is 2, so attrs become null, and defStyleAttr is 0 on every mask path.
        this(requireContext(context), null, 6, 0);
    }

    public TextLabelMedium12TextView(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public TextLabelMedium12TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        this.textAppearanceResId = StyleResources.TextLabelMedium12;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public TextLabelMedium12TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    /**
     * Runs in both the short and the three-argument constructors, so a null context throws before
     * super.
     */
    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
