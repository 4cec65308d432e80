/*
 * Enum with two options, MEMORY and QUALITY, for callers to choose between.
 */
package unnamed;

public enum QualityMode {
    MEMORY,
    QUALITY
}
