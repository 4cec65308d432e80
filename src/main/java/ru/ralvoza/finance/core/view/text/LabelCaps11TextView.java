/*
 * Styles this text view with StyleResources.LabelCaps11. The shorter constructors go through the
 * mask constructor to the three-argument one, which stores the id and calls applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class LabelCaps11TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public LabelCaps11TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public LabelCaps11TextView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so the given attrs survive, though defStyleAttr still ends as 0.
        this(requireContext(context), attrs, 4, 0);
    }

    public LabelCaps11TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        // Java permits this write only after super, so it comes before applyTextStyle but after
        // the superclass constructor.
        this.textAppearanceResId = StyleResources.LabelCaps11;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public LabelCaps11TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
