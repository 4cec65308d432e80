/*
 * Wraps an AttachedFileViewHolder as a one-argument function, so a file attachment can be passed
 * to it as a callback. invoke(Object) casts its argument and delegates to the typed invoke. That
 * method opens a PDF attachment with a URL through AttachmentDialogs and sends any other
 * attachment to loadAttachment.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFileAdapter extends FunctionReference implements Function1 {
    public SaveFileAdapter(Object receiver) {
        // Passes arity 1, the holder as bound receiver, and the target's name and JVM signature to
        // FunctionReference.
        super(1, receiver, AttachedFileViewHolder.class, "saveFile", "saveFile(Lru/mellelor/android/sdk/Message$Attachment;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // Function1 must return an object, hence Unit; an argument that is not an Attachment
        // throws ClassCastException here.
        this.invoke((Attachment) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "p0");
        AttachedFileViewHolder holder = (AttachedFileViewHolder) this.receiver;
        int viewType = AttachedFileViewHolder.TYPE_ATTACHED_FILE;
        holder.getClass();

        // Assumes every attachment is a FileAttachmentResult; any other subtype throws
        // ClassCastException.
        AttachmentInfo fileInfo = ((FileAttachmentResult) attachment).primaryAttachment;
        // PDF files are opened directly, everything else goes through the regular loading
        if (Intrinsics.areEqual(fileInfo.contentType, "application/pdf")) {
            String url = fileInfo.getUrl();
            // A PDF without a URL does nothing and does not fall back to loadAttachment.
            if (url != null) {
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                String channelId = ((ChatMessageAdapter2) holder.adapter).channelId;
                String fileName = fileInfo.fileName;
                Intrinsics.checkNotNullExpressionValue(fileName, "attachment.fileInfo.fileName");
                holder.attachmentDialogs.getClass();
                AttachmentDialogs.openFile(context, channelId, false, url, fileName, fileInfo.fileId);
            }
        } else {
            holder.loadAttachment(attachment);
        }
    }
}
