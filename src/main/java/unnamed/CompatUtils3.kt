/*
 * Declares an abstract base whose subclasses supply curve evaluation (positions and slopes at a
 * parameter t, plus the time points) and may override two empty hooks. Its companion bundles
 * unrelated, independent static helpers: read-only file mapping, stream and resource copying into
 * files, character and case tests, array conversion, device and thread checks, argument guards and
 * temp-file naming. copyRawResourceToFile hands its stream to copyStreamToFile, and both release
 * streams through closeQuietly.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.regex.Pattern
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RouteAction

/**
 * The abstract members are the curves' members getPosition through getTimePoints, which
 * CurveFits.createInterpolator returns. Library copies whose types the tree lacks moved verbatim to
 * their own files: FutureAtomicHelper, FailureResults, DatabaseSchemaChecks, SavedStateHandles,
 * CurveFits, ContainerIterables.
 */
abstract class CompatUtils3 {
    /**
     * Both hooks default to doing nothing, so a subclass overrides only the ones it needs.
     */
    open fun onReset() {}

    open fun onBindFab(fab: FloatingActionButton) {}

    abstract fun getPosition(t: Double): Double

    /**
     * The array variants return nothing, so their results go into the arrays the caller passes in.
     */
    abstract fun getPositions(t: Double, values: DoubleArray)

    abstract fun getPositionsAsFloat(t: Double, values: FloatArray)

    abstract fun getSlope(t: Double): Double

    abstract fun getSlopes(t: Double, slopes: DoubleArray)

    abstract fun getTimePoints(): DoubleArray

