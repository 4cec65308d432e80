/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package unnamed;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.ISmartList;

/** Creates the value lists of one element type. */
public interface BufferFactory<T> {
    ISciList<T> createList(int capacity);

    ISmartList<T> createSmartList(int capacity);
}
