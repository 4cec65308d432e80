package unnamed

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandleAttacher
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
 * The abstract members form several unrelated contracts. createInterpolator returns
 * implementations of the curve members getPosition through getTimePoints.
 */
abstract class CompatUtils3 {
    open fun onReset() {}

    open fun onBindFab(fab: FloatingActionButton) {}

    abstract fun onPairChanged(pair: Vector, pair1: Vector)

    abstract val isUsable: Boolean

    abstract fun onThreadChanged(thread: Vector, thread1: Thread)

    abstract fun compareAndSetListener(state: FutureState, listener: ListenerNode?): Boolean

    abstract fun compareAndSetValue(state: FutureState, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetVectors(state: FutureState, expected: Vector?, update: Vector?): Boolean

    abstract fun getPosition(t: Double): Double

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
                // Opens uri read-only. A null descriptor or any IOException gives null rather than
                // an exception.
                ay0.a(context.contentResolver, uri, "r", null).use { parcelFileDescriptor ->
                    if (parcelFileDescriptor == null) {
                        return null
                    }
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->
                        val channel = fileInputStream.channel
                        val size = channel.size()
                        // The mapping stays valid after use closes the stream and descriptor,
                        // because closing a channel does not unmap its buffers.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (unused: IOException) {
                return null
            }
        }

