package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * The per-line background of a text element with a layout background (LayoutChangeListener kind 2 puts one
 * over each laid-out line): fills the box of the line's text, from the line's left edge to the end of its
 * text and from the line's top to its bottom less the extra line spacing it was given (0 on the last line).
 * The colour is the theme's colorControlHighlight, since no caller hands the element's colour to it.
 */
public final class LineSpan implements LineBackgroundSpan {
    private final int start;
    private final int end;
    private final int lineSpacingExtra;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineSpan(Context context, int start, int end, int lineSpacingExtra) {
        this.start = start;
        this.end = end;
        this.lineSpacingExtra = lineSpacingExtra;
        TypedValue value = new TypedValue();
        int color = 0;
        if (context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, value, true)) {
            color = value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        }
        paint.setColor(color);
    }

    @Override
    public void drawBackground(Canvas canvas, Paint textPaint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int lineStart, int lineEnd, int lineNumber) {
        int from = Math.max(lineStart, start);
        int to = Math.min(lineEnd, end);
        while (to > from && Character.isWhitespace(text.charAt(to - 1))) {
            to--;
        }
        if (to <= from) {
            return;
        }
        float textRight = left + textPaint.measureText(text, lineStart, to);
        canvas.drawRect(left, top, Math.min(textRight, right), bottom - lineSpacingExtra, paint);
    }
}
