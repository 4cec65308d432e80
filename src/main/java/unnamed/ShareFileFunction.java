/*
 * Kotlin function reference to tryToShareFile on a ChatImageMessageViewHolder receiver. Invoking
 * it with an attachment requests media permission through FloatUtil with a save callback. The
 * returned Disposable2 is passed to the holder's adapter through addDisposable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareFileFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ShareFileFunction(Object obj) {
        // The name and JVM signature strings describe the referenced method for Kotlin reflection.
        super(1, obj, ChatImageMessageViewHolder.class, "tryToShareFile", "tryToShareFile(Lru/mellelor/android/sdk/Message$Attachment;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((lV) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(lV attachment) {
        Intrinsics.checkNotNullParameter(attachment, "p0");
        ChatImageMessageViewHolder chatImageMessageViewHolder = (ChatImageMessageViewHolder) this.receiver;
        int i = ChatImageMessageViewHolder.DEFAULT_FLAG;
        chatImageMessageViewHolder.getClass();
        AttachmentSaveCallback callback = new AttachmentSaveCallback(chatImageMessageViewHolder);
        Disposable2 d = FloatUtil.requestMediaPermission(chatImageMessageViewHolder.fragment, attachment, callback);
        ((ChatMessageAdapter2) chatImageMessageViewHolder.adapter).addDisposable(d);
    }
}
