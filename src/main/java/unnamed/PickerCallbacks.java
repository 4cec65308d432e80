/*
 * Callbacks bound to a picker fragment by kind. Kind 0 updates a MaterialDatePicker directly, and
 * any other kind forwards each call to every listener in MaterialTextInputPicker's a collection. A
 * fragment of the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialTextInputPicker;

import java.util.Iterator;

public final class PickerCallbacks extends g40 {
  public final int kind;

  public final Fragment target;

  @Override
  public final void b(Object selection) {
    switch (kind) {
      case 0: {
        MaterialDatePicker target = (MaterialDatePicker) this.target;

        // G receives the selection display string as its text and the selection content
        // description. J is enabled only when r0() reports a complete selection.
        String headerText = target.r0().getSelectionDisplayString(target.getContext());
        target.G.setContentDescription(target.r0().getSelectionContentDescription(target.requireContext()));
        target.G.setText(headerText);
        target.J.setEnabled(target.r0().isSelectionComplete());
        return;
      }
      default: {
        for (Object listener : ((MaterialTextInputPicker) this.target).a) {
          ((g40) listener).b(selection);
        }
        return;
      }
    }
  }

  public PickerCallbacks(Fragment fragment, int kind) {
    this.kind = kind;
    this.target = fragment;
  }

  @Override
  public final void a() {
    switch (kind) {
      case 0: {
        MaterialDatePicker datePicker = (MaterialDatePicker) this.target;
        // a() disables J outright, and the next b call re-enables it only for a complete
        // selection.
        datePicker.J.setEnabled(false);
        return;
      }
      default: {
        MaterialTextInputPicker textPicker = (MaterialTextInputPicker) this.target;
        Iterator listeners = textPicker.a.iterator();
        while (listeners.hasNext()) {
          g40 listener = (g40) listeners.next();
          listener.a();
        }
        return;
      }
    }
  }

}
