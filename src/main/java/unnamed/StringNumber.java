/*
 * A Number that keeps its decimal text and parses it again on every accessor call. Equality and
 * hashing use the exact text, so "1" and "1.0" are not equal. Serialization writes a BigDecimal in
 * its place, and reading this class from a stream is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;

public final class StringNumber extends Number {
    private final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    /**
     * Direct deserialization always throws; instances only reach a stream as the BigDecimal
     * produced by writeReplace.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    /**
     * Serialization substitutes a BigDecimal parsed from the text, so text that is not a valid
     * decimal fails with NumberFormatException at write time.
     */
    private final Object writeReplace() {
        return new BigDecimal(this.value);
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof StringNumber) {
            String str = this.value;
            String str2 = ((StringNumber) obj).value;
            // The reference check skips equals when both share the same string; otherwise the
            // comparison is exact text, with no numeric normalisation.
            if (str != str2 && !str.equals(str2)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Parsing falls back in three steps: int first, then long truncated by the cast, then
     * BigDecimal. "3000000000" fails the int parse, parses as a long, and casts to -1294967296.
     * "1.5" fails both integer parses and becomes 1 through BigDecimal.intValue.
     */
    @Override // java.lang.Number
    public final int intValue() {
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException unused2) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public final long longValue() {
        // Non-integer text such as "1e3" or "2.9" fails Long.parseLong and is converted through
        // BigDecimal, giving 1000 and 2.
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException unused) {
            return new BigDecimal(this.value).longValue();
        }
    }

    public final String toString() {
        return this.value;
    }
}
