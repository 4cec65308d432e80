/*
 * Glide-style transformation singleton that returns the resource unchanged for any size.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation2 {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final ResourceHandle transform(final Context context, final ResourceHandle resource, final int width, final int height) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
    }
}
