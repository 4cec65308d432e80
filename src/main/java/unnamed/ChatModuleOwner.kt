package unnamed

/** An application that holds the chat module (the app itself). */
interface ChatModuleOwner {
    val chatModule: ChatModule?
}
