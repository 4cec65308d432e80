/*
 * Immutable value holding a single selected flag; equality, hashing and the text form depend only
 * on that flag.
 */
package unnamed;

public final class SelectorItemPayload {
    public final boolean selected;

    public SelectorItemPayload(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectorItemPayload)) {
            return false;
        }
        return this.selected == ((SelectorItemPayload) obj).selected;
    }

    @Override
    public final int hashCode() {
        int i = this.selected ? 1 : 0;
        // Both branches give the same number, so true hashes to 1 and false to 0, which keeps
        // hashing consistent with equals.
        return i != 0 ? 1 : i;
    }

    @Override
    public final String toString() {
        return "SelectorItemPayload(selected=" + this.selected + ")";
    }
}
