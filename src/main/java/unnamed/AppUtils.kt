/*
 * Static helpers shared across the app, grouped in the companion of an abstract callback class.
 * The largest group decodes fields from a Parcel: each field starts with an int header whose high
 * 16 bits give its size. A size of zero means null, and every nullable reader moves the position
 * to the field's end so it can skip trailing bytes. validateObjectHeader returns an object's end
 * offset, which enforceEndPosition checks once the fields have been read. The other helpers handle
 * color math, Russian-locale date labels, fragment and view lookups, socket and file stream
 * wrappers, HTTP-error mapping and copying a collection into an array that grows on demand.
 */
package unnamed
import androidx.core.content.ContextCompat

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.net.Socket
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.ralvoza.line.activity.MainActivity

/**
 * Subclasses implement two result hooks: onFailure receives a Throwable and onResponse receives a
 * MetadataSource. The companion below holds only static helpers and shared objects, which do not
 * depend on any instance.
 */
@Suppress("UNCHECKED_CAST")
abstract class AppUtils {
    abstract fun onFailure(error: Throwable): Unit
    abstract fun onResponse(call: MetadataSource): Unit
    companion object {
    /**
     * collectionToArray returns this one shared zero-length array for empty input rather than
     * allocating a new one, so callers must not expect a distinct array.
     */
    @JvmField
    val EMPTY_ARRAY = arrayOf<Any?>()
    @JvmField
    val bufferPool = DispatchFactory(23)
    @JvmField
    val listPool = ListPool(3)
    @JvmField
    val arrayPool = ActionType(23)
    @JvmField
    val slotPool = ModalFormCompanion(23)
    @JvmField
    val inputPool = CommonHelperOtherKinds(24)
    @JvmField
    val outputPool = SwitchProvider(24)
    @JvmField
    val lock = SimpleLock()

    /**
     * Returns true only when the uid owns the Play services package according to AppOps and its
     * signing certificates pass SignatureVerifier. The first match call decides alone, and the
     * second is accepted only if GooglePlayServicesChecker also approves the verifier's context.
     */
    @JvmStatic
    fun isGoogleSignedUid(context: Context, callingUid: Int): Boolean {
        // Runs first so that a uid which does not own the package is rejected before the package
        // manager is asked anything.
        if (!AppUtils.checkAppOpsPackage(callingUid, context, "com.google.android.gms")) {
            return false
        }
        val packageInfo: PackageInfo?
        val packageManager = context.getPackageManager()
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, so the returned info carries the
            // signatures that the verifier compares.
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64)
        } catch (e: PackageManager.NameNotFoundException) {
            // Level 3 is Log.DEBUG. The message is written only when that tag is loggable, and the
            // result is false either way.
            if (!Log.isLoggable("UidVerifier", 3)) return false
            Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false")
            return false
        }
        val signatureVerifier = SignatureVerifier.getInstance(context)
        // Order matters: a match on the first call returns true at once. If the second call also
        // fails the result is false. If only the second call matches, the availability check
        // decides, and a rejection logs the test-keys warning.
        return if (packageInfo == null) false else if (SignatureVerifier.matchesSignature(packageInfo, false)) true else if (!SignatureVerifier.matchesSignature(packageInfo, true)) {
            false
        } else if (GooglePlayServicesChecker.isPlayServicesAvailable(signatureVerifier.appContext as Context)) true else run {
            Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
            false
        }
    }
    /**
     * Scales the alpha of color by alphaFactor and composites the result over colorToPaint.
     * Example: factor 0.5 on alpha 255 gives Math.round(127.5) = 128.
     */
    @JvmStatic
    fun applyAlphaFactor(alphaFactor: Float, colorToPaint: Int, color: Int): Int {
        val alpha = Math.round(alphaFactor * Color.alpha(color))
        return ColorUtils.compositeColors(ColorUtils.withAlpha(color, alpha), colorToPaint)
    }
    /**
     * A fragment implementing FlowListener supplies its own values. Otherwise each id is looked up
     * as a view tag, and an id with no matching view, no ValueView, or a null fragment view maps
     * to null.
     */
    @JvmStatic
    fun collectViewValues(fragment: Fragment, bindIds: List<String>?): Map<String, Any?> {
        if (fragment is FlowListener) {
            return fragment.collectValues(bindIds)
        }
        // LinkedHashMap keeps the order of bindIds. A repeated id keeps its first position and
        // receives the value of its last lookup, and a null bindIds list gives an empty map.
        val values = LinkedHashMap<String, Any?>()
        if (bindIds != null) {
            for (bindId in bindIds) {
                val view = fragment.view
                var value: Any? = null
                if (view != null) {
                    val found = view.findViewWithTag<View>(bindId)
                    if (found is ValueView) {
                        value = found.getValue()
                    }
                }
                values.put(bindId, value)
            }
        }
        return values
    }
    /**
     * The field must declare exactly 4 bytes, otherwise a ParcelException is thrown. Any non-zero
     * int reads as true.
     */
    @JvmStatic
    fun readBool(parcel: Parcel, i: Int): Boolean {
        AppUtils.readAndEnforceSize(parcel, i, 4)
        return if (parcel.readInt() != 0) {
            true
        } else {
            false
        }
    }
    /**
     * Each nullable reader follows the same pattern as this one. readHeaderSize takes the size
     * from the high 16 bits, so header 0x00080002 gives size 8. When those bits are 0xFFFF it
     * reads the size from the next int instead. The start position is captured after that decode,
     * and a size of 0 returns null without reading anything.
     */
    @JvmStatic
    fun readBinder(parcel: Parcel, i: Int): IBinder? {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        val dataPosition = parcel.dataPosition()
        return if (readHeaderSize == 0) {
            null
        } else {
            val readStrongBinder = parcel.readStrongBinder()
            // Seeks to start plus the declared size instead of trusting how far readStrongBinder
            // moved, which keeps the next header aligned.
            parcel.setDataPosition(readHeaderSize + dataPosition)
            readStrongBinder
        }
    }
    /**
     * Same size check as readBool, but returns the raw int.
     */
    @JvmStatic
    fun readInt(parcel: Parcel, i: Int): Int {
        AppUtils.readAndEnforceSize(parcel, i, 4)
        return parcel.readInt()
    }
    /**
     * A long field must declare 8 bytes.
     */
    @JvmStatic
    fun readLong(parcel: Parcel, i: Int): Long {
        AppUtils.readAndEnforceSize(parcel, i, 8)
        return parcel.readLong()
    }
    // The high 16 bits of the header hold the size; 0xFFFF there means the size follows as a separate int.
    @JvmStatic
    fun readHeaderSize(parcel: Parcel, i: Int): Int =
        if ((i and 0xFFFF.inv()) != -65536) {
            (i shr 16).toChar().code
        } else parcel.readInt()

    /**
     * Stores the provider on the view under the lifecycle-owner tag id, so that code reading that
     * tag from the view finds it.
     */
    @JvmStatic
    fun setLifecycleOwner(view: View, provider: LifecycleProvider) {
        view.setTag(ResourceIds1.view_tree_lifecycle_owner, provider)
    }
    /**
     * getDrawingRect includes the view's scroll offsets, so the bounds follow the visible region
     * rather than starting at 0,0.
     */
    @JvmStatic
    fun updateDrawableBounds(drawable: OverlayDrawable, view: View) {
        val rect = Rect()
        view.getDrawingRect(rect)
        drawable.setBounds(rect)
        drawable.attachTo(view, null)
    }
    /**
     * Inflates a dialog with a title and one clickable row per option, in the map's insertion
     * order. Each row's handler receives its own entry, the attachment and the created dialog.
     */
    @JvmStatic
    fun showOptionsDialog(activity: FragmentActivity, title: String, attachment: Attachment, options: LinkedHashMap<String, Any?>) {
        val inflate = activity.getLayoutInflater()
        val dialogView = inflate.inflate(BottomSheetLayoutRes.select_option_dialog_view, null as ViewGroup?)
        val view = dialogView.findViewById<View>(ResourceIds2.account_title)
        val tViewTitle = view as TextView
        val findViewById = dialogView.findViewById<View>(ResourceIds2.optionsListView)
        val linearLayout = findViewById as LinearLayout
        tViewTitle.text = title
        val builder = TextFormatterResult(activity)
        val alertParams = builder.params as DialogParams
        alertParams.view = dialogView
        // The dialog is created before the rows are built because each click handler needs a
        // reference to it.
        val create = builder.create()
        for (entry in options.entries) {
            val optionView = inflate.inflate(BottomSheetLayoutRes.item_row_option, null as ViewGroup?)
            val optionTextView = optionView as TextView
            optionTextView.setText(entry.key)
            optionTextView.setOnClickListener(ClickHandler2(entry, attachment, create, 3))
            linearLayout.addView(optionTextView)
        }
        // The rows are added to the inflated view after create(), and they appear because the
        // dialog holds that same view.
        create.show()
    }
    /**
     * Wraps the socket's output stream in a TimeoutSink driven by a SocketTimeout, then hands it
     * to timeout.sink for a second wrapping. That second step ties the timeout to the sink
     * returned here.
     */
    @JvmStatic
    fun openSink(socket: Socket): Sink {
        LogHolder.logger
        val timeout = SocketTimeout(socket)
        val socketSink = TimeoutSink(1, socket.getOutputStream(), timeout)
        return timeout.sink(socketSink)
    }
    /**
     * Skips a field of any type by advancing past its declared size, without interpreting the
     * field's content.
     */
    @JvmStatic
    fun skipField(parcel: Parcel, i: Int) {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        parcel.setDataPosition(parcel.dataPosition() + readHeaderSize)
    }
    /**
     * File reads get Timeout.NONE, unlike the socket wrappers, which use a SocketTimeout.
     */
    @JvmStatic
    fun openFileSource(file: File): TimeoutSource {
        LogHolder.logger
        return TimeoutSource(FileInputStream(file), Timeout.NONE)
    }
    /**
     * The input-side counterpart of openSink, built in the same two steps.
     */
    @JvmStatic
    fun openSource(socket: Socket): Source {
        LogHolder.logger
        val timeout = SocketTimeout(socket)
        val socketSource = TimeoutSource(socket.getInputStream(), timeout)
        return timeout.source(socketSource)
    }
    /**
     * Parses the pattern yyyy-MM-dd in the Russian locale. On a ParseException it prints the stack
     * trace and returns the current time, so callers cannot tell a failed parse from a real value.
     */
    @JvmStatic
    fun parseDate(src: String): Date {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
        return try {
            simpleDateFormat.parse(src)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }
    /**
     * Copies elements through the iterator rather than trusting size, because the two can
     * disagree. Example: size 2 with 3 elements fills 2 slots, grows to (2*3+1) ushr 1 = 3 and
     * returns 3 elements. Size 4 with 2 elements trims the result to length 2.
     */
    @JvmStatic
    fun collectionToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        var result = EMPTY_ARRAY
        if (size != 0) {
            val iterator = collection.iterator()
            // size can be non-zero while the iterator is already empty, and in that case the
            // shared EMPTY_ARRAY is returned.
            if (iterator.hasNext()) {
                result = arrayOfNulls<Any>(size)
                var i = 0
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // Grow by half, capped just below the maximum array size.
                        var newSize = (next * 3 + 1) ushr 1
                        // newSize can only be <= next if the multiplication overflowed. The size
                        // is then capped at 2147483645, and an OutOfMemoryError is thrown if the
                        // array already holds that many.
                        if (newSize <= next) {
                            newSize = 2147483645
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        result = result.copyOf(next)
                        return result
                    }
                    i = next
                }
            }
        }
        return result
    }
    /**
     * Fills array when the collection fits, otherwise uses a new array with the same component
     * type. Elements that outgrow the target trigger the same growth as collectionToArray. An
     * empty collection nulls slot 0 of a non-empty array and returns that array.
     */
    @JvmStatic
    fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var i = 0
        if (size == 0) {
            if (array.size > 0) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var target: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    // Reflection keeps the runtime component type of the caller's array, so the
                    // result can be cast back to that type.
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val next = i + 1
                    target[i] = iterator.next()
                    if (next >= target.size) {
                        if (!iterator.hasNext()) {
                            return target
                        }
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            newSize = 2147483645
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        target = target.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // The passed array was large enough: terminate the elements with null.
                        if (target === array) {
                            array[next] = null
                            return array
                        }
                        // The target was allocated here, so it is trimmed to the number of
                        // elements actually produced.
                        return target.copyOf(next)
                    }
                    i = next
                }
            }
            // Reached when size was non-zero but the iterator was empty, which is then handled
            // like an empty collection.
            if (array.size > 0) {
                array[0] = null
            }
        }
        return array
    }
    /**
     * checkPackage throws SecurityException when the uid does not own the package, which yields
     * false. A missing AppOps service raises a NullPointerException, which this catch does not
     * handle.
     */
    @JvmStatic
    fun checkAppOpsPackage(uid: Int, context: Context, packageName: String): Boolean {
        val wrapper = ContextWrappers.get(context)
        var result = false
        try {
            val appOps = wrapper.context.getSystemService("appops") as AppOpsManager?
            if (appOps == null) {
                throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
            }
            appOps.checkPackage(uid, packageName)
            result = true
        } catch (e: SecurityException) {
        }
        return result
    }
    /**
     * Reads the object's header int, which must carry the fixed object id in its low 16 bits.
     * Returns the absolute end offset, to be passed to enforceEndPosition after the object's
     * fields are read.
     */
    @JvmStatic
    fun validateObjectHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        // The size is decoded before the id is checked, so an extended size int is consumed even
        // when the header is then rejected.
        val size = AppUtils.readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (header.toChar() != '\u4f45') {
            throw ParcelException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
        }
        val end = size + dataPosition
        // end < dataPosition catches an int overflow from a negative or huge size. end > dataSize
        // rejects a size that runs past the parcel.
        if (end < dataPosition || end > parcel.dataSize()) {
            throw ParcelException(PrimitiveConcat.concatStringIntStringInt("Size read is invalid start=", dataPosition, " end=", end), parcel)
        }
        return end
    }
    /**
     * Compares a size the caller already knows against the expected one. The message reads, for
     * example, "Expected size 4 got 8 (0x8)".
     */
    @JvmStatic
    fun enforceSize(parcel: Parcel, size: Int, expected: Int) {
        if (size != expected) {
            val hex = Integer.toHexString(size)
            val message = StringBuilders.appendAndBuild(StringBuilder("Expected size ").append(expected).append(" got ").append(size).append(" (0x"), hex, ")")
            throw ParcelException(message, parcel)
        }
    }
    /**
     * Identical references, including two nulls, are equal. A null first with a non-null second is
     * unequal, and all other cases defer to first.equals(second).
     */
    @JvmStatic
    fun objectsEqual(first: Any?, second: Any?): Boolean {
        var result = true
        if (first !== second) {
            if (first != null) {
                if (!first.equals(second)) {
                    return false
                }
            } else {
                result = false
            }
        }
        return result
    }
    /**
     * Like enforceSize, but decodes the size from header i first, which may consume an extra int.
     */
    @JvmStatic
    fun readAndEnforceSize(parcel: Parcel, i: Int, expected: Int) {
        val size = AppUtils.readHeaderSize(parcel, i)
        if (size != expected) {
            val hex = Integer.toHexString(size)
            val message = StringBuilders.appendAndBuild(StringBuilder("Expected size ").append(expected).append(" got ").append(size).append(" (0x"), hex, ")")
            throw ParcelException(message, parcel)
        }
    }
    /**
     * Sets the bounds first so the drawable is sized before it is shown. It is installed as the
     * FrameLayout foreground when overlayRef holds one, and otherwise added to the view's overlay.
     */
    @JvmStatic
    fun attachDrawable(drawable: OverlayDrawable, view: View) {
        AppUtils.updateDrawableBounds(drawable, view)
        if ((drawable.overlayRef?.get() as FrameLayout?) != null) {
            (drawable.overlayRef?.get() as FrameLayout?)!!.setForeground(drawable)
        } else {
            view.getOverlay().add(drawable)
        }
    }
    @JvmStatic
    fun bufferSink(sink: Sink): BufferedSinkImpl {
        return BufferedSinkImpl(sink)
    }
    @JvmStatic
    fun bufferSource(source: Source): BufferedSourceImpl {
        return BufferedSourceImpl(source)
    }
    /**
     * With no cause, a failure in close propagates. With a cause, the close failure is attached to
     * the cause as suppressed so the original error stays primary.
     */
    @JvmStatic
    fun closeSuppressed(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else try {
            closeable.close()
        } catch (closeException: Throwable) {
            ViewIteratorFactory.addSuppressed(cause, closeException)
        }
    }
    /**
     * Integer math: alpha 200 with scale 128 gives 25600 / 255 = 100. A scale of 255 keeps the
     * alpha unchanged.
     */
    @JvmStatic
    fun withAlphaScale(color: Int, alphaScale: Int): Int = ColorUtils.withAlpha(color, Color.alpha(color) * alphaScale / 255)
    /**
     * The field holds the unscaled value as big-endian bytes followed by the scale. For example,
     * bytes of 12345 with scale 2 give 123.45.
     */
    @JvmStatic
    fun readBigDecimal(parcel: Parcel, i: Int): BigDecimal? {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        val dataPosition = parcel.dataPosition()
        return if (readHeaderSize == 0) {
            null
        } else {
            val decimal = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
            parcel.setDataPosition(readHeaderSize + dataPosition)
            decimal
        }
    }
    /**
     * Like the other nullable readers, it seeks to the declared end after readBundle.
     */
    @JvmStatic
    fun readBundle(parcel: Parcel, i: Int): Bundle? {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        val dataPosition = parcel.dataPosition()
        return if (readHeaderSize == 0) {
            null
        } else {
            val readBundle = parcel.readBundle()
            parcel.setDataPosition(readHeaderSize + dataPosition)
            readBundle
        }
    }
    /**
     * A size-0 field means null, which is distinct from an empty array written with a non-zero
     * size.
     */
    @JvmStatic
    fun readByteArray(parcel: Parcel, i: Int): ByteArray? {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        val dataPosition = parcel.dataPosition()
        return if (readHeaderSize == 0) {
            null
        } else {
            val createByteArray = parcel.createByteArray()
            parcel.setDataPosition(readHeaderSize + dataPosition)
            createByteArray
        }
    }
    /**
     * Same pattern, using createIntArray.
     */
    @JvmStatic
    fun readIntArray(parcel: Parcel, i: Int): IntArray? {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        val dataPosition = parcel.dataPosition()
        return if (readHeaderSize == 0) {
            null
        } else {
            val createIntArray = parcel.createIntArray()
            parcel.setDataPosition(readHeaderSize + dataPosition)
            createIntArray
        }
    }
    /**
     * The creator reads from the current position, and the seek afterwards skips any bytes that
     * the creator did not consume.
     */
    @JvmStatic
    fun readParcelable(parcel: Parcel, i: Int, creator: Parcelable.Creator<*>): Parcelable? {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        val dataPosition = parcel.dataPosition()
        return if (readHeaderSize == 0) {
            null
        } else {
            val parcelable = creator.createFromParcel(parcel) as Parcelable
            parcel.setDataPosition(readHeaderSize + dataPosition)
            parcelable
        }
    }
    /**
     * Same pattern as the other nullable readers.
     */
    @JvmStatic
    fun readString(parcel: Parcel, i: Int): String? {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        val dataPosition = parcel.dataPosition()
        return if (readHeaderSize == 0) {
            null
        } else {
            val readString = parcel.readString()
            parcel.setDataPosition(readHeaderSize + dataPosition)
            readString
        }
    }
    /**
     * Same pattern, using createStringArrayList.
     */
    @JvmStatic
    fun readStringArrayList(parcel: Parcel, i: Int): ArrayList<String>? {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        val dataPosition = parcel.dataPosition()
        return if (readHeaderSize == 0) {
            null
        } else {
            val createStringArrayList = parcel.createStringArrayList()
            parcel.setDataPosition(readHeaderSize + dataPosition)
            createStringArrayList
        }
    }
    /**
     * Same pattern, with each element built by creator.
     */
    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): Array<out T?>? {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        val dataPosition = parcel.dataPosition()
        return if (readHeaderSize == 0) {
            null
        } else {
            val createTypedArray = parcel.createTypedArray(creator)
            parcel.setDataPosition(readHeaderSize + dataPosition)
            createTypedArray
        }
    }
    /**
     * Same pattern, returning an ArrayList built by creator.
     */
    @JvmStatic
    fun <T> readTypedArrayList(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
        val readHeaderSize = AppUtils.readHeaderSize(parcel, i)
        val dataPosition = parcel.dataPosition()
        return if (readHeaderSize == 0) {
            null
        } else {
            val createTypedArrayList = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(readHeaderSize + dataPosition)
            createTypedArrayList
        }
    }
    // Shifts a 16-byte block left by one bit and reduces with 0x87 when the top bit was set.
    @JvmStatic
    fun shiftBlockLeft(value: ByteArray): ByteArray {
        // Only 16-byte input is accepted, and the result is always a new array that leaves value
        // untouched.
        if (value.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }
        val bArr = ByteArray(16)
        for (i in 0 until 16) {
            // Shifts each byte left, and the mask drops any bits carried above the low 8 into the
            // Int.
            val shifted = ((value[i].toInt() shl 1) and 0xfe).toByte()
            bArr[i] = shifted
            if (i < 15) {
                // Bytes 0 to 14 take the top bit of the following byte into their low bit. Byte 15
                // has no following byte, so its low bit stays 0 here.
                bArr[i] = (((value[i + 1].toInt() shr 7) and 1).toByte().toInt() or shifted.toInt()).toByte()
            }
        }
        // value[0] widens to a negative Int when its top bit is set, so shr 7 gives -1 and the
        // mask gives 0x87; otherwise it gives 0. Example: input 0x80 followed by zeros gives zeros
        // ending in 0x87.
        bArr[15] = (((value[0].toInt() shr 7) and 0x87).toByte().toInt() xor bArr[15].toInt()).toByte()
        return bArr
    }
    /**
     * Reverses attachDrawable: it clears the FrameLayout foreground if one is referenced,
     * otherwise it removes the drawable from the view's overlay. A null drawable does nothing.
     */
    @JvmStatic
    fun detachDrawable(drawable: OverlayDrawable?, view: View) {
        val drawable = drawable ?: return
        val owner = drawable.overlayRef?.get() as FrameLayout?
        if (owner != null) {
            owner.setForeground(null)
        } else {
            view.getOverlay().remove(drawable)
        }
    }
    /**
     * i is the end offset from validateObjectHeader. Any position other than that end after
     * reading an object's fields throws.
     */
    @JvmStatic
    fun enforceEndPosition(parcel: Parcel, i: Int) {
        if (parcel.dataPosition() != i) {
            throw ParcelException(PrimitiveConcat.concatStringInt("Overread allowed size end=", i), parcel)
        }
    }
    /**
     * Walks up the parent fragments to the nearest RouterProvider. If none is found the activity
     * must implement RouterProvider, otherwise the final cast fails.
     */
    @JvmStatic
    fun getRouter(fragment: Fragment): RouterDispatcher {
        var owner: Any? = fragment.getParentFragment()
        while (owner != null && owner !is RouterProvider) {
            owner = (owner as Fragment).getParentFragment()
        }
        if (owner == null) {
            owner = fragment.getActivity()
        }
        return (owner as RouterProvider).getRouter()
    }
    @JvmStatic
    fun resolveThemeColor(resId: Int, anchor: View): Int {
        val context = anchor.getContext()
        val resolveThemeAttr = ViewUtils.requireThemeAttribute(resId, anchor.getContext(), anchor.javaClass.canonicalName)
        // A non-zero resourceId means the attribute points to a color resource, which is then
        // resolved. Otherwise data holds the color value directly.
        return if (resolveThemeAttr.resourceId != 0) ContextCompat.getColor(context, resolveThemeAttr.resourceId) else resolveThemeAttr.data
    }
    @JvmStatic
    fun resolveColorAttr(context: Context, resId: Int, defaultValue: Int): Int {
        val typedValue = ViewUtils.resolveThemeAttribute(context, resId)
        // Unlike resolveThemeColor, an unresolved attribute returns defaultValue instead of
        // failing.
        val safeValue = if (typedValue != null) {
            typedValue.resourceId
        } else return defaultValue
        return if (safeValue != 0) ContextCompat.getColor(context, safeValue) else typedValue.data
    }
    /**
     * Gives the fixed label for today, "dd MONTH" for other dates in the current year, and "dd
     * MONTH yyyy" for other years. Month names come from getMonthName.
     */
    @JvmStatic
    fun formatRelativeDate(context: Context, date: Date): String {
        // Formatting and reparsing the current time yields today's midnight. Because Date equality
        // compares milliseconds, the today label appears only when date is exactly that midnight.
        val today = AppUtils.parseDate(SimpleDateFormat("yyyy-MM-dd", Locale("ru")).format(Calendar.getInstance().time))
        val currentYear = SimpleDateFormat("yyyy", Locale("ru")).format(Calendar.getInstance().time)
        val yearFormatted = DateFormat.format("yyyy", date) as String
        return if (date == today) {
            "СЕГОДНЯ"
        } else if (currentYear == yearFormatted) {
            String.format("%s %s", DateFormat.format("dd", date), AppUtils.getMonthName(context, DateFormat.format("MM", date) as String))
        } else {
            String.format("%s %s %s", DateFormat.format("dd", date), AppUtils.getMonthName(context, DateFormat.format("MM", date) as String), DateFormat.format("yyyy", date))
        }
    }
    /**
     * Primitive classes are replaced by their boxed counterparts and void by Void. Non-primitive
     * classes are returned unchanged.
     */
    @JvmStatic
    fun toBoxedClass(classifier: FeatureMarker): Class<*> {
        var type: Class<*> = (classifier as ClassProvider).getTargetClass()
        if (!type.isPrimitive) {
            return type
        }
        when (type.name) {
            "double" -> type = Double::class.javaObjectType
            "int" -> type = Int::class.javaObjectType
            "byte" -> type = Byte::class.javaObjectType
            "char" -> type = Char::class.javaObjectType
            "long" -> type = Long::class.javaObjectType
            "void" -> type = Void::class.java
            "boolean" -> type = Boolean::class.javaObjectType
            "float" -> type = Float::class.javaObjectType
            "short" -> type = Short::class.javaObjectType
        }
        return type
    }
    /**
     * Maps the two-digit strings "01" to "12" to entries 0 to 11 of the months array, uppercased
     * in the default locale. The array therefore needs at least 12 entries, and any other input is
     * returned as given.
     */
    @JvmStatic
    fun getMonthName(context: Context, month: String): String {
        val months = context.getResources().getStringArray(ResourceArrays.months_s)
        return when (month) {
            "01" -> months[0].uppercase(Locale.getDefault())
            "02" -> months[1].uppercase(Locale.getDefault())
            "03" -> months[2].uppercase(Locale.getDefault())
            "04" -> months[3].uppercase(Locale.getDefault())
            "05" -> months[4].uppercase(Locale.getDefault())
            "06" -> months[5].uppercase(Locale.getDefault())
            "07" -> months[6].uppercase(Locale.getDefault())
            "08" -> months[7].uppercase(Locale.getDefault())
            "09" -> months[8].uppercase(Locale.getDefault())
            "10" -> months[9].uppercase(Locale.getDefault())
            "11" -> months[10].uppercase(Locale.getDefault())
            "12" -> months[11].uppercase(Locale.getDefault())
            else -> month
        }
    }
    @JvmStatic
    fun toApiError(context: Context, t: Throwable): ErrorCodeException {
        return if (t is HttpErrorException) {
            val code = t.code()
            // Branch order matters: 504 is caught here before the 5xx range. 502 falls through to
            // INTERNAL_SERVER_ERROR, and codes such as 408 end up as NO_CONNECTION.
            if (code == 404 || code == 504) {
                val string = context.getString(ApiErrors.SERVER_CONNECTION)
                ErrorCodeException(string, "SERVER_CONNECTION", t)
            } else if (code == 401 || code == 403) {
                val string2 = context.getString(ApiErrors.ACCESS_DENIED)
                ErrorCodeException(string2, "ACCESS_DENIED", t)
            } else if (code == 400) {
                val string3 = context.getString(ApiErrors.WRONG_DATA)
                ErrorCodeException(string3, "WRONG_DATA", t)
            } else if (500 <= code && code < 600) {
                val string4 = context.getString(ApiErrors.INTERNAL_SERVER_ERROR)
                ErrorCodeException(string4, "INTERNAL_SERVER_ERROR", t)
            } else {
                val string5 = context.getString(ApiErrors.NO_CONNECTION)
                ErrorCodeException(string5, "NO_CONNECTION", t)
            }
        } else {
            // Any throwable other than an HTTP error is reported as UNEXPECTED_ERROR, with the
            // original kept as the cause.
            val string6 = context.getString(ApiErrors.UNEXPECTED_ERROR)
            ErrorCodeException(string6, "UNEXPECTED_ERROR", t)
        }
    }
    /**
     * Requires both a cause and a message, and then only checks whether the message contains that
     * substring.
     */
    @JvmStatic
    fun isGetsocknameFailure(assertionError: AssertionError): Boolean {
        LogHolder.logger
        val message = assertionError.message
        return if (assertionError.cause != null && message != null) {
            message.contains("getsockname failed")
        } else false
    }
    // A color counts as light when its relative luminance (Y of CIE XYZ) is above 0.5.
    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        // Zero is transparent black, which would not pass the threshold anyway, so the conversion
        // is skipped.
        if (color == 0) return false
        val cached = ColorUtils.cache.get()
        // A reused DoubleArray is taken from ColorUtils.cache, and a new one is stored there when
        // the cache is empty.
        val xyz = cached ?: DoubleArray(3).also { ColorUtils.cache.set(it) }
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        if (xyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        val red = (r.toDouble()) / 255.0
        // Standard sRGB linearization: small channel values are divided by 12.92, and the rest use
        // the 2.4 power curve.
        val rr = if (red < 0.04045) red / 12.92 else Math.pow((red + 0.055) / 1.055, 2.4)
        val green = (g.toDouble()) / 255.0
        val rg = if (green < 0.04045) green / 12.92 else Math.pow((green + 0.055) / 1.055, 2.4)
        val blue = (b.toDouble()) / 255.0
        val rb = if (blue < 0.04045) blue / 12.92 else Math.pow((blue + 0.055) / 1.055, 2.4)
        xyz[0] = (rr * 0.4124 + rg * 0.3576 + rb * 0.1805) * 100.0
        // Alpha is ignored. White gives channels of 1.0 and luminance 1.0, so it is light. Gray
        // 128 gives about 0.216 per channel and luminance 0.216, so it is not.
        val luminance = rr * 0.2126 + rg * 0.7152 + rb * 0.0722
        xyz[1] = luminance * 100.0
        xyz[2] = (rr * 0.0193 + rg * 0.1192 + rb * 0.9505) * 100.0
        // Only xyz[1] decides the result, while X and Z are still written into the reused array.
        return xyz[1] / 100.0 > 0.5
    }

}
}
