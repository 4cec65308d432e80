/*
 * Sets an activity's requestedOrientation from an Orientation value; the when expression must
 * cover every constant, so a new one fails to compile until it is mapped.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo

object OrientationHelper {
    /** Locks [activity] to [orientation] (ANY follows the sensor). */
    fun setOrientation(orientation: Orientation, activity: Activity) {
        activity.requestedOrientation = when (orientation) {
            Orientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Orientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Orientation.ANY -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }
}
