/*
 * Wraps the holder's openFile as a one-argument function: invoke casts the argument to lV and
 * returns Unit. Attachments whose type equals the PDF string go to FileOpener.openPdf with the
 * item view's context and the chat's source id; everything else goes to openGenericFile.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenAttachmentFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public OpenAttachmentFunction(Object obj) {
        super(1, obj, AttachedFileViewHolder.class, "openFile", "openFile(Lru/mellelor/android/sdk/Message$Attachment;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not an lV.
        invoke((lV) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(lV attachment) {
        Intrinsics.checkNotNullParameter(attachment, "p0");
        AttachedFileViewHolder holder = (AttachedFileViewHolder) this.receiver;
        JV fileInfo = ((IV) attachment).a;
        // Exact, case-sensitive match, so a null or differently written type takes the generic
        // branch.
        boolean isPdf = Intrinsics.areEqual(fileInfo.a, "application/pdf");
        String url = fileInfo.a();
        if (isPdf) {
            // A PDF without a URL is ignored
            if (url != null) {
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                String sourceId = ((ChatParams) holder.chatParams).sourceId;
                String fileName = fileInfo.b;
                Intrinsics.checkNotNullExpressionValue(fileName, "attachment.fileInfo.fileName");
                FileOpener.openPdf(context, sourceId, false, url, fileName, fileInfo.d);
            }
        } else {
            holder.openGenericFile(attachment);
        }
    }
}
