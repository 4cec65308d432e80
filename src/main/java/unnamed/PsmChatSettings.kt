package unnamed

/**
 * Where the broker desk's chat lives: host (psmChatAccount), history port (also the sockets') and action port.
 * Read from System properties psm.chat.account / psm.chat.history.port / psm.chat.action.port, else the
 * environment PSM_CHAT_ACCOUNT / PSM_CHAT_HISTORY_PORT / PSM_CHAT_ACTION_PORT, unless set here; no default address.
 */
object PsmChatSettings {
    var psmChatAccount: String? = null
        get() = field ?: setting("psm.chat.account", "PSM_CHAT_ACCOUNT")
    var psmChatHistoryPort: String? = null
        get() = field ?: setting("psm.chat.history.port", "PSM_CHAT_HISTORY_PORT")
    var psmChatActionPort: String? = null
        get() = field ?: setting("psm.chat.action.port", "PSM_CHAT_ACTION_PORT")

    private fun setting(property: String, env: String): String? = System.getProperty(property) ?: System.getenv(env)
}
