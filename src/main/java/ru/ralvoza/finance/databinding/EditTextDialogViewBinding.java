/*
 * Holds typed references to a dialog layout's root LinearLayout, two text views and one edit
 * field, so callers can reach them without repeating lookups. The static bind method finds each
 * child by ID under a given root and passes them to the constructor. getRoot returns that root so
 * it can be attached.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class EditTextDialogViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final EditText dialogEditText;

  @NonNull
  public final TextView dialogText;

  public EditTextDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTitle,
      @NonNull EditText dialogEditText, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.dialogEditText = dialogEditText;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextDialogViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null, the exception after the block
    // names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(R.id.account_title);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.etDialog;
      EditText dialogEditText = rootView.findViewById(R.id.etDialog);
      if (dialogEditText == null) {
        break missingId;
      }

      id = R.id.tvBodyText;
      TextView dialogText = rootView.findViewById(R.id.tvBodyText);
      if (dialogText == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException here,
      // even though every lookup succeeded.
      return new EditTextDialogViewBinding((LinearLayout) rootView, accountTitle, dialogEditText,
          dialogText);
    }
    // getResourceName turns the int ID into its package:type/entry form, so a missing edit field
    // gives a message ending in id/etDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
