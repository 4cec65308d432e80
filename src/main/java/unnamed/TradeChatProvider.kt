package unnamed

/** An application that holds the trading chat's component (the widget sheets find the chat sessions through it). */
interface TradeChatProvider {
    val tradeChatComponent: TradeChatComponent?
}
