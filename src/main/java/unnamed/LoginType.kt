package unnamed

/**
 * How a login is made: with the saved refresh token (AUTO, or AUTO_FINISH_SESSION after the session
 * ended), by phone or name (TR_OR_PHONE), or by name only (FORCE_TR).
 */
enum class LoginType {
    AUTO,
    AUTO_FINISH_SESSION,
    TR_OR_PHONE,
    FORCE_TR
}
