/*
 * Two sizing choices: a fixed size, or filling the available width.
 */
package unnamed;

public enum SizeMode {
    FixedSize,
    FillWidth
}
