package unnamed

/** An account the service is already on (or being connected to): its line of text and the service status. */
class ExistAccount(val text: String, val status: String?)
