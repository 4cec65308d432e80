/*
 * Declares an interface of primitive-array operations with no implementation here, so every
 * behaviour comes from implementing classes. Its members repeat one signature across byte, short,
 * int, long, float and double arrays, forming families: walks over a range with an ArrayCallback,
 * copies into a double array, sums that take and return a double accumulator, searches that take a
 * direction flag, a target and a ChunkCallback and return an int, and reads of one element by
 * index. Several families have two members per type with the same signature, such as processBytes
 * and forEachByte, or getFloat and readFloat. forEachInt and forEachIntRange also share one
 * signature.
 */
package unnamed;

public interface AudioArrayOps {
    void copyDoubles(double[] source, int sourceOffset, double[] target, int targetOffset, int length);

    void processBytes(byte[] array, int offset, int length, ArrayCallback callback);

    void processFloats(float[] array, int offset, int length, ArrayCallback callback);

    void processShorts(short[] array, int offset, int length, ArrayCallback callback);

    /**
     * The transfer members and convertFloatsToDoubles take an int[] where the copy members take an
     * int count. Implementations and callers must not mix up the two argument layouts.
     */
    void convertFloatsToDoubles(float[] data, int start, double[] values, int[] indices, int offset);

    void processDoubles(double[] array, int offset, int length, ArrayCallback callback);

    void transferDoubles(double[] data, int start, double[] values, int[] indices, int offset);

    int readIntAt(int[] array, int index);

    /**
     * Copy members take a source array and start, a double[] destination, an element count and a
     * destination offset, in that order.
     */
    void convertBytesToDoubles(byte[] data, int start, double[] values, int count, int offset);

    void forEachFloat(float[] data, int start, int count, ArrayCallback callback);

    void forEachByte(byte[] data, int start, int count, ArrayCallback callback);

    /**
     * Search members return an int. This interface sets no value for a failed search, so callers
     * depend on the implementation for that.
     */
    int searchShort(short[] data, int start, boolean forward, short target, ChunkCallback callback);

    void copyFloatsAsDoubles(float[] data, int start, double[] values, int count, int offset);

    int searchByte(byte[] data, int start, boolean forward, byte target, ChunkCallback callback);

    void forEachDouble(double[] data, int start, int count, ArrayCallback callback);

    int searchLong(long[] data, int start, boolean forward, long target, ChunkCallback callback);

    void copyIntsAsDoubles(int[] data, int start, double[] values, int count, int offset);

    /**
     * Sum members return a double and receive a double accumulator, which is typed apart from the
     * array's element type.
     */
    double sumDoubles(double[] data, int start, int count, double accumulator);

    boolean containsNaN(double[] data, int start, int count);

    double getDouble(double[] array, int index);

    void forEachInt(int[] data, int start, int count, ArrayCallback callback);

    double sumShorts(short[] data, int start, int count, double accumulator);

    float readFloat(float[] array, int index);

    double sumBytes(byte[] data, int start, int count, double accumulator);

    void copyShortsToDoubles(short[] data, int start, double[] values, int count, int offset);

    /**
     * getByte and readByte take the index before the array, the reverse of the other
     * single-element reads, so callers must not swap the arguments.
     */
    byte getByte(int index, byte[] array);

    double sumLongs(long[] data, int start, int count, double accumulator);

    boolean hasNonZeroShort(short[] data, int start, int count);

    void transferShorts(short[] data, int start, double[] values, int[] indices, int offset);

    long getLong(long[] array, int index);

    void copyLongsToDoubles(long[] data, int start, double[] values, int count, int offset);

    void transferInts(int[] data, int start, double[] values, int[] indices, int offset);

    void forEachIntRange(int[] data, int start, int count, ArrayCallback callback);

    int getInt(int[] array, int index);

    void forEachShort(short[] data, int start, int count, ArrayCallback callback);

    int searchInt(int[] data, int start, boolean forward, int target, ChunkCallback callback);

    double sumFloats(float[] data, int start, int count, double accumulator);

    /**
     * containsByteValue and containsInt put the searched value first and take only a start index,
     * no count. containsNaN, containsFloat and containsLong instead take array, start and count
     * and no value.
     */
    boolean containsByteValue(int value, byte[] array, int start);

    short getShort(short[] array, int index);

    short readShort(short[] array, int index);

    int searchFloat(float[] data, int start, boolean forward, float target, ChunkCallback callback);

    float getFloat(float[] array, int index);

    boolean containsInt(int value, int[] array, int start);

    boolean containsFloat(float[] data, int start, int count);

    void forEachLong(long[] data, int start, int count, ArrayCallback callback);

    long readLong(long[] array, int index);

    byte readByte(int index, byte[] array);

    void transferBytes(byte[] data, int start, double[] values, int[] indices, int offset);

    boolean containsLong(long[] data, int start, int count);

    void processLongs(long[] array, int offset, int length, ArrayCallback callback);

    double sumInts(int[] data, int start, int count, double accumulator);

    void transferLongs(long[] data, int start, double[] values, int[] indices, int offset);

    double readDouble(double[] array, int index);

    int searchDouble(double[] data, int start, boolean forward, double target, ChunkCallback callback);
}
