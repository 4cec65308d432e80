package unnamed;

public class BooleanState {

    public boolean neverSet;
    public boolean value;

    public BooleanState(boolean value) {
        this.neverSet = true;
        this.value = value;
    }

    /**
     * Sets the value to true or false.
     *
     *
     *
     *
     * @param value true or false for a logical boolean value.
     */
    public final void setValue(boolean value) {
        // neverSet is cleared even when the value is unchanged or onChanged throws.
        try {
            boolean old = this.value;
            // onChanged fires only on a real change, after the new value is stored.
            if (old != value) {
                this.value = value;
                onChanged(old, value);
            }
        } finally {
            neverSet = false;
        }
    }

    /**
     * Called after the value has changed.
     *
     * @param oldValue The old value before the change
     * @param newValue The new value after the change
     */
    public void onChanged(boolean oldValue, boolean newValue) {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BooleanState that = (BooleanState) o;
        // Only value counts; neverSet is ignored by equals and hashCode.
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return Boolean.toString(value);
    }

    /**
     * Both fields keep the Java default of false.
     */
    public BooleanState() {
    }
}
