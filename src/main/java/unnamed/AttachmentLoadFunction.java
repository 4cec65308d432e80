/*
 * Bound one-argument function reference to tryToLoadFile on a chat image view holder. Invoking it
 * with an attachment requests media permission for the holder's fragment, passing a load callback,
 * and hands the returned disposable to the holder's adapter to keep.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachmentLoadFunction extends FunctionReference implements Function1 {
    public AttachmentLoadFunction(Object obj) {
        // The arity of 1 matches Function1; the receiver object becomes this.receiver.
        super(1, obj, ChatImageMessageViewHolder.class, "tryToLoadFile", "tryToLoadFile(Lru/mellelor/android/sdk/Message$Attachment;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument and returns Unit, as Kotlin function types require.
        invoke((Attachment) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Attachment p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ChatImageMessageViewHolder chatImageMessageViewHolder = (ChatImageMessageViewHolder) this.receiver;
        int i = ChatImageMessageViewHolder.DEFAULT_FLAG;
        // Throws NullPointerException if the receiver is null, before any permission request is
        // made.
        chatImageMessageViewHolder.getClass();
        Disposable2 disposableRequestMediaPermission = AppUtils4.requestMediaPermission(chatImageMessageViewHolder.fragment, p0, new LoadCallback(chatImageMessageViewHolder));
        ((ChatMessageAdapter2) chatImageMessageViewHolder.adapter).addDisposable(disposableRequestMediaPermission);
    }
}
