/*
 * Wraps a sheet layout whose root is a LinearLayout and gives typed access to its close button
 * frame, content container and title. The static bind finds each child by resource id under the
 * given root and passes them, with the root, to the constructor. The constructor only stores them
 * in public final fields, and getRoot returns that root for the host to attach or show. Lookups
 * run in a fixed order, and the first id that is not found ends binding with a
 * NullPointerException naming that id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetFragmentCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout sheetCustomCloseButton;

  @NonNull
  public final LinearLayout sheetCustomContainer;

  @NonNull
  public final AppCompatTextView sheetCustomTitle;

  public SheetFragmentCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout sheetCustomCloseButton,
      @NonNull LinearLayout sheetCustomContainer, @NonNull AppCompatTextView sheetCustomTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sheetCustomCloseButton = sheetCustomCloseButton;
    this.sheetCustomContainer = sheetCustomContainer;
    this.sheetCustomTitle = sheetCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentCustomLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the code after the labeled block can name the
    // one that was missing.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-id exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sheet_custom_close_button;
      FrameLayout sheetCustomCloseButton = (FrameLayout) rootView.findViewById(id);
      if (sheetCustomCloseButton == null) {
        break missingId;
      }

      id = R.id.sheet_custom_container;
      LinearLayout sheetCustomContainer = (LinearLayout) rootView.findViewById(id);
      if (sheetCustomContainer == null) {
        break missingId;
      }

      id = R.id.sheet_custom_title;
      AppCompatTextView sheetCustomTitle = (AppCompatTextView) rootView.findViewById(id);
      if (sheetCustomTitle == null) {
        break missingId;
      }

      return new SheetFragmentCustomLayoutBinding((LinearLayout) rootView, rootLayout,
          sheetCustomCloseButton, sheetCustomContainer, sheetCustomTitle);
    }
    // Reached only by a break. getResourceName turns the int id into its resource name, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
