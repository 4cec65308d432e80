package unnamed

/** Which credentials the start screen asks for: a phone number (code by SMS) or a login name and password. */
enum class AuthType { PHONE, LOGIN }
