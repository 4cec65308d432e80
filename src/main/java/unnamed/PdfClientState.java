/*
 * Value holder pairing an optional URL with an optional file, with null-safe equality and hashing
 * on both. As a FieldParamSource it gives constant answers: required fields always count as
 * filled, the field parameter is null, and custom-id parameters come from ViewUtils.emptyResult
 * for the screen id.
 */
package unnamed;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PdfClientState implements FieldParamSource {
    public final File file;
    public final String url;

    /**
     * The constructor takes the file first, unlike the field and toString order.
     */
    public PdfClientState(File file, String str) {
        this.url = str;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfClientState)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.url, ((PdfClientState) obj).url) || !Intrinsics.areEqual(this.file, ((PdfClientState) obj).file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // The hash is 31 times the url hash plus the file hash, using 0 for null, so both null
        // gives 0.
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        File file = this.file;
        return hashCode + (file == null ? 0 : file.hashCode());
    }

    @Override
    public final boolean isRequiredFieldsFilled() {
        return true;
    }

    @Override
    public final List toCustomIdFieldParam(String screenId) {
        return ViewUtils.emptyResult(screenId);
    }

    @Override
    public final Object toFieldParam() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder ob2 = new StringBuilder("PdfClientState(url=");
        String url = this.url;
        ob2.append(url);
        ob2.append(", file=");
        File file = this.file;
        ob2.append(file);
        ob2.append(')');
        return ob2.toString();
    }
}
