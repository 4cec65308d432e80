package unnamed

/** Whether the soft keyboard covers part of the window (KeyboardHelper.keyboardStates). */
enum class KeyboardState { OPEN, CLOSED }
