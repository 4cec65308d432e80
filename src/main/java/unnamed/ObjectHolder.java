/*
 * A mutable, serializable box for one object; toString gives the held value's string, or "null"
 * when empty.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
