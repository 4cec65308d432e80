/*
 * Holds an immutable description of a keypad element: ten public final fields set once by the
 * constructor, with value equality over all of them. It plugs into generic element handling
 * through ComponentProvider, whose accessors expose only the gravities and base data. No field is
 * validated here, so a null or malformed colour, icon or font string passes through unchanged to
 * whatever applies it.
 */
package unnamed;

import java.util.Objects;

/**
 * The on-screen keypad element: the keys' font name (null: the default font), size (sp) and colour, the
 * delete key's icon url and tint, and the handlers for a typed character (onInsert) and delete (onDelete).
 */
public final class KeyboardViewModel implements ComponentProvider {
    public final BaseData baseData;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final String keyFont;
    public final int keyTextSize;
    public final String keyTextColor;
    public final String deleteIcon;
    public final String deleteIconColor;
    public final ActionHandler onInsert;
    public final ActionHandler onDelete;

    public KeyboardViewModel(BaseData baseData, HorizontalGravity hGravity, VerticalGravity vGravity, String keyFont, int keyTextSize,
            String keyTextColor, String deleteIcon, String deleteIconColor, ActionHandler onInsert, ActionHandler onDelete) {
        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.keyFont = keyFont;
        this.keyTextSize = keyTextSize;
        this.keyTextColor = keyTextColor;
        this.deleteIcon = deleteIcon;
        this.deleteIconColor = deleteIconColor;
        this.onInsert = onInsert;
        this.onDelete = onDelete;
    }

    /**
     * ComponentProvider maps onto this model as primary for vertical gravity, secondary for base
     * data and tertiary for horizontal gravity. Code that sees the model only as a
     * ComponentProvider reaches none of the keypad-specific fields.
     */
    @Override
    public VerticalGravity getPrimary() {
        return vGravity;
    }

    @Override
    public BaseData getSecondary() {
        return baseData;
    }

    @Override
    public HorizontalGravity getTertiary() {
        return hGravity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails the instanceof test and yields false; because the class is final,
        // instanceof admits only this exact type.
        if (!(other instanceof KeyboardViewModel)) return false;
        KeyboardViewModel o = (KeyboardViewModel) other;
        return Objects.equals(baseData, o.baseData) && hGravity == o.hGravity && vGravity == o.vGravity
                && Objects.equals(keyFont, o.keyFont) && keyTextSize == o.keyTextSize && Objects.equals(keyTextColor, o.keyTextColor)
                && Objects.equals(deleteIcon, o.deleteIcon) && Objects.equals(deleteIconColor, o.deleteIconColor)
                && Objects.equals(onInsert, o.onInsert) && Objects.equals(onDelete, o.onDelete);
    }

    @Override
    public int hashCode() {
        // This hashes exactly the fields that equals compares, so equal models hash alike.
        return Objects.hash(baseData, hGravity, vGravity, keyFont, keyTextSize, keyTextColor, deleteIcon, deleteIconColor, onInsert,
                onDelete);
    }
}
