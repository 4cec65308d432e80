/*
 * Holds four untyped fields whose meaning depends on which constructor built the instance, and
 * each method casts them to the types that one particular constructor stored. The uses include
 * watching the default network through a ConnectivityManager, running a list of Runnables once,
 * and guarding a single build of the Glide registry. Others read the Firebase Messaging auto-init
 * flag, cache a SharedPreferences string, track a target sheet state and return a cache entry's
 * file. A method called on an instance from a different constructor fails at its casts. Several of
 * these uses reuse a as a once-only or in-progress flag.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Trace
import android.util.Log
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormBehavior
import java.io.File
import java.io.IOException

class ConnectivityMonitor2 : RE, Po0 {
    val d: Any?
    val b: Any?
    var c: Any? = null
    var a: Boolean = false

    constructor(cache: ks, entry: js) {
        this.d = cache
        this.b = entry
        // c holds a BooleanArray sized by cache.g, unless entry.e was set at construction, in
        // which case it stays null.
        this.c = if (entry.e) null else BooleanArray(cache.g)
    }

    constructor(context: String, fileExtention: String?, z: Boolean, extention: String?) {
        this.b = context
        this.c = fileExtention
        this.a = z
        this.d = extention
    }

    constructor(componentManager: JJ0, key: String?) {
        this.d = componentManager
        Wj.i(key)
        this.b = key
    }

    constructor(
        connectivityManagerSupplier: kF,
        listener: Oo0
    ) {
        this.d = Ro0(this)
        this.c = connectivityManagerSupplier
        this.b = listener
    }

    constructor(context: Context, preferences: SharedPreferences) {
        this.b = ArrayList<Runnable>()
        this.c = context
        this.d = preferences
    }

    constructor(glide: com.bumptech.glide.a, modules: List<*>, appModule: cI0?) {
        this.b = glide
        this.c = modules
        this.d = appModule
    }

    constructor(messaging: FirebaseMessaging, subscriber: Ar0) {
        this.d = messaging
        this.b = subscriber
    }

    constructor(modalFormBehavior: ModalFormBehavior) {
        this.b = modalFormBehavior
        this.c = SheetState.StateUnknown
        this.d = TaskRunner(13, this)
    }

    /**
     * Unregisters the callback d that b registers; c must supply the ConnectivityManager.
     */
    override fun a() {
        val connectivityManager = (c as RE).get() as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(this.d as Ro0)
    }

    /**
     * Stores in a whether a network is active at call time, then registers d as the default
     * network callback. A RuntimeException from registration is logged at warn level (5) when the
     * tag allows it, and is returned as false instead of being thrown.
     */
    override fun b(): Boolean {
        val supplier = c as RE
        a = (supplier.get() as ConnectivityManager).activeNetwork != null
        return try {
            (supplier.get() as ConnectivityManager).registerDefaultNetworkCallback(this.d as Ro0)
            true
        } catch (e: RuntimeException) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e)
            }
            false
        }
    }

    @Throws(IOException::class)
    fun c() {
        ks.b(d as ks, this, false)
    }

    /**
     * Stores the state only while viewRef still yields a view. The TaskRunner goes to CA0.m only
     * on the first such call; after that a stays true and later calls just replace c.
     */
    fun setTargetState(targetState: SheetState) {
        val viewRef = (b as ModalFormBehavior).viewRef
        if ((viewRef?.get() as View?) != null) {
            c = targetState
            if (!a) {
                val view = viewRef!!.get() as View
                CA0.m(view, d as TaskRunner)
                a = true
            }
        }
    }

    /**
     * Runs the queued Runnables on the first call only; later calls do nothing, and Runnables
     * added to b afterwards are not run here.
     */
    fun e() {
        if (!a) {
            a = true
            for (runnable in b as ArrayList<Runnable>) {
                runnable.run()
            }
        }
    }

    /**
     * Same once-only run as e, followed by passing the context and preferences to ToPrefs.b.
     */
    fun f() {
        if (!a) {
            a = true
            for (runnable in b as ArrayList<Runnable>) {
                runnable.run()
            }
            val context = c as Context
            val sharedPreferences = d as SharedPreferences
            ToPrefs.b(context, sharedPreferences)
        }
    }

    /**
     * Under the cache's lock, throws IllegalStateException unless the entry's f is this instance.
     * It then marks slot 0 in c when entry.e is false, creates cache.a with mkdirs, and returns
     * the entry's first file.
     */
    fun g(): File {
        return synchronized(d as ks) {
            val entry = b as js
            if (entry.f !== this) {
                throw IllegalStateException()
            }
            if (!entry.e) {
                (c as BooleanArray)[0] = true
            }
            val file = entry.d[0]
            (d as ks).a.mkdirs()
            file
        }
    }

    override fun get(): Any? {
        // a is true only while a build is running, so a nested call from inside ByteUtil.l throws
        // instead of recursing; the finally block clears it even when the build throws.
        if (this.a) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection(ByteUtil.F("Glide registry"))
        this.a = true
        try {
            return ByteUtil.l(b as com.bumptech.glide.a, c as List<*>, d as cI0?)
        } finally {
            this.a = false
            Trace.endSection()
        }
    }

    @Synchronized
    fun h() {
        if (a) {
            return
        }
        // The flag is read only once per instance; when neither preferences nor manifest hold it,
        // a CallIdProvider is passed with subscriber.c to subscriber.a.
        c = j()
        if (c == null) {
            val handler = CallIdProvider(24)
            val subscriber = b as Ow
            subscriber.a(subscriber.c, handler)
        }
        a = true
    }

    @Synchronized
    fun i(): Boolean {
        h()
        val enabled = this.c as Boolean?
        return enabled ?: (d as FirebaseMessaging).a.g()
    }

    fun j(): Boolean? {
        val app = (d as FirebaseMessaging).a
        app.a()
        val context = app.a
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // The "auto_init" preference is checked before the manifest meta-data, so a stored value
        // overrides the manifest; a missing package or key gives null.
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo =
                    packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (unused: PackageManager.NameNotFoundException) {
        }
        return null
    }

    fun k(): String? {
        // Reads the string for key b once and caches it in c, null when absent; later calls return
        // the cached value.
        if (!a) {
            a = true
            c = (d as JJ0).I().getString(b as String?, null)
        }
        return c as String?
    }

    fun l(str: String) {
        val sharedPreferences = (d as JJ0).I()
        val edit = sharedPreferences.edit()
        edit.putString(b as String, str)
        // apply writes to disk in the background, and c is updated at once so k returns the new
        // value.
        edit.apply()
        this.c = str
    }
}
