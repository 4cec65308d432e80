/*
 * Long-press handler for file attachments in chat message rows. The kind chosen at construction
 * decides which holder type the owner is cast to: 0 means AttachedFileViewHolder, and any other
 * value means ChatImageMessageViewHolder. Both branches then follow the same steps. While the
 * row's message body is not visible, the handler looks for a cached copy of the attachment's
 * primary file, builds an ordered menu mapping labels to actions, shows it in an options dialog
 * and consumes the long click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.LinkedHashMap;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentLongClickListener implements View.OnLongClickListener {
    /**
     * Selects the switch branch. The owner must match the holder type for that kind, or the cast
     * in onLongClick throws ClassCastException.
     */
    public final int kind;
    public final MessageViewHolder3 owner;
    /**
     * Must be a FileAttachmentResult when clicked, because both branches cast it to read the
     * primary file id and name.
     */
    public final Attachment attachment;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                AttachedFileViewHolder holder = (AttachedFileViewHolder) this.owner;
                SupportChatFragment fragment = (SupportChatFragment) holder.fragment;
                FragmentActivity activity = fragment.v0();
                boolean handled;
                // When the message body is visible, the method returns false without showing
                // anything, so the long click is not consumed and other long-click handling can
                // still run.
                if (holder.messageBody.getVisibility() != View.VISIBLE) {
                    // LinkedHashMap keeps insertion order, so iterating it yields menu entries in
                    // the order they were put.
                    LinkedHashMap fileMenu = new LinkedHashMap();
                    Context context = fragment.v0();
                    Context itemContext = holder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
                    // The lookup uses the item view's context plus the primary file's id and name.
                    // A null result and a file that no longer exists both fall through to the
                    // download option.
                    File cachedFile = LibraryViewUtils.findCachedDocument(itemContext, ((FileAttachmentResult) this.attachment).primaryAttachment.fileId, ((FileAttachmentResult) this.attachment).primaryAttachment.fileName);
                    kotlin.jvm.internal.FunctionReferenceImpl action;
                    String label;
                    // If the cached file is present, the map holds open then share: open is put
                    // here, and the reused label variable is reassigned to share before the common
                    // put below. If there is no cached file, the map holds a single download
                    // entry.
                    if (cachedFile != null && cachedFile.exists()) {
                        label = context.getString(StringResources3.action_open);
                        Intrinsics.checkNotNullExpressionValue(label, "activity.getString(R.string.action_open)");
                        fileMenu.put(label, new TryToOpenFileReference(holder));
                        label = context.getString(StringResources3.action_share);
                        Intrinsics.checkNotNullExpressionValue(label, "activity.getString(R.string.action_share)");
                        action = new ShareFileReference(holder);
                    } else {
                        label = context.getString(StringResources3.action_download);
                        Intrinsics.checkNotNullExpressionValue(label, "activity.getString(R.string.action_download)");
                        action = new TryToLoadFileFunction(holder);
                    }
                    fileMenu.put(label, action);
                    String dialogTitle = activity.getString(StringResources3.chat_document_action_dialog_title);
                    Intrinsics.checkNotNullExpressionValue(dialogTitle, "activity.getString(R.str…ment_action_dialog_title)");
                    AppUtils.showOptionsDialog(activity, dialogTitle, this.attachment, fileMenu);
                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            }
            // Any kind other than 0 lands here. The logic mirrors case 0 but takes labels from
            // StringIds and uses the image holder's own open, share and load action types.
            default: {
                ChatImageMessageViewHolder holder = (ChatImageMessageViewHolder) this.owner;
                boolean handled;
                if (holder.messageBody.getVisibility() != View.VISIBLE) {
                    LinkedHashMap fileMenu = new LinkedHashMap();
                    Context itemContext = holder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
                    File cachedFile = LibraryViewUtils.findCachedDocument(itemContext, ((FileAttachmentResult) this.attachment).primaryAttachment.fileId, ((FileAttachmentResult) this.attachment).primaryAttachment.fileName);
                    SupportChatFragment fragment = (SupportChatFragment) holder.fragment;
                    // Unlike case 0, the cache lookup runs before the fragment is read. The v0
                    // result again serves both as the source of label strings and as the activity
                    // the dialog is shown in.
                    Context context = fragment.v0();
                    String label;
                    kotlin.jvm.internal.FunctionReferenceImpl action;
                    if (cachedFile != null && cachedFile.exists()) {
                        label = context.getString(StringIds.action_open);
                        Intrinsics.checkNotNullExpressionValue(label, "activity.getString(R.string.action_open)");
                        fileMenu.put(label, new TryToOpenFileAdapter(holder));
                        label = context.getString(StringIds.action_share);
                        Intrinsics.checkNotNullExpressionValue(label, "activity.getString(R.string.action_share)");
                        action = new ShareFileFunction(holder);
                    } else {
                        label = context.getString(StringIds.action_download);
                        Intrinsics.checkNotNullExpressionValue(label, "activity.getString(R.string.action_download)");
                        action = new AttachmentLoadFunction(holder);
                    }
                    fileMenu.put(label, action);
                    FragmentActivity activity = fragment.v0();
                    String dialogTitle = activity.getString(StringIds.chat_document_action_dialog_title);
                    Intrinsics.checkNotNullExpressionValue(dialogTitle, "activity.getString(R.str…ment_action_dialog_title)");
                    AppUtils.showOptionsDialog(activity, dialogTitle, this.attachment, fileMenu);
                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            }
        }
    }

    public DocumentLongClickListener(MessageViewHolder3 owner, Attachment attachment, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.attachment = attachment;
    }
}
