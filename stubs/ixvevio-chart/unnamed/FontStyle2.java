/*
 * Stand-in for the chart library's font style (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartStyle, TextLabelContainer, BaseCircleTextDrawer, AxisMarkerCallback,
 * IxveVioColumnView/IxveVioView's axis label styles): typeface, text size, text colour, anti-aliasing.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** How chart text is drawn: typeface (null for the default), size in pixels, colour and anti-aliasing. */
public final class FontStyle2 {
    public static final FontStyle2 DEFAULT = new FontStyle2(0xFFFFFFFF, 12f);

    public final Typeface typeface;
    public final float textSize;
    public final int textColor;
    public final boolean antiAliasing;

    public FontStyle2(Typeface typeface, float textSize, int textColor, boolean antiAliasing) {
        this.typeface = typeface;
        this.textSize = textSize;
        this.textColor = textColor;
        this.antiAliasing = antiAliasing;
    }

    public FontStyle2(int textColor, float textSize) {
        this(null, textSize, textColor, true);
    }

    public void applyTo(Paint paint) {
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setAntiAlias(antiAliasing);
    }

    public void applyTo(TextView textView) {
        textView.setTypeface(typeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.getPaint().setAntiAlias(antiAliasing);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontStyle2)) return false;
        FontStyle2 that = (FontStyle2) other;
        return Float.compare(textSize, that.textSize) == 0 && textColor == that.textColor
                && antiAliasing == that.antiAliasing
                && (typeface == null ? that.typeface == null : typeface.equals(that.typeface));
    }

    @Override
    public int hashCode() {
        int result = typeface != null ? typeface.hashCode() : 0;
        result = 31 * result + Float.floatToIntBits(textSize);
        result = 31 * result + textColor;
        return 31 * result + (antiAliasing ? 1 : 0);
    }
}
