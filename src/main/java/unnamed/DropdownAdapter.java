/*
 * An array adapter for the dropdown of a MaterialAutoCompleteTextView that highlights the row
 * whose text equals the field's current text. updateTintColors builds two ColorStateLists from the
 * view's fields x and v: a pressed list and a selected/hovered list. getView reads these cached
 * lists, so updateTintColors must run again after x or v changes. The constructor runs it once.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.WeakHashMap;

public final class DropdownAdapter extends ArrayAdapter {

  public final MaterialAutoCompleteTextView autoCompleteView;
  public ColorStateList pressedColors;
  public ColorStateList rippleColors;

  public DropdownAdapter(MaterialAutoCompleteTextView view, Context context, int resource, String[] objects) {
    super(context, resource, objects);
    this.autoCompleteView = view;
    updateTintColors();
  }

  // method to update tint colors
  public final void updateTintColors() {
    ColorStateList rippleColor = autoCompleteView.x;
    if (rippleColor != null) {
      int[] pressedState = {android.R.attr.state_pressed};
      // A missing match in x falls back to color 0. The empty state set comes last because
      // ColorStateList uses the first state set that matches.
      int[] colors = {rippleColor.getColorForState(pressedState, 0), 0};
      this.pressedColors = new ColorStateList(new int[][] {pressedState, new int[0]}, colors);
    } else {
      this.pressedColors = null;
    }

    // The selected/hovered list needs both a nonzero v and a non-null x; otherwise it is cleared.
    if (autoCompleteView.v != 0 && autoCompleteView.x != null) {
      // A negative attribute means "not pressed", so these entries do not apply while a press is
      // active.
      int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
      int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
      int selectedColor = autoCompleteView.x.getColorForState(selectedState, 0);
      int hoveredColor = autoCompleteView.x.getColorForState(hoveredState, 0);
      // The order matches the state sets below: selected, then hovered, then the default entry v
      // for every other state.
      int[] colors = {
          ColorBlend.compositeColors(selectedColor, autoCompleteView.v),
          ColorBlend.compositeColors(hoveredColor, autoCompleteView.v),
          autoCompleteView.v
      };
      this.rippleColors = new ColorStateList(new int[][] {selectedState, hoveredState, new int[0]}, colors);
    } else {
      this.rippleColors = null;
    }
  }

  // add highlighted item background color and ripple color
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    if (view instanceof TextView) {
      TextView textView = (TextView) view;

      Drawable background = null;
      // Only the row whose text equals the field's text, and only when v is nonzero, gets a
      // background.
      if (autoCompleteView.getText().toString().contentEquals(textView.getText())
          && autoCompleteView.v != 0) {
        ColorDrawable colorBackground = new ColorDrawable(autoCompleteView.v);

        // At this point v is nonzero and pressedColors is non-null only when x is non-null, so
        // rippleColors was also built.
        if (pressedColors != null) {
          DrawableTint.setTintList(colorBackground, rippleColors);
          background = new RippleDrawable(pressedColors, colorBackground, null);
        } else {
          background = colorBackground;
        }
      }
      // A null background is set deliberately on non-matching rows, so a recycled view loses any
      // highlight left from an earlier row.
      ViewCompat.setBackground(textView, background);
    }
    return view;
  }

}
