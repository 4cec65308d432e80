/*
 * Stateless two-argument fold step, shared through INSTANCE. It counts ThreadBoundElement entries
 * and passes the accumulator through unchanged for any other element.
 */
package unnamed;

public final class IncrementReducer extends kotlin.jvm.internal.Lambda implements BinaryInvoker {
    public static final IncrementReducer INSTANCE = new IncrementReducer();

    public IncrementReducer() {
        super(2);
    }

    public final Object invoke(Object count, KeyHolder keyHolder) {
        if (keyHolder instanceof ThreadBoundElement) {
            Integer counted = count instanceof Integer ? (Integer) count : null;
            // A non-Integer accumulator counts as 1, so the first match yields 2. A zero
            // accumulator returns the element itself instead of a count.
            int intValue = counted != null ? counted : 1;
            return intValue != 0 ? Integer.valueOf(intValue + 1) : keyHolder;
        }
        return count;
    }

    @Override
    public Object invoke(Object count, Object element) {
        return invoke(count, (KeyHolder) element);
    }
}
