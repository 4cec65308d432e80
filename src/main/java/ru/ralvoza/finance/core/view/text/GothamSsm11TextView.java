/*
 * Applies the StyleResources.GothamSsm11 appearance to this text view. The one-, two- and
 * four-argument constructors all end in the three-argument one, which stores the id before calling
 * applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class GothamSsm11TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public GothamSsm11TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public GothamSsm11TextView(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public GothamSsm11TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        // The final field holds 0 until this line, so any getTextAppearanceResId call made inside
        // the superclass constructor would see 0.
        this.textAppearanceResId = StyleResources.GothamSsm11;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public GothamSsm11TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        // defStyleAttr is always 0 on this path.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
