/*
 * Renders a chat message whose JSON data describes a trading form. `bind` parses the JSON with
 * Gson, checks it level by level and, for a "PSM_FORM" widget, passes its items to `initItems`.
 * `initItems` builds option rows and hands "SUB_FORM" items to `initSubForm`, which adds a button
 * and attaches an `OptionClickListener` that opens a selection dialog. Any failed check calls
 * `showError`, which swaps the message body for a stub view. Dynamically added rows are cleared
 * both in `recycle` and at the start of `initItems`, so a reused holder never stacks views from an
 * earlier message.
 */
package unnamed

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import java.text.SimpleDateFormat
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingActionData
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetItem

class ChatTradingWidgetViewHolder : Actionable, ChatItemCallback {
    var senderName: String? = null
    lateinit var widgetItems: ArrayList<ChatTradingWidgetItem>

    /**
     * These views are looked up once, at construction. `senderAvatar` and `avatarName` are
     * nullable and only reached through safe calls, so a layout without them is tolerated.
     */
    private val messageBody = itemView.findViewById<LinearLayout>(ViewResourceIds.message_body)
    private val widgetStub = itemView.findViewById<LinearLayout>(ViewResourceIds.widget_stub_message)
    private val senderAvatar: View? = itemView.findViewById(ViewResourceIds.sender_avatar)
    private val avatarName: TextView? = itemView.findViewById(ViewResourceIds.avatar_name)
    private val optionsGroup = itemView.findViewById<LinearLayout>(ViewResourceIds.message_options_group)
    private val buttonsGroup = itemView.findViewById<LinearLayout>(ViewResourceIds.message_buttons_group)
    private val textBody = itemView.findViewById<TextView>(ViewResourceIds.text_message_body)
    private val sendingProgress = itemView.findViewById<ProgressBar>(ViewResourceIds.sending_msg)

    private val widgetListener: ChatMessageAdapter
    private val adapter: MessageStyle?
    private val gson = Gson()

    /**
     * The `MessageStyle` argument is stored in the field named `adapter`, and the
     * `ChatMessageAdapter` is stored in `widgetListener`. `bind` and `initSubForm` read the style
     * for colours. `OptionClickListener` asks `widgetListener` for the dialog's item listener.
     */
    constructor(data: MessageStyle?, itemView: View, adapter: ChatMessageAdapter) : super(itemView, true) {
        this.adapter = data
        widgetListener = adapter
    }

    override fun hideAvatar() {
        nameView.visibility = View.GONE
        senderAvatar?.let { it.visibility = View.GONE }
    }

    /**
     * Hides the same views as `hideAvatar` and also sets `marked`.
     */
    override fun hideAvatarAndMark() {
        nameView.visibility = View.GONE
        senderAvatar?.let { it.visibility = View.GONE }
        marked = true
    }

    override fun isSwipeable() = false

    /**
     * Shows the full display name in `nameView` and only its first letter in the avatar.
     */
    override fun bindSender(message: ChatMessage2) {
        val senderName = message.displayName
        // Keeps only the upper-cased first character, so a name starting with "m" gives "M". A
        // null or empty name yields empty text.
        val senderAvatarName = senderName?.uppercase()?.firstOrNull()?.toString() ?: ""
        nameView.apply {
            visibility = View.VISIBLE
            text = senderName
        }

        senderAvatar?.let { it.visibility = View.VISIBLE }
        avatarName?.text = senderAvatarName
    }

