/*
 * Wraps one non-null Boolean, Number or String as a JSON value and offers text, boolean and number
 * views of it. Equality compares numbers by value across types: integral types compare as longs
 * and other numbers as doubles, so Integer 5 equals Long 5. hashCode follows the same split,
 * hashing integral values by their long bits and other numbers by their double bits.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends JsonValue {
    public final Serializable value;

    @Override
    public String asText() {
        // Numbers print through getAsNumber's toString. Since only the three constructors set
        // value, anything that is not a Number or Boolean is a String.
        if (this.value instanceof Number) {
            return this.getAsNumber().toString();
        }
        if (this.value instanceof Boolean) {
            return ((Boolean) this.value).toString();
        }
        return (String)this.value;
    }

    public static boolean isIntegral(PrimitiveValue primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            // Only these five types count as integral. Double, Float and other numbers fall
            // outside, and so does a String value such as 5, because it is not a Number.
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    public boolean getAsBoolean() {
        Serializable current = this.value;
        // A non-Boolean value parses its text, so it gives true only when that text is true,
        // ignoring case.
        return current instanceof Boolean ? ((Boolean)current).booleanValue() : Boolean.parseBoolean(this.asText());
    }

    public Number getAsNumber() {
        Serializable current = this.value;
        // String values are wrapped in a StringNumber rather than parsed here.
        return current instanceof String ? new StringNumber(((String)current)) : ((Number)current);
    }

    @Override
    public boolean equals(Object other) {
        boolean z = false;
        if(this == other) {
            return true;
        }
        if(other != null) {
            if(PrimitiveValue.class == other.getClass()) {
                PrimitiveValue that = (PrimitiveValue)other;
                Serializable ownValue = this.value;
                Serializable otherValue = that.value;
                if(ownValue == null) {
                    return otherValue == null;
                }
                if(PrimitiveValue.isIntegral(this) && PrimitiveValue.isIntegral(that)) {
                    return this.getAsNumber().longValue() == that.getAsNumber().longValue();
                }
                if(ownValue instanceof Number && otherValue instanceof Number) {
                    double left = this.getAsNumber().doubleValue();
                    double right = that.getAsNumber().doubleValue();
                    // NaN is treated as equal to NaN, so equals stays reflexive for NaN values.
                    return left == right || Double.isNaN(left) && Double.isNaN(right);
                }
                return ownValue.equals(otherValue);
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        long bits;
        Serializable current = this.value;
        if(current == null) {
            return 0x1F;
        }
        if(PrimitiveValue.isIntegral(this)) {
            bits = this.getAsNumber().longValue();
        }
        else {
            if(!(current instanceof Number)) {
                return current.hashCode();
            }
            bits = Double.doubleToLongBits(this.getAsNumber().doubleValue());
        }
        // Folds the 64 bits into an int by XOR-ing the high and low halves. For example, Long 5
        // hashes to 5.
        return (int)(bits ^ bits >>> 0x20);
    }

    public PrimitiveValue(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public PrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public PrimitiveValue(String s) {
        Objects.requireNonNull(s);
        this.value = s;
    }
}
