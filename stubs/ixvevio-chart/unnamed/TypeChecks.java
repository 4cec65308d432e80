/*
 * Stand-in for the chart library's instance check (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ProviderBinding, IxveVioView (JL.y)): only what they use.
 */
package unnamed;

/** Checks that a value is of a type before it is used as one. */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** The value itself when it is null or an instance of type; otherwise an IllegalArgumentException (message formatted with the type's name). */
    @SuppressWarnings("unchecked")
    public static <T> T requireInstance(Object value, Class<T> type, String message) {
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException(String.format(message, type.getSimpleName()));
        }
        return (T) value;
    }
}
