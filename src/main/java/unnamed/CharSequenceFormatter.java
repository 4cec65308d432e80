/*
 * Formats a double either as a value text or as a label text.
 */
package unnamed;

public interface CharSequenceFormatter {
    CharSequence formatValue(double value);

    CharSequence formatLabel(double value);
}
