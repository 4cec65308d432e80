package unnamed;

import android.view.Gravity;

/**
 * Horizontal alignment of an input field's text, by the element's "alignment" name (the mappers look
 * it up case-insensitively through values(), LEFT when it is missing or unknown).
 */
public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT;

    public static final TextAlignmentCompanion Companion = new TextAlignmentCompanion();

    /** The text gravity of the field: this side horizontally, centred vertically as an edit text is. */
    public int asGravity() {
        switch (this) {
            case CENTER:
                return Gravity.CENTER;
            case RIGHT:
                return Gravity.END | Gravity.CENTER_VERTICAL;
            default:
                return Gravity.START | Gravity.CENTER_VERTICAL;
        }
    }
}
