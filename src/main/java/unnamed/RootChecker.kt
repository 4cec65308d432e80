package unnamed

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/**
 * Tells whether the device is rooted; LoginActivity refuses to start on one. A device counts as
 * rooted when its build is signed with test keys, when a superuser app or an `su` binary sits in
 * one of the places root tools install it, or when the device's own `which` finds `su`.
 */
object RootChecker {

    private val SU_PATHS = arrayOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su"
    )

    @JvmStatic
    fun isRooted(): Boolean = hasTestKeys() || hasSuFile() || canFindSu()

    private fun hasTestKeys(): Boolean = Build.TAGS?.contains("test-keys") == true

    private fun hasSuFile(): Boolean = SU_PATHS.any { File(it).exists() }

    /** Asks the device's own `which` (in /system/xbin) for `su`; no such tool means not found. */
    private fun canFindSu(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            BufferedReader(InputStreamReader(process.inputStream)).use { it.readLine() != null }
        } catch (e: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }
}
