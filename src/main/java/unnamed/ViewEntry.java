/*
 * Mutable holder pairing a named view with an optional animator and a scale that starts at 1.0.
 */
package unnamed;

import android.view.View;

public final class ViewEntry {
    public final String name;
    public final View view;
    public ViewAnimator animation;
    public float scale;

    public ViewEntry(final View view, final String name) {
        this.name = name;
        this.view = view;
        animation = null;
        scale = 1.0F;
    }
}
