/*
 * On a click, shows a bottom-sheet dialog of actions for one chat message. Localized copy and
 * share labels map to functions bound to the fragment's presenter, and the dialog is built through
 * E3 from the option layout titled with the dialog title. One row is added per action, whose click
 * handler gets the entry, the activity, the message text and the dialog. Nothing is shown when the
 * fragment has no context.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment

class MessageActionsHandler(
    private val adapter: ChatMessageAdapter2,
    private val message: ChatMessage
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(view: View) {
        val fragmentActivity = (adapter.fragment as SupportChatFragment).fragmentActivity
        val menuItems = fragmentActivity.getString(StringResources3.chat_message_action_dialog_title)
        val messageText = message.text

        val supportChatFragment = adapter.fragment as SupportChatFragment
        val presenter = supportChatFragment.presenter

        // Insertion order is kept, so copy is listed above share.
        val actionsMap: LinkedHashMap<String, Any>? = supportChatFragment.context?.let { ctx ->
            val map = linkedMapOf<String, Any>()
            val key1 = ctx.getString(StringResources3.chat_action_copy)
            val action1 = CopyTextFunction(presenter)
            map[key1] = action1

            val key2 = ctx.getString(StringResources3.action_share)
            val action2 = ShareFunction(presenter)
            map[key2] = action2

            map
        }

        if (actionsMap == null) return

        val inflater = fragmentActivity.layoutInflater
        val dialogView = inflater.inflate(
            BottomSheetLayoutRes.select_option_dialog_view,
            null
        )

        val titleView = dialogView.findViewById<TextView>(ResourceIds2.account_title)
        val container = dialogView.findViewById<LinearLayout>(ResourceIds2.optionsListView)
        titleView.text = menuItems

        val builder = E3(fragmentActivity)
        builder.b.m = dialogView

        // The dialog is created before the rows, so each row's ClickHandler can receive it.
        val dialog = builder.d()

        for (entry in actionsMap.entries) {
            val itemView = inflater.inflate(
                BottomSheetLayoutRes.item_row_option,
                null
            ) as TextView

            itemView.text = entry.key
            itemView.setOnClickListener(
                ClickHandler(entry, fragmentActivity, messageText, dialog, 1)
            )

            container.addView(itemView)
        }

        dialog.show()
    }
}
