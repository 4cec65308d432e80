package unnamed

/** A chat screen's look: whether its status bar is light and the toolbar colour (#RRGGBB). */
class ChatStyle(val lightStatusBar: Boolean, val toolbarColor: String)
