package unnamed;

/**
 * ImageScaleMode's companion (ImageScaleMode.Companion): fromString gives the mode whose value is the server's scale
 * type name ("topLeft", "bottomRight", "center", "centerFill", "fill"), or null for a missing or unknown name (the
 * callers then fall back to their own default scale type).
 */
public final class ImageScaleModeCompanion {
    public static ImageScaleMode fromString(String value) {
        for (ImageScaleMode mode : ImageScaleMode.values()) {
            if (mode.getValue().equals(value)) {
                return mode;
            }
        }
        return null;
    }
}
