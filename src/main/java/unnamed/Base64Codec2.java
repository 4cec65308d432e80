/*
 * Builds the standard Base64 alphabet and its reverse lookup once, at class load. ENCODE_TABLE
 * maps the values 0–63 to the characters A–Z, a–z, 0–9, '+' and '/'. DECODE_TABLE maps an ASCII
 * code back to its 6-bit value, or to -1 for any character outside the alphabet.
 */
package unnamed;

public abstract class Base64Codec2 {
    public static final char[] ENCODE_TABLE = new char[64];
    public static final byte[] DECODE_TABLE = new byte[128];

    static {
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c = (char) (c + 1)) {
            ENCODE_TABLE[i] = c;
            i++;
        }
        for (char c2 = 'a'; c2 <= 'z'; c2 = (char) (c2 + 1)) {
            ENCODE_TABLE[i] = c2;
            i++;
        }
        for (char c3 = '0'; c3 <= '9'; c3 = (char) (c3 + 1)) {
            ENCODE_TABLE[i] = c3;
            i++;
        }
        char[] cArr = ENCODE_TABLE;
        // After the three loops i is 62, so '+' and '/' take the last two slots, 62 and 63.
        cArr[i] = '+';
        cArr[i + 1] = '/';
        int i2 = 0;
        while (true) {
            byte[] bArr = DECODE_TABLE;
            if (i2 >= bArr.length) {
                break;
            }
            bArr[i2] = -1;
            i2++;
        }
        // This runs after the -1 fill, so only the 64 alphabet characters get real values. For
        // example, 'a' (code 97) maps to 26.
        for (byte b = 0; b < 64; b = (byte) (b + 1)) {
            DECODE_TABLE[ENCODE_TABLE[b]] = b;
        }
    }
}
