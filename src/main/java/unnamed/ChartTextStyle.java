package unnamed;

import android.graphics.Typeface;

/**
 * The IxveVio line chart's text style (IxveVioView.createTextStyle): the axis font's typeface, text colour and size
 * in sp, and the colour of the chart's lines.
 */
public final class ChartTextStyle {
    public Typeface typeface;
    public int textColor;
    public int lineColor;
    public int textSize;
}
