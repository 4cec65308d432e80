/*
 * Abstract offset-based setter with shared UnsafeAccessor and JM0 instances created at class load.
 */
package unnamed;

public abstract class TypedAccessor {

    public static final UnsafeAccessor PRIMARY_ACCESSOR = new UnsafeAccessor();
    public static final JM0 SECONDARY_ACCESSOR = new JM0();

    public abstract void setValue(long offset, Object value1);

    public abstract void setPairValue(long offset, Object value1, Object value2);
}
