/*
 * Receives the result of an asynchronous font load and applies the typeface to a weakly held
 * TextView. It does so only while the TextAppearanceHelper still marks an async font as pending.
 * On API 28 and up, the requested weight is applied to the typeface first. Load failures are
 * ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class FontResultCallback extends CaretGravity {
    public final int style;
    public final int weight;
    public final WeakReference targetView;
    public final TextAppearanceHelper fontRequest;

    public FontResultCallback(TextAppearanceHelper textAppearanceHelper, int weight, int style, WeakReference weakReference) {
        this.fontRequest = textAppearanceHelper;
        this.weight = weight;
        this.style = style;
        this.targetView = weakReference;
    }

    @Override
    public final void onFontLoadFailed(int i) {
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        int i;
        Typeface typeface2 = typeface;
        // Weight -1 skips this step. Otherwise the weight is applied with an italic flag taken
        // from bit 2 of style; for example, weight 700 with style 2 requests weight 700, italic.
        if ((Build.VERSION.SDK_INT >= 28) && (i = this.weight) != -1) {
            typeface2 = TypefaceHelper.create(typeface, i, (this.style & 2) != 0);
        }
        TextAppearanceHelper helper = this.fontRequest;
        if (helper.asyncFontPending) {
            helper.fontTypeface = typeface2;
            // The fontTypeface field is already stored above, so it stays set even when the weak
            // reference has been cleared and no view is updated.
            TextView textView = (TextView) this.targetView.get();
            if (textView != null) {
                int textStyle = this.fontRequest.style;
                // A view attached to a window gets the typeface through a posted runnable; a
                // detached view gets it set directly.
                if (ViewAttachChecker.isAttachedToWindow(textView)) {
                    textView.post(new TypefaceSetter(textView, typeface2, textStyle));
                } else {
                    textView.setTypeface(typeface2, textStyle);
                }
            }
        }
    }
}
