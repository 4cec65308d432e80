/*
 * Binds a ConstraintLayout root, an image view and a text view found by ID, and throws when either
 * child is absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemOperationsFilterSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView textView;

  public ItemOperationsFilterSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationsFilterSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkView is looked up first, so if both IDs are absent the message names checkView.
      id = R.id.checkView;
      ImageView checkView = (ImageView) rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Unlike the bindings that have a layout field, this one casts the root only here, after
      // both lookups succeed.
      return new ItemOperationsFilterSearchBinding((ConstraintLayout) rootView, checkView, textView);
    }
    // getResourceName turns the integer in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
