/*
 * Bound function reference to a ChatImageMessageViewHolder's showImage, used as a one-argument
 * callback for a message attachment; invoke runs the method body directly against the stored
 * receiver. The attachment's URL, file name and content type go to
 * AttachmentDialogs.openAttachment together with the adapter's channel id and the holder's
 * context.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowImageFunction2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ShowImageFunction2(Object obj) {
        super(1, obj, ChatImageMessageViewHolder.class, "showImage", "showImage(Lru/mellelor/android/sdk/Message$Attachment;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Attachment) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "p0");
        ChatImageMessageViewHolder chatImageMessageViewHolder = (ChatImageMessageViewHolder) this.receiver;
        int i = ChatImageMessageViewHolder.DEFAULT_FLAG;
        chatImageMessageViewHolder.getClass();
        // The attachment must be a FileAttachmentResult; any other Attachment type throws
        // ClassCastException.
        AttachmentInfo fileInfo = ((FileAttachmentResult) attachment).fileInfo;
        String url = fileInfo.getUrl();
        // An attachment without a URL is ignored: nothing opens and no error is shown.
        if (url != null) {
            Context context = chatImageMessageViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            String channelId = ((ChatMessageAdapter2) chatImageMessageViewHolder.adapter).channelId;
            String fileName = fileInfo.fileName;
            // A null file name throws NullPointerException before anything is opened.
            Intrinsics.checkNotNullExpressionValue(fileName, "attachment.fileInfo.fileName");
            chatImageMessageViewHolder.mellelorActions.getClass();
            AttachmentDialogs.openAttachment(context, channelId, true, url, fileName, fileInfo.contentType);
        }
    }
}
