package unnamed

/** The state holder ToolbarStartTextTwoIcon keeps for its screen (created with it; nothing reads it yet). */
class ChatState
