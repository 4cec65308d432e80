package unnamed

import android.app.Activity
import android.content.Intent

/** Opens the debug screen (DynamicFeatureDebugActivity, declared in the manifest). */
object DebugMenu {
    private const val DEBUG_ACTIVITY = "ru.ralvoza.finance.feature.debug.DynamicFeatureDebugActivity"

    fun show(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, DEBUG_ACTIVITY))
    }
}
