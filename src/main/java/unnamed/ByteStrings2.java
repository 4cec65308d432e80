/*
 * Static helpers that build ByteString values from text, from a stream or from a byte array.
 * Base64 accepts both the standard and the URL-safe symbols, and it ignores padding and
 * whitespace. Hex is read as pairs of digits. A string can be converted to bytes with a stored
 * charset, a stream can be read for an exact byte count, and a byte array can be wrapped after a
 * bounds check. Malformed base64 returns null, while odd-length hex, a negative count or an early
 * end of stream throw.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ByteStrings2 {
    public static ByteString decodeBase64(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] alphabet = ByteConstants.BASE64;
        // Starts at the full length and moves back over trailing '=' and whitespace, so "TWE=\n"
        // is decoded as if it were "TWE".
        int length = str.length();
        // Trailing padding and whitespace are ignored.
        while (length > 0) {
            char last = str.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            length--;
        }
        // Upper bound of six bits per remaining char, e.g. 3 chars give 18 / 8 = 2 bytes.
        // Whitespace inside the text also counts here, so the array may be trimmed at the end.
        byte[] out = new byte[(int) ((length * 6L) / 8L)];
        int inCount = 0;
        int outCount = 0;
        int word = 0;
        for (int pos = 0; pos < length; pos++) {
            char c = str.charAt(pos);
            int bits;
            if ('A' <= c && c <= 'Z') {
                // Standard base64 values: 'A'..'Z' map to 0..25, 'a' minus 'G' gives 26..51 and a
                // digit plus 4 gives 52..61; '+' and '-' both map to 62, and '/' and '_' both map
                // to 63.
                bits = c - 'A';
            } else if ('a' <= c && c <= 'z') {
                bits = c - 'G';
            } else if ('0' <= c && c <= '9') {
                bits = c + 4;
            } else if (c == '+' || c == '-') {
                bits = 62;
            } else if (c == '/' || c == '_') {
                bits = 63;
            } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                continue;
            } else {
                return null;
            }
            // Bits keep shifting left past 24, but each full group of four chars is written from
            // the low 24 bits only, so the older high bits never reach the output.
            word = (word << 6) | bits;
            inCount++;
            if (inCount % 4 == 0) {
                out[outCount++] = (byte) (word >> 16);
                out[outCount++] = (byte) (word >> 8);
                out[outCount++] = (byte) word;
            }
        }
        int tail = inCount % 4;
        // A single leftover char carries just 6 bits, which is not enough for a byte, so the input
        // is rejected.
        if (tail == 1) {
            return null;
        }
        if (tail == 2) {
            // Two chars hold 12 bits. Shifting left 12 and back right 16 keeps the top 8: "TQ"
            // gives 19 and 16, then (1232 << 12) >> 16 = 77, which is 'M'.
            out[outCount++] = (byte) ((word << 12) >> 16);
        } else if (tail == 3) {
            // Three chars hold 18 bits; shifted to 24 they give two bytes. "TWE" gives word 79236,
            // shifted 5071104, and bytes 77 and 97, so "TWE=" decodes to "Ma".
            int shifted = word << 6;
            out[outCount++] = (byte) (shifted >> 16);
            out[outCount++] = (byte) (shifted >> 8);
        }
        if (outCount != out.length) {
            out = Arrays.copyOf(out, outCount);
            Intrinsics.checkNotNullExpressionValue(out, "java.util.Arrays.copyOf(this, newSize)");
        }
        return new ByteString(out);
    }

    public static ByteString decodeHex(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // An odd length cannot split into byte pairs, so it throws with the input in the message.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex string: ", str).toString());
        }
        byte[] bytes = new byte[str.length() / 2];
        int lastIndex = bytes.length - 1;
        // An empty string skips the loop and yields an empty ByteString.
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                // The even char is the high nibble and the odd char the low one, e.g. "4f" becomes
                // (4 << 4) + 15 = 79.
                bytes[index] = (byte) ((CommonUtils.hexDigitValue(str.charAt(index * 2)) << 4) + CommonUtils.hexDigitValue(str.charAt((index * 2) + 1)));
                if (next > lastIndex) {
                    break;
                }
                index = next;
            }
        }
        return new ByteString(bytes);
    }

    public static ByteString encodeUtf8(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Object companion = ByteString.Companion;
        byte[] bytes = str.getBytes(Charsets.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        // Stores the source string on the result next to its encoded bytes.
        byteString.setUtf8$okio(str);
        return byteString;
    }

    public static ByteString readByteString(InputStream inputStream, int byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        if (byteCount < 0) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("byteCount < 0: ", Integer.valueOf(byteCount)).toString());
        }
        byte[] bytes = new byte[byteCount];
        int offset = 0;
        // A single read may return fewer bytes than asked for, so reading repeats until byteCount
        // bytes are filled. A count of 0 returns an empty ByteString without reading.
        while (offset < byteCount) {
            int read = inputStream.read(bytes, offset, byteCount - offset);
            // If the stream ends before the array is full, the partly read bytes are dropped and
            // EOFException is thrown.
            if (read == -1) {
                throw new EOFException();
            }
            offset += read;
        }
        return new ByteString(bytes);
    }

    public static ByteString wrapBytes(ByteStrings2 instance, byte[] bytes) {
        int length = bytes.length;
        // Throws NullPointerException when instance is null.
        instance.getClass();
        AppUtils4.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteString(ArrayCopies.copyOfRange(0, bytes, length));
    }
}
