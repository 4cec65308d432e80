/*
 * Binds a popup body with a ConstraintLayout at its top that holds a DatePicker and a title text,
 * kept as final fields. bind finds the date picker first, then the title, and throws a
 * NullPointerException naming whichever is missing first; getRoot returns the ConstraintLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class IncludePopupContentDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DatePicker sheetDatePicker;

  @NonNull
  public final TextView textTitle;

  public IncludePopupContentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker sheetDatePicker, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.sheetDatePicker = sheetDatePicker;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopupContentDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only a break leaves this block without returning, and it leaves id set to the failed lookup.
    // For example, id is R.id.textTitle when the picker was found but the title was not.
    missingId: {
      id = R.id.sheet_date_picker;
      DatePicker sheetDatePicker = rootView.findViewById(id);
      if (sheetDatePicker == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new IncludePopupContentDateBinding((ConstraintLayout) rootView, sheetDatePicker,
          textTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
