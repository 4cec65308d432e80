/*
 * Converts between Base64 text and raw bytes using the alphabet tables in Base64Tables. decode
 * turns the string into UTF-8 bytes and reads whole four-character groups on a fast path. It falls
 * back to a per-character state machine for skipped characters, padding and a final partial group,
 * then trims the buffer to the bytes written. encode packs every three input bytes into four
 * alphabet bytes and pads one or two leftover bytes with '='. Both methods are static and keep no
 * state between calls.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * Base64 encode/decode.
 */
public abstract class Base64Codec {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Decode the incoming string into a byte array
     */
    public static byte[] decode(String str) {
        byte[] bytes = str.getBytes(UTF8_CHARSET);
        int sLen = bytes.length;
        // Sized as if every byte were an alphabet character, so eight characters give outLen 6.
        // Skipped characters and padding make it too large, and the trim at the end corrects that.
        int outLen = 3 * sLen / 4;
        byte[] out = new byte[outLen];
        int[] DECODE_TABLE = Base64Tables.DECODE_TABLE;

        // group counts the sextets gathered in the current quantum (0 to 3). 4 means one '=' came
        // after two characters, and 5 means padding is complete. accumulator holds the gathered
        // sextets at six bits each.
        int outIndex = 0;
        int group = 0;
        int accumulator = 0;

        for (int i = 0; i < sLen; ++i) {
            if (group == 0) {
                // Fast path: parse 4 bytes at a time.
                while (i + 4 <= sLen
                        && (accumulator = DECODE_TABLE[bytes[i] & 0xff]
                        << 18 | DECODE_TABLE[bytes[i + 1] & 0xff]
                        << 12 | DECODE_TABLE[bytes[i + 2] & 0xff]
                        << 6 | DECODE_TABLE[bytes[i + 3] & 0xff]) >= 0) {
                    // The loop test holds only when all four table entries are non-negative, since
                    // any negative entry sets the sign bit of the OR. A quantum with a skipped,
                    // '=' or invalid character ends the fast path, and the switch below handles
                    // it. The failed test leaves accumulator negative, which does no harm because
                    // case 0 overwrites it before use.
                    out[outIndex + 2] = (byte) accumulator;
                    out[outIndex + 1] = (byte) (accumulator >> 8);
                    out[outIndex] = (byte) (accumulator >> 16);
                    outIndex += 3;
                    i += 4;
                }
                // Stops here when the fast path used up the input, before bytes[i] would be read
                // past the end.
                if (i >= sLen) {
                    break;
                }
            }

            int ch = bytes[i] & 0xff;
            // Table entries: a non-negative value is a sextet, -1 is skipped in every state, -2 is
            // '=', and any other value throws.
            int d = DECODE_TABLE[ch];

            switch (group) {
                case 0: // -a-- ---- ---- ----
                    if (d >= 0) {
                        accumulator = d;
                        ++group;
                    } else if (d != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    break;
                case 1: // aaaa bb-- ---- ----
                    if (d >= 0) {
                        accumulator = (accumulator << 6) | d;
                        ++group;
                    } else if (d != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    break;
                case 2: // aaaa bbbb cc-- ----
                    if (d >= 0) {
                        accumulator = (accumulator << 6) | d;
                        ++group;
                    } else if (d == -2) {
                        // '=' after two characters: one byte, a second '=' must follow
                        out[outIndex++] = (byte) (accumulator >> 4);
                        // Two sextets make 12 bits. Shifting right by 4 drops the fill bits and
                        // leaves the single byte.
                        group = 4;
                    } else if (d != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    break;
                case 3: // aaaa bbbb cccc dd--
                    if (d >= 0) {
                        accumulator = (accumulator << 6) | d;
                        out[outIndex + 2] = (byte) accumulator;
                        out[outIndex + 1] = (byte) (accumulator >> 8);
                        out[outIndex] = (byte) (accumulator >> 16);
                        outIndex += 3;
                        // Four sextets fill 24 bits and are split into three bytes as on the fast
                        // path. Resetting to 0 lets the fast path resume.
                        group = 0;
                    } else if (d == -2) {
                        // '=' after three characters: two bytes, padding complete
                        out[outIndex + 1] = (byte) (accumulator >> 2);
                        out[outIndex] = (byte) (accumulator >> 10);
                        outIndex += 2;
                        // Three sextets make 18 bits: >>10 gives the first byte and >>2 the
                        // second, and the low two fill bits are dropped.
                        group = 5;
                    } else if (d != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    break;

                case 4: // aaaa bbbb cccc dddd (final 0 bytes)
                    if (d == -2) {
                        ++group;
                    } else if (d != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    break;

                case 5: // aaaa bbbb cccc dddd (final 1 byte)
                    // Once padding is complete, only skipped characters may follow.
                    if (d != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    break;
            }
        }

        // Check that the group ended on a legit spot.
        switch (group) {
            case 1:
                // a single leftover character cannot form a byte
            case 4:
                // the second '=' is missing
                throw new IllegalArgumentException("bad base-64");

            case 2:
                // two characters without padding: one byte
                out[outIndex++] = (byte) (accumulator >> 4);
                break;

            case 3:
                // three characters without padding: two bytes
                out[outIndex++] = (byte) (accumulator >> 10);
                out[outIndex++] = (byte) (accumulator >> 2);
                break;

            default:
                // all bits used, or padding complete
                break;
        }
        // Example: eight characters ending in "==" reserve 6 bytes but write 4, so the first 4 are
        // copied into an exact-size array.
        if (outIndex != outLen) {
            byte[] uu = new byte[outIndex];
            System.arraycopy(out, 0, uu, 0, outIndex);
            out = uu;
        }

        return out;
    }

    /** Base64 encode the incoming byte array
     */
    public static byte[] encode(byte[] input) {
        int inLen = input.length;
        byte[] tbl = Base64Tables.ENCODE_TABLE;
        // Four output bytes for each started group of three: inLen 5 gives 4*1 + 4 = 8, and inLen
        // 0 gives an empty array.
        int outLen = 4 * (inLen / 3) + ((inLen % 3) > 0 ? 4 : 0);
        int iidx = 0;
        int oidx = 0;
        int f = 0;
        byte[] results = new byte[outLen];
        int cpl = -1; /* line-break countdown; starting below zero, it never reaches zero */

        while (iidx + 3 <= inLen) {
            // Masking with 0xff keeps negative Java bytes from sign-extending into the high bits
            // of f.
            f = ((input[iidx++] & 0xff) << 16) | ((input[iidx++] & 0xff) << 8);
            f |= (input[iidx++] & 0xff);
            results[oidx] = tbl[(f >> 18) & 0x3f];
            results[oidx + 1] = tbl[(f >> 12) & 0x3f];
            results[oidx + 2] = tbl[(f >> 6) & 0x3f];
            results[oidx + 3] = tbl[f & 0x3f];
            oidx += 4;
            if (--cpl == 0) {
                results[oidx++] = '\n';
                cpl = 19;
            }
        }

        // One byte left: shifted left by 4 it forms 12 bits, read as two sextets, then two '='.
        if (iidx == inLen - 1) {
            f = (input[iidx++] & 0xff) << 4;
            results[oidx] = tbl[(f >> 6) & 0x3f];
            results[oidx + 1] = tbl[f & 0x3f];
            results[oidx + 2] = '=';
            results[oidx + 3] = '=';
        } else if (iidx == inLen - 2) {
            // Two bytes left, for example iidx 3 when inLen is 5: b0<<10 | b1<<2 forms 18 bits,
            // read as three sextets, then one '='.
            f = ((input[iidx++] & 0xff) << 10) | ((input[iidx++] & 0xff) << 2);
            results[oidx] = tbl[(f >> 12) & 0x3f];
            results[oidx + 1] = tbl[(f >> 6) & 0x3f];
            results[oidx + 2] = tbl[f & 0x3f];
            results[oidx + 3] = '=';
        }

        return results;
    }

}
