/*
 * Replaces a span of text with one emoji glyph taken from a metadata source. getSize measures the
 * paint's font height and scales the glyph's stored width by that height over the glyph's stored
 * height. draw renders the glyph's two chars in the source typeface, then restores the paint's own
 * typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiGlyphSpan extends ReplacementSpan {
    public final EmojiGlyph metadata;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public float scale = 1.0f;

    public EmojiGlyphSpan(EmojiGlyph metadata) {
        Guard.notNull("metadata cannot be null", metadata);
        this.metadata = metadata;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(this.fontMetrics);
        float fontHeight = Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) * 1.0f;
        // Scale the glyph's stored height to the paint's font height, then apply it to the stored width.
        ByteStream heightItem = this.metadata.getItem();
        int heightOffset = heightItem.offset(14);
        short height = heightOffset != 0 ? ((ByteBuffer) heightItem.buffer).getShort(heightOffset + heightItem.position) : (short) 0;
        // The stored height comes from field slot 14 and is 0 when absent. With ascent -40 and
        // descent 10, fontHeight is 50, so a stored height of 100 gives scale 0.5.
        this.scale = fontHeight / ((float) height);
        ByteStream repeatItem = this.metadata.getItem();
        int repeatOffset = repeatItem.offset(14);
        if (repeatOffset != 0) {
            ((ByteBuffer) repeatItem.buffer).getShort(repeatOffset + repeatItem.position);
        }
        ByteStream widthItem = this.metadata.getItem();
        int widthOffset = widthItem.offset(12);
        // The width from slot 12 is scaled and truncated to short: with scale 0.5, a stored width
        // of 120 returns 60.
        short width = (short) (((float) (widthOffset != 0 ? ((ByteBuffer) widthItem.buffer).getShort(widthOffset + widthItem.position) : 0)) * this.scale);
        // When given, fm takes the paint's own metrics, so the emoji leaves the line height
        // unchanged.
        if (fm != null) {
            fm.ascent = this.fontMetrics.ascent;
            fm.descent = this.fontMetrics.descent;
            fm.top = this.fontMetrics.top;
            fm.bottom = this.fontMetrics.bottom;
        }
        return width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        EmojiRegistry.get();
        MetadataSource metadataSource = this.metadata.source;
        Typeface typeface = (Typeface) metadataSource.resource;
        Typeface oldTypeface = paint.getTypeface();
        paint.setTypeface(typeface);
        // Each glyph occupies two chars: glyph index 3 draws chars 6 and 7 at baseline y.
        canvas.drawText((char[]) metadataSource.chars, this.metadata.index * 2, 2, x, (float) y, paint);
        paint.setTypeface(oldTypeface);
    }
}
