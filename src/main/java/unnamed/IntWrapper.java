package unnamed;

/** Int helper of the outlined sums in PrimitiveConcat: an int's hash, which is the int itself. */
public final class IntWrapper {
    private IntWrapper() {
    }

    public static int compute(int value) {
        return Integer.hashCode(value);
    }
}
