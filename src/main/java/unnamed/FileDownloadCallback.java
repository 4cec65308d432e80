/*
 * Callback for a downloaded File that hands it to the observer's onNext and then to onSuccess; an
 * exception thrown by onNext means onSuccess is never called.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileDownloadCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final Observer requestListener;
    final Function1 onSuccess;

    public FileDownloadCallback(Observer observer, Function1 onSuccess) {
        super(1);
        this.requestListener = observer;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((File) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(File file) {
        this.requestListener.onNext(file);
        this.onSuccess.invoke(file);
    }
}
