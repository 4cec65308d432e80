/*
 * Binds a LinearLayout root and four descendant views into one object of final, typed fields. bind
 * casts the root and looks up each child by id in a fixed order. It then either returns a complete
 * instance or throws, naming the first id it could not find, and getRoot returns the root for the
 * caller to attach or show.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetFragmentSimpleDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind with the root itself rather than a child, so sheetLayout and rootView refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout sheetLayout;

  @NonNull
  public final FrameLayout sheetDialogCloseButton;

  @NonNull
  public final ImageView sheetDialogIcon;

  @NonNull
  public final TextView sheetDialogMessage;

  @NonNull
  public final AppCompatTextView sheetDialogTitle;

  public SheetFragmentSimpleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sheetLayout, @NonNull FrameLayout sheetDialogCloseButton,
      @NonNull ImageView sheetDialogIcon, @NonNull TextView sheetDialogMessage,
      @NonNull AppCompatTextView sheetDialogTitle) {
    this.rootView = rootView;
    this.sheetLayout = sheetLayout;
    this.sheetDialogCloseButton = sheetDialogCloseButton;
    this.sheetDialogIcon = sheetDialogIcon;
    this.sheetDialogMessage = sheetDialogMessage;
    this.sheetDialogTitle = sheetDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentSimpleDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; a failed lookup breaks out with id still set, which is what
    // lets the error name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // instead of the missing-view error.
      LinearLayout sheetLayout = (LinearLayout) rootView;

      id = R.id.sheet_dialog_close_button;
      FrameLayout sheetDialogCloseButton = rootView.findViewById(id);
      if (sheetDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.sheet_dialog_icon;
      ImageView sheetDialogIcon = rootView.findViewById(id);
      if (sheetDialogIcon == null) {
        break missingId;
      }

      id = R.id.sheet_dialog_message;
      TextView sheetDialogMessage = rootView.findViewById(id);
      if (sheetDialogMessage == null) {
        break missingId;
      }

      id = R.id.sheet_dialog_title;
      AppCompatTextView sheetDialogTitle = rootView.findViewById(id);
      if (sheetDialogTitle == null) {
        break missingId;
      }

      return new SheetFragmentSimpleDialogBinding((LinearLayout) rootView, sheetLayout,
          sheetDialogCloseButton, sheetDialogIcon, sheetDialogMessage, sheetDialogTitle);
    }
    // Example: if only the icon is absent, id is still R.id.sheet_dialog_icon here, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
