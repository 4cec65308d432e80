/*
 * Gives this text view the fixed StyleResources.Amount9 appearance. All constructors reach the
 * three-argument one, which records the id and then runs the parent's applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class Amount9TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public Amount9TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public Amount9TextView(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear (4 & 2 is 0), so the given attrs pass through, with defStyleAttr
        // 0.
        this(requireContext(context), attrs, 4, 0);
    }

    public Amount9TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        this.textAppearanceResId = StyleResources.Amount9;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public Amount9TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    /**
     * A null context fails Kotlin's parameter check here, before any superclass constructor runs.
     */
    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
