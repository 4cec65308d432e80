/*
 * Stores a loaded profile locally, then restarts MainActivity with the profile's showcase flag and
 * any extras the caller adds.
 */
package ru.ralvoza.finance.activity.main

import android.app.Activity
import android.content.Intent
import ru.ralvoza.finance.network.model.Profile
import unnamed.LocalFieldStorage

internal class ProfileSuccessHandler(
    private val storage: LocalFieldStorage,
    private val activity: Activity,
    private val addIntentParams: (Intent) -> Unit
) : (Profile) -> Unit {

    override fun invoke(profile: Profile) {
        storage.saveProfile(profile)
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("SHOWCASES_ENABLED", profile.showcasesEnabled)
        // Runs after the showcase flag is set, so the caller can override it; the activity stack
        // is then finished with finishAffinity before the restart.
        addIntentParams.invoke(intent)
        activity.finishAffinity()
        activity.startActivity(intent)
    }
}
