/*
 * List that also offers copying, indexed item access, its raw list and listener registration.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List {
    ObservableList copyOf();

    Object getItemAt(int i);

    List getRawList();

    void addListener(ByteString2 byteStringList2);
}
