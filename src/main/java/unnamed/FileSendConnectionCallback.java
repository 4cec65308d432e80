/*
 * Kotlin lambda called with a connection flag. When the flag is true it asks the chat manager to
 * load the file named by guidFileName through getFileCallback. It then disposes whatever
 * Disposable the holder contains at that moment. A false flag does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

public final class FileSendConnectionCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatManager chatManager;
    final String guidFileName;
    final GetFileCallback getFileCallback;
    final ObjectHolder disposableSendFile;

    public FileSendConnectionCallback(ChatManager chatManager, String guidFileName, GetFileCallback getFileCallback, ObjectHolder disposableSendFile) {
        super(1);
        this.chatManager = chatManager;
        this.guidFileName = guidFileName;
        this.getFileCallback = getFileCallback;
        this.disposableSendFile = disposableSendFile;
    }

    @Override // unnamed.Function1
    public Object invoke(Object value) {
        invoke((Boolean) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean isConnected) {
        // A null flag throws here before anything else runs.
        Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
        if (isConnected.booleanValue()) {
            this.chatManager.loadFile(this.getFileCallback, this.guidFileName);
            // The holder is read at call time, so it can be filled after this lambda is created. A
            // null entry means there is nothing to dispose.
            Disposable disposable = (Disposable) this.disposableSendFile.element;
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
