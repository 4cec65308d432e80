/*
 * One-argument Kotlin callback that receives a File for a message attachment and acts on it for an
 * attached-file view holder. Each call first installs a long-click listener on the holder's
 * message body. It then branches on the attachment's content type: a PDF with a URL goes to the
 * document reader along with the adapter's channel id, and any other non-null type opens the local
 * file. The attachment is cast to FileAttachmentResult, so any other Attachment subtype throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachmentFileCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final AttachedFileViewHolder this$0;
    final Attachment $attachment;

    public AttachmentFileCallback(AttachedFileViewHolder attachedFileViewHolder, Attachment attachment) {
        // Arity one matches the single File argument.
        super(1);
        this.this$0 = attachedFileViewHolder;
        this.$attachment = attachment;
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point: it casts the argument to File and returns Unit so that
        // Kotlin callers receive a value.
        invoke((File) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(File file) {
        // getClass is called only for its effect of throwing if the adapter is null; the call near
        // the reader works the same way.
        this.this$0.adapter.getClass();
        View messageBody = this.this$0.messageBody;
        // This is set before the content-type branch, so it is installed even when nothing gets
        // opened.
        messageBody.setOnLongClickListener(new DocumentLongClickListener(this.this$0, this.$attachment, 0));
        // The comparison is exact string equality and is null-safe, so a type with parameters or
        // different letter case takes the other branch.
        if (Intrinsics.areEqual(((FileAttachmentResult) this.$attachment).primaryAttachment.contentType, "application/pdf")) {
            String url = ((FileAttachmentResult) this.$attachment).primaryAttachment.getUrl();
            // A PDF without a URL opens nothing; only the long-click listener is left in place.
            if (url != null) {
                AttachedFileViewHolder attachedFileViewHolder = this.this$0;
                Attachment attachment = this.$attachment;
                AttachmentDialogs attachmentDialogs = attachedFileViewHolder.mellelorInternalActions;
                Context context = attachedFileViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                String channelId = ((ChatMessageAdapter2) attachedFileViewHolder.adapter).channelId;
                FileAttachmentResult fileAttachmentResult = (FileAttachmentResult) attachment;
                String fileName = fileAttachmentResult.primaryAttachment.fileName;
                Intrinsics.checkNotNullExpressionValue(fileName, "attachment.fileInfo.fileName");
                long fileSize = fileAttachmentResult.primaryAttachment.fileSize;
                attachmentDialogs.getClass();
                // The given File is not used on this path; the reader receives the remote URL, the
                // name and the size instead.
                AttachmentDialogs.openDocumentReader(context, channelId, false, url, fileName, fileSize);
            }
        } else {
            String contentType = ((FileAttachmentResult) this.$attachment).primaryAttachment.contentType;
            // A null content type opens nothing.
            if (contentType != null) {
                AttachedFileViewHolder attachedFileViewHolder = this.this$0;
                AttachmentDialogs attachmentDialogs = attachedFileViewHolder.mellelorInternalActions;
                Context context = attachedFileViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                Intrinsics.checkNotNullExpressionValue(file, "file");
                attachmentDialogs.openFile(context, file, contentType);
            }
        }
    }
}
