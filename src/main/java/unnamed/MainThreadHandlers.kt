/*
 * Creates Handlers whose messages are asynchronous by reaching framework methods through
 * reflection. The object's initializer tries this once for the main looper, and runCatching
 * swallows any reflection failure instead of throwing it.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainHandler: HandlerHolder? = runCatching {
            createMainHandler(Looper.getMainLooper()).let { HandlerHolder(it) }
        }.getOrNull()
    }

    // Uses Handler.createAsync on API 28+, otherwise the constructor taking an async flag
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            // A null result from the reflective call is turned into a NullPointerException.
            return if (handler != null) handler as Handler else throw NullPointerException("null cannot be cast to non-null type android.os.Handler")
        }
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (e: NoSuchMethodException) {
            // Without the three-argument constructor, an ordinary Handler is returned, and its
            // messages are not asynchronous.
            return Handler(looper)
        }
        // A null callback sends messages to the handler itself, and true marks them asynchronous.
        return constructor.newInstance(looper, null, true)
    }
}
