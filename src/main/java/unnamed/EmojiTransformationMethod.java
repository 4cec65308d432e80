/*
 * Applies an optional wrapped TransformationMethod, then runs the result through EmojiProcessor
 * over its full length, but only when getLoadState() returns 1. In edit mode the text is returned
 * untouched and both steps are skipped.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformationMethod implements TransformationMethod {

    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            return source;
        }
        if (this.delegate != null) {
            source = this.delegate.getTransformation(source, view);
        }
        // A null result from the delegate is passed back as it is. For example, "abc" leads to
        // process("abc", 0, 3).
        if (source != null && EmojiProcessor.get().getLoadState() == 1) {
            return EmojiProcessor.get().process(source, 0, source.length());
        }
        return source;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus changes are only forwarded; with no delegate they are ignored.
        if (this.delegate != null) {
            this.delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
