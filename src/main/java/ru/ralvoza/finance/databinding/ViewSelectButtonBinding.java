/*
 * Gives typed access to a LinearLayout root and the one TextView it must contain under
 * select_button_text. bind fails with a NullPointerException naming that id when the lookup
 * returns null.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewSelectButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selectButtonText;

  public ViewSelectButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectButtonText) {
    this.rootView = rootView;
    this.selectButtonText = selectButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root and all its descendants, so the text view may sit at any
      // depth.
      id = R.id.select_button_text;
      TextView selectButtonText = rootView.findViewById(id);
      if (selectButtonText == null) {
        break missingId;
      }

      // The root cast to LinearLayout is unchecked.
      return new ViewSelectButtonBinding((LinearLayout) rootView, selectButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
