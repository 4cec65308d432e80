/*
 * Binds one incoming chat message that carries an attachment to its item view, showing either a
 * file row with name, size and extension or a rounded image preview loaded with Glide. bind first
 * resets whatever an earlier bind left on the view, then picks the branch by whether the primary
 * file has image info, wires the click listeners and times, and finally applies optional
 * MessageStyle colours with white as the fallback. hideSenderName undoes much of what bind sets:
 * it cancels the image load and clears the body's background and listeners. loadAttachment first
 * asks openCachedFile for a local copy and starts a download through the adapter only when that
 * returns false.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import ru.ralvoza.finance.feature.chat.view.CustomImageView;
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AttachedFileViewHolder extends MessageViewHolder4 implements ChatItemCallback {
    public static final int TYPE_ATTACHED_FILE = 0;
    public final ChatAdapter adapter;
    public final CustomImageView attachedImage;
    public final FrameLayout attachedImageContainer;
    public final TextView attachedImageTime;
    public final MessageStyle style;
    public final ChatHost fragment;
    public final LinearLayout messageBody;
    public final TextView metadataView;
    public final ListUpdateSink mellelorInternalActions;

    /**
     * Rejects a null adapter or listUpdateSink and looks each view up once, so a layout missing
     * any of the five ids fails here rather than later in bind. style may be null, in which case
     * bind skips all colouring. The adapter must be a ChatMessageAdapter2, since its fragment is
     * read through a cast.
     */
    public AttachedFileViewHolder(MessageStyle style, View itemView, ChatAdapter adapter, ListUpdateSink listUpdateSink) {
        super(itemView, false);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(listUpdateSink, "mellelorInternalActions");
        this.style = style;
        this.adapter = adapter;
        this.mellelorInternalActions = listUpdateSink;
        View findViewById = itemView.findViewById(ResourceIds2.attached_image_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.\u2026attached_image_container)");
        this.attachedImageContainer = (FrameLayout) findViewById;
        View findViewById2 = itemView.findViewById(ResourceIds2.text_message_metadata);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.text_message_metadata)");
        this.metadataView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(ResourceIds2.attached_image_time);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.attached_image_time)");
        this.attachedImageTime = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(ResourceIds2.message_body);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.message_body)");
        this.messageBody = (LinearLayout) findViewById4;
        this.fragment = ((ChatMessageAdapter2) adapter).fragment;
        View findViewById5 = itemView.findViewById(ResourceIds2.attached_image);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.attached_image)");
        this.attachedImage = (CustomImageView) findViewById5;
    }

    /**
     * Runs the parent's handling first, then cancels any Glide request targeting attachedImage so
     * no pending load draws into it, and strips the body's background and handlers. Metadata goes
     * from VISIBLE (0) to INVISIBLE (4), which keeps its layout space where GONE would collapse
     * it. An exception inside the try is only printed, so a failure part-way leaves the later
     * steps undone.
     */
    @Override
    public final void hideSenderName() {
        TextView textView = this.metadataView;
        LinearLayout bodyLayout = this.messageBody;
        super.hideSenderName();
        ImageRequestManager requestManager = (GlideRequests) com.bumptech.glide.Glide.with(this.itemView.getContext());
        requestManager.getClass();
        requestManager.clear(new EmptyViewTarget(this.attachedImage));
        try {
            bodyLayout.setBackground(null);
            bodyLayout.setOnClickListener(null);
            bodyLayout.setOnLongClickListener(null);
            if (textView.getVisibility() == 0) {
                textView.setVisibility(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void bind(ChatItem item, boolean isFirst, boolean isSeparated) {
        super.bind(item, isFirst, isSeparated);
        // Top spacing is 18 for the first item, 26 when separated from the previous one and 6
        // otherwise; isFirst wins when both flags are true.
        int topMargin = isFirst ? 18 : isSeparated ? 26 : 6;
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ViewExtensions.updateMargins(itemView, null, topMargin, null, null, 13);
        if (item != null) {
            Message message = item.message;
            Attachment attachment = message.attachment;
            // Resets state a previous bind may have left: the image container is hidden, the
            // incoming bubble restored and both listeners cleared, so a message without an
            // attachment shows a plain bubble with no handlers.
            this.attachedImageContainer.setVisibility(8);
            Drawable drawable = DrawableLoader.getDrawable(itemView.getContext(), DrawableIds.incoming_msg);
            View body = this.messageBody;
            body.setBackground(drawable);
            body.setOnLongClickListener(null);
            body.setOnClickListener(null);
            if (attachment != null) {
                // Any non-null attachment is assumed to be a FileAttachmentResult; a null
                // imageInfo on its primary file means a plain file row, a non-null one an image
                // preview.
                FileAttachmentResult fileAttachment = (FileAttachmentResult) attachment;
                FileInfo fileInfo = fileAttachment.primaryAttachment;
                ImageInfo imageInfo = fileInfo.imageInfo;
                if (imageInfo == null) {
                    String fileName = fileInfo.fileName;
                    Intrinsics.checkNotNullExpressionValue(fileName, "attachment.fileInfo.fileName");
                    // The dot is escaped because the splitter takes a regular expression, where a
                    // bare dot matches any character.
                    List<String> parts = new RegexSplitter("\\.").split(fileName, 0);
                    List trimmed;
                    // drop trailing empty segments
                    trim: {
                        if (!parts.isEmpty()) {
                            // After previous() returns the element at index k, nextIndex() is k,
                            // so take(k + 1) keeps everything up to the last non-empty segment:
                            // [archive, tar, ""] becomes [archive, tar], and a list with no
                            // non-empty segment becomes empty.
                            ListIterator<String> iterator = parts.listIterator(parts.size());
                            while (iterator.hasPrevious()) {
                                if (iterator.previous().length() != 0) {
                                    trimmed = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                                    break trim;
                                }
                            }
                        }
                        trimmed = EmptyItemList.INSTANCE;
                    }
                    String[] segments = (String[]) ((Collection) trimmed).toArray(new String[0]);
                    String sizeText;
                    String extension;
                    // Only a name with at least two segments has an extension: "Photo.JPG" gives
                    // JPG after the lower/upper case round trip, while "README" gives an empty one
                    // and the size text then ends in two spaces.
                    if (segments.length > 1) {
                        extension = segments[segments.length - 1].toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).toLowerCase()");
                    } else {
                        extension = "";
                    }
                    String upperExtension = extension.toUpperCase();
                    Intrinsics.checkNotNullExpressionValue(upperExtension, "this as java.lang.String).toUpperCase()");
                    long size = fileInfo.size;
                    // kilobytes uses integer division, so fractions are dropped before any MB
                    // figure. Examples: 500 gives "500 B  PDF", 5000 gives "4 KB  PDF", and
                    // 3,500,000 gives 3417 KB, then 3417 / 1024.0 = 3.337, formatted "3.34 MB
                    // PDF" with the default locale's decimal separator.
                    long kilobytes = size / 1024;
                    if (size < 1024L) {
                        sizeText = size + " B  " + upperExtension;
                    } else if (kilobytes < 1024L) {
                        sizeText = kilobytes + " KB  " + upperExtension;
                    } else {
                        sizeText = new DecimalFormat("##.##").format(kilobytes / 1024.0) + " MB  " + upperExtension;
                    }
                    this.metadataView.setText(sizeText);
                    TextView nameView = this.fileNameView;
                    if (nameView != null) {
                        nameView.setText(fileName);
                    }
                    // false selects the file layout: metadata, file name and file info shown,
                    // image container hidden.
                    setProgressVisible(false);
                    body.setOnClickListener(new AttachmentClickListener(this, fileAttachment, 0));
                    // Only the file branch gets a long-click listener; in the image branch it
                    // stays cleared from the reset above.
                    body.setOnLongClickListener(new AttachmentLongClickListener(this, attachment, 0));
                } else {
                    BaseImageOptions baseOptions = new ImageOptions();
                    CenterCropTransform centerCrop = new CenterCropTransform();
                    Object cornersCacheId = RoundedCornersTransform.CACHE_ID;
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    int radius = DisplayUtils.dpToPx(context, 9);
                    // Center-crop runs before the rounded corners, so the corners are cut from the
                    // cropped image; the 9 dp radius is converted to pixels for the current
                    // display first.
                    BaseImageOptions transformed = baseOptions.applyTransforms(centerCrop, new RoundedCornersTransform(radius));
                    Intrinsics.checkNotNullExpressionValue(transformed, "RequestOptions()\n       \u2026pToPx(itemView.context)))");
                    ImageOptions options = (ImageOptions) transformed;
                    // true selects the image layout: container shown, metadata, file name and file
                    // info hidden.
                    setProgressVisible(true);
                    GlideRequests requests = (GlideRequests) com.bumptech.glide.Glide.with(itemView.getContext());
                    String thumbKey = (String) imageInfo.thumbKey;
                    String url;
                    // Prefers a thumbnail URL built from thumbParam and thumbKey; the full
                    // imageInfo.url is used when there is no thumbKey or the builder returns null.
                    if (thumbKey != null) {
                        String thumbParam = (String) imageInfo.thumbParam;
                        url = ((UrlBuilder) imageInfo.urlBuilder).buildUrl(thumbParam, thumbKey, true);
                        if (url == null) {
                            url = (String) imageInfo.url;
                        }
                    } else {
                        url = (String) imageInfo.url;
                    }
                    // Shows the gradient placeholder until the image arrives and cross-fades it
                    // in; hideSenderName cancels loads into this same view.
                    requests.load(url).apply(options).placeholder(DrawableIds.gradient_chat_image_placeholder).transition(CrossFadeOptions.create()).diskCacheStrategy(CacheStrategies.DEFAULT).into(this.attachedImage);
                    body.setOnClickListener(new AttachmentClickListener(this, fileAttachment, 1));
                    // This overlay follows the device's 12/24-hour setting through
                    // android.text.format.DateFormat, whereas timeView below always gets 24-hour
                    // HH:mm in the default time zone, e.g. 14:05.
                    String time = DateFormat.getTimeFormat(itemView.getContext()).format(Long.valueOf(message.getTimestamp()));
                    this.attachedImageTime.setText(time);
                }
            }
        }
        if (item != null) {
            String time = new SimpleDateFormat("HH:mm").format(Long.valueOf(item.message.getTimestamp()));
            this.timeView.setText(time);
        }
        MessageStyle messageStyle = this.style;
        // Each colour string goes through ColorParser.parseColor and a null result falls back to
        // the white colour resource. Every id looked up here must exist in the item layout, since
        // the findViewById results are used unchecked.
        if (messageStyle != null) {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            String backgroundColor = messageStyle.backgroundColor;
            Integer color = ColorParser.parseColor(context, backgroundColor);
            itemView.setBackgroundColor(color != null ? color.intValue() : ColorLoader.getColor(context, ColorIds.white));
            CardView avatarCard = (CardView) itemView.findViewById(ChatViewIds.sender_avatar);
            Integer avatarColor = ColorParser.parseColor(context, messageStyle.avatarColor);
            avatarCard.setCardBackgroundColor(avatarColor != null ? avatarColor.intValue() : ColorLoader.getColor(context, ColorIds.white));
            TextView avatarName = (TextView) itemView.findViewById(ChatViewIds.avatar_name);
            String nameColor = messageStyle.nameColor;
            Integer avatarNameColor = ColorParser.parseColor(context, nameColor);
            avatarName.setTextColor(avatarNameColor != null ? avatarNameColor.intValue() : ColorLoader.getColor(context, ColorIds.white));
            TextView bodyText = (TextView) itemView.findViewById(ChatViewIds.text_message_body);
            Integer textColor = ColorParser.parseColor(context, messageStyle.textColor);
            bodyText.setTextColor(textColor != null ? textColor.intValue() : ColorLoader.getColor(context, ColorIds.white));
            CardView bubble = (CardView) itemView.findViewById(ChatViewIds.messageBubble);
            Integer bubbleColor = ColorParser.parseColor(context, messageStyle.bubbleColor);
            bubble.setCardBackgroundColor(bubbleColor != null ? bubbleColor.intValue() : ColorLoader.getColor(context, ColorIds.white));
            TextView dateText = (TextView) itemView.findViewById(ChatViewIds.text_message_date);
            String dateColor = messageStyle.dateColor;
            Integer dateTextColor = ColorParser.parseColor(context, dateColor);
            dateText.setTextColor(dateTextColor != null ? dateTextColor.intValue() : ColorLoader.getColor(context, ColorIds.white));
            TextView senderName = (TextView) itemView.findViewById(ChatViewIds.sender_name);
            Integer senderNameColor = ColorParser.parseColor(context, dateColor);
            senderName.setTextColor(senderNameColor != null ? senderNameColor.intValue() : ColorLoader.getColor(context, ColorIds.white));
            TextView timeText = (TextView) itemView.findViewById(ChatViewIds.text_message_time);
            Integer timeTextColor = ColorParser.parseColor(context, nameColor);
            timeText.setTextColor(timeTextColor != null ? timeTextColor.intValue() : ColorLoader.getColor(context, ColorIds.white));
            CardView attachmentCard;
            Integer attachmentColor;
            int cardColor;
            // Both branches colour the same card; the flag only chooses whether the derived
            // attachment colour starts from backgroundColor or from nameColor.
            if (messageStyle.attachmentUsesBackground) {
                attachmentCard = (CardView) itemView.findViewById(ChatViewIds.attached_image_container);
                attachmentColor = ColorParser.parseColor(context, ColorParser.toAttachmentColor(backgroundColor));
            } else {
                attachmentCard = (CardView) itemView.findViewById(ChatViewIds.attached_image_container);
                attachmentColor = ColorParser.parseColor(context, ColorParser.toAttachmentColor(nameColor));
            }
            if (attachmentColor == null) {
                cardColor = ColorLoader.getColor(context, ColorIds.white);
            } else {
                cardColor = attachmentColor;
            }
            attachmentCard.setCardBackgroundColor(cardColor);
        }
    }

    public final void loadAttachment(Attachment attachment) {
        if (!openCachedFile(attachment)) {
            ChatAdapter chatAdapter = this.adapter;
            chatAdapter.getClass();
            Context activity = ((SupportChatFragment) this.fragment).getFragmentActivity();
            // The URI path is split on the slash_string resource with empty pieces kept, and
            // pieces 5 and 6 become the download arguments. Example with a slash separator:
            // "/a/b/c/d/e/f" gives ["", a, b, c, d, e, f], so e and f; fewer than seven pieces
            // throws IndexOutOfBoundsException, and a URI without a path skips the download.
            String path = Uri.parse(((FileAttachmentResult) attachment).primaryAttachment.getSource()).getPath();
            List<String> list = null;
            if (path != null) {
                String string = activity.getString(StringIds.slash_string);
                Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.slash_string)");
                list = StringsKt.split(path, new String[]{string}, false, 0);
            }
            if (list != null) {
                ChatMessageAdapter2 chatMessageAdapter2 = (ChatMessageAdapter2) chatAdapter;
                // The download runs on BackgroundSchedulers.io, failures go to a RetryHandler
                // around AttachmentDownloadHandler with Integer.MAX_VALUE as the limit, and
                // results come back on SchedulerHolder's scheduler: success to
                // AttachmentOpenHandler, errors to ErrorLoggingHandler. The subscription is handed
                // to the adapter's addDisposable.
                chatMessageAdapter2.addDisposable(chatMessageAdapter2.downloadFile(list.get(5), list.get(6)).subscribeOn(BackgroundSchedulers.io).retry(new RetryHandler(13, new AttachmentDownloadHandler(this, attachment)), Integer.MAX_VALUE).observeOn(SchedulerHolder.getScheduler()).subscribe(new RetryHandler(14, new AttachmentOpenHandler(this, attachment)), new RetryHandler(15, new ErrorLoggingHandler(this)), ErrorFactory.arrayPool));
            }
        }
    }

    /**
     * 8 is GONE and 0 is VISIBLE: true shows only the image container, false shows metadata, file
     * name and file info and hides the container; the name and info views are touched only when
     * present.
     */
    public final void setProgressVisible(boolean isImage) {
        this.metadataView.setVisibility(isImage ? 8 : 0);
        this.attachedImageContainer.setVisibility(isImage ? 0 : 8);
        TextView textView = this.fileNameView;
        if (textView != null) {
            textView.setVisibility(isImage ? 8 : 0);
        }
        View view = this.fileInfoView;
        if (view != null) {
            view.setVisibility(isImage ? 8 : 0);
        }
    }

    // opens the file from the local cache when it was already downloaded
    public final boolean openCachedFile(Attachment attachment) {
        View itemView = this.itemView;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        FileInfo fileInfo = ((FileAttachmentResult) attachment).primaryAttachment;
        // The cache lookup receives both the file name and its size; null means no local copy.
        File file = FileCache.findFile(context, fileInfo.fileName, fileInfo.size);
        if (file != null) {
            String contentType = fileInfo.contentType;
            // Without a content type the file is not opened and false is returned just as when
            // nothing is cached, which sends loadAttachment on to a download.
            if (contentType != null) {
                Context context1 = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "itemView.context");
                ChatMessageAdapter2 chatMessageAdapter2 = (ChatMessageAdapter2) this.adapter;
                chatMessageAdapter2.getClass();
                chatMessageAdapter2.fileOpener.openFile(context1, file, contentType);
                return true;
            }
        }
        return false;
    }
}
