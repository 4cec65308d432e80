/*
 * Walks a CharSequence backward one code point at a time, returning the Unicode bidirectional
 * class of each. Characters below U+0700 are looked up in a table filled once at class load
 * instead of calling Character.getDirectionality.
 */
package unnamed;

public final class BidiReverseScanner {
    public static final byte[] directionalityTable;

    public final int length;

    /**
     * Position just past the next character to read. It starts at 0, so a caller must set it above
     * 0, for example to length, before reading.
     */
    public int index;

    public char lastChar;

    public final CharSequence text;

    public BidiReverseScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    public final byte previousDirectionality() {
        int previous = this.index - 1;
        CharSequence text = this.text;
        // A low surrogate is combined with the preceding high surrogate when one is present, so a
        // pair moves index back by 2 and a lone surrogate by 1.
        if (Character.isLowSurrogate(this.lastChar = text.charAt(previous))) {
            int codePoint = Character.codePointBefore(text, this.index);
            this.index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        --this.index;
        char current = this.lastChar;
        return current < '\u0700' ? BidiReverseScanner.directionalityTable[current] : Character.getDirectionality(current);
    }

    static {
        byte[] table = new byte[1792];
        directionalityTable = table;

        for (int i = 0; i < 1792; ++i) {
            table[i] = Character.getDirectionality(i);
        }
    }
}
