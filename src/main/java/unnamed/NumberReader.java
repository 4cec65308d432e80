/*
 * Reads one number from a JsonInput.
 */
package unnamed;

public interface NumberReader {
    Number readNumber(final JsonInput jsonParser);
}
