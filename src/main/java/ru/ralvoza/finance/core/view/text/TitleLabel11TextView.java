/*
 * Fixes this text view at StyleResources.TitleLabel11. All constructors converge on the
 * three-argument one, which assigns the id after super and then runs applyTextStyle from the
 * parent TextView.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class TitleLabel11TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public TitleLabel11TextView(Context context) {
        // 6 & 2 is 2, so attrs is null on this path.
        this(requireContext(context), null, 6, 0);
    }

    public TitleLabel11TextView(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public TitleLabel11TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        this.textAppearanceResId = StyleResources.TitleLabel11;
        // Must stay after the field write, because earlier getTextAppearanceResId would still
        // return 0.
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public TitleLabel11TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    /**
     * A null context fails Kotlin's parameter check here.
     */
    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
