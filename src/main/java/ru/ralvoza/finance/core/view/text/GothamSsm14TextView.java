/*
 * Styles this text view with StyleResources.GothamSsm14. The shorter constructors go through the
 * mask constructor, and the three-argument one stores the id and then calls applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class GothamSsm14TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public GothamSsm14TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public GothamSsm14TextView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so attrs from layout inflation are kept, though defStyleAttr still becomes
        // 0.
        this(requireContext(context), attrs, 4, 0);
    }

    public GothamSsm14TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        // Assigned after super, since Java allows no field write before it. applyTextStyle then
        // sees the id.
        this.textAppearanceResId = StyleResources.GothamSsm14;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public GothamSsm14TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
