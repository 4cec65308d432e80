/*
 * CustomCurve subclass whose setProperty ignores both the view and the value.
 */
package unnamed;

import android.view.View;

public final class TranslationProperty extends CustomCurve {
    @Override
    public final void setProperty(View view, float value) {
        // no-op
    }
}
