package unnamed

/** What the app's chat streams are built with: the stream flags (as TradingChatFragment's ChatStream(8)). */
object StreamDefaults {
    const val flags: Int = 8
}
