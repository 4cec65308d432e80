/*
 * Gives this text view the StyleResources.Subamount22 appearance and turns off font padding. Each
 * constructor ends in the three-argument one, which stores the id, calls applyTextStyle, then sets
 * the padding flag.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class Subamount22TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public Subamount22TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public Subamount22TextView(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public Subamount22TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        // Stored before applyTextStyle, so the getter already returns this id during that call.
        this.textAppearanceResId = StyleResources.Subamount22;
        this.applyTextStyle();
        // Comes after applyTextStyle, so within the constructor this is the last write to the
        // padding flag.
        this.setIncludeFontPadding(false);
    }

    // bit 2 of defaultsMask replaces attrs with null
    public Subamount22TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        // Mask 6 nulls attrs and mask 4 keeps them. Like the other text views, this passes
        // 0 as defStyleAttr.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
