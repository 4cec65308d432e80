/*
 * Wraps a single boolean as a script value and converts it to a number (1.0 or 0.0), a Boolean or
 * a string. It answers only the toString method call, and any other method name throws. Equality
 * and hash code depend on the wrapped flag alone, so two instances holding the same flag compare
 * equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue2 implements ScriptValue {
    public final boolean value;

    public BooleanValue2(Boolean bool) {
        // A null Boolean becomes false, so the field never needs a null check.
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue callMethod(String str, MetadataSource metadataSource, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return new StringValue(Boolean.toString(this.value));
        }
        // Example: calling "foo" on a true value throws with the message "true.foo is not a
        // function."
        throw new IllegalArgumentException(Boolean.toString(this.value) + "." + str + " is not a function.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue2)) {
            return false;
        }
        BooleanValue2 booleanValue2 = (BooleanValue2) obj;
        return this.value == booleanValue2.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override // unnamed.ScriptValue
    public final Iterator iterator2() {
        // Offers no iteration; callers get null instead of an iterator.
        return null;
    }

    @Override // unnamed.ScriptValue
    public final Double toNumber() {
        return Double.valueOf(true != this.value ? 0.0d : 1.0d);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue unwrap() {
        // Returns a fresh instance with the same flag, not this one.
        return new BooleanValue2(Boolean.valueOf(this.value));
    }

    @Override // unnamed.ScriptValue
    public final Boolean toBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override // unnamed.ScriptValue
    public final String toStringValue() {
        return Boolean.toString(this.value);
    }
}
