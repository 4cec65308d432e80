/*
 * Base image target with fixed requested dimensions. When asked for a size, it answers at once
 * with its stored width and height. It also stores and returns the current request, and it ignores
 * every other drawable and lifecycle callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizedImageTarget implements vt0 {
    public lh0 request;
    public final int width;
    public final int height;

    public SizedImageTarget() {
        this(0);
    }

    /**
     * The size callback runs synchronously on the calling thread, with no wait for layout.
     */
    @Override
    public final void a(bp0 callback) {
        ((Lo0) callback).n(width, height);
    }

    @Override
    public final void b(bp0 cb) {
    }

    @Override
    public final void c(Drawable drawable) {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void f(lh0 request) {
        this.request = request;
    }

    @Override
    public final void g(Drawable drawable) {
    }

    @Override
    public final lh0 h() {
        return request;
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k() {
    }

    // The argument is ignored; both dimensions always take the original size.
    public SizedImageTarget(int someValue) {
        // Both dimensions pass through oz0.j before they are assigned; if that check fails, the
        // exception message repeats the two values being set.
        if (!oz0.j(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        } else {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
        }
    }
}
