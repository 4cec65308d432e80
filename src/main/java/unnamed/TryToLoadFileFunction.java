/*
 * A function reference bound to an AttachedFileViewHolder receiver for its tryToLoadFile method.
 * Invoking it with an Attachment requests media permission through AppUtils4, using a callback
 * tied to the holder. The disposable that comes back is registered with the holder's adapter so it
 * can be disposed along with the adapter's other work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TryToLoadFileFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
  public TryToLoadFileFunction(Object object) {
    // The arguments record arity 1, the bound receiver, the owning class, the method name and its
    // JVM signature.
    super(1, object, AttachedFileViewHolder.class, "tryToLoadFile", "tryToLoadFile(Lru/mellelor/android/sdk/Message$Attachment;)V", 0);
  }

  @Override
  public Object invoke(Object object) {
    invoke((Attachment) object);
    return Unit.INSTANCE;
  }

  public final void invoke(Attachment attachment) {
    // A null attachment fails here, before any permission request is made.
    Intrinsics.checkNotNullParameter(attachment, "p0");
    AttachedFileViewHolder attachedFileViewHolder = (AttachedFileViewHolder) receiver;
    int frame = AttachedFileViewHolder.TYPE_ATTACHED_FILE;
    // getClass() throws if the receiver is null, before the callback captures it.
    attachedFileViewHolder.getClass();
    AttachedFileCallback attachedFileCallback = new AttachedFileCallback(attachedFileViewHolder);
    Disposable2 disposable2 = AppUtils4.requestMediaPermission(attachedFileViewHolder.fragment, attachment, attachedFileCallback);
    ((ChatMessageAdapter2) attachedFileViewHolder.adapter).addDisposable(disposable2);
  }
}
