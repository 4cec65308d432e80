package unnamed

import android.content.Context
import io.reactivex.Observable

/**
 * Stand-in for the app-store update check (no store is reachable from this build): it reports no
 * newer version. The "already shown" mark is kept in preferences, and the check is off once shown.
 */
object AppUpdateChecker {
    private const val PREFS = "app_update"
    private const val KEY_SHOWN = "update_shown"

    fun isCheckEnabled(context: Context): Boolean =
        !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOWN, false)

    /** Emits whether a newer version is available: the stand-in store has none. */
    fun observeUpdate(context: Context): Observable<Boolean> = Observable.just(false)

    fun markUpdateShown(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOWN, true).apply()
    }
}
