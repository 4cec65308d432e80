/*
 * Holds a text style given either as a resource id or as a Typeface; the unused one stays null or
 * 0.
 */
package unnamed;

import android.graphics.Typeface;

public final class TextStyleHolder {

    public final Typeface typeface;
    public final int resourceId;

    public TextStyleHolder(int resourceId) {
        typeface = null;
        this.resourceId = resourceId;
    }

    public TextStyleHolder(Typeface typeface) {
        this.typeface = typeface;
        resourceId = 0;
    }
}
