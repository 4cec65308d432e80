/*
 * Drawable base that also acts as a drawable callback; subclasses implement onDrawableChanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ObservableDrawable extends Drawable implements Drawable.Callback, DrawableHolder {
    public abstract void onDrawableChanged(Drawable drawable);
}
