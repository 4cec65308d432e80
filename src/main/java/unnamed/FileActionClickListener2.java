/*
 * Click listener that loads a file by its GUID through FileLoader for the owning chat message view
 * holder. The kind picks the completion handler: kind 0 uses ShowImageFunction3 and any other kind
 * uses FileOpenFunction. The returned subscription is added to the holder adapter's disposables.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class FileActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ChatMessageViewHolder owner;
    public final String fileGuid;

    /**
     * The argument order is holder, file GUID, then kind.
     */
    public FileActionClickListener2(ChatMessageViewHolder chatMessageViewHolder, String fileGuid, int kind) {
        this.kind = kind;
        this.owner = chatMessageViewHolder;
        this.fileGuid = fileGuid;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ChatMessageViewHolder holder = this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.adapter.disposables.add(FileLoader.load(holder.fragment, this.fileGuid, new ShowImageFunction3(holder)));
                return;
            }
            default: {
                ChatMessageViewHolder holder = this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                String guidFileName = this.fileGuid;
                // Only this branch null-checks the GUID before passing it to FileLoader.
                Intrinsics.checkNotNullParameter(guidFileName, "$guidFileName");
                holder.adapter.disposables.add(FileLoader.load(holder.fragment, guidFileName, new FileOpenFunction(holder)));
                return;
            }
        }
    }
}
