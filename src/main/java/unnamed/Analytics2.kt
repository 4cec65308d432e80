package unnamed

import android.util.Log

/**
 * Login funnel analytics: how the user signed in and what failed, written to the analytics log.
 */
object Analytics2 {
    private const val TAG = "Analytics"

    @JvmStatic
    val instance: Analytics2 get() = this

    private fun event(name: String, vararg params: Pair<String, Any?>) {
        Log.i(TAG, "event $name ${params.joinToString { "${it.first}=${it.second}" }}")
    }

    @JvmStatic fun trackLoginMethod(method: String) = event("login_method", "method" to method)
    @JvmStatic fun logPhoneLogin() = event("login_phone")
    @JvmStatic fun logPhoneLoginError(error: Throwable) = event("login_phone_error", "error" to error.message)
    @JvmStatic fun logNameLogin() = event("login_name")
    @JvmStatic fun logNameLoginError(error: Throwable) = event("login_name_error", "error" to error.message)
    @JvmStatic fun logAutoLogin(success: Boolean) = event("login_auto", "success" to success)
    @JvmStatic fun logAutoLoginError(error: Throwable) = event("login_auto_error", "error" to error.message)
    @JvmStatic fun logLogin(enterType: EnterType, success: Boolean) = event("login_pin", "enter" to enterType, "success" to success)
    /** The phone the code was asked for is not a client's (the invalid-phone screen opens). */
    @JvmStatic fun trackInvalidPhone() = event("login_invalid_phone")
    /** A screen was opened (the name of the flow step). */
    @JvmStatic fun trackScreen(screen: String) = event("screen", "screen" to screen)

    /** Events of the screens opened from the login forms. */
    object Forms {
        @JvmStatic fun logEvent(name: String) = event("form", "name" to name)
    }
}
