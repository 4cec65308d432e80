/*
 * Caches the measured width of text drawn with a styled TextPaint, and tells a weakly held view
 * when the style changes. setStyle applies a new style to the paint and marks the width dirty.
 * measureText then measures once and serves the cached width until the next change.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public float width = 0.0f;
    /**
     * While this is false, measureText returns width for any string, even one different from the
     * string first measured.
     */
    public boolean dirty = true;
    /**
     * Weak so that this object does not keep the view alive; get() returns null once the view is
     * collected, and every use checks for that.
     */
    public WeakReference viewRef = new WeakReference(null);
    public final TextPaint paint = new TextPaint(1);
    public TextStyle style = null;
    public final Wh textCallback = new Wh(1, this);

    public TextMeasurer(StatefulDrawableCallback statefulDrawableCallback) {
        this.viewRef = new WeakReference(statefulDrawableCallback);
    }

    public final float measureText(String str) {
        float f;
        if (!this.dirty) {
            return this.width;
        }
        if (str == null) {
            f = 0.0f;
        } else {
            f = this.paint.measureText((CharSequence) str, 0, str.length());
        }
        this.width = f;
        this.dirty = false;
        return f;
    }

    public final void setStyle(TextStyle textStyle, Context context) {
        if (this.style != textStyle) {
            this.style = textStyle;
            // A null style leaves the paint and the dirty flag as they were, but the view is still
            // told to refresh below.
            if (textStyle != null) {
                TextPaint textPaint = this.paint;
                textStyle.updateDrawState(context, textPaint, this.textCallback);
                StatefulDrawableCallback view = (StatefulDrawableCallback) this.viewRef.get();
                if (view != null) {
                    textPaint.drawableState = view.getState();
                }
                textStyle.updateMeasureState(context, textPaint, this.textCallback);
                this.dirty = true;
            }
            StatefulDrawableCallback view2 = (StatefulDrawableCallback) this.viewRef.get();
            if (view2 != null) {
                view2.invalidateState();
                view2.onStateChange(view2.getState());
            }
        }
    }
}
