package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 copies a file into the public Downloads directory; any other mode reads the stored
 * authorization token.
 */
public final class ExportCallable implements Callable {

    public final int mode;
    public final Object input;

    public ExportCallable(int mode, Object input) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final Object call() throws IOException {
        // The mode selects both the work and the type that input is cast to.
        switch (mode) {
            case 0:
                File file = (File) input;
                Intrinsics.checkNotNullParameter(file, "$file");
                // The target keeps the source's name inside Downloads, so a same-named entry there
                // gets replaced.
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File outputFile = new File(directory, file.getName());
                if (!file.exists()) throw new SourceNotFoundException(file, null, "The source file doesn't exist.", 2, null);
                String filename;
                // An existing target must be deleted first; if the delete fails, the export stops
                // with OverwriteFailedException.
                if (!outputFile.exists() || outputFile.delete()) {
                    if (!file.isDirectory()) {
                        File parent = outputFile.getParentFile();
                        if (parent != null) parent.mkdirs();
                        InputStream in = new FileInputStream(file);
                        int n;
                        try {
                            OutputStream out = new FileOutputStream(outputFile);
                            try {
                                // Copies in 8 KB chunks until read returns -1.
                                byte[] buffer = new byte[8192];
                                while (true) {
                                    n = in.read(buffer);
                                    if (n < 0) break;
                                    out.write(buffer, 0, n);
                                }
                            } catch (Throwable e) {
                                // On error each stream is passed to closeSuppressed before
                                // rethrowing; out is handled before in.
                                AppUtils.closeSuppressed(out, e);
                                throw e;
                            }
                            AppUtils.closeSuppressed(out, null);
                        } catch (Throwable e1) {
                            AppUtils.closeSuppressed(in, e1);
                            throw e1;
                        }
                        AppUtils.closeSuppressed(in, null);
                        // Returns the target File, not the source.
                        return outputFile;
                    }
                    // A directory source produces only a directory at the target; its contents are
                    // not copied.
                    boolean created = outputFile.mkdirs();
                    if (created) return outputFile;
                    else {
                        filename = "Failed to create target directory.";
                        throw new FileOperationException(file, outputFile, filename);
                    }
                }
                else throw new OverwriteFailedException(file, outputFile, "Tried to overwrite the destination, but failed to delete it.");

            default:
                // Any mode other than 0 lands here, so input must then be a ClientUuidStore.
                ClientUuidStore secureStorage = (ClientUuidStore) input;
                Intrinsics.checkNotNullParameter(secureStorage, "$secureStorage");
                return secureStorage.getDecodedString("authorization_token");
        }
    }
}
