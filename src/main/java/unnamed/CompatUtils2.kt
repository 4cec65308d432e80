/*
 * Collects unrelated Android helpers on one abstract base: a companion object of static utilities,
 * plus instance methods that subclasses complete. The static side finds an activity's parent for
 * up-navigation, converts durations and biometric crypto objects, adjusts margins and paddings,
 * clears a framework theme cache through reflection, and loads a Glide module by class name. The
 * reflection caches in the companion are process-wide mutable state; each is filled on first use
 * and is not retried once its flag is set. The instance methods wrap the abstract subscribeActual
 * to route RxJava errors, build typefaces through a temporary file, and pick the closest font
 * entry for a requested style.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.security.identity.IdentityCredential
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.Signature
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.Mac
import io.reactivex.exceptions.Exceptions
import kotlin.jvm.functions.Function1
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import io.reactivex.Observer
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.plugins.RxJavaPlugins
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry
import androidx.core.graphics.TypefaceCompatUtil

abstract class CompatUtils2 {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(i: Int)

    companion object {
        // Each "Fetched" flag records that a lookup has been tried, whether or not it worked, and
        // its paired nullable field holds the result. A null handle with the flag set means the
        // lookup failed, and flushThemedCache then skips that step.
        @JvmField
        var unthemedEntriesFieldFetched: Boolean = false

        @JvmField
        var unthemedEntriesField: Field? = null

        @JvmField
        var themedFlushMethodFetched: Boolean = false

        @JvmField
        var themedFlushMethod: Method? = null

        @JvmField
        var themedResourceCacheClassFetched: Boolean = false

        @JvmField
        var themedResourceCacheClass: Class<*>? = null

        @JvmField
        var themedEntriesFieldFetched: Boolean = false

        @JvmField
        var themedEntriesField: Field? = null

        @JvmField
        var themedEntriesFieldAltFetched: Boolean = false

        @JvmField
        var themedEntriesFieldAlt: Field? = null

        // A reader that passes one of these arrays to obtainStyledAttributes reads each value at
        // the attribute's position in the array. Reordering or inserting an entry therefore shifts
        // where every later attribute is read; for example, tint is read at index 1 of
        // vectorAttrs.
        @JvmField
        val vectorAttrs: IntArray =
            IntArray(9).apply {
                this[0] = android.R.attr.name
                this[1] = android.R.attr.tint
                this[2] = android.R.attr.height
                this[3] = android.R.attr.width
                this[4] = android.R.attr.alpha
                this[5] = android.R.attr.autoMirrored
                this[6] = android.R.attr.tintMode
                this[7] = android.R.attr.viewportWidth
                this[8] = android.R.attr.viewportHeight
            }


        @JvmField
        val groupAttrs: IntArray =
            IntArray(8).apply {
                this[0] = android.R.attr.name
                this[1] = android.R.attr.pivotX
                this[2] = android.R.attr.pivotY
                this[3] = android.R.attr.scaleX
                this[4] = android.R.attr.scaleY
                this[5] = android.R.attr.rotation
                this[6] = android.R.attr.translateX
                this[7] = android.R.attr.translateY
            }


        @JvmField
        val pathAttrs: IntArray =
            IntArray(14).apply {
                this[0] = android.R.attr.name
                this[1] = android.R.attr.fillColor
                this[2] = android.R.attr.pathData
                this[3] = android.R.attr.strokeColor
                this[4] = android.R.attr.strokeWidth
                this[5] = android.R.attr.trimPathStart
                this[6] = android.R.attr.trimPathEnd
                this[7] = android.R.attr.trimPathOffset
                this[8] = android.R.attr.strokeLineCap
                this[9] = android.R.attr.strokeLineJoin
                this[10] = android.R.attr.strokeMiterLimit
                this[11] = android.R.attr.strokeAlpha
                this[12] = android.R.attr.fillAlpha
                this[13] = android.R.attr.fillType
            }


        @JvmField
        val clipPathAttrs: IntArray =
            IntArray(3).apply {
                this[0] = android.R.attr.name
                this[1] = android.R.attr.pathData
                this[2] = android.R.attr.fillType
            }


        @JvmField
        val drawableAttrs: IntArray =
            IntArray(1).apply {
                this[0] = android.R.attr.drawable
            }


        @JvmField
        val targetAttrs: IntArray =
            IntArray(2).apply {
                this[0] = android.R.attr.name
                this[1] = android.R.attr.animation
            }


        // animatorAttrs and propertyValuesHolderAttrs both hold valueFrom, valueTo and valueType,
        // but at different positions (5–7 here, 0–2 there). An index that is valid for one array
        // cannot be reused for the other.
        @JvmField
        val animatorAttrs: IntArray =
            IntArray(8).apply {
                this[0] = android.R.attr.interpolator
                this[1] = android.R.attr.duration
                this[2] = android.R.attr.startOffset
                this[3] = android.R.attr.repeatCount
                this[4] = android.R.attr.repeatMode
                this[5] = android.R.attr.valueFrom
                this[6] = android.R.attr.valueTo
                this[7] = android.R.attr.valueType
            }

        @JvmField
        val orderingAttrs: IntArray =
            IntArray(1).apply {
                this[0] = android.R.attr.ordering
            }

        @JvmField
        val propertyValuesHolderAttrs: IntArray =
            IntArray(4).apply {
                this[0] = android.R.attr.valueFrom
                this[1] = android.R.attr.valueTo
                this[2] = android.R.attr.valueType
                this[3] = android.R.attr.propertyName
            }


        @JvmField
        val keyframeAttrs: IntArray =
            IntArray(4).apply {
                this[0] = android.R.attr.value
                this[1] = android.R.attr.interpolator
                this[2] = android.R.attr.valueType
                this[3] = android.R.attr.fraction
            }


        @JvmField
        val pathMotionAttrs: IntArray =
            IntArray(4).apply {
            this[0] = android.R.attr.propertyName
            this[1] = android.R.attr.pathData
            this[2] = android.R.attr.propertyXName
            this[3] = android.R.attr.propertyYName
            }

        @JvmField
        val lock = Any()

        @JvmStatic
        fun convertDuration(
            value: Long,
            sourceUnit: DurationUnit,
            targetUnit: DurationUnit
        ): Long {
            // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or
            // Long.MAX_VALUE instead of overflowing. For example, 1500 milliseconds converted to
            // seconds gives 1, and Long.MAX_VALUE days converted to nanoseconds gives
            // Long.MAX_VALUE.
            val targetUnit2: TimeUnit = targetUnit.toTimeUnit()
            val sourceTimeUnit: TimeUnit = sourceUnit.toTimeUnit()
            return targetUnit2.convert(value, sourceTimeUnit)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentIntent(
            context: Context,
            componentName: ComponentName
        ): Intent? {
            // A NameNotFoundException from the package manager reaches the caller, as the @Throws
            // declares. A null result means the activity declares no parent.
            val parentActivityName = getParentActivityName(context, componentName)
            if (parentActivityName == null) {
                return null
            } else {
                // The parent is built in the package of the given component, not in the package of
                // the calling context.
                val componentName2 = ComponentName(
                    componentName.getPackageName(),
                    parentActivityName
                )
                // A parent that has no parent of its own is treated as the root, and
                // makeMainActivity adds ACTION_MAIN and CATEGORY_LAUNCHER to its intent. A parent
                // that has its own parent gets a plain explicit intent instead. This second lookup
                // also throws NameNotFoundException if the parent name is not a registered
                // activity.
                return if (getParentActivityName(context, componentName2) == null)
                    Intent.makeMainActivity(componentName2)
                else
                    Intent().setComponent(componentName2)
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(
            context: Context,
            componentName: ComponentName
        ): String? {
            // флаги запроса метаданных активити зависят от версии SDK
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 269222528 else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) 787072 else 640
            // getActivityInfo throws NameNotFoundException for a component that the package
            // manager does not know.
            var activityInfo: ActivityInfo =
                context.getPackageManager().getActivityInfo(componentName, flags)
            // The manifest's parentActivityName attribute wins. Only when it is null is the
            // "android.support.PARENT_ACTIVITY" meta-data entry read. A value that begins with '.'
            // is made absolute by prefixing the calling context's package name, so ".ui.Main" in
            // package "pkg" becomes "pkg.ui.Main". With no meta-data or no such key, the result is
            // null.
            return if (activityInfo.parentActivityName !=
                null
            ) activityInfo.parentActivityName else
                (if (activityInfo.metaData != null)
                    (if (activityInfo.metaData?.getString("android.support.PARENT_ACTIVITY") == null)
                        null else
                        (if ((activityInfo.metaData?.getString("android.support.PARENT_ACTIVITY")
                            ?.get(0) == '.'
                        )
                        ) context.getPackageName() + activityInfo.metaData?.getString(
                            "android.support.PARENT_ACTIVITY"
                        ) else activityInfo.metaData?.getString("android.support.PARENT_ACTIVITY"))
                    )
                else
                    null)
        }

        @JvmStatic
        fun getParentActivityIntent(
            activity: Activity
        ): Intent? {
            // The platform's own Activity.getParentActivityIntent is tried first; the manual
            // resolution below runs only when it returns null.
            return activity.parentActivityIntent ?: run {
                val componentName = activity.componentName
                // If the current activity itself cannot be found, the checked exception is
                // rethrown unchecked as IllegalArgumentException.
                val parentActivityName = try {
                    getParentActivityName(activity, componentName)
                } catch (e: PackageManager.NameNotFoundException) {
                    throw IllegalArgumentException(e)
                }

                if (parentActivityName == null) {
                    null
                } else {
                    // ComponentName(activity, name) takes the package from the activity's context.
                    val parentComponent = ComponentName(activity, parentActivityName)
                    val nextParent = try {
                        getParentActivityName(activity, parentComponent)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // A parent that is named in the manifest but is not registered is logged
                        // and yields null. Because run is inline, this return leaves
                        // getParentActivityIntent itself.
                        Log.e(
                            "NavUtils",
                            "getParentActivityIntent: bad parentActivityName '$parentActivityName' in manifest"
                        )
                        return null
                    }

                    // The same root rule as in getParentIntent applies: a parent with no further
                    // parent gets a launcher-style main intent.
                    if (nextParent == null) {
                        Intent.makeMainActivity(parentComponent)
                    } else {
                        Intent().setComponent(parentComponent)
                    }
                }
            }
        }

        // Resuming the returned continuation goes through the ContinuationInterceptor in the
        // context, for example a dispatcher. The intercepted instance is cached by the
        // continuation, so repeated calls return the same object.
        @JvmStatic
        fun getIntercepted(
            continuation: Continuation<Any?>
        ): Continuation<Any?> {
            // The continuation itself when it is not a coroutine's own continuation.
            return continuation.intercepted()
        }

        @JvmStatic
        fun checkToIndex(
            endIndex: Int,
            size: Int
        ) {
            // The end index is exclusive, so endIndex equal to size passes: with size 5, an
            // endIndex of 5 passes and 6 throws. Negative values are not checked here.
            if (endIndex > size) {
                throw IndexOutOfBoundsException(
                    "toIndex (" + endIndex + ") is greater than size (" + size + ")."
                )
            }
        }

        @JvmStatic
        fun createCoroutineUnintercepted(
            block: Function1<Continuation<Any?>, Any?>,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            // The cast relies on a parameterless suspend lambda being, at runtime, a Function1
            // that takes the Continuation. The returned continuation does nothing until
            // resume(Unit) is called on it. It then runs the block on the caller's thread up to
            // the first suspension, without passing through an interceptor.
            @Suppress("UNCHECKED_CAST")
            return (block as suspend () -> Any?).createCoroutineUnintercepted(completion)
        }

        @JvmStatic
        fun createCoroutineUninterceptedWithReceiver(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            // Same as above for a block with a receiver: the Function2 takes the receiver first
            // and the continuation second, and the receiver is bound when the coroutine is
            // created.
            @Suppress("UNCHECKED_CAST")
            return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            // The exception carries no message, so callers get no detail about which condition
            // failed.
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun requireNotNull(message: String, o: Any?) {
            // The message comes first and the checked object second, the reverse of the usual
            // requireNonNull order.
            if (o == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun createMarginParams(
            width: Int,
            height: Int,
            mask: Int,
            view: View
        ): ViewGroup.MarginLayoutParams {
            // биты маски заменяют размеры значениями по умолчанию
            val resolvedWidth = if ((mask and 0x10) != 0) ViewGroup.LayoutParams.MATCH_PARENT else width
            // For example, mask 0x30 gives a MATCH_PARENT width and a WRAP_CONTENT height whatever
            // width and height were passed, while mask 0 keeps both values. Other bits have no
            // effect, and the new params start with zero margins.
            val resolvedHeight = if ((mask and 0x20) != 0) ViewGroup.LayoutParams.WRAP_CONTENT else height
            return ViewGroup.MarginLayoutParams(resolvedWidth, resolvedHeight)
        }

        // Null stays null so callers can fall back with ?: to the current value. A non-null value
        // is passed through DimensionUtils.dpToPx with the given context.
        private fun int(width: Int?, context: Context): Int? {

            return width?.let { DimensionUtils.dpToPx(context, it) }
        }

        @JvmStatic
        fun setViewMargins(
            view: View,
            left: Int? = null,
            top: Int? = null,
            right: Int? = null,
            bottom: Int? = null
        ) {
            // A view whose layout params do not support margins is left unchanged, with no error.
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams

                // Each side that is given is converted by int(). Each side left null keeps its
                // current margin, which is already in the params' units and is not converted
                // again.
                val safeLeft = int(left, view.context) ?: params.leftMargin
                val safeTop = int(top, view.context) ?: params.topMargin
                val safeRight = int(right, view.context) ?: params.rightMargin
                val safeBottom = int(bottom, view.context) ?: params.bottomMargin

                params.setMargins(safeLeft, safeTop, safeRight, safeBottom)

                // Assigning layoutParams back, rather than only changing the object, makes the
                // view request a new layout so the new margins take effect.
                view.layoutParams = params
            }
        }

        @JvmStatic
        // mask: the callers' default-argument bits (the sides they leave out come as null).
        fun setViewMarginsDefault(view: View, left: Int? = null, right: Int? = null, @Suppress("UNUSED_PARAMETER") mask: Int = 0) {
            // Top and bottom are passed as null, so they always keep their current margins.
            setViewMargins(view, left, null, right, null)
        }

        @JvmStatic
        fun setTopBottomMargins(view: View, top: Int? = null, bottom: Int? = null, @Suppress("UNUSED_PARAMETER") mask: Int = 0) {
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams

                // Unlike setViewMargins, top and bottom are applied as given, without the int()
                // conversion, while left and right stay as they are.
                val safeTop = top ?: params.topMargin
                val safeBottom = bottom ?: params.bottomMargin

                params.setMargins(params.leftMargin, safeTop, params.rightMargin, safeBottom)

                view.layoutParams = params
            }
        }

        @JvmStatic
        fun setPaddings(
            view: View,
            left: Int? = null,
            top: Int? = null,
            right: Int? = null,
            bottom: Int? = null
        ) {
            // Unlike the margin helpers, padding applies whatever type the layout params are. Null
            // sides keep their current padding, and the sides that are given are converted by
            // int().
            val safeLeft = left?.let { int(it, view.context) } ?: view.paddingLeft
            val safeTop = top?.let { int(it, view.context) } ?: view.paddingTop
            val safeRight = right?.let { int(it, view.context) } ?: view.paddingRight
            val safeBottom = bottom?.let { int(it, view.context) } ?: view.paddingBottom

            view.setPadding(safeLeft, safeTop, safeRight, safeBottom)
        }

        @JvmStatic
        fun setPaddingsDefault(
            view: View,
            left: Int? = null,
            top: Int? = null,
            right: Int? = null,
            bottom: Int? = null,
            @Suppress("UNUSED_PARAMETER") mask: Int = 0
        ) {
            setPaddings(view, left, top, right, bottom)
        }

        @JvmStatic
        fun flushThemedCache(themedResourceCache: Any?) {
            // Each reflective lookup runs only while its flag is false. The flag is set after the
            // first attempt whether or not it worked, and a failure is logged under
            // "ResourcesFlusher" and leaves the cached handle null.
            if (!themedResourceCacheClassFetched) {
                try {
                    themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
                } catch (e: ClassNotFoundException) {
                    Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
                }

                themedResourceCacheClassFetched = true
            }

            // Without the class there is no field to look up, and the method returns having done
            // nothing.
            if (themedResourceCacheClass != null) {
                if (!unthemedEntriesFieldFetched) {
                    try {
                        unthemedEntriesField = themedResourceCacheClass!!.getDeclaredField("mUnthemedEntries")
                        // setAccessible(true) lets get() read the private field; without it, get()
                        // would throw IllegalAccessException.
                        unthemedEntriesField!!.setAccessible(true)
                    } catch (e: NoSuchFieldException) {
                        Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
                    }

                    unthemedEntriesFieldFetched = true
                }

                val entriesField = unthemedEntriesField
                if (entriesField != null) {
                    var unthemedEntries: LongSparseArray<*>?
                    try {
                        // The field is read from the given cache object. An access failure is
                        // logged and handled like a missing value, so nothing is cleared.
                        unthemedEntries = entriesField.get(themedResourceCache) as LongSparseArray<*>?
                    } catch (e: IllegalAccessException) {
                        Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
                        unthemedEntries = null
                    }

                    if (unthemedEntries != null) {
                        // The map held by the cache object is emptied in place; nothing else in
                        // the object is touched.
                        unthemedEntries.clear()
                    }
                }
            }
        }

        @JvmStatic
        fun toCryptoObject(cryptoObject: androidx.biometric.BiometricPrompt.CryptoObject?): BiometricPrompt.CryptoObject? {
            if (cryptoObject == null) {
                return null
            }
            // The first primitive present wins, in the order cipher, signature, mac, then identity
            // credential. An object that holds several is converted using only the first of them.
            val cipher = cryptoObject.cipher
            if (cipher != null) {
                return BiometricPrompt.CryptoObject(cipher)
            }
            val signature = cryptoObject.signature
            if (signature != null) {
                return BiometricPrompt.CryptoObject(signature)
            }
            val mac = cryptoObject.mac
            if (mac != null) {
                return BiometricPrompt.CryptoObject(mac)
            }
            // The identity credential is read only on API 30 (R) and above, where the platform
            // CryptoObject accepts one. Below that level, or when nothing is set, null is
            // returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val credential = cryptoObject.identityCredential
                if (credential != null) {
                    return BiometricPrompt.CryptoObject(credential)
                }
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: Function1<Any?, Any?>?) {
            // With a transform, its result is cast to CharSequence, so a transform that returns
            // another type throws ClassCastException. A Char is appended as one character and
            // other non-CharSequence values use toString(). CharSequence values and null go
            // straight to append, and StringBuilder writes null as "null". For example, 'x'
            // appends x, 42 appends "42" and null appends "null".
            val sequence: CharSequence?
            if (transform != null) {
                sequence = transform.invoke(element) as CharSequence?
            } else if (element != null && element !is CharSequence) {
                if (element is Char) {
                    builder.append(element)
                    return
                }
                sequence = element.toString()
            } else {
                sequence = element as CharSequence?
            }
            builder.append(sequence)
        }

        @JvmStatic
        fun loadGlideModule(className: String): OkHttpGlideModule {
            val clazz: Class<*>
            try {
                // An unknown class name becomes an IllegalArgumentException, with the lookup
                // failure as its cause.
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {

                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }

            var module: Any? = null
            try {
                // The class needs an accessible no-argument constructor. Every reflective failure
                // here goes to throwGlideModuleError, which never returns, so after this block
                // module holds the new instance.
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwGlideModuleError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwGlideModuleError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwGlideModuleError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwGlideModuleError(clazz, e)
            }

            // The created object must be an OkHttpGlideModule; otherwise a RuntimeException names
            // what was created, using its toString().
            if (module !is OkHttpGlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
        }

        // The return type Nothing tells the compiler that control never continues past a call, so
        // the call can stand where a value or a branch end is expected.
        @JvmStatic
        fun throwGlideModuleError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }

    }


    abstract fun subscribeActual(observer: Observer<*>)

    /**
     * A NullPointerException passes through unchanged. Any other throwable goes to RxJavaPlugins.onError
     * and is rethrown as the cause of a NullPointerException, so callers only ever see that type.
     */
    fun subscribeSafely(observer: Observer<*>) {
        // A null observer fails at once with a NullPointerException carrying "s is null", before
        // subscribeActual runs.
        ObjectHelper.requireNonNull(observer, "s is null")
        try {
            subscribeActual(observer)
            return
        } catch (e: NullPointerException) {
            // A NullPointerException from subscribeActual is rethrown as it is and is not reported
            // to RxJavaPlugins.
            throw e
        } catch (e: Throwable) {
            // throwIfFatal rethrows fatal errors such as VirtualMachineError here, so they never
            // reach RxJavaPlugins.onError or the wrapping below.
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            // исключение передаётся наружу как причина NullPointerException
            val exception = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            exception.initCause(e)
            throw exception
        }
    }

    abstract fun setFloatValue(target: Any?, value: Float)

    abstract fun getFloatValue(target: Any?): Float

    fun createFromInputStream(
        context: Context,
        stream: InputStream
    ): Typeface? {
        // Without a temp file there is no typeface: null is returned before the stream is read.
        val tempFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        var deleteInFinally = false
        try {
            // The flag is set before the copy so that, on success, finally deletes the temp file
            // after Typeface.createFromFile has read it. The return value is computed before
            // finally runs.
            deleteInFinally = true
            if (TypefaceCompatUtil.copyToFile(tempFile, stream)) {
                return Typeface.createFromFile(tempFile.path)
            } else {
                // When the copy fails, or a RuntimeException comes from copying or creating the
                // typeface, the flag is cleared. finally then skips the delete, and the file is
                // removed below before null is returned, so in each case the temp file is deleted
                // exactly once.
                deleteInFinally = false
            }
        } catch (e: RuntimeException) {
            deleteInFinally = false
        } finally {
            if (deleteInFinally) {
                tempFile.delete()
            }
        }
        tempFile.delete()
        return null
    }

    abstract fun createFromFonts(
        context: Context,
        fonts: Array<out FontFileResourceEntry>,
        style: Int
    ): Typeface?

    fun createFromResourcesFile(
        context: Context,
        res: Resources,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        val tempFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        var deleteInFinally = false
        try {
            deleteInFinally = true
            // This follows the same temp-file and deletion pattern as createFromInputStream, but
            // the bytes are copied from resource id through res.
            if (TypefaceCompatUtil.copyToFile(tempFile, res, id)) {
                return Typeface.createFromFile(tempFile.path)
            } else {
                deleteInFinally = false
            }
        } catch (e: RuntimeException) {
            deleteInFinally = false
        } finally {
            if (deleteInFinally) {
                tempFile.delete()
            }
        }
        tempFile.delete()
        return null
    }

    abstract fun createFromFontFamily(
        context: Context,
        family: FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    fun findBestFont(
        fonts: Array<out FontFileResourceEntry>,
        style: Int
    ): FontFileResourceEntry? {
        // Bit 1 of style selects weight 700 instead of 400 and bit 2 requests italic, matching the
        // values of Typeface.BOLD and Typeface.ITALIC.
        val targetWeight = if (style and 1 == 0) 400 else 700
        val italic = if ((style and 2) != 0) true else false
        var bestFont: FontFileResourceEntry? = null
        var bestScore = Integer.MAX_VALUE

        for (font in fonts) {
            // The weight gap is doubled, so even a gap of 1 costs more than an italic mismatch,
            // which adds only 1. For style 1 with fonts (400, upright), (700, italic) and (600,
            // upright), the scores are 600, 1 and 200, so the 700 italic font is chosen.
            val score = Math.abs(font.weight - targetWeight) * 2 + if (font.isItalic == italic) 0 else 1
            // Only a strictly lower score replaces the current best, so on a tie the earlier font
            // in the array wins. An empty array returns null.
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }

        return bestFont
    }
}
