/*
 * Styles this text view with StyleResources.TitleLarge25. The shorter constructors reach the
 * three-argument one through the mask constructor, which stores the id and then calls
 * applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class TitleLarge25TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public TitleLarge25TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public TitleLarge25TextView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so inflation attrs are kept and defStyleAttr becomes 0.
        this(requireContext(context), attrs, 4, 0);
    }

    public TitleLarge25TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        // Written after super returns, so a getter call from the superclass constructor would see
        // 0.
        this.textAppearanceResId = StyleResources.TitleLarge25;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public TitleLarge25TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
