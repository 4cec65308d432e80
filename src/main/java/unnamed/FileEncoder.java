/*
 * Writes an object into a file under given options and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object obj, File file, D40 options);
}
