package unnamed;

/**
 * Ordinals run from IMMEDIATE = 0 to LOW = 3; ordinal or compareTo checks depend on this order.
 */
public enum Priority2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
