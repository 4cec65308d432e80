/*
 * Byte buffer that decodes its contents as one text line in the line reader's charset, with a
 * trailing carriage return removed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteArrayOutputStream extends ByteArrayOutputStream {
    public final LineReader charsetHolder;
    public CharsetByteArrayOutputStream(LineReader lineReader, int i) {
        super(i);
        this.charsetHolder = lineReader;
    }

    @Override // java.io.ByteArrayOutputStream
    public final String toString() {
        int i = this.count;
        // Drops at most one trailing CR (byte 13): bytes "ab\r" give "ab", but "ab\r\r" gives
        // "ab\r".
        if (i > 0 && this.buf[i - 1] == 13) {
            i--;
        }
        try {
            return new String(this.buf, 0, i, this.charsetHolder.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from a Charset object already in use, so an unknown encoding is
            // treated as impossible.
            throw new AssertionError(e);
        }
    }
}
