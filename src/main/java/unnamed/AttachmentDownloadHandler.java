/*
 * One-argument callback that turns a downloaded response body into a save task for an attachment
 * shown in a view holder. invoke builds a FileSaveTask from the holder's view context, the
 * attachment's file name and the body, and returns it wrapped in M20.
 */
package unnamed;

import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AttachmentDownloadHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    final Attachment $attachment;
    final AttachedFileViewHolder this$0;

    public AttachmentDownloadHandler(AttachedFileViewHolder attachedFileViewHolder, Attachment attachment) {
        super(1);
        this.this$0 = attachedFileViewHolder;
        this.$attachment = attachment;
    }

    public final j30 invoke(ResponseBody responseBody) {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        // The attachment is cast to FileAttachmentResult, so any other Attachment type throws
        // ClassCastException here.
        FileSaveTask fileSaveTask = new FileSaveTask(this.this$0.itemView.getContext(), ((FileAttachmentResult) this.$attachment).fileInfo.fileName, responseBody, 2);
        return new M20(fileSaveTask);
    }

    /**
     * Generic Function1 entry point: it casts its argument to ResponseBody and forwards it to the
     * typed invoke.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((ResponseBody) o);
    }
}
