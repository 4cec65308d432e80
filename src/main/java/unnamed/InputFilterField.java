/*
 * Final subclass of FilterFieldBase that adds no members of its own.
 */
package unnamed;

public final class InputFilterField extends FilterFieldBase {
}
