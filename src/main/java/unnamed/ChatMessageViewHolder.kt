/*
 * Binds one incoming chat message into its row. bind first sets the row padding from the message's
 * place in its group. It then decodes fileInfo with Gson and fills item's file name, URL and MIME
 * type through the ChannelController behind the file link provider. The MIME type selects one of
 * two branches: a Glide image in attachedImage, or a text line showing the file name or the
 * message text. Each branch sets the bubble's click listener, and then both share the start
 * margin, the time and, when a MessageStyle is given, the colors of every part of the row.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import ru.ralvoza.finance.feature.chat.TradingChatFragment
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageFileResponse
import ru.ralvoza.finance.feature.chat.view.CustomImageView
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ChatMessageViewHolder(
    view: View,
    private val style: MessageStyle?,
    private val adapter: ChatMessageAdapter,
    internalActions: CacheProvider,
    private val fileProviderAuthorities: String,
    private val analyticsManager: FormEventListener,
    private val mixPanelAnalytics: MixPanelAnalytics
) :
    Actionable(view, false), ChatItemCallback {
    private val fileLinkProvider: FileLinkProvider = ChatPresenterFactory.fileLinkProvider
    /**
     * Fixed at true, so the margin step in bind always picks 56 dp.
     */
    private val hasAvatar: Boolean = true
    /**
     * Set from the adapter in init; bind only reads channelIdOrEmpty from it.
     */
    private val chatFragment: TradingChatFragment
    private val timeText: TextView = view.findViewById<TextView>(ViewResourceIds.text_message_time)
    private val messageBody: LinearLayout =
        view.findViewById<LinearLayout>(ViewResourceIds.message_body)
    private val fileContainer: View = view.findViewById<View>(ViewResourceIds.fileContainer)
    private val attachedImageContainer: FrameLayout =
        view.findViewById<FrameLayout>(ViewResourceIds.attached_image_container)
    private val attachedImage: CustomImageView =
        view.findViewById<CustomImageView>(ViewResourceIds.attached_image)
    private val textMessageBody: TextView =
        view.findViewById<TextView>(ViewResourceIds.text_message_body)
    /**
     * Nullable because the layout may lack these views, so every use in the avatar methods checks
     * them first.
     */
    private val senderAvatar: View? = view.findViewById<View?>(ViewResourceIds.sender_avatar)
    private val avatarName: TextView? = view.findViewById<TextView?>(ViewResourceIds.avatar_name)

    init {
        this.chatFragment = adapter.chatFragment
    }

    public override fun hideContent() {
        this.senderName.setVisibility(View.GONE)
        if (this.senderAvatar != null) {
            this.senderAvatar.setVisibility(View.GONE)
        }
    }

    /**
     * Like hideContent, but also sets the inherited contentHidden flag.
     */
    public override fun hideContentAndMark() {
        this.senderName.setVisibility(View.GONE)
        if (this.senderAvatar != null) {
            this.senderAvatar.setVisibility(View.GONE)
        }
        this.contentHidden = true
    }

    /**
     * Shows the sender name and avatar and puts the upper-cased first letter of the name in the
     * avatar, e.g. "anna" gives "A"; a null or empty name leaves the avatar text empty.
     */
    public override fun bindAvatar(item: ChatMessage2) {
        val name: String? = item.senderName
        var initial: Char? = null
        if (name != null) {
            initial = name.uppercase(Locale.ROOT).firstOrNull()
        }
        val initialText = initial?.toString() ?: ""
        this.senderName.setVisibility(View.VISIBLE)
        if (this.senderAvatar != null) {
            this.senderAvatar.setVisibility(View.VISIBLE)
        }
        this.senderName.setText(name)
        if (this.avatarName != null) {
            this.avatarName.setText(initialText)
        }
    }

    public override fun bind(item: ChatMessage2, firstIngroup: Boolean, lastInGroup: Boolean) {
        super.bind(item, firstIngroup, lastInGroup)
        // Spacing by place in the group: first gets 18, last gets 26, any other gets 6. A message
        // that is both first and last gets 18 because the first check wins. The value goes to
        // CompatUtils2.setPaddingsDefault along with 13.
        var margin = 6
        if (firstIngroup) {
            margin = 18
        } else if (lastInGroup) {
            margin = 26
        }
        CompatUtils2.setPaddingsDefault(itemView, null, margin, null, null, 13)
        var imgType: String? = null
        // When Gson yields no object, the file fields on item keep their earlier values, and the
        // MIME check below reads whatever item already holds.
        val linkedFile = Gson().fromJson<MessageFileResponse>(
            item.fileInfo,
            MessageFileResponse::class.java
        )
        chatFragment.channelIdOrEmpty

        if (linkedFile != null) {
            val fileUUID = linkedFile.fileName
            // From here on fileUuid is never null, at worst an empty string, which is why the !!
            // below holds.
            item.fileUuid = if (fileUUID != null) fileUUID else ""
            // Both lookups go through DefaultFileLinkProvider's callback holder. The provider must
            // be that class and the callback a ChannelController, or the casts throw
            // ClassCastException; without a callback, the name and URL become null.
            val holder = (fileLinkProvider as DefaultFileLinkProvider).callbackHolder
            item.fileName =
                if (holder != null && holder.callback != null) (holder.callback as ChannelController).fileNameFor(
                    item.fileUuid!!
                ) else null
            val holder2 = (fileLinkProvider as DefaultFileLinkProvider).callbackHolder
            item.fileUrl =
                if (holder2 != null && holder2.callback != null) (holder2.callback as ChannelController).fileUrlFor(
                    item.fileUuid!!
                ) else null
            imgType = if (item.fileName != null) URLConnection.getFileNameMap()
                .getContentTypeFor(item.fileName) else null
            item.mimeType =
                if (imgType != null) (if (imgType.split("/")[0] == "image") "image/*" else "*/*") else null
        }

        imgType = item.mimeType
        val isImage = imgType == "image/*"

        val timestamp = item.time
        val messageContainer: View = this@ChatMessageViewHolder.messageBody

        val text: String? = item.text

        if (isImage) {
            setAttachmentVisibility(this@ChatMessageViewHolder, true, item)

            val fileUrl = item.fileUrl
            val chatFile = item.fileUuid

            chatFragment.channelIdOrEmpty
            if (fileUrl != null && chatFile != null) {
                val holder = (fileLinkProvider as DefaultFileLinkProvider).callbackHolder
                // The image comes from the model the controller returns for the URL; when there is
                // none, nothing is loaded and no listener is set here.
                val imageModel =
                    if (holder != null && holder.callback != null) (holder.callback as ChannelController).imageModelFor(
                        fileUrl
                    ) else null

                if (imageModel != null) {
                    // Crops to fill the view and rounds the corners by 9 dp, converted to pixels
                    // for this context.
                    val glideOpts = RequestOptions().transform(CenterCrop(), RoundedCorners(DimensionUtils.dpToPx(itemView.context, 9))) as RequestOptions

                    val placeholderResId =
                        if (text != null && text.length != 0) R.drawable.gradient_chat_image_placeholder_received_black_with_text else R.drawable.gradient_chat_image_placeholder_received_black

                    // Cross-fades from the placeholder, which depends on whether the message also
                    // has non-empty text, and leaves the choice of what to keep on disk to Glide
                    // (AUTOMATIC).
                    Glide.with(itemView.context).asDrawable()
                        .load(imageModel)
                        .listener(ImageLoadListener(0))
                        .apply(glideOpts)
                        .placeholder(placeholderResId)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(this@ChatMessageViewHolder.attachedImage)

                    this@ChatMessageViewHolder.attachedImage.setImageTag(item.id)

                    // The image branch builds the listener with 0 and the file branch below with
                    // 1; both pass the file UUID.
                    messageContainer.setOnClickListener(FileClickListener(this, chatFile, 0))
                }
            }

            // Both null and -1 count as no time. Otherwise the value is shown as 24-hour hours and
            // minutes, e.g. 14:05, in the default time zone.
            if (timestamp != null && timestamp.toLong() != -1L) {
                this@ChatMessageViewHolder.timeText.setText(
                    SimpleDateFormat("HH:mm").format(
                        timestamp
                    )
                )
            }
        } else {
            setAttachmentVisibility(this@ChatMessageViewHolder, false, item)
            val fileUrl = item.fileUrl
            val chatFile = item.fileUuid
            val messageTextView = this@ChatMessageViewHolder.textMessageBody

            // A file takes precedence over the text. "abc@@report.pdf" shows "report.pdf", a UUID
            // without "@@" is shown whole, and the empty UUID set above for a file with no name
            // shows an empty line.
            if (chatFile != null) {
                // the file name follows the "@@" separator
                val index = chatFile.indexOf("@@")
                val onlyText = if (index >= 0) chatFile.substring(index + 2) else chatFile
                messageTextView.text = onlyText
            } else if (text != null && text.length != 0) {
                messageTextView.text = text
            } else {
                messageTextView.text = ""
            }

            // A click is wired only when both URL and UUID exist; otherwise the listener is
            // cleared, so no earlier listener on this bubble stays active.
            if (fileUrl != null && chatFile != null) {
                messageContainer.setOnClickListener(FileClickListener(this, chatFile, 1))
            } else {
                messageContainer.setOnClickListener(null)
            }
        }

        val layoutParams = messageContainer.getLayoutParams()

        // Only margin-based layout params can carry a start margin; with any other type this step
        // is skipped.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val p = layoutParams as ViewGroup.MarginLayoutParams
            val margin = if (hasAvatar) 56 else 16
            p.setMarginStart(DimensionUtils.dpToPx(itemView.context, margin))
            messageContainer.setLayoutParams(p)
        }

        // Runs for both branches and writes to the inherited messageTime view, using the same -1
        // rule as above.
        if (timestamp != null && timestamp.toLong() != -1L) {
            this.messageTime.setText(SimpleDateFormat("HH:mm").format(timestamp))
        }

        val s = this@ChatMessageViewHolder.style
        // Without a style the layout's own colors stay. With one, each color key goes through
        // ColorResolver.resolve and falls back to white when that returns null.
        if (s != null) {
            val context = itemView.context
            val backgroundKey = s.backgroundColor
            itemView.setBackgroundColor(
                ColorResolver.resolve(context, backgroundKey)
                    ?: ColorResources.getColor(context, ColorIds.white)
            )

            // Unlike the nullable fields, these lookups assume the layout holds each view;
            // sender_avatar and messageBubble must be CardViews.
            val senderAvatarView = itemView.findViewById<CardView>(ViewResourceIds.sender_avatar)
            var colorKey = s.avatarColor
            senderAvatarView.setCardBackgroundColor(
                ColorResolver.resolve(context, colorKey)
                    ?: ColorResources.getColor(context, ColorIds.white)
            )

            val avatarNameView = itemView.findViewById<TextView>(ViewResourceIds.avatar_name)
            colorKey = s.primaryTextColor
            avatarNameView.setTextColor(
                ColorResolver.resolve(context, colorKey)
                    ?: ColorResources.getColor(context, ColorIds.white)
            )

            val messageBodyView = itemView.findViewById<TextView>(ViewResourceIds.text_message_body)
            messageBodyView.setTextColor(
                ColorResolver.resolve(context, s.messageTextColor)
                    ?: ColorResources.getColor(context, ColorIds.white)
            )

            val bubbleView = itemView.findViewById<CardView>(ViewResourceIds.messageBubble)
            bubbleView.setCardBackgroundColor(
                ColorResolver.resolve(context, s.bubbleColor)
                    ?: ColorResources.getColor(context, ColorIds.white)
            )

            val dateView = itemView.findViewById<TextView>(ViewResourceIds.text_message_date)
            colorKey = s.secondaryTextColor
            dateView.setTextColor(
                ColorResolver.resolve(context, colorKey)
                    ?: ColorResources.getColor(context, ColorIds.white)
            )

            val senderNameView = itemView.findViewById<TextView>(ViewResourceIds.sender_name)
            colorKey = s.secondaryTextColor
            senderNameView.setTextColor(
                ColorResolver.resolve(context, colorKey)
                    ?: ColorResources.getColor(context, ColorIds.white)
            )

            val timeView = itemView.findViewById<TextView>(ViewResourceIds.text_message_time)
            colorKey = s.primaryTextColor
            timeView.setTextColor(
                ColorResolver.resolve(context, colorKey)
                    ?: ColorResources.getColor(context, ColorIds.white)
            )

            val senderView2 = itemView.findViewById<CardView>(ViewResourceIds.sender_avatar)
            colorKey = s.avatarColor
            senderView2.setCardBackgroundColor(
                ColorResolver.resolve(context, colorKey)
                    ?: ColorResources.getColor(context, ColorIds.white)
            )

            val avatarNameView2 = itemView.findViewById<TextView>(ViewResourceIds.avatar_name)
            colorKey = s.primaryTextColor
            avatarNameView2.setTextColor(
                ColorResolver.resolve(context, colorKey)
                    ?: ColorResources.getColor(context, ColorIds.white)
            )

            // The attachment frame gets a shade of either the background color or the primary text
            // color, chosen by attachmentFromBackground, and falls back to white like the other
            // keys.
            if (s.attachmentFromBackground) {
                val attachedImageContainerView =
                    itemView.findViewById<CardView>(ViewResourceIds.attached_image_container)
                attachedImageContainerView.setCardBackgroundColor(
                    ColorResolver.resolve(
                        context, ColorResolver.shade(
                            s.backgroundColor
                        )
                    )
                        ?: ColorResources.getColor(context, ColorIds.white)
                )
            } else {
                val attachedImageContainerView = itemView.findViewById<CardView>(
                    ViewResourceIds.attached_image_container
                )
                attachedImageContainerView.setCardBackgroundColor(
                    ColorResolver.resolve(
                        context, ColorResolver.shade(
                            s.primaryTextColor
                        )
                    )
                        ?: ColorResources.getColor(context, ColorIds.white)
                )
            }
        }
    }

    /**
     * Always false, so every message bound here reports itself as incoming.
     */
    public override fun isOutgoing(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun setAttachmentVisibility(viewHolder: ChatMessageViewHolder, visibility: Boolean, item: ChatMessage2) {
            val byteVisibility = if (visibility) 0 else 8
            viewHolder.attachedImageContainer.visibility = byteVisibility
            viewHolder.attachedImage.visibility = if (visibility) 0 else 8
            viewHolder.fileContainer.visibility = if (!visibility) 0 else 8
        }
    }
}
