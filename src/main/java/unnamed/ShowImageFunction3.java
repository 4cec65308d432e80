/*
 * Function reference that exposes ChatMessageViewHolder.showImage(String) as a one-argument
 * function. Invoking it opens the document reader for the given string, using the holder's item
 * view context and its adapter's sourceKey.
 */
package unnamed;

import android.content.Context;

import ru.ralvoza.finance.feature.chat.document_reader.DocumentReaderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowImageFunction3 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ShowImageFunction3(Object obj) {
        // The bound object must be a ChatMessageViewHolder, since invoke casts the receiver to
        // that type.
        super(1, obj, ChatMessageViewHolder.class, "showImage", "showImage(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // The string argument must be non-null.
        Intrinsics.checkNotNullParameter(str, "p0");
        ChatMessageViewHolder chatMessageViewHolder = (ChatMessageViewHolder) this.receiver;
        int flag = ChatMessageViewHolder.DEFAULT_FLAG;
        chatMessageViewHolder.getClass();
        ServiceProvider serviceProvider = DocumentReaderActivity.activityResultFactory;
        Context context = chatMessageViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        String str2 = chatMessageViewHolder.adapter.sourceKey;
        serviceProvider.getClass();
        // Passes the holder's context, its adapter's sourceKey and the given string; the remaining
        // arguments are fixed.
        ServiceProvider.launchDocumentReader(context, str2, true, "", str, -1L, true);
    }
}
