/*
 * Result of file conversion: the main attachment plus the full list, which MessageConverter always
 * starts with that same attachment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FileAttachmentResult implements Attachment {
    public List attachments;
    public final AttachmentInfo primaryAttachment;

    public FileAttachmentResult(AttachmentInfo primaryAttachment, ArrayList list) {
        this.primaryAttachment = primaryAttachment;
        this.attachments = list;
    }
}
