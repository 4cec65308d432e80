package unnamed

/** An application that holds the chat module (the app itself). */
interface ChatModuleOwner : TradeChatProvider {
    val chatModule: ChatModule?

    /** The trading chat's component is the app's one: the chat owner is the trade chat's provider too. */
    override val tradeChatComponent: TradeChatComponent? get() = TradeChatComponent
}
