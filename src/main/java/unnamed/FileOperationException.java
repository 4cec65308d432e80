/*
 * An IOException for a failed operation on a file, which may involve a second file and a reason.
 * The message is built from all three values before the fields are stored, and the getters return
 * the fields unchanged.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class FileOperationException extends IOException {
    @NotNull
    private final File file;

    @Nullable
    private final File other;

    @Nullable
    private final String reason;

    public FileOperationException(@NotNull File file, @Nullable File file2, @Nullable String str) {
        super(buildMessage(file, file2, str));
        this.file = file;
        this.other = file2;
        this.reason = str;
    }

    /**
     * Joins the parts as "file -> other: reason" and drops each optional part that is null. For
     * example, a.txt, null and "exists" give "a.txt: exists".
     */
    private static String buildMessage(File file, File file2, String str) {
        Intrinsics.checkNotNullParameter(file, "file");
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": ".concat(str));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    @NotNull
    public final File getFile() {
        return this.file;
    }

    @Nullable
    public final File getOther() {
        return this.other;
    }

    @Nullable
    public final String getReason() {
        return this.reason;
    }

    /**
     * Bit 2 of the mask replaces file2 with null and bit 4 replaces the reason, so a mask of 6
     * yields a message holding only the file path.
     */
    public FileOperationException(File file, File file2, String str, int i, DefaultConstructorMarker defaultArgsMarker) {
        this(file, (i & 2) != 0 ? null : file2, (i & 4) != 0 ? null : str);
    }
}
