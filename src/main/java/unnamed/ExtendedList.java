/*
 * A List that also takes listeners, copies itself, and exposes raw elements by index.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    void addListener(ByteStrings listener);
    List asList();
    ExtendedList copyList();
    Object getRaw(int index);
}
