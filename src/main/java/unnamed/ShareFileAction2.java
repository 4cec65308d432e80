/*
 * Runs once a file is ready. It first hands the file to the share command's optional onFileReady
 * callback, then starts a chooser from the navigator's context with a SEND intent for the file.
 * The MIME type is guessed from the file name through the JDK file-name map. The content URI comes
 * from FileProvider, using the authority stored in Checks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.net.URLConnection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareFileAction2 extends kotlin.jvm.internal.Lambda implements Function1 {
    final Action $command;
    final Navigator this$0;

    public ShareFileAction2(Action action, Navigator navigator) {
        super(1);
        this.$command = action;
        this.this$0 = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The generic entry casts its argument to File and returns Unit.
        invoke((File) obj);
        return Unit.INSTANCE;
    }

    // Notifies the command, then offers the file to other apps through a share chooser
    public final void invoke(File file) {
        // The command must be a ShareFileCommand or the cast throws.
        Function1 function1 = ((ShareFileCommand) $command).onFileReady;
        if (function1 != null) {
            function1.invoke(file);
        }
        BaseNavigator navigator = this$0;
        navigator.getClass();
        String name = file.getName();
        // Unknown extensions yield null, so the intent then carries no MIME type.
        String strN = name != null ? URLConnection.getFileNameMap().getContentTypeFor(name) : null;
        Context context = navigator.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = Checks.fileProviderAuthority;
        Uri uri = null;
        // Without a configured authority, the error is logged and the intent is still sent with a
        // null URI.
        if (str != null) {
            uri = FileProvider.getUriForFile(context, str, file);
        } else {
            Exception exception = new Exception("FileHandler.getUri: fileProvider is null");
            AppLogger.delegate.logError(exception);
        }
        Intent intent = new Intent("android.intent.action.SEND");
        // Flag 1 grants the receiving app read access to the content URI.
        intent.addFlags(1);
        intent.setDataAndType(uri, strN);
        intent.putExtra("android.intent.extra.STREAM", uri);
        context.startActivity(Intent.createChooser(intent, context.getString(Strings.share_file_title)));
    }
}
