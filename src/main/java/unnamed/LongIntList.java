/*
 * Abstract random-access list base that requires subclasses to accept single long and int values.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class LongIntList extends ImmutableFlaggedList implements RandomAccess, Sized2 {
    public abstract void setLong(long value);


    public abstract void setInt(int value);
}
