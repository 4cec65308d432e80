/*
 * Holds an AssetManager given at construction so other code can read it through the public field.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;

public final class AssetHolder {

    public AssetHolder(final ContentResolver contentResolver,
                       final AssetManager assetManager) {

        super();
        this.assetManager = assetManager;
    }

    public final AssetManager assetManager;

}
