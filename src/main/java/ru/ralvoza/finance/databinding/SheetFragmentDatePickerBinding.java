/*
 * Gives typed access to a date picker sheet rooted in a LinearLayout: the DatePicker, the accept
 * and close frames, and the title. bind looks up each child by id under the passed root in the
 * order picker, accept, close, title. It builds the binding only when all four are found.
 * Otherwise it throws a NullPointerException naming the first id that is missing. The constructor
 * just stores what bind found, so getRoot and the fields return those same view objects.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetFragmentDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DatePicker sheetDatePicker;

  @NonNull
  public final FrameLayout sheetDatePickerAcceptButton;

  @NonNull
  public final FrameLayout sheetDatePickerCloseButton;

  @NonNull
  public final TextView sheetDatePickerTitle;

  public SheetFragmentDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull DatePicker sheetDatePicker,
      @NonNull FrameLayout sheetDatePickerAcceptButton,
      @NonNull FrameLayout sheetDatePickerCloseButton, @NonNull TextView sheetDatePickerTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sheetDatePicker = sheetDatePicker;
    this.sheetDatePickerAcceptButton = sheetDatePickerAcceptButton;
    this.sheetDatePickerCloseButton = sheetDatePickerCloseButton;
    this.sheetDatePickerTitle = sheetDatePickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentDatePickerBinding bind(@NonNull View rootView) {
    // Set before each lookup and never reset, so on failure it still holds the id whose
    // findViewById returned null.
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout fails here with
      // ClassCastException, before any child is looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sheet_date_picker;
      DatePicker sheetDatePicker = (DatePicker) rootView.findViewById(id);
      if (sheetDatePicker == null) {
        break missingId;
      }

      id = R.id.sheet_date_picker_accept_button;
      FrameLayout sheetDatePickerAcceptButton = (FrameLayout) rootView.findViewById(id);
      if (sheetDatePickerAcceptButton == null) {
        break missingId;
      }

      id = R.id.sheet_date_picker_close_button;
      FrameLayout sheetDatePickerCloseButton = (FrameLayout) rootView.findViewById(id);
      if (sheetDatePickerCloseButton == null) {
        break missingId;
      }

      id = R.id.sheet_date_picker_title;
      TextView sheetDatePickerTitle = (TextView) rootView.findViewById(id);
      if (sheetDatePickerTitle == null) {
        break missingId;
      }

      return new SheetFragmentDatePickerBinding((LinearLayout) rootView, rootLayout, sheetDatePicker,
          sheetDatePickerAcceptButton, sheetDatePickerCloseButton, sheetDatePickerTitle);
    }
    // Reached only by a break, with id still set to the lookup that returned null. getResourceName
    // turns that id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
