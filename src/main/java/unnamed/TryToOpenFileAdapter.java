/*
 * Function reference bound to a ChatImageMessageViewHolder. Invoking it loads the attachment
 * through the holder's fileLoader with a FileOpenCallback for that holder. The resulting request
 * is then enqueued on the holder's requestQueue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TryToOpenFileAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public TryToOpenFileAdapter(Object receiver) {
      super(1, receiver, ChatImageMessageViewHolder.class, "tryToOpenFile", "tryToOpenFile(Lru/mellelor/android/sdk/Message$Attachment;)V", 0);
   }

   @Override
   public Object invoke(Object attachment) {
      // The generic invoke casts to Attachment, so any other argument throws ClassCastException.
      this.invoke((Attachment)attachment);
      return Unit.INSTANCE;
   }

   public final void invoke(Attachment attachment) {
      ChatImageMessageViewHolder holder = (ChatImageMessageViewHolder)this.receiver;
      FileOpenCallback callback = new FileOpenCallback(holder);
      LoadRequest request = AttachmentLoader.load(holder.fileLoader, attachment, callback);
      ((RequestQueue)holder.requestQueue).enqueue(request);
   }
}
