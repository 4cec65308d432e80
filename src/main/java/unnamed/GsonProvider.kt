package unnamed

import com.google.gson.Gson

/** The app's Gson (AppUtils2.createGson's settings and type adapters). */
object GsonProvider {
    private val shared: Gson by lazy { AppUtils2.createGson() }

    /** One instance for the whole app. */
    @JvmStatic
    fun getGson(): Gson = shared

    /** A new instance. */
    @JvmStatic
    fun create(): Gson = AppUtils2.createGson()
}
