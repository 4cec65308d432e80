/*
 * Gives this text view the StyleResources.Label11Regular appearance. The mask constructor links
 * the short constructors to the three-argument one, which stores the id and then calls
 * applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class Label11RegularTextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public Label11RegularTextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public Label11RegularTextView(Context context, AttributeSet attrs) {
        // Mask 4 clears nothing, since 4 & 2 is 0, so inflation attrs are kept.
        this(requireContext(context), attrs, 4, 0);
    }

    public Label11RegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        this.textAppearanceResId = StyleResources.Label11Regular;
        // Follows the field write, so the override above already returns the style id during this
        // call.
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public Label11RegularTextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
