package unnamed;

public final class TryToOpenFileAdapter extends SD implements uD {
   public TryToOpenFileAdapter(Object receiver) {
      // Arity-1 reference to ChatImageMessageViewHolder.tryToOpenFile; the signature string must
      // match that method.
      super(1, receiver, ChatImageMessageViewHolder.class, "tryToOpenFile", "tryToOpenFile(Lru/mellelor/android/sdk/Message$Attachment;)V", 0);
   }

   @Override
   public Object invoke(Object attachment) {
      this.invoke((Attachment)attachment);
      return oy0.a;
   }

   public final void invoke(Attachment attachment) {
      ChatImageMessageViewHolder holder = (ChatImageMessageViewHolder)this.receiver;
      // Builds a load request whose callback is bound to the holder, then queues it on the
      // holder's request queue.
      FileOpenCallback callback = new FileOpenCallback(holder);
      LoadRequest request = AttachmentLoader.load(holder.fileLoader, attachment, callback);
      ((RequestQueue)holder.requestQueue).enqueue(request);
   }
}
