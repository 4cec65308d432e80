package unnamed

import android.content.res.AssetManager
import android.graphics.Typeface

/** Fonts loaded from the app's assets once per path; null when the asset is not there. */
object TypefaceCache {
    private val cache = HashMap<String, Typeface?>()

    @JvmStatic
    fun get(assets: AssetManager, path: String): Typeface? = synchronized(cache) {
        cache.getOrPut(path) {
            try {
                Typeface.createFromAsset(assets, path)
            } catch (e: RuntimeException) {
                null
            }
        }
    }
}
