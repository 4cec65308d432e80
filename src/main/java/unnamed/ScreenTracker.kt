package unnamed

import android.util.Log
import androidx.fragment.app.Fragment

/** Screen analytics of the money operations: which operation screen was opened, written to the analytics log. */
object ScreenTracker {
    @JvmStatic
    fun onScreenCreated(operationType: String?, fragment: Fragment) {
        Log.i("Analytics", "screen ${fragment.javaClass.simpleName} operation=$operationType")
    }
}

/** Logs that the screen of a money operation of [operationType] was opened. */
fun trackOperationScreen(operationType: String?, fragment: Fragment) = ScreenTracker.onScreenCreated(operationType, fragment)
