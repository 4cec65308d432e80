/*
 * Binds a chat message carrying a file or image attachment into a reusable list row. bindMessage
 * first runs the base binding and the sending-state spinner through updateSendingState, then picks
 * one of three layouts: an uploading placeholder when no attachment exists yet, a text bubble with
 * the file name when the attachment has no image info, or a rounded, cross-fading Glide image;
 * last it applies the optional MessageStyle colours. loadAttachedImage tries saveAttachmentFile on
 * a locally cached copy first, and only on a miss requests the file on the io scheduler, handling
 * the result on the main thread. recycle cancels the Glide load and clears listeners and
 * background so a reused row shows nothing stale.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import ru.ralvoza.finance.feature.chat.view.CustomImageView;
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

public final class ChatImageMessageViewHolder extends BaseMessageViewHolder implements ChatItemCallback {
    public static final int DEFAULT_FLAG = 0;
    /**
     * May be null, in which case bindMessage applies no colours.
     */
    public final MessageStyle bubbleStyle;
    public final AttachmentDialogs mellelorActions;
    public final LinearLayout messageBody;
    public final TextView messageTime;
    public final ProgressBar progressBar;
    public final ChatAdapter adapter;
    /**
     * Taken from the adapter, which must be a ChatMessageAdapter2; it is cast to
     * SupportChatFragment wherever a Context is needed.
     */
    public final ChatFragmentDeps fragment;
    public final FrameLayout attachedImageContainer;
    public final CustomImageView attachedImage;
    public final View messageBubble;

    public ChatImageMessageViewHolder(MessageStyle messageStyle, View itemView, ChatAdapter adapter,
                                      AttachmentDialogs agentFileDialogs) {
        super(itemView, true);
        View findViewById = itemView.findViewById(ChatViewIds.sending_msg);
        this.progressBar = (ProgressBar) findViewById;
        this.bubbleStyle = messageStyle;
        this.adapter = adapter;
        this.mellelorActions = agentFileDialogs;
        View findViewById2 = itemView.findViewById(ViewIds.attached_image_container);
        this.attachedImageContainer = (FrameLayout) findViewById2;
        View findViewById3 = itemView.findViewById(ViewIds.attached_image);
        this.attachedImage = (CustomImageView) findViewById3;
        View findViewById4 = itemView.findViewById(ViewIds.messageBubble);
        this.messageBubble = findViewById4;
        View findViewById5 = itemView.findViewById(ViewIds.message_body);
        this.messageBody = (LinearLayout) findViewById5;
        this.fragment = ((ChatMessageAdapter2) adapter).fragment;
        View findViewById6 = itemView.findViewById(ChatViewIds.text_message_time);
        this.messageTime = (TextView) findViewById6;
    }

    @Override
    public final void recycle() {
        super.recycle();
        // Failures here are only printed, so recycling never throws into the adapter.
        try {
            RequestManager it = Glide.with(this.itemView.getContext());
            // Cancels any pending image load so a late result cannot land in the row after it is
            // reused.
            it.clear(this.attachedImage);
            this.messageBody.setBackground(null);
            this.messageBody.setOnClickListener(null);
            this.messageBody.setOnLongClickListener(null);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public final void bindMessage(MessageState messageState, boolean z, boolean z2) {
        updateSendingState(messageState, z, z2);
        // Bottom padding depends on the two flags: z true gives 18, otherwise z2 true gives 26,
        // otherwise 6; for example z false and z2 true gives 26.
        int paddingBottom = z ? 18 : z2 ? 26 : 6;
        CompatUtils2.setPaddingsDefault(this.itemView, null, Integer.valueOf(paddingBottom), null, null, 13);
        if (messageState != null) {
            Attachment attachment = messageState.message.attachment;
            // Visibility and listeners are reset before any branch, because the row may still hold
            // state from an earlier message.
            this.attachedImageContainer.setVisibility(8);
            this.messageBody.setOnLongClickListener(null);
            this.messageBody.setOnClickListener(null);
            // With no attachment, only a visitor's file upload shows the uploading text. The early
            // return also skips the style colours.
            if (attachment == null) {
                MessageSender sender = messageState.message.sender;
                MessageSender messageSender = MessageSender.FILE_FROM_VISITOR;
                // 24-hour time in the device's default time zone.
                this.messageTime.setText(new SimpleDateFormat("HH:mm").format(Long.valueOf(messageState.message.getTime())));
                if (sender == messageSender) {
                    Context activity = ((SupportChatFragment) this.fragment).v0();
                    this.messageBubble.setVisibility(0);
                    this.messageBody.setClickable(false);
                    this.attachedImageContainer.setVisibility(8);
                    TextView textView2 = this.bodyView;
                    if (textView2 != null) {
                        textView2.setText(activity.getString(StringIds.uploading_file));
                    }
                    TextView textView3 = this.bodyView;
                    if (textView3 != null) {
                        textView3.setVisibility(0);
                    }
                }
                return;
            }
            // Any non-null attachment is treated as a FileAttachmentResult; another type would
            // throw ClassCastException here.
            final FileAttachmentResult fileAttachmentResult = (FileAttachmentResult) attachment;
            final AttachmentInfo primaryAttachment = fileAttachmentResult.primaryAttachment;
            PagePartCache imageUrls = primaryAttachment.imageInfo;
            // No image info means the attachment is shown as a file: name in the text bubble and
            // the image container hidden.
            if (imageUrls == null) {
                this.messageBubble.setVisibility(0);
                TextView textView = this.bodyView;
                if (textView != null) {
                    textView.setText(primaryAttachment.name);
                }
                setAttachedImageVisible(false);
                this.messageBody.setOnClickListener(new AttachmentClickListener(this, fileAttachmentResult, 0));
                this.messageBody.setOnLongClickListener(new DocumentLongClickListener(this, attachment, 1));
            } else {
                // For images the text bubble is hidden and only the rounded image container is
                // shown.
                this.messageBubble.setVisibility(8);
                // Centre-crops first, then rounds corners with a 9 dp radius converted to pixels
                // for this screen.
                BaseRequestOptions diskCacheStrategyOf = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils
                        .dpToPx(this.itemView.getContext(), 9)));
                RequestOptions requestOptions = (RequestOptions) diskCacheStrategyOf;
                setAttachedImageVisible(true);
                RequestManager d = Glide.with(this.itemView.getContext());
                String url;
                // With a file name, the resolver builds the URL from uuid and file name; if it
                // returns null, or there is no file name, the plain url field is used.
                if (imageUrls.fileName != null) {
                    String uuid = (String) imageUrls.uuid;
                    UrlResolver urlResolver = (UrlResolver) imageUrls.urlResolver;
                    String fileName = (String) imageUrls.fileName;

                    url = urlResolver.resolve(uuid, fileName, true);
                    if (url == null) {
                        url = (String) imageUrls.url;
                    }
                } else {
                    url = (String) imageUrls.url;
                }

                // Shows a gradient placeholder while loading and cross-fades to the image, leaving
                // Glide's AUTOMATIC disk-cache choice in place.
                d.load(url).apply(requestOptions).placeholder(DrawableResourceIds.gradient_chat_image_placeholder).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.attachedImage);
                this.messageBody.setOnClickListener(new AttachmentClickListener(this, fileAttachmentResult, 1));
            }
        }
        // Sets the time again for attachment rows and makes it visible, since only the
        // no-attachment branch returned before this point.
        if (messageState != null) {
            String format = new SimpleDateFormat("HH:mm").format(Long.valueOf(messageState.message.getTime()));
            this.messageTime.setText(format);
            this.messageTime.setVisibility(0);
        }
        // Each colour string is resolved separately, and any that does not resolve falls back to
        // white.
        MessageStyle messageStyle = this.bubbleStyle;
        if (messageStyle != null) {
            Context context = this.itemView.getContext();
            String str = messageStyle.background;
            Integer valueOf = MessageStyleUtil.resolveColor(context, str);
            this.itemView.setBackgroundColor(valueOf != null ? valueOf.intValue() : ContextCompat.getColor(context, ColorIds.white));
            View view = this.itemView.findViewById(ViewIds.messageBubble);
            CardView cardView = (CardView) view;
            Integer valueOf2 = MessageStyleUtil.resolveColor(context, messageStyle.bubbleColor);
            cardView.setCardBackgroundColor(valueOf2 != null ? valueOf2.intValue() : ContextCompat.getColor(context, ColorIds.white));
            View view2 = this.itemView.findViewById(ViewIds.text_message_body);
            TextView textView4 = (TextView) view2;
            Integer valueOf3 = MessageStyleUtil.resolveColor(context, messageStyle.bodyTextColor);
            textView4.setTextColor(valueOf3 != null ? valueOf3.intValue() : ContextCompat.getColor(context, ColorIds.white));
            View view3 = this.itemView.findViewById(ViewIds.text_message_date);
            TextView textView5 = (TextView) view3;
            Integer valueOf4 = MessageStyleUtil.resolveColor(context, messageStyle.dateColor);
            textView5.setTextColor(valueOf4 != null ? valueOf4.intValue() : ContextCompat.getColor(context, ColorIds.white));
            View view4 = this.itemView.findViewById(ViewIds.text_message_time);
            TextView textView6 = (TextView) view4;
            Integer valueOf5 = MessageStyleUtil.resolveColor(context, messageStyle.timeColor);
            textView6.setTextColor(valueOf5 != null ? valueOf5.intValue() : ContextCompat.getColor(context, ColorIds.white));
            // The image container's colour comes from the background colour through
            // toHexColorWithAlpha when hasImage is set, otherwise from the time colour.
            if (messageStyle.hasImage) {
                View view5 = this.itemView.findViewById(ViewIds.attached_image_container);
                CardView cardView2 = (CardView) view5;
                Integer valueOf6 = MessageStyleUtil.resolveColor(context, MessageStyleUtil.toHexColorWithAlpha(str));
                cardView2.setCardBackgroundColor(valueOf6 != null ? valueOf6.intValue() : ContextCompat.getColor(context, ColorIds.white));
                return;
            }
            View view6 = this.itemView.findViewById(ViewIds.attached_image_container);
            CardView cardView3 = (CardView) view6;
            Integer valueOf7 = MessageStyleUtil.resolveColor(context, MessageStyleUtil.toHexColorWithAlpha(messageStyle.timeColor));
            cardView3.setCardBackgroundColor(valueOf7 != null ? valueOf7.intValue() : ContextCompat.getColor(context, ColorIds.white));
        }
    }

    public final void updateSendingState(MessageState messageState, boolean z, boolean z2) {
        // Calls the base bindMessage directly; calling this class's bindMessage here would
        // recurse, since it calls this method.
        super.bindMessage(messageState, z, z2);
        if (messageState != null) {
            boolean z3 = messageState.message.getStatus() == MessageStatus.SENDING;
            View timeView = this.timeView;
            if (timeView != null) {
                // While sending, the time is INVISIBLE (4), keeping its layout space, and the
                // spinner is VISIBLE; otherwise the time shows and the spinner is GONE (8).
                timeView.setVisibility(z3 ? 4 : 0);
            }
            this.progressBar.setVisibility(z3 ? 0 : 8);
        }
    }

    public final void loadAttachedImage(Attachment attachment) {
        // A cached copy makes the network request unnecessary.
        if (!saveAttachmentFile(attachment)) {
            ChatAdapter chatAdapter = this.adapter;
            Context context = ((SupportChatFragment) this.fragment).v0();
            // The URL path is split on a string resource, and it must yield at least seven parts,
            // since parts 5 and 6 are passed to requestFile.
            String path = Uri.parse(((FileAttachmentResult) attachment).primaryAttachment.getUrl()).getPath();
            List list;
            if (path != null) {
                list = kotlin.text.StringsKt.split(path, new String[]{context.getString(ChatStringIds.slash_string)}, false, 0);
            } else {
                list = null;
            }
            if (list != null) {
                String firstPart = (String) list.get(5);
                String secondPart = (String) list.get(6);
                ChatMessageAdapter2 chatMessageAdapter = (ChatMessageAdapter2) chatAdapter;
                Observable request = chatMessageAdapter.requestFile(firstPart, secondPart).subscribeOn(Schedulers.io());
                AttachmentDownloadMapper mapper = new AttachmentDownloadMapper(this, attachment);
                // Downloads run on the io scheduler; flatMap has no concurrency cap, and the
                // callbacks run on the Android main thread.
                Observable download = request.flatMap(new CallbackAdapter(19, mapper), Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread());
                AttachmentDownloadedCallback onDownloaded = new AttachmentDownloadedCallback(this, attachment);
                CallbackAdapter onNext = new CallbackAdapter(20, onDownloaded);
                AttachmentDownloadErrorCallback onError = new AttachmentDownloadErrorCallback(this);
                // The subscription goes to the adapter through addDisposable instead of being kept
                // by this holder.
                chatMessageAdapter.addDisposable(download.subscribe(onNext, new CallbackAdapter(21, onError), Functions.EMPTY_ACTION));
            }
        }
    }

    public final void setAttachedImageVisible(boolean z) {
        // The image and the text and time views are mutually exclusive: true shows the container
        // (0) and hides body and time (8); false does the reverse.
        int i = 8;
        this.attachedImageContainer.setVisibility(z ? 0 : 8);

        TextView textView = this.bodyView;
        if (textView != null) {
            textView.setVisibility(z ? 8 : 0);
        }
        View timeTextView = this.timeView;
        if (timeTextView != null) {
            if (!z) {
                i = 0;
            }
            timeTextView.setVisibility(i);
        }
    }

    public final boolean saveAttachmentFile(Attachment attachment) {
        View view = this.itemView;
        Context context = view.getContext();
        // Looks the file up by attachment name and file id; null means it is not cached.
        File findCachedDocument = DocumentFiles.findCachedDocument(context, ((FileAttachmentResult) attachment).primaryAttachment.name, ((FileAttachmentResult) attachment).primaryAttachment.fileId);
        if (findCachedDocument != null) {
            String it = ((FileAttachmentResult) attachment).primaryAttachment.mimeType;
            if (it != null) {
                Context context2 = this.itemView.getContext();
                ChatMessageAdapter2 w2 = (ChatMessageAdapter2) this.adapter;
                w2.attachmentHandler.saveFile(context2, findCachedDocument, it);
            }
            // Returns true for any cached file, even when the missing MIME type means nothing is
            // handed to the attachment handler.
            return true;
        }
        return false;
    }
}
