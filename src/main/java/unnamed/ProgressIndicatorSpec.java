/*
 * Reads a progress indicator's shared appearance settings from the theme and XML attributes during
 * construction. These are track thickness and corner radius, show and hide animation behaviour,
 * indicator colors and track color. Subclasses must supply initialize.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ProgressIndicatorSpec {
    public int hideAnimationBehavior;
    public int[] indicatorColors = new int[0];
    public int showAnimationBehavior;
    public int trackColor;
    public int trackCornerRadius;
    public int trackThickness;

    public ProgressIndicatorSpec(Context context, AttributeSet attributeSet, int i, int i2) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(DimenResourceIds.mtrl_progress_track_thickness);
        int[] iArr = StyleableResourceIds.BaseProgressIndicator;
        int[] iArr2 = new int[0];
        // Both checks receive the same attribute set and style arguments as the read below, and
        // they run before it.
        ThemeChecks.checkTheme(context, attributeSet, i, i2);
        ThemeChecks.checkStyledAttributes(context, attributeSet, iArr, i, i2, iArr2);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, i, i2);
        this.trackThickness = ViewHelper.getDimensionPixelSize(context, obtainStyledAttributes, StyleableResourceIds.BaseProgressIndicator_trackThickness, dimensionPixelSize);
        // The radius is clamped to half the thickness; for example, thickness 10 with a requested
        // radius 8 gives 5.
        this.trackCornerRadius = Math.min(ViewHelper.getDimensionPixelSize(context, obtainStyledAttributes, StyleableResourceIds.BaseProgressIndicator_trackCornerRadius, 0), this.trackThickness / 2);
        this.showAnimationBehavior = obtainStyledAttributes.getInt(StyleableResourceIds.BaseProgressIndicator_showAnimationBehavior, 0);
        this.hideAnimationBehavior = obtainStyledAttributes.getInt(StyleableResourceIds.BaseProgressIndicator_hideAnimationBehavior, 0);
        int i3 = StyleableResourceIds.BaseProgressIndicator_indicatorColor;
        // Without indicatorColor, the single color is the theme's colorPrimary. A value whose type
        // is not 1 is read as one color. Type 1 is read as a resource id of an int array, which
        // must not be empty.
        if (!obtainStyledAttributes.hasValue(i3)) {
            this.indicatorColors = new int[]{AppUtils.resolveColorAttr(context, AttrResourceIds.colorPrimary, -1)};
        } else if (obtainStyledAttributes.peekValue(i3).type != 1) {
            this.indicatorColors = new int[]{obtainStyledAttributes.getColor(i3, -1)};
        } else {
            int[] intArray = context.getResources().getIntArray(obtainStyledAttributes.getResourceId(i3, -1));
            this.indicatorColors = intArray;
            if (intArray.length == 0) {
                throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
            }
        }
        int i4 = StyleableResourceIds.BaseProgressIndicator_trackColor;
        if (obtainStyledAttributes.hasValue(i4)) {
            this.trackColor = obtainStyledAttributes.getColor(i4, -1);
        } else {
            // With no track color given, the first indicator color and (int)(f*255) go to
            // withAlphaScale, where f is a theme float defaulting to 0.2. For example, 0.2 gives
            // 51.
            int i5 = this.indicatorColors[0];
            TypedArray obtainStyledAttributes2 = context.getTheme().obtainStyledAttributes(new int[]{16842803});
            float f = obtainStyledAttributes2.getFloat(0, 0.2f);
            // Each TypedArray is recycled once its reads are done; the main one is recycled only
            // after the track color is read.
            obtainStyledAttributes2.recycle();
            this.trackColor = AppUtils.withAlphaScale(i5, (int) (f * 255.0f));
        }
        obtainStyledAttributes.recycle();
    }

    public abstract void initialize();
}
