/*
 * Int holder whose setValue calls the overridable onValueChanged hook only when the value really
 * changes; equality, hash code and text all come from the value.
 */
package unnamed;

public class ObservableInt {
    public boolean initialized;
    public int value;

    public ObservableInt(int i) {
        this.initialized = true;
        this.value = i;
    }

    public void onValueChanged(int i, int i2) {
    }

    public final void setValue(int i) {
        try {
            int old = this.value;
            if (old != i) {
                this.value = i;
                onValueChanged(old, i);
            }
        } finally {
            // Runs even when the value is unchanged or the hook throws, so initialized is false
            // after any setValue call.
            this.initialized = false;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass() && this.value == ((ObservableInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    /**
     * Leaves value at 0 and initialized false.
     */
    public ObservableInt() {
    }
}
