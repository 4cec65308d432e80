package unnamed

import ru.ralvoza.finance.App

/** A short tap of the device vibrator as feedback to the client's action (a bookmark set or removed). */
object Haptics {

    fun interface Feedback {
        fun perform()
    }

    val feedback = Feedback { AppVibrator().vibrate(Vibration("tap"), App.appContext) }
}
