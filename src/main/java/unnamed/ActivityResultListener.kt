package unnamed

import android.content.Intent

/** Gets the activity results its host screen receives (a host hands an empty Intent for no data). */
interface ActivityResultListener {
    fun onActivityResult(updatedRequestCode: Int, resultCode: Int, data: Intent)
}
