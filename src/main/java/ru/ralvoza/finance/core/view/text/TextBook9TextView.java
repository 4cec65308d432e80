/*
 * Locks this text view to the StyleResources.TextBook9 appearance. Every constructor reaches the
 * three-argument one, which assigns the id after super and then runs applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class TextBook9TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public TextBook9TextView(Context context) {
        // 6 & 2 is 2, so this path builds the view with null attrs and defStyleAttr 0.
        this(requireContext(context), null, 6, 0);
    }

    public TextBook9TextView(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public TextBook9TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        // Until here the final field reads 0, so a getter call from the superclass constructor
        // would get 0.
        this.textAppearanceResId = StyleResources.TextBook9;
        this.applyTextStyle();
    }

    // bit 2 of defaultsMask replaces attrs with null
    public TextBook9TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
