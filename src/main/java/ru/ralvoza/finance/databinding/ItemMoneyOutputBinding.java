/*
 * Wraps a ConstraintLayout root that holds a radio button and two text views, found by ID in bind,
 * which throws at the first absent ID. layout and rootView are the same object.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemMoneyOutputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView, filled from the same cast root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView moneyOutputReason;

  @NonNull
  public final AppCompatRadioButton moneyOutputSelector;

  @NonNull
  public final TextView moneyOutputTitle;

  public ItemMoneyOutputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView moneyOutputReason,
      @NonNull AppCompatRadioButton moneyOutputSelector, @NonNull TextView moneyOutputTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.moneyOutputReason = moneyOutputReason;
    this.moneyOutputSelector = moneyOutputSelector;
    this.moneyOutputTitle = moneyOutputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyOutputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before any child is
      // searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.moneyOutputReason;
      TextView moneyOutputReason = (TextView) rootView.findViewById(id);
      if (moneyOutputReason == null) {
        break missingId;
      }

      id = R.id.moneyOutputSelector;
      // Requires an AppCompatRadioButton or a subclass of it; a plain RadioButton under this ID
      // would make the cast throw.
      AppCompatRadioButton moneyOutputSelector = (AppCompatRadioButton) rootView.findViewById(id);
      if (moneyOutputSelector == null) {
        break missingId;
      }

      id = R.id.moneyOutputTitle;
      TextView moneyOutputTitle = (TextView) rootView.findViewById(id);
      if (moneyOutputTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once for the root and once for layout, so both fields refer to
      // one view.
      return new ItemMoneyOutputBinding((ConstraintLayout) rootView, layout, moneyOutputReason,
          moneyOutputSelector, moneyOutputTitle);
    }
    // id holds the ID whose lookup returned null, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