    companion object {
        @JvmField var executor: ExecutorService? = null
        @JvmField val lock = Any()

        @JvmStatic
        fun mapFile(context: Context, uri: Uri?): MappedByteBuffer? {
            try {
                context.contentResolver.openFileDescriptor(uri!!, "r", null).use { parcelFileDescriptor ->
                    if (parcelFileDescriptor == null) {
                        return null
                    }
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->
                        val channel = fileInputStream.channel
                        // Size in bytes of the whole file, so the mapping covers it from offset 0.
                        val size = channel.size()
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (unused: IOException) {
                return null
            }
        }

        @JvmStatic
        fun isWhitespaceOrSpace(ch: Char): Boolean {
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        @JvmStatic
        fun titlecaseChar(ch: Char): String {
            val uppercase = ch.toString().uppercase(Locale.ROOT)
            // Uppercasing can expand one char into several, e.g. 'ß' becomes "SS", which is
            // returned as "Ss"; 'ŉ' keeps its full uppercase form. A single-char result falls back
            // to toTitleCase, which differs from uppercase for digraphs such as 'ǆ' to 'ǅ'.
            return if (uppercase.length > 1) {
                if (ch != 'ŉ') uppercase[0].toString() + uppercase.substring(1).lowercase(Locale.ROOT) else uppercase
            } else Character.toTitleCase(ch).toString()
        }

        /**
         * Creating the array through reflection gives it the runtime component type elements
         * rather than Object, so Java callers get a real typed array. An empty iterable yields a
         * zero-length array.
         */
        @JvmStatic
        fun <T> toArrayOf(iterable: Iterable<T>, elements: Class<T>): Array<T?> {
            // A List is read directly; any other iterable is first drained into an ArrayList so it
            // has a size and index access.
            val copy: List<T> = if (iterable is List<T>) iterable else {
                val list = ArrayList<T>()
                for (item in iterable) {
                    list.add(item)
                }
                list
            }
            // Return a copy of the [0,size) out of the list
            @Suppress("UNCHECKED_CAST")
            val array = java.lang.reflect.Array.newInstance(elements, copy.size) as Array<T?>
            for (i in 0 until copy.size) {
                array[i] = copy[i]
            }
            return array
        }

        fun isLgeOrSamsung(): Boolean {
            val manufacturer = Build.MANUFACTURER
            // The fixed English locale keeps lowercasing independent of the device locale, so
            // "LGE" and "Samsung" match.
            return manufacturer.lowercase(Locale.ENGLISH) == "lge" || manufacturer.lowercase(Locale.ENGLISH) == "samsung"
        }

        @JvmStatic
        fun assertMainThread(reason: String) {
            // Compares thread identity, so a background thread with its own looper still fails.
            // Both threads are logged before the IllegalStateException carrying reason is thrown.
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                Log.e("Asserts", "checkMainThread: current thread ${Thread.currentThread()} IS NOT the main thread ${Looper.getMainLooper().thread}!")
                throw IllegalStateException(reason)
            }
        }

        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // 2..36 is the span from Character.MIN_RADIX to MAX_RADIX, so radix 1 or 37 throws.
            if (radix !in 2..36) throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                // A null argument is ignored; only IOException is swallowed, so other exceptions
                // still propagate.
                closeable?.close()
            } catch (unused: IOException) {
                // nothing to do
            }
        }

        @JvmStatic
        fun clampIndex(value: Int, length: Int): Int {
            // Pins value to [0, length], with length itself allowed as an end index: for length 5,
            // -3 gives 0, 7 gives 5 and 3 stays 3.
            return if (value < 0) 0 else if (value > length) length else value
        }

        @JvmStatic
        fun copyRawResourceToFile(file: File, resources: Resources, resId: Int): Boolean {
            var stream: InputStream? = null
            try {
                // A bad resId makes openRawResource throw; the finally still runs with a null
                // stream, which closeQuietly accepts. The input is closed here because
                // copyStreamToFile leaves it open.
                stream = resources.openRawResource(resId)
                return copyStreamToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        @JvmStatic
        fun copyStreamToFile(file: File, stream: InputStream): Boolean {
            // Temporarily permits disk writes on this thread under StrictMode; the outer finally
            // restores the previous policy on every path, including the early false returns.
            val prevMode: StrictMode.ThreadPolicy = StrictMode.allowThreadDiskWrites()
            try {
                val stream2: FileOutputStream = try {
                    // Passing false truncates any existing content instead of appending.
                    FileOutputStream(file, false)
                } catch (e: IOException) {
                    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                    return false
                }
                try {
                    val buffer = ByteArray(1024)
                    var readLen: Int
                    // Copies in 1024-byte chunks until read returns -1, writing only the bytes
                    // actually read.
                    while (stream.read(buffer).also { readLen = it } != -1) {
                        stream2.write(buffer, 0, readLen)
                    }
                } catch (e: IOException) {
                    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                    // A read or write failure returns false, leaving the partly written file in
                    // place; stream2 is still closed.
                    return false
                } finally {
                    closeQuietly(stream2)
                }
            } finally {
                StrictMode.setThreadPolicy(prevMode)
            }
            // Reached only after the copy loop has read the stream to its end.
            return true
        }

        /**
         * With ignoreCase, compares the uppercase forms and then the lowercase of those, which
         * also catches letters whose case mappings are not symmetric. For example, 'a' and 'A'
         * match on the first test, but without ignoreCase only identical chars match.
         */
        @JvmStatic
        fun charsEqual(a: Char, b: Char, ignoreCase: Boolean): Boolean =
            if (a == b) true else if (!ignoreCase) false else Character.toUpperCase(a) == Character.toUpperCase(b) || Character.toLowerCase(Character.toUpperCase(a)) == Character.toLowerCase(Character.toUpperCase(b))

        /**
         * Only a RouteAction whose target equals "BACK" in any case, e.g. "back", maps to BACK;
         * every other action, including other routes, maps to BASE.
         */
        @JvmStatic
        fun navigationTargetOf(action: DynamicAction): EventTypes =
            if (action is RouteAction && action.target.equals("BACK", ignoreCase = true)) EventTypes.BACK else EventTypes.BASE

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null

            // Names embed the process and thread ids, e.g. pid 1234 and tid 1240 give
            // ".font1234-1240-0", so callers on different threads try different names.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile returns false when the name already exists, so the first free
                    // index among 100 wins. If every name is taken or fails, null is returned.
                    if (file.createNewFile()) return file
                } catch (unused: IOException) {
                    // try the next name
                }
            }
            return null
        }

    }
}
