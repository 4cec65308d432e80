package unnamed

/** The outcome of reading a fingerprint to decrypt the stored PIN. */
enum class FingerprintDecryptionStatus { AUTHENTICATED, FAILED, HELP }
