/*
 * Collects StaticLayout settings in public fields and turns them into a layout in build. The
 * defaults are the full text range, normal alignment, no extra spacing, padding included,
 * unlimited lines and no ellipsis. build normalises its inputs, may overwrite end and alignment on
 * the builder itself, and applies spacing only when it is not the default and hyphenation only for
 * multi-line text.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
    public Layout.Alignment alignment;
    public boolean includePad;
    public boolean isRtl;
    public float spacingAdd;
    public float spacingMult;
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public int end;
    public int maxLines = Integer.MAX_VALUE;
    public TextUtils.TruncateAt ellipsize = null;
    public int hyphenationFrequency = 1;

    public TextLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.includePad = true;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // Negative widths become 0.
        int maxWidth = Math.max(0, this.width);
        CharSequence source = this.text;
        TextPaint textPaint = this.paint;
        // A single-line layout gets its text pre-shortened to fit maxWidth with the chosen
        // truncation.
        if (this.maxLines == 1) {
            CharSequence charSequence = this.text;
            source = TextUtils.ellipsize(charSequence, textPaint, maxWidth, this.ellipsize);
        }
        // end is clamped to the possibly shortened source and written back. For example, 40
        // characters ellipsized to 12 with end 40 gives 12, and later builds keep that smaller
        // end.
        int end = Math.min(source.length(), this.end);
        this.end = end;
        // A single right-to-left line is aligned to the opposite edge
        if (this.isRtl && this.maxLines == 1) {
            // The change is stored in the field, so it persists even if isRtl or maxLines is
            // changed before a later build.
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, 0, end, textPaint, maxWidth);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            builder.setEllipsize(truncateAt);
        }
        builder.setMaxLines(this.maxLines);
        // Line spacing is set only when it differs from the defaults of 0 added and a 1.0
        // multiplier.
        if (this.spacingAdd != 0.0f || this.spacingMult != 1.0f) {
            builder.setLineSpacing(this.spacingAdd, this.spacingMult);
        }
        // Hyphenation applies only when more than one line is allowed.
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return builder.build();
    }
}