    /**
     * The message body and the stub are kept mutually exclusive: exactly one of them is visible.
     */
    fun setBodyVisibility(visible: Boolean) {
        messageBody.visibility = if (visible) View.VISIBLE else View.GONE
        widgetStub.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Logs the reason and switches to the stub. Later steps of `bind` still run, so the time and
     * colours are still applied.
     */
    fun showError(error: String) {
        Log.e(TAG, error)
        setBodyVisibility(false)
    }

    /**
     * Clears the rows added by `initItems` and `initSubForm`, so a reused holder does not show the
     * previous message's options or buttons.
     */
    override fun recycle() {
        super.recycle()

        buttonsGroup.removeAllViews()
        optionsGroup.removeAllViews()
    }

    override fun bind(message: ChatMessage2, isFirst: Boolean, isLast: Boolean) {
        super.bind(message, isFirst, isLast)

        // A first message gets 18, a last one 26 and any other 6. A message that is both first and
        // last gets 18, because `isFirst` is tested first.
        val verticalPaddingSize = if (isFirst) 18 else if (isLast) 26 else 6
        itemView.setPaddingsDefault(vertical = verticalPaddingSize)
        // Resets the body to visible, since an earlier `showError` on this reused holder may have
        // left the stub showing.
        setBodyVisibility(true)

        // `senderName` is only filled when still null, so after a rebind it keeps the value from
        // the first message bound.
        if (this.senderName == null) {
            this.senderName = message.senderName
        }

        val msgSendingVisibility = if (message.sending) View.VISIBLE else View.GONE
        sendingProgress.visibility = msgSendingVisibility

        val messageStyle = adapter
        val messageData = message.data

        // Each check must pass in order: data present, JSON parsed, widget present, type present,
        // type equal to "PSM_FORM", widget data present, items non-empty. Only then are views
        // built. An unknown type logs a warning instead of an error, but it also hides the body.
        when {
            messageData != null -> {
                // A parse exception yields null here. The null then also reaches the
                // `messageWidget == null` branch below, which logs a second message.
                val actionData = try {
                    gson.fromJson(messageData, ChatTradingActionData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showError("Cannot show widget correctly. Incorrect json structure.")
                    null
                }
                val messageWidget = actionData?.widget

                when {
                    messageWidget != null -> when {
                        messageWidget.type != null -> when {
                            messageWidget.type!! == "PSM_FORM" -> {
                                textBody.text = messageWidget.message
                                val messageBody = messageWidget.data

                                when {
                                    messageBody != null -> {
                                        // `widgetItems` is only assigned on this path. It is not
                                        // read before this assignment within this holder.
                                        widgetItems = messageBody.items

                                        when {
                                            widgetItems.isNotEmpty() -> {
                                                initItems(widgetItems, messageStyle)
                                            }
                                            else -> showError("Cannot show widget correctly. Empty \"items of widget\" in message.")
                                        }

                                    }
                                    else -> showError("Cannot show widget correctly. Empty \"body widget\" in message.")
                                }
                            }
                            else -> {
                                Log.w(TAG, "Cannot show widget correctly. Unknown \"type\" of the received widget.")
                                setBodyVisibility(false)
                            }
                        }
                        else -> showError("Cannot show widget correctly. NULL \"type\" of the received widget.")
                    }
                    else -> showError("Cannot show widget correctly. Empty \"data\" in message.")
                }
            }
            else -> showError("Cannot show widget correctly. Empty field \"data\" of the received widget.")
        }

        // A null timestamp becomes -1, and then `timeView` is left untouched.
        val timeStamp = message.timestamp ?: -1L

        if (timeStamp != -1L) {
            // `SimpleDateFormat.format` treats the Long as epoch milliseconds and uses the
            // device's default time zone, so 24-hour values such as "14:05" are shown.
            val timeFormatter = SimpleDateFormat("HH:mm")
            val time = timeFormatter.format(timeStamp)
            this.timeView.text = time // лучше через хендлер
        }

        // Runs only when a style was passed in. Every colour falls back to white when the resolver
        // returns null.
        messageStyle?.let { msgData ->
            val context = itemView.context
            itemView.setBackgroundColor(ColorResolver.resolveColor(context, msgData.backgroundColor) ?: ColorCompat.getColor(context, ColorResourceIds.white))
            itemView.findViewById<CardView>(ViewResourceIds.chat_widget_main_container).setCardBackgroundColor(ColorResolver.resolveColor(context, msgData.cardBackgroundColor) ?: ColorCompat.getColor(context, ColorResourceIds.white))
            itemView.findViewById<TextView>(ViewResourceIds.text_message_body).setTextColor(ColorResolver.resolveColor(context, msgData.textColor) ?: ColorCompat.getColor(context, ColorResourceIds.white))
            itemView.findViewById<CardView>(ViewResourceIds.sender_avatar).setCardBackgroundColor(ColorResolver.resolveColor(context, msgData.cardBackgroundColor) ?: ColorCompat.getColor(context, ColorResourceIds.white))
            itemView.findViewById<TextView>(ViewResourceIds.avatar_name).setTextColor(ColorResolver.resolveColor(context, msgData.textColor) ?: ColorCompat.getColor(context, ColorResourceIds.white))
        }
    }

    /**
     * Iterates by index so `initSubForm` can read the previous item. Null entries and entries with
     * a null type are logged and skipped. An "OPTION" item is added only when both its name and
     * description are present. A failed option calls `showError`, but the loop keeps building the
     * remaining items. "INPUT" items and unknown types are only logged.
     */
    private fun initItems(items: ArrayList<ChatTradingWidgetItem>, msgStyle: MessageStyle?) {
        val count = items.size
        optionsGroup.removeAllViews()
        buttonsGroup.removeAllViews()
        for (ptr in 0 until count) {
            val item = items[ptr]
            // Gson can place null elements in a list when the JSON array contains null, so the
            // entry is checked despite the declared type.
            if (item == null) {
                logError("Cannot show widget correctly. Empty \"item\" in %s\" method.", "initItems")
                continue
            }

            val type = item.type
            if (type == null) {
                logError("Cannot show widget correctly. NULL \"type\" in %s\"  method.", "initItems")
                continue
            }

            when (type) {
                "OPTION" -> {
                    val inflater = LayoutInflater.from(itemView.context)
                    // Inflated with `attachToRoot` false, so it gets `optionsGroup`'s layout
                    // params but is only added after its fields are validated.
                    val optionLayout = inflater.inflate(optionLayoutRes, optionsGroup, false) as LinearLayout
                    val messageTitle = optionLayout.findViewById<TextView>(ViewResourceIds.chat_widget_options_title)
                    val messageSubtitle = optionLayout.findViewById<TextView>(ViewResourceIds.chat_widget_options_subtitle)
                    val optionImage = optionLayout.findViewById<ImageView>(ViewResourceIds.chat_widget_options_icon)
                    val optionTitle = item.name
                    val optionSubtitle = item.description

                    when {
                        optionTitle != null && optionSubtitle != null -> {
                            messageTitle.text = optionTitle
                            messageSubtitle.text = optionSubtitle
                            optionImage.visibility = View.VISIBLE
                            optionsGroup.addView(optionLayout)
                        }
                        else -> showError("Cannot show widget correctly. Empty \" EMPTY_FIELDS_OPTION_GROUP\" in message.")
                    }
                }
                "SUB_FORM" -> initSubForm(item, index = ptr, items = items, msgStyle = msgStyle)
                "INPUT" -> logError("Cannot show widget correctly. Unknown \"type\" of the received widget.", "initInput")
                else -> logError("Cannot show widget correctly. Unknown \"Item Type in %s\" method.", "initItems")
            }
        }
    }

    /**
     * Builds one button for a "SUB_FORM" item. Its label is the item name, which may be extended
     * with the preceding item's name. The button is added only when it has an action, a label and
     * a non-empty list of sub-items. Each sub-item group with options replaces the click listener,
     * so with two valid groups the later one handles clicks. If no group qualifies, the button is
     * shown with no listener.
     */
    private fun initSubForm(item: ChatTradingWidgetItem, index: Int, items: ArrayList<ChatTradingWidgetItem>, msgStyle: MessageStyle?) {
        val inflater = LayoutInflater.from(itemView.context)
        var signButtonText = item.name
        val buttonLayout = inflater.inflate(buttonLayoutRes, buttonsGroup, false) as LinearLayout
        val messageButtonText = buttonLayout.findViewById<TextView>(ViewResourceIds.chat_widget_sign_button_text)
        val messageButton = buttonLayout.findViewById<LinearLayout>(ViewResourceIds.chat_widget_sign_button)
        val buttonEnabled = item.enabled
        val buttonItems = item.items
        val buttonAction = item.action

        if (buttonEnabled) {
            messageButton.isEnabled = true
        } else {
            messageButton.isEnabled = false
        }

        // The "account selected" button also shows the name of the preceding item
        if (signButtonText == "\u0421\u0447\u0451\u0442 \u0432\u044b\u0431\u0440\u0430\u043d" && index >= 1) {
            // Example: for the item at index 2, the label gains a space followed by
            // `items[1].name`. The `index >= 1` check keeps `index - 1` in range.
            signButtonText += " ${items[index - 1].name}"
        }

        when {
            // If either the action or the label is missing, `showError` hides the whole message
            // body, not just this button.
            buttonAction != null && signButtonText != null -> {
                messageButtonText.text = signButtonText

                when {
                    buttonItems.isNotEmpty() -> {
                        // The button is added before its sub-items are checked, so invalid or null
                        // groups still leave a visible button.
                        buttonsGroup.addView(buttonLayout)
                        val size = buttonItems.size

                        for (ptr in 0 until size) {
                            val subItem = buttonItems[ptr]

                            when {
                                subItem != null -> when {
                                    subItem.type != null -> when (subItem.type) {
                                        "MULTI_OPTION_GROUP" -> {
                                            val multipleOptions = subItem.items

                                            when {
                                                multipleOptions.isNotEmpty() -> {
                                                    // `multiple = true` makes the dialog allow several
                                                    // choices. The single-option branch below relies on
                                                    // the default of false.
                                                    val widgetListener = ChatTradingWidgetViewHolder.OptionClickListener(
                                                        this@ChatTradingWidgetViewHolder,
                                                        widgetItems = multipleOptions,
                                                        title = signButtonText,
                                                        action = buttonAction,
                                                        multiple = true,
                                                    )
                                                    buttonLayout.setOnClickListener(widgetListener)
                                                }
                                                else -> logError("Cannot show widget correctly. Empty \"item group\" in %s\" method.", "initMultiOptionGroup")
                                            }
                                        }
                                        "SINGLE_OPTION_GROUP" -> {
                                            val singleOptions = subItem.items

                                            when {
                                                singleOptions.isNotEmpty() -> {
                                                    val widgetListener = ChatTradingWidgetViewHolder.OptionClickListener(
                                                        this@ChatTradingWidgetViewHolder,
                                                        widgetItems = singleOptions,
                                                        title = signButtonText,
                                                        action = buttonAction,
                                                    )
                                                    buttonLayout.setOnClickListener(widgetListener)
                                                }
                                                else -> logError("Cannot show widget correctly. Empty \"item group\" in %s\" method.", "initSingleOptionGroup")
                                            }
                                        }
                                        else -> logError("Cannot show widget correctly. Unknown \"Item Type in %s\" method.", "initSubFormItems")
                                    }
                                    else -> logError("Cannot show widget correctly. NULL \"type\" in %s\"  method.", "initSubFormItems")
                                }
                            }
                        }
                    }
                    else -> showError(error = "Cannot show widget correctly. Empty \"items of SINGLE_OPTION_GROUP\" in message.")
                }
            }
            else -> showError(error = "Cannot show widget correctly. Empty \"fields button action\" of item in message.")
        }

        // The text colour is applied to the inflated button even when it was not added to
        // `buttonsGroup`.
        msgStyle?.let { msgData ->
            val context = itemView.context
            buttonLayout.findViewById<TextView>(ViewResourceIds.chat_widget_sign_button_text).setTextColor(ColorResolver.resolveColor(context, msgData.buttonTextColor) ?: ColorCompat.getColor(context, ColorResourceIds.white))
        }
    }

    /**
     * Carries one button's options, title, action and selection mode until the button is tapped.
     */
    class OptionClickListener(
            private val viewHolder: ChatTradingWidgetViewHolder,
            private val widgetItems: ArrayList<ChatTradingWidgetItem>,
            private val title: String,
            private val action: String,
            private val multiple: Boolean = false
    ) : View.OnClickListener {

        /**
         * Asks the chat adapter for an item listener, with this view holder as the receiver of
         * option clicks. The dialog from `getActionDialog` is shown only when that listener is
         * non-null.
         */
        override fun onClick(v: View) {
            val context = v.context
            val multipleSelect = multiple
            val selectItemListener = viewHolder.widgetListener.OptionClickListener(
                    optionItemClickListener = viewHolder,
                    title = title,
                    view = v,
                    action = action,
                    items = widgetItems,
                    isMultipleSelect = multipleSelect
            )

            selectItemListener?.let {
                getActionDialog(context, it).show()
            }
        }
    }

    companion object {
        private val TAG = ChatTradingWidgetViewHolder::class.simpleName
        private val buttonLayoutRes = LayoutResourceIds.item_widget_button_trading_line3
        private val optionLayoutRes = LayoutResourceIds.item_widget_form_option

        /**
         * Fills the single `%s` in `message` with `value`. When the message has no `%s`, as in the
         * "INPUT" case, the extra argument is ignored and `value` does not appear in the log.
         */
        private fun logError(message: String, value: String) {
            val logMessage = String.format(message, value)
            Log.e(TAG, logMessage)
        }
    }
}
