/*
 * Tints a drawable from the checkbox's color state list in B. The whole list can be applied, or a
 * single color can be chosen for the checkbox's current state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxTintDelegate extends DrawableTintBase {
    public final MaterialCheckBox checkBox;

    public CheckBoxTintDelegate(MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void applyDefaultTint(Drawable drawable) {
        ColorStateList colorStateList = this.checkBox.B;
        // With no tint list set, the drawable is left unchanged.
        if (colorStateList != null) {
            DrawableTinting.setTintList(drawable, colorStateList);
        }
    }

    @Override
    public void applyStateTint(Drawable drawable) {
        ColorStateList colorStateList = this.checkBox.B;
        if (colorStateList != null) {
            MaterialCheckBox checkBox = this.checkBox;
            // Picks the color for the state set checkBox.F and falls back to the list's default
            // color when no state matches.
            DrawableTinting.setTint(drawable, colorStateList.getColorForState(checkBox.F, colorStateList.getDefaultColor()));
        }
    }
}
