package unnamed

/** The state holder ToolbarStartTextTwoIcon keeps for its screen (created with it; nothing reads it yet). */
class ChatState {
    /** Set once the screen that held it is gone (the chat's portfolio sheet). */
    var isCleared: Boolean = false
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
}
