/*
 * Static access to the libcore.io.Memory class, plus a NO_FLAGS constant of 0.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryHolder {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Class<Memory> memoryClass = Memory.class;
    }

    public static Class getMemoryClass() {
        return Memory.class;
    }
}
