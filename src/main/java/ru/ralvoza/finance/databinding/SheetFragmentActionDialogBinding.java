/*
 * Binds a sheet layout with a title, a body text and two ActionButtonView buttons under a
 * LinearLayout root, for a view already inflated by the caller. bind casts the root first, then
 * finds the buttons, body text and title in that order. The first missing child stops the search
 * and is reported in a NullPointerException. rootView and rootLayout end up as the same object.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class SheetFragmentActionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ActionButtonView sheetActionButton;

  @NonNull
  public final ActionButtonView sheetActionCloseButton;

  @NonNull
  public final TextView sheetActionText;

  @NonNull
  public final AppCompatTextView sheetActionTitle;

  public SheetFragmentActionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ActionButtonView sheetActionButton,
      @NonNull ActionButtonView sheetActionCloseButton, @NonNull TextView sheetActionText,
      @NonNull AppCompatTextView sheetActionTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sheetActionButton = sheetActionButton;
    this.sheetActionCloseButton = sheetActionCloseButton;
    this.sheetActionText = sheetActionText;
    this.sheetActionTitle = sheetActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentActionDialogBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view message.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.sheet_action_button;
      ActionButtonView sheetActionButton = rootView.findViewById(id);
      if (sheetActionButton == null) {
        break missingId;
      }

      id = R.id.sheet_action_close_button;
      ActionButtonView sheetActionCloseButton = rootView.findViewById(id);
      if (sheetActionCloseButton == null) {
        break missingId;
      }

      id = R.id.sheet_action_text;
      TextView sheetActionText = rootView.findViewById(id);
      if (sheetActionText == null) {
        break missingId;
      }

      id = R.id.sheet_action_title;
      // The title must be an AppCompatTextView or a subclass, since findViewById's generic result
      // is cast to that type at this assignment.
      AppCompatTextView sheetActionTitle = rootView.findViewById(id);
      if (sheetActionTitle == null) {
        break missingId;
      }

      return new SheetFragmentActionDialogBinding((LinearLayout) rootView, rootLayout,
          sheetActionButton, sheetActionCloseButton, sheetActionText, sheetActionTitle);
    }
    // id here is the first ID whose lookup returned null, for example R.id.sheet_action_text when
    // both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
