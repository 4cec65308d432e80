package ru.ralvoza.finance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.room.Room
import ru.ralvoza.finance.database.AppDatabase
import java.lang.ref.WeakReference

/**
 * The application: keeps itself and the activity in front for the app's singletons, and makes the
 * app component that screens take their dependencies from (App.getComponent(context)).
 */
class App : Application(), unnamed.ChatModuleOwner {

    val component: AppComponent by lazy { AppComponent(this) }

    /** The chat screens' module (TradingChatFragment reads it through ChatModuleOwner). */
    override val chatModule: unnamed.ChatModule? by lazy { unnamed.ChatModule(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // connection changes reach NetworkState (the trading chat's warning); a receiver in the manifest gets none
        registerReceiver(ru.ralvoza.finance.helpers.utils.NetworkChangeReceiver(), android.content.IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity?.get() === activity) currentActivity = null
            }
        })
    }

    companion object {
        @JvmStatic
        lateinit var instance: App

        @JvmStatic
        val appContext: Context get() = instance.applicationContext

        /** The activity last resumed, until it is destroyed. */
        @JvmStatic
        var currentActivity: WeakReference<Activity>? = null

        /** The app's Room database (AppDatabase_Impl), opened on first use. */
        val database: AppDatabase by lazy {
            Room.databaseBuilder(instance, AppDatabase::class.java, "app_database").build()
        }

        /** The app component, reached from any context of the app. */
        @JvmStatic
        fun getComponent(context: Context?): AppComponent =
            ((context?.applicationContext as? App) ?: instance).component
    }
}
