package unnamed

import android.content.Context
import ru.ralvoza.finance.App

/**
 * The rate-the-app dialog's answers kept on the device (FilterController.getRatingStorage()):
 * whether it was last skipped, how many times it was skipped and when.
 */
class RatingStorage {

    private val prefs get() = App.appContext.getSharedPreferences("rating_storage", Context.MODE_PRIVATE)

    fun setSkipped(skipped: Boolean) {
        prefs.edit().putBoolean("skipped", skipped).apply()
    }

    /** Counts one more skip of the dialog. */
    fun registerSkip() {
        prefs.edit().putInt("skip_count", prefs.getInt("skip_count", 0) + 1).apply()
    }

    fun setSkipTime(time: Long) {
        prefs.edit().putLong("skip_time", time).apply()
    }
}
