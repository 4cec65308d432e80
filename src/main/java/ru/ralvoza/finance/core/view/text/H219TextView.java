/*
 * Sets this text view to the StyleResources.H219 appearance. All constructors reach the
 * three-argument one, which stores the id and then calls the parent's applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class H219TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public H219TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public H219TextView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so attrs pass on unchanged.
        this(requireContext(context), attrs, 4, 0);
    }

    public H219TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        // Written after super returns, so any getter call during the superclass constructor would
        // still see 0.
        this.textAppearanceResId = StyleResources.H219;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public H219TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    /**
     * A null context throws here, and the error names the parameter context.
     */
    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
