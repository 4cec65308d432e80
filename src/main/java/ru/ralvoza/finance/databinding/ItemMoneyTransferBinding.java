/*
 * Holds a ConstraintLayout root and three text views found by ID, and the layout field is the root
 * itself. bind returns the binding only when all three views exist; otherwise it throws, naming
 * the one that is missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemMoneyTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView moneyTransferAccountName;

  @NonNull
  public final TextView moneyTransferAmount;

  @NonNull
  public final TextView moneyTransferPlace;

  public ItemMoneyTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView moneyTransferAccountName,
      @NonNull TextView moneyTransferAmount, @NonNull TextView moneyTransferPlace) {
    this.rootView = rootView;
    this.layout = layout;
    this.moneyTransferAccountName = moneyTransferAccountName;
    this.moneyTransferAmount = moneyTransferAmount;
    this.moneyTransferPlace = moneyTransferPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before the lookups, so the root type is checked ahead of any child ID.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The order is account name, amount, place. If amount and place are both absent, the message
      // names amount.
      id = R.id.moneyTransferAccountName;
      TextView moneyTransferAccountName = (TextView) rootView.findViewById(id);
      if (moneyTransferAccountName == null) {
        break missingId;
      }

      id = R.id.moneyTransferAmount;
      TextView moneyTransferAmount = (TextView) rootView.findViewById(id);
      if (moneyTransferAmount == null) {
        break missingId;
      }

      id = R.id.moneyTransferPlace;
      TextView moneyTransferPlace = (TextView) rootView.findViewById(id);
      if (moneyTransferPlace == null) {
        break missingId;
      }

      return new ItemMoneyTransferBinding((ConstraintLayout) rootView, layout,
          moneyTransferAccountName, moneyTransferAmount, moneyTransferPlace);
    }
    // Example: if only moneyTransferPlace is missing, the two earlier lookups succeed and id still
    // holds R.id.moneyTransferPlace when its name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