        @JvmStatic
        fun isWhitespaceOrSpace(ch: Char): Boolean {
            // Each test misses what the other catches: isWhitespace rejects no-break space U+00A0,
            // and isSpaceChar rejects tab and newline.
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        @JvmStatic
        fun throwIfFailed(throwOnFailure: Any?) {
            // Only a FailureResult throws. Any other value, null included, passes.
            if (throwOnFailure is FailureResult) throw throwOnFailure.exception
        }

        @JvmStatic
        fun titlecaseChar(ch: Char): String {
            val uppercase = ch.toString().uppercase(Locale.ROOT)
            return if (uppercase.length > 1) {
                // When uppercasing gives several chars, only the first stays upper: 'ß' gives
                // "SS", which becomes "Ss". 'ŉ' keeps its full uppercase form. Single chars use
                // real titlecase, so 'ǆ' gives 'ǅ', not 'Ǆ'.
                if (ch != 'ŉ') uppercase[0].toString() + uppercase.substring(1).lowercase(Locale.ROOT) else uppercase
            } else Character.toTitleCase(ch).toString()
        }

        @JvmStatic
        fun <T> toArrayOf(iterable: Iterable<T>, elements: Class<T>): Array<T?> {
            // Lists are read in place. Other iterables are drained first so the size is known
            // before the array is made.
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

        @JvmStatic
        fun verifyTableColumns(monitor: Logger3?, database: SQLiteDatabase, tableName: String, createTableSql: String, columns: String, columnRevisions: Array<String>?) {
            if (monitor == null) throw IllegalArgumentException("Monitor must not be null")
            val monitorLog = monitor.mainLog
            var tableExists = false
            var cursor: Cursor? = null
            try {
                // A failed lookup is logged and treated as a missing table, so createTableSql
                // runs.
                cursor = database.query(
                    "SQLITE_MASTER", arrayOf("name"), "name=?",
                    arrayOf(tableName), null, null, null
                )
                tableExists = cursor!!.moveToFirst()
            } catch (e: SQLiteException) {
                monitorLog.logWithArgs(tableName, e, "Error querying for table")
            } finally {
                cursor?.close()
            }
            if (!tableExists) database.execSQL(createTableSql)
            try {
                val columnsFinal = HashSet<String>()
                // LIMIT 0 fetches the column names without reading any rows.
                database.rawQuery("SELECT * FROM $tableName LIMIT 0", null).use {
                    Collections.addAll(columnsFinal, *it.columnNames)
                }
                // Names are split on bare commas with no trimming, so "a, b" looks for " b". Each
                // required name is removed once, so a name listed twice fails the second time.
                for (column in Pattern.compile(",").split(columns)) {
                    if (!columnsFinal.remove(column)) {
                        throw SQLiteException("Table $tableName is missing required column: $column")
                    }
                }
                if (columnRevisions != null) {
                    // columnRevisions holds pairs: a column name at an even index and, after it,
                    // the SQL run only when that column is absent. A trailing name with no SQL
                    // fails with an index error if that column is missing.
                    for (i in columnRevisions.indices step 2) {
                        if (!columnsFinal.remove(columnRevisions[i])) {
                            database.execSQL(columnRevisions[i + 1])
                        }
                    }
                }
                // Columns that are neither required nor in a revision are only logged; they are
                // never dropped.
                if (!columnsFinal.isEmpty()) monitorLog.logWithArgs(
                    tableName, TextUtils.join(", ", columnsFinal), "Table has extra columns. table, columns"
                )
            } catch (e: SQLiteException) {
                // Every SQLiteException here is logged and rethrown to the caller.
                monitor.failureLog.logWithArg("Failed to verify columns on table that was just created", tableName)
                throw e
            }
        }

        @JvmStatic
        fun restrictDatabaseFilePermissions(monitor: Logger3?, database: SQLiteDatabase) {
            if (monitor == null) throw IllegalArgumentException("Monitor must not be null")

            val databasePath = database.path
            val databaseFile = File(databasePath)
            // Order matters: read and write are first cleared for everyone, then granted back to
            // the owner only. Failures are logged, never thrown, and execute bits are left as they
            // are.
            val allowed = databaseFile.setReadable(false, false)
            val monitorLog = monitor.mainLog

            if (!allowed) monitorLog.logMessage("Failed to turn off database read permission")
            if (!databaseFile.setWritable(false, false)) monitorLog.logMessage("Failed to turn off database write permission")
            if (!databaseFile.setReadable(true, true)) monitorLog.logMessage("Failed to turn on database read permission for owner")
            if (!databaseFile.setWritable(true, true)) monitorLog.logMessage("Failed to turn on database write permission for owner")
        }

        @JvmStatic
        fun isLgeOrSamsung(): Boolean {
            val manufacturer = Build.MANUFACTURER
            // A fixed locale keeps lowercasing independent of the device language, such as Turkish
            // dotted and dotless i.
            return manufacturer.lowercase(Locale.ENGLISH) == "lge" || manufacturer.lowercase(Locale.ENGLISH) == "samsung"
        }

        @JvmStatic
        fun assertMainThread(reason: String) {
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
            // 2..36 equals Character.MIN_RADIX..MAX_RADIX.
            if (radix !in 2..36) throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                // Only IOException is swallowed; runtime exceptions still propagate.
                closeable?.close()
            } catch (unused: IOException) {
                // nothing to do
            }
        }

        @JvmStatic
        fun clampIndex(value: Int, length: Int): Int {
            // Clamps into [0, length] with length itself allowed: (-3, 5) gives 0, (9, 5) gives 5,
            // (5, 5) gives 5.
            return if (value < 0) 0 else if (value > length) length else value
        }

        @JvmStatic
        fun copyRawResourceToFile(file: File, resources: Resources, resId: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(resId)
                // The resource stream is closed even if the copy throws. An unknown resId still
                // throws Resources.NotFoundException from openRawResource.
                return copyStreamToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        @JvmStatic
        fun copyStreamToFile(file: File, stream: InputStream): Boolean {
            // Disk writes are allowed for this thread only. The outer finally restores the old
            // policy on every path, the early returns included.
            val prevMode: StrictMode.ThreadPolicy = StrictMode.allowThreadDiskWrites()
            try {
                val stream2: FileOutputStream = try {
                    // append = false truncates any existing content.
                    FileOutputStream(file, false)
                } catch (e: IOException) {
                    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                    return false
                }
                try {
                    val buffer = ByteArray(1024)
                    var readLen: Int
                    // Copies in 1 KiB chunks until read returns -1. The input stream is left open
                    // for the caller to close.
                    while (stream.read(buffer).also { readLen = it } != -1) {
                        stream2.write(buffer, 0, readLen)
                    }
                } catch (e: IOException) {
                    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                    return false
                } finally {
                    closeQuietly(stream2)
                }
            } finally {
                StrictMode.setThreadPolicy(prevMode)
            }
            return true
        }

        @JvmStatic
        fun wrapThrowable(failure: Throwable): FailureResult = FailureResult(failure)

        /**
         * Returns the handle stored for the view model key of [extras], creating it from the
         * restored state and the default arguments when none is stored yet.
         */
        @JvmStatic
        fun createSavedStateHandle2(extras: EY): Wj0 {
            val values = extras.a
            // Each required extra throws IllegalArgumentException when absent; defaultArgs alone
            // may be null.
            val savedStateRegistryOwner = values[savedStateRegistryOwnerKey] as SavedStateOwner? ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
            val viewModelStoreOwner = values[viewModelStoreOwnerKey] as uB0? ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
            val defaultArgs = values[savedStateKey] as Bundle?
            val key = values[ActionType.viewModelKey] as String? ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")

            // attachSavedStateHandles must have registered the provider first.
            val provider = savedStateRegistryOwner.savedStateRegistry.b() as? SavedStateHandleController2 ?: throw IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
            val viewModel = savedStateHandlesViewModel(viewModelStoreOwner)
            var handle = viewModel.items[key]
            if (handle == null) {
                // The saved bundle is consumed once, on the first handle created after restore.
                if (!provider.restored) {
                    provider.restoredState = provider.savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider")
                    provider.restored = true
                    provider.handlesViewModel.value
                }
                val restoredState = provider.restoredState?.getBundle(key)
                // Each key's saved state is used only once. When no keys are left, the whole
                // bundle is released.
                provider.restoredState?.remove(key)
                if (provider.restoredState?.isEmpty == true) {
                    provider.restoredState = null
                }
                handle = StateHandleFactory.create(restoredState, defaultArgs)
                // Cached by key, so later calls with the same key return this same handle and skip
                // the restored state.
                viewModel.items[key] = handle
            }
            return handle
        }

        @JvmStatic
        fun attachSavedStateHandles(implementation: SavedStateOwner) {
            val currentState = (implementation.lifecycle as androidx.lifecycle.a).c

            // Throws IllegalArgumentException once the lifecycle is past CREATED. A provider that
            // is already registered is kept, so repeat calls do nothing.
            require(currentState == LifecycleState.INITIALIZED || currentState == LifecycleState.CREATED)
            if (implementation.savedStateRegistry.b() == null) {
                SavedStateHandleController2(implementation.savedStateRegistry, implementation as uB0).also {
                    implementation.savedStateRegistry.c("androidx.lifecycle.internal.SavedStateHandlesProvider", it)
                    implementation.lifecycle.a(SavedStateHandleAttacher(it))
                }
            }
        }

        @JvmStatic
        fun charsEqual(a: Char, b: Char, ignoreCase: Boolean): Boolean =
            if (a == b) true else if (!ignoreCase) false else Character.toUpperCase(a) == Character.toUpperCase(b) || Character.toLowerCase(Character.toUpperCase(a)) == Character.toLowerCase(Character.toUpperCase(b))


        @JvmStatic
        fun createInterpolator(interpolatorType: Int, timePoints: DoubleArray, values: Array<DoubleArray>): CompatUtils3 {
            var interpolatorType: Int = interpolatorType
            // A single time point always gives a constant, whatever type was requested. Type 0 is
            // a monotone spline; any value other than 0 or 2 takes the last branch.
            if (timePoints.size == 1) {
                interpolatorType = 2
            }
            when (interpolatorType) {
                0 -> return MonotoneSpline(timePoints, values)

                2 -> {
                    val constant = ConstantDoubleFunction()
                    constant.time = timePoints[0]
                    constant.values = values[0]
                    return constant
                }

                else -> {

                    val interpolator = aQ()
                    // The width comes from the first row only.
                    var dim: Int = values[0].size
                    interpolator.slopes = DoubleArray(dim)
                    interpolator.times = timePoints
                    interpolator.values = values
                    if (dim > 2) {
                        var x = 0.0
                        var j = 0
                        while (j < timePoints.size) {
                            val v = values[j][0]
                            if (j > 0) {
                                Math.hypot(v - x, v - x)
                            }
                            j++
                            x = v
                        }
                    }

                    return interpolator
                }
            }
        }

        @JvmStatic
        fun asContainerAdapter(view: ViewGroup): IterableWrapper = IterableWrapper(1, DescendantsWalker(view, null))

        @JvmStatic
        fun asDelegatedContainer(view: ViewGroup): IterableWrapper {
            return IterableWrapper(3, view)
        }

        @JvmStatic
        fun navigationTargetOf(action: DynamicAction): EventTypes =
            if (action is RouteAction && action.target.equals("BACK", ignoreCase = true)) EventTypes.BACK else EventTypes.BASE

        @JvmStatic
        fun savedStateHandlesViewModel(owner: uB0): LinkedMapModel {
            val initializers = arrayListOf(pB0(LinkedMapModel::class.java, InitializerFactory))
            return AesCipher(owner, DynamicHolder(*initializers.toTypedArray())).get("androidx.lifecycle.internal.SavedStateHandlesVM", LinkedMapModel::class.java)
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null

            // The pid and tid prefix keeps names apart across processes and threads. createNewFile
            // is false for an existing name, so up to 100 suffixes are tried before giving null.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) return file
                } catch (unused: IOException) {
                    // try the next name
                }
            }
            return null
        }

        @JvmField val cache = AppUtils3(21)

        @JvmField val savedStateRegistryOwnerKey: DispatchFactory = DispatchFactory(29)
        @JvmField val viewModelStoreOwnerKey: ViewModelStoreOwnerKey = ViewModelStoreOwnerKey()
        @JvmField val savedStateKey: ModalFormCompanion = ModalFormCompanion(29)
    }
}
