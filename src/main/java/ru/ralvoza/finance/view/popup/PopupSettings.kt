package ru.ralvoza.finance.view.popup

/** How a BottomPopupFragment may be closed besides its own buttons. */
sealed class PopupSettings {
    /** [swipeable]: the sheet can be dragged away; [dismissedAtTouchOutside]: a tap outside closes it. */
    data class Options(val swipeable: Boolean, val dismissedAtTouchOutside: Boolean) : PopupSettings()
}
