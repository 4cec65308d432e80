package unnamed

/** How the PIN reached the login: typed, or decrypted after a fingerprint. */
enum class EnterType { PIN, FINGERPRINT }
