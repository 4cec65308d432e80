/*
 * Applies StyleResources.TextRegular14 to this text view and adds a String overload of setText.
 * Constructors end in the three-argument one, which stores the id and then calls applyTextStyle.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class TextRegular14TextView extends TextView {
    public final int textAppearanceResId;

    @Override
    public Integer getTextAppearanceResId() {
        return this.textAppearanceResId;
    }

    public TextRegular14TextView(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public TextRegular14TextView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so attrs pass through.
        this(requireContext(context), attrs, 4, 0);
    }

    public TextRegular14TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        this.textAppearanceResId = StyleResources.TextRegular14;
        this.applyTextStyle();
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The cast selects the CharSequence overload. Without it, this call would pick
        // setText(String) again and recurse without end. A null text throws before this line.
        this.setText((CharSequence) text);
    }

    // bit 2 of defaultsMask replaces attrs with null
    public TextRegular14TextView(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
