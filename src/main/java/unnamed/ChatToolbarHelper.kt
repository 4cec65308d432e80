package unnamed

import android.view.View
import ru.ralvoza.finance.feature.chat.R
import ru.ralvoza.finance.widgets.ToolbarTwoIconView

/** Sets up a chat screen's toolbar (R.id.chat_toolbar): title, back on the left, call on the right, extra menu. */
class ChatToolbarHelper {
    fun setupToolbar(
        style: ChatStyle?,
        rootView: View,
        title: String?,
        onBack: () -> Unit,
        onPhone: () -> Unit,
        onMenu: () -> Unit
    ) {
        val toolbar = rootView.findViewById<ToolbarTwoIconView>(R.id.chat_toolbar) ?: return
        toolbar.setTitle(title)
        toolbar.setOnLeftClickListener(onBack)
        toolbar.setOnRightClickListener(onPhone)
        toolbar.setOnAdditionalButtonClickListener(onMenu)
        applyStyle(style, rootView)
    }

    /** A style's toolbar colour goes to the toolbar's background. */
    fun applyStyle(style: ChatStyle?, view: View) {
        val toolbar = view.findViewById<ToolbarTwoIconView>(R.id.chat_toolbar) ?: return
        val color = ColorParser.parse(view.context, style?.toolbarColor) ?: return
        toolbar.setBackgroundColor(color)
    }
}
