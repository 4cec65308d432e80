/*
 * Kotlin one-argument function that streams an okhttp ResponseBody into a file named fileName
 * inside the cache directory of navigator.context and returns that File. It returns null when the
 * resolved path falls outside the cache directory or when reading or writing fails. IOExceptions
 * from resolving paths or from closing streams escape unchecked through sneakyThrow, so invoke
 * declares no throws clause.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function1;

public final class FileDownloadWriter extends kotlin.jvm.internal.Lambda implements Function1 {
    final String fileName;

    final Navigator navigator;

    public FileDownloadWriter(Navigator navigator, String fileName) {
        super(1);
        this.navigator = navigator;
        this.fileName = fileName;
    }

    public final File invoke(ResponseBody response) {
        try {
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            Context context = navigator.context;
            String fileName = this.fileName;
            File directory = context != null ? context.getCacheDir() : null;
            String basePath = directory != null ? directory.toString() : null;
            File destination = new File(basePath + File.separator + fileName);
            // Both paths are canonicalized before they are compared, so a fileName such as "../x"
            // resolves outside the cache directory and returns null before the body is read.
            if (!isInside(new File(basePath), destination)) {
                return null;
            }
            try {
                byte[] fileReader = new byte[4096];
                long fileSizeDownloaded = 0L;

                inputStream = response.byteStream();
                outputStream = new FileOutputStream(destination);
                while (true) {
                    // Copies in chunks of up to 4096 bytes and writes only the count actually read
                    // each time; -1 marks the end of the stream.
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                }

                Log.d("File", "Downloaded file size: " + fileSizeDownloaded);
                outputStream.flush();
            } catch (Throwable e) {
                try {
                    AppLogger.delegate.logError(e);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
                return null;
            }

            // Reached only after a full copy, so both streams are non-null here.
            inputStream.close();
            outputStream.close();
            return destination;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ResponseBody) o);
    }

    private static boolean isInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String path = file.getCanonicalPath();
        // The trailing separator keeps a sibling such as /data/cache2/f from matching the base
        // /data/cache, and it also rejects the base directory itself.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return path.startsWith(prefix);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
