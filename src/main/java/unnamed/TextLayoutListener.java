package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * The text element's autosize (kind 4, the only kind created here): once the text view is laid out, its font shrinks
 * step by step until the whole text fits its line limit (maxLines), down to 12sp (the platform's default autosize
 * minimum); a text that already fits keeps its size. Runs once: it removes itself on the first layout.
 */
public final class TextLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    private final TextView textView;

    public TextLayoutListener(int kind, TextView textView) {
        this.kind = kind;
        this.textView = textView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        int maxLines = textView.getMaxLines();
        int width = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
        CharSequence text = textView.getText();
        if (maxLines <= 0 || width <= 0 || text == null || text.length() == 0) {
            return;
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, textView.getResources().getDisplayMetrics());
        float size = textView.getTextSize();
        float startSize = size;
        TextPaint paint = new TextPaint(textView.getPaint());
        while (size > minSize && lineCount(text, paint, size, width) > maxLines) {
            size = Math.max(minSize, size - 1f);
        }
        if (size != startSize) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private int lineCount(CharSequence text, TextPaint paint, float size, int width) {
        paint.setTextSize(size);
        Layout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                    .setIncludePad(textView.getIncludeFontPadding())
                    .build();
        } else {
            layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                    textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        }
        return layout.getLineCount();
    }
}
