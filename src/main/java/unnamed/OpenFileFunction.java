/*
 * A Kotlin function reference bound to a ChatImageMessageViewHolder that wraps its openFile method
 * as a one-argument function. Invoking it checks the content type of the attachment's primary
 * file. A PDF with a URL opens through AttachmentDialogs.openDocument, using the item view's
 * context and the adapter's channel id. A PDF without a URL is dropped, and every other type goes
 * to saveAttachmentFile.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenFileFunction extends FunctionReference implements Function1 {
    public OpenFileFunction(Object obj) {
        super(1, obj, ChatImageMessageViewHolder.class, "openFile", "openFile(Lru/mellelor/android/sdk/Message$Attachment;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Attachment) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "p0");
        Object obj = this.receiver;
        ChatImageMessageViewHolder chatImageMessageViewHolder = (ChatImageMessageViewHolder) obj;
        int i = ChatImageMessageViewHolder.DEFAULT_FLAG;
        chatImageMessageViewHolder.getClass();
        // Casts to FileAttachmentResult, so other Attachment types throw ClassCastException.
        AttachmentFileInfo fileInfo = ((FileAttachmentResult) attachment).primaryAttachment;
        // Exact string comparison, so a content type that adds parameters or differs in case is
        // not treated as a PDF.
        boolean isPdf = Intrinsics.areEqual(fileInfo.contentType, "application/pdf");
        String a = fileInfo.getUrl();
        if (isPdf) {
            if (a != null) {
                Context context = chatImageMessageViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                String str = ((ChatMessageAdapter2) chatImageMessageViewHolder.adapter).channelId;
                String fileName = fileInfo.fileName;
                Intrinsics.checkNotNullExpressionValue(fileName, "attachment.fileInfo.fileName");
                chatImageMessageViewHolder.mellelorActions.getClass();
                AttachmentDialogs.openDocument(context, str, false, a, fileName, fileInfo.size);
            }
            return;
        }
        chatImageMessageViewHolder.saveAttachmentFile(attachment);
    }
}
