/*
 * Supplies a fixed default buffer size of 512 through a static method.
 */
package unnamed;

public abstract class BufferSizes {
    public static int getDefaultBufferSize() {
        return 512;
    }
}
