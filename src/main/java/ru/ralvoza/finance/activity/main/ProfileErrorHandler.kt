/*
 * Handles a failed profile load by logging the error, running the optional caller callback, and
 * then restarting MainActivity with showcases disabled.
 */
package ru.ralvoza.finance.activity.main

import android.app.Activity
import android.content.Intent
import unnamed.AppLogger

internal class ProfileErrorHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val activity: Activity,
    private val addIntentParams: (Intent) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        AppLogger.INSTANCE.logError(t)
        val block = onError
        if (block != null) {
            block.invoke(t)
        }
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("SHOWCASES_ENABLED", false)
        // addIntentParams runs after SHOWCASES_ENABLED is set, so the extras it adds can override
        // that flag.
        addIntentParams.invoke(intent)
        // Closes this activity and the ones below it that share its affinity before the new
        // MainActivity starts.
        activity.finishAffinity()
        activity.startActivity(intent)
    }
}
