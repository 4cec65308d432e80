/*
 * A text view whose text appearance is fixed to one style resource and applied during
 * construction; the short constructors all end in the three-argument one.
 */
package ru.ralvoza.finance.core.view.text;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleResources;

public final class TitleStories14TextView extends TextView {

    public final int textAppearanceResId = StyleResources.TitleStories14;

    public TitleStories14TextView(Context context) {
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TitleStories14TextView(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so the given attrs are kept; defStyleAttr still ends up 0.
        this(context, attrs, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Bit 2 of the mask marks an omitted attrs argument.
    public TitleStories14TextView(Context context, AttributeSet attrs, int i, int defStyle) {
        this(context, (i & 2) != 0 ? null : attrs, 0);
    }

    public TitleStories14TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The field initializer has run by now, so textAppearanceResId is already set when the
        // style is applied.
        applyTextStyle();
    }

    @Override
    public Integer getTextAppearanceResId() {
        return textAppearanceResId;
    }
}
