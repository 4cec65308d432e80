/*
 * Fixes the text appearance of this view at StyleResources.GothamSsm15. All constructors converge
 * on the three-argument one, which stores the id and then runs applyTextStyle from the parent
 * TextView.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class GothamSsm15TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        // Boxes the primitive field, so the Integer returned is never null.
        return this.textAppearanceResId;
    }

    public GothamSsm15TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public GothamSsm15TextView(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public GothamSsm15TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        this.textAppearanceResId = StyleResources.GothamSsm15;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public GothamSsm15TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        // Both 6 and 4 reach here, but only 6 has bit 2 set, so only the one-argument path loses
        // attrs.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
