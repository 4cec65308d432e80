/*
 * Abstract random-access list type whose subclasses must accept primitive double values through
 * addDouble.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleList extends ImmutableFlaggedList implements RandomAccess, Sized2 {
    public abstract void addDouble(double d);
}
