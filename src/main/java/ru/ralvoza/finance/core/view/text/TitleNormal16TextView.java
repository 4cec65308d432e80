/*
 * Gives this text view the StyleResources.TitleNormal16 appearance. Each constructor ends in the
 * three-argument one, which stores the id and then calls the parent's applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class TitleNormal16TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public TitleNormal16TextView(Context context) {
        // 6 & 2 is 2, so the view is built with null attrs and defStyleAttr 0.
        this(requireContext(context), null, 6, 0);
    }

    public TitleNormal16TextView(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public TitleNormal16TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        this.textAppearanceResId = StyleResources.TitleNormal16;
        // Follows the field write, so the override above already returns the id here.
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public TitleNormal16TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns the same context after the null check, so the check can sit inside this(...) and
        // super(...) arguments, where no statement may come first.
        return context;
    }
}
