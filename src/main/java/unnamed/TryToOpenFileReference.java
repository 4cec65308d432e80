/*
 * Kotlin function reference to AttachedFileViewHolder.tryToOpenFile, bound to one holder. When
 * invoked with an attachment, it starts a media permission request through the holder's fragment
 * with a FileOpenCallback. It registers the returned disposable with the chat adapter so that
 * disposal goes through the adapter's composite.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TryToOpenFileReference extends FunctionReference implements Function1 {
    public TryToOpenFileReference(Object obj) {
        // Arity 1, the bound receiver, owning class, name and JVM signature let Kotlin reflection
        // and reference equality treat this as that method.
        super(1, obj, AttachedFileViewHolder.class, "tryToOpenFile", "tryToOpenFile(Lru/mellelor/android/sdk/Message$Attachment;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MessageAttachment) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(MessageAttachment messageAttachment) {
        // A null attachment throws before any request starts.
        Intrinsics.checkNotNullParameter(messageAttachment, "");
        AttachedFileViewHolder attachedFileViewHolder = (AttachedFileViewHolder) this.receiver;
        int i = AttachedFileViewHolder.TYPE_ATTACHED_FILE;
        attachedFileViewHolder.getClass();
        FileOpenCallback callback = new FileOpenCallback(attachedFileViewHolder);
        // The holder's adapter must be a ChatMessageAdapter2, since the returned disposable is
        // added through that class's addDisposable.
        Disposable2 disposable = AppUtils4.requestMediaPermission(
            attachedFileViewHolder.fragment,
            messageAttachment,
            callback
        );
        ((ChatMessageAdapter2) attachedFileViewHolder.adapter).addDisposable(disposable);
    }
}
