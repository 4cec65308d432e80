/*
 * Immutable value holding a text, a caret index and a CaretGravity, compared by all three fields.
 * The constructor rejects a null text or gravity, while caretPosition is stored as given with no
 * range check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CaretString {

    public final String string;

    public final int caretPosition;

    public final CaretGravity caretGravity;

    public CaretString(String string, int caretPosition, CaretGravity caretGravity) {
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(caretGravity, "caretGravity");
        this.string = string;
        this.caretPosition = caretPosition;
        this.caretGravity = caretGravity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaretString)) {
            return false;
        }
        CaretString caretString = (CaretString) obj;
        if (!Intrinsics.areEqual(this.string, caretString.string)) {
            return false;
        }
        if (this.caretPosition != caretString.caretPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caretGravity, caretString.caretGravity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((string hash × 31) + caretPosition) × 31 + gravity hash. For "a"
        // (hash 97) with caret 1 that is 3008 × 31 = 93248, plus the gravity's hash.
        return this.caretGravity.hashCode() + (((this.string.hashCode() * 31) + this.caretPosition) * 31);
    }

    @Override
    public final String toString() {
        return "CaretString(string=" + this.string + ", caretPosition=" + this.caretPosition + ", caretGravity=" + this.caretGravity + ")";
    }
}
