/*
 * Iterator that can also yield primitive bytes through nextByte, besides the raw Iterator methods.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
   byte nextByte();
}
