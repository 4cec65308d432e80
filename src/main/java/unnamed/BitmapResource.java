/*
 * Puts a pooled Bitmap, or a BitmapDrawable built over another ResourceHandle, behind one
 * ResourceHandle and Initializable interface, so callers can size, prepare, get and release either
 * kind the same way. The constructor that is called fixes variant, and every method switches on it
 * to read data and wrapped with the right types.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements ResourceHandle, Initializable {

    // 0 — Bitmap из пула, 1 — BitmapDrawable поверх другого ресурса
    public final int variant;
    /**
     * Holds the Bitmap when variant is 0 and the Resources when variant is 1; wrapped holds the
     * BitmapPool or the inner ResourceHandle.
     */
    public final Object data;
    public final Object wrapped;

    public BitmapResource(BitmapPool pool, Bitmap bitmap) {
        variant = 0;
        TypefaceTarget.f("Bitmap must not be null", bitmap);
        this.data = bitmap;
        TypefaceTarget.f("BitmapPool must not be null", pool);
        this.wrapped = pool;
    }

    /**
     * Returns null for a null bitmap instead of reaching the constructor, so callers can pass an
     * optional bitmap straight through.
     */
    public static BitmapResource create(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmapPool, bitmap);
    }

    @Override
    public final void release() {
        switch (variant) {
            case 0:
                ((BitmapPool) this.wrapped).f((Bitmap) this.data);
                return;
            default:
                ((ResourceHandle) this.wrapped).release();
                return;
        }
    }

    @Override
    public final void initialize() {
        switch (variant) {
            case 0:
                ((Bitmap) this.data).prepareToDraw();
                return;
            default:
                ResourceHandle handle = (ResourceHandle) this.wrapped;
                if (handle instanceof Initializable) {
                    ((Initializable) handle).initialize();
                    return;
                }
                return;
        }
    }

    @Override
    public final int getState() {
        switch (variant) {
            case 0:
                return BitmapUtils.getByteSize((Bitmap) this.data);
            default:
                return ((ResourceHandle) this.wrapped).getState();
        }
    }

    @Override
    public final Class getType() {
        switch (variant) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return (Bitmap) this.data;
            default:
                // Builds a new BitmapDrawable on every call from the inner handle's bitmap and the
                // stored Resources, so two calls give two distinct drawables over the same bitmap.
                Bitmap bitmap = (Bitmap) ((ResourceHandle) this.wrapped).get();
                Resources resources = (Resources) this.data;
                return new BitmapDrawable(resources, bitmap);
        }
    }

    public BitmapResource(Resources resources, ResourceHandle handle) {
        variant = 1;
        TypefaceTarget.f("Argument must not be null", resources);
        this.data = resources;
        TypefaceTarget.f("Argument must not be null", handle);
        this.wrapped = handle;
    }
}
