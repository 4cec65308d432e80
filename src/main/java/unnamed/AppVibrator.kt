package unnamed

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** Plays the vibration a form action asks for on the device vibrator. */
class AppVibrator {

    fun vibrate(vibration: Vibration, context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // A longer buzz for the kinds that tell of an error or a warning.
        val strong = vibration.type.lowercase().let { "error" in it || "warning" in it || "heavy" in it }
        val millis = if (strong) 300L else 50L
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }
    }
}
