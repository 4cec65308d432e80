package unnamed

/** How a fingerprint reading on the legacy sensor API ended (FingerprintHelper.authenticate). */
enum class FingerprintStatus { AUTHENTICATED, HELP, FAILED }
