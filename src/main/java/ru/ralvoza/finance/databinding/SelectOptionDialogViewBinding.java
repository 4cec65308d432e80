/*
 * Gives typed, final references to a layout rooted at a LinearLayout with a title TextView and a
 * nested LinearLayout. bind finds both children by id and either builds the binding or throws with
 * the missing id's resource name.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SelectOptionDialogViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountTitle;

  /**
   * Declared as a LinearLayout, so the view under the optionsListView id must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout optionsListView;

  public SelectOptionDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTitle, @NonNull LinearLayout optionsListView) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.optionsListView = optionsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks account_title before optionsListView. If both are missing, the error names
   * account_title.
   */
  @NonNull
  public static SelectOptionDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.optionsListView;
      LinearLayout optionsListView = rootView.findViewById(id);
      if (optionsListView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and runs only once both children were
      // found.
      return new SelectOptionDialogViewBinding((LinearLayout) rootView, accountTitle,
          optionsListView);
    }
    // id still holds the failed check's constant, turned into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
