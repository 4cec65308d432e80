/*
 * Kotlin function object that, given a downloaded file, registers it with Android's
 * DownloadManager as a completed download. The title and description both come from the captured
 * file's name. The path and length come from the file passed to invoke. The MIME type is looked up
 * from that name.
 */
package unnamed;

import android.app.DownloadManager;

import java.io.File;
import java.net.URLConnection;
import kotlin.jvm.functions.Function1;

public final class DownloadCompleteAction extends kotlin.jvm.internal.Lambda implements Function1 {
    final DownloadManager downloadManager;
    final File file;

    public DownloadCompleteAction(File file, DownloadManager downloadManager) {
        super(1);
        this.file = file;
        this.downloadManager = downloadManager;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((File) obj);
        return VoidValue.INSTANCE;
    }

    public final void invoke(File downloadedFile) {
        String name;
        name = this.file.getName();
        String title = name;
        DownloadManager downloadManager = this.downloadManager;
        String description = title;
        String path = downloadedFile.getAbsolutePath();
        long length = downloadedFile.length();

        // The two true arguments mark the entry as scannable by the media scanner and shown in a
        // notification; a name with an unknown extension gives a null MIME type.
        downloadManager.addCompletedDownload(title, description, true,
                title != null ?
                        URLConnection.getFileNameMap().getContentTypeFor(title) : null, path, length,
                true);
    }
}
