/*
 * LineHeightSpan that scales a line's descent and ascent by a fixed ratio. The scaled values are
 * computed from the metrics of the line starting at offset 0 and cached in the two Integer fields.
 * They are then written into the metrics of each line this span is asked about.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class ProportionalLineHeightSpan implements LineHeightSpan {
    public final double ratio;
    public Integer scaledAscent;
    public Integer scaledDescent;

    public ProportionalLineHeightSpan(double d) {
        this.ratio = d;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        if (fontMetricsInt != null) {
            // Only the line starting at 0 computes the scaled values. For example, descent 5,
            // ascent -15 and ratio 1.5 give descent 8 and ascent 8 - 30 = -22.
            if (i == 0) {
                int i5 = fontMetricsInt.descent;
                int i6 = i5 - fontMetricsInt.ascent;
                // A zero or negative height returns at once, leaving both the metrics and any
                // cached values unchanged.
                if (i6 <= 0) {
                    return;
                }
                this.scaledDescent = Integer.valueOf(Math.round((float) i5 * (float) this.ratio));
                this.scaledAscent = Integer.valueOf(this.scaledDescent.intValue() - Math.round((float) i6 * (float) this.ratio));
            }
            int i7 = fontMetricsInt.descent;
            Integer num = this.scaledDescent;
            // Metrics that already equal the cached values are left as they are, so repeated calls
            // on the same metrics change nothing.
            if (num != null && i7 == num.intValue()) {
                int i8 = fontMetricsInt.ascent;
                Integer num2 = this.scaledAscent;
                if (num2 != null && i8 == num2.intValue()) {
                    return;
                }
            }
            // Until a line starting at 0 has produced values, both fields are null and the metrics
            // pass through unchanged.
            Integer num3 = this.scaledDescent;
            if (num3 != null) {
                fontMetricsInt.descent = num3.intValue();
            }
            Integer num4 = this.scaledAscent;
            if (num4 != null) {
                fontMetricsInt.ascent = num4.intValue();
            }
        }
    }
}
