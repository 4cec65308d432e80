/*
 * Sends a clicked file attachment for processing, picking the handler by mode. Mode 0 pairs it
 * with a SaveFileAdapter and any other mode with a FileActionAdapter. In both cases the holder's
 * fragment, the attachment and the handler go to AppUtils4.processAttachment, and the returned
 * Disposable2 is handed to the holder's adapter.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickListener implements View.OnClickListener {

    public final int mode;
    public final AttachedFileViewHolder owner;
    public final Attachment attachment;

    /**
     * The FileAttachmentResult is stored under the wider Attachment type; mode is kept as given
     * and only compared with 0 on click.
     */
    public AttachmentClickListener(AttachedFileViewHolder attachedFileViewHolder, FileAttachmentResult fileAttachmentResult, int mode) {
        this.mode = mode;
        this.owner = attachedFileViewHolder;
        this.attachment = fileAttachmentResult;
    }

    @Override
    public final void onClick(final View view) {
        // Only mode 0 is special; every other value, not just 1, takes the default branch.
        switch (mode) {
            case 0: {
                final AttachedFileViewHolder attachedFileViewHolder = this.owner;
                Intrinsics.checkNotNullParameter(attachedFileViewHolder, "this$0");
                Attachment fileAttachmentResult = this.attachment;
                Intrinsics.checkNotNullParameter(fileAttachmentResult, "$attachment");
                final SaveFileAdapter saveFileHandler = new SaveFileAdapter(attachedFileViewHolder);
                // The holder's adapter must be a ChatMessageAdapter2, or this cast throws
                // ClassCastException before any processing starts.
                final ChatMessageAdapter2 chatMessageAdapter = (ChatMessageAdapter2) attachedFileViewHolder.adapter;
                final Disposable2 disposable = AppUtils4.processAttachment(attachedFileViewHolder.fragment, fileAttachmentResult, saveFileHandler);
                // The Disposable2 for the work started by this click is registered with the
                // adapter rather than kept by the listener.
                chatMessageAdapter.addDisposable(disposable);
                break;
            }
            default: {

                final AttachedFileViewHolder attachedFileViewHolder = this.owner;
                Intrinsics.checkNotNullParameter(attachedFileViewHolder, "this$0");
                final Attachment attachment = this.attachment;
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                final FileActionAdapter fileActionHandler = new FileActionAdapter(attachedFileViewHolder);
                final ChatMessageAdapter2 chatMessageAdapter2 = (ChatMessageAdapter2) attachedFileViewHolder.adapter;
                final Disposable2 disposable = AppUtils4.processAttachment(attachedFileViewHolder.fragment, attachment, fileActionHandler);
                chatMessageAdapter2.addDisposable(disposable);
            }
        }
    }
}
