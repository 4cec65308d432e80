/*
 * Computes Material-style elevation overlays, reading theme attributes and display density once at
 * construction and tinting only colours that match the theme surface colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1) gives 5, a faint alpha out of 255 for the accent layer.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.elevationOverlayEnabled = ViewUtils.resolveBoolean(context, AttrIds.elevationOverlayEnabled, false);
        this.elevationOverlayColor = AppUtils.resolveColor(context, AttrIds.elevationOverlayColor, 0);
        this.elevationOverlayAccentColor = AppUtils.resolveColor(context, AttrIds.elevationOverlayAccentColor, 0);
        this.surfaceColor = AppUtils.resolveColor(context, AttrIds.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlay(int color, float elevation) {
        // The surface comparison ignores the input's alpha, so a translucent surface colour is
        // still tinted.
        if (elevationOverlayEnabled && Colors.withAlpha(color, 255) == this.surfaceColor) {
            // overlay strength grows logarithmically with the elevation in dp, capped at 1
            float overlayFraction;
            // Zero or negative density or elevation gives no overlay and avoids dividing by zero.
            if (!(this.displayDensity <= 0f) && !(elevation <= 0f)) {
                overlayFraction = elevation / this.displayDensity;
                // Example: elevation 8 px at density 2 is 4 dp; log1p(4) is about 1.609; times 4.5
                // plus 2 gives 9.24, so the fraction is about 0.092.
                overlayFraction = Math.min(((float) Math.log1p(overlayFraction) * 4.5f + 2.0f) / 100.0f, 1.0f);
            } else {
                overlayFraction = 0.0f;
            }
            final var alpha = Color.alpha(color);
            final var backgroundColor = Colors.withAlpha(color, 255);
            final var layerColor1 = AppUtils.applyAlphaFactor(overlayFraction, backgroundColor, this.elevationOverlayColor);
            // The accent layer is added only when some overlay applies and an accent colour is
            // set.
            final var layerColor2 = overlayFraction > 0.0f && this.elevationOverlayAccentColor != 0 ? Colors.compositeColors(Colors.withAlpha(this.elevationOverlayAccentColor, ElevationOverlayProvider.OVERLAY_ACCENT_COLOR_ALPHA), layerColor1) : layerColor1;
            // Restores the caller's original alpha after compositing on the opaque colour.
            color = Colors.withAlpha(layerColor2, alpha);
        }
        return color;
    }
}
