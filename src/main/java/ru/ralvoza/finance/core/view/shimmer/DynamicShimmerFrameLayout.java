/*
 * Makes every instance of this shimmer container use the same look. After the library constructor
 * returns, it builds a color-highlight shimmer from two color resources and installs it with
 * setShimmer. The one- and two-argument constructors go through the mask constructor, which
 * reaches the three-argument one with defStyleAttr 0.
 */
package ru.ralvoza.finance.core.view.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import unnamed.ColorResources2;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicShimmerFrameLayout extends ShimmerFrameLayout {

    public DynamicShimmerFrameLayout(Context context) {
        this(requireContext(context), null, 6, 0);
    }

    public DynamicShimmerFrameLayout(Context context, AttributeSet attrs) {
        this(requireContext(context), attrs, 4, 0);
    }

    public DynamicShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
        Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();
        builder.setBaseAlpha(1.0F);
        builder.setHighlightAlpha(1.0F);
        builder.setBaseColor(ContextCompat.getColor(context, ColorResources2.shimmer_color));
        int color = ContextCompat.getColor(context, ColorResources2.white);
        builder.setHighlightColor(color);
        builder.setDuration(2000L);
        // Installed after super, so it replaces the shimmer the superclass set up from attrs. Both
        // alphas at 1.0 keep the base and highlight colors fully opaque, and each sweep lasts 2000
        // ms.
        this.setShimmer(builder.build());
    }

    // bit 2 of defaultsMask replaces attrs with null
    public DynamicShimmerFrameLayout(Context context, AttributeSet attrs, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
