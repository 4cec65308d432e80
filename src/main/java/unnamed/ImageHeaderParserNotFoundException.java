/*
 * Unchecked chat exception with a fixed message, thrown when no image header parser is found.
 */
package unnamed;

public final class ImageHeaderParserNotFoundException extends ChatRuntimeException {
    public ImageHeaderParserNotFoundException() {
        super("Failed to find image header parser.");
    }
}
