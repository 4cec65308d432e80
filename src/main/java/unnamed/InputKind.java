/*
 * Enum with two constants, NUMERIC and TEXT.
 */
package unnamed;

public enum InputKind {
    NUMERIC,
    TEXT
}
