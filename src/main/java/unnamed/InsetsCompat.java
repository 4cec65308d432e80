/*
 * Base behaviour for a WindowInsetsCompat that reports nothing: not consumed, not round, no cutout
 * and Insets2.NONE for every query. Its consume methods return the wrapped insets unchanged, and
 * inset returns the shared CONSUMED value. Gesture and waterfall insets come from getSafeInsets,
 * so a subclass overriding that one method changes them too. equals and hashCode use the same five
 * values, which keeps the two consistent.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class InsetsCompat {
    public final WindowInsetsCompat insets;
    /**
     * Built once from an empty builder chosen by SDK level (30 and up, 29, or older), with display
     * cutout, stable and system window insets consumed in turn.
     */
    public static final WindowInsetsCompat CONSUMED = (Build.VERSION.SDK_INT >= 30 ? new InsetsBuilder30() : Build.VERSION.SDK_INT >= 29 ? new InsetsBuilder29() : new InsetsBuilder20()).build().a.consumeDisplayCutout().a.consumeStableInsets().a.consumeSystemWindowInsets();

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.insets;
    }

    public void copyWindowDataInto(View view) {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) other;
        return isConsumed() == insetsCompat.isConsumed() && isRound() == insetsCompat.isRound() && TextHashing.equals(getSafeInsets(), insetsCompat.getSafeInsets()) && TextHashing.equals(getTappableElementInsets(), insetsCompat.getTappableElementInsets()) && TextHashing.equals(getDisplayCutout(), insetsCompat.getDisplayCutout());
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets2 getInsets(int typeMask) {
        return Insets2.NONE;
    }

    public Insets2 getMandatorySystemGestureInsets() {
        return getSafeInsets();
    }

    public Insets2 getMaxInsets(int typeMask) {
        // Bit 8 is the IME type. Any mask containing it, such as 9, throws; other masks get NONE.
        if ((typeMask & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return Insets2.NONE;
    }

    public Insets2 getSafeInsets() {
        return Insets2.NONE;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return this.insets;
    }

    public Insets2 getSystemGestureInsets() {
        return getSafeInsets();
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return this.insets;
    }

    public Insets2 getTappableElementInsets() {
        return Insets2.NONE;
    }

    public Insets2 getWaterfallInsets() {
        return getSafeInsets();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return TextHashing.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSafeInsets(), getTappableElementInsets(), getDisplayCutout());
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Ignores the four amounts and always returns CONSUMED.
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public void setInsetsArray(Insets2[] insetsArray) {
    }

    public void setStableInsets(Insets2 stableInsets) {
    }

    public void setConsumed(WindowInsetsCompat windowInsetsCompat) {
    }
}
