/*
 * Binds a money input row whose top LinearLayout holds an amount edit field of a custom EditText
 * type and a symbol text view. bind finds countEditText, takes the root itself as container, and
 * then finds countSymbol. A missing id raises a NullPointerException naming it. getRoot and
 * container both lead to the same LinearLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.EditTextDecimalSpaceSeparator;
import ru.ralvoza.financeapp.R;

public final class InputMoneyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditTextDecimalSpaceSeparator countEditText;

  /**
   * The same object as rootView; bind fills it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countSymbol;

  public InputMoneyViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextDecimalSpaceSeparator countEditText, @NonNull LinearLayout container,
      @NonNull TextView countSymbol) {
    this.rootView = rootView;
    this.countEditText = countEditText;
    this.container = container;
    this.countSymbol = countSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputMoneyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countEditText;
      EditTextDecimalSpaceSeparator countEditText = rootView.findViewById(id);
      if (countEditText == null) {
        break missingId;
      }

      // The cast runs between the two lookups. A root that is not a LinearLayout therefore fails
      // with a ClassCastException after countEditText is found, but before countSymbol is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.countSymbol;
      TextView countSymbol = rootView.findViewById(id);
      if (countSymbol == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and container fields hold one object.
      return new InputMoneyViewBinding((LinearLayout) rootView, countEditText, container,
          countSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
