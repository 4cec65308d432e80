/*
 * Holds the processor count that Runtime reports, read once when the class is initialised.
 */
package unnamed;

public abstract class CpuInfo {
    public static final int coreCount = Runtime.getRuntime().availableProcessors();
}
