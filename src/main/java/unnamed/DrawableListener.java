package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Image-load listener whose two callbacks return false in every mode, so the mode never changes
 * the result. test casts the resource to Drawable, so a resource of another type throws
 * ClassCastException.
 */
public final class DrawableListener implements LoadListener {
    public final int mode;

    public DrawableListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object resource, Object model) {
        switch (this.mode) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return false;
            default:
                Drawable drawable2 = (Drawable) resource;
                return false;
        }
    }

    @Override
    public final boolean onException(LoadError error, Object model) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
