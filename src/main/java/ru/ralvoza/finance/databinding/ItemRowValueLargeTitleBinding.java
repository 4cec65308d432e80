/*
 * Binds a ConstraintLayout row made of a divider, a title text and a value text. bind looks up
 * divider, textTitle and textValue in that order, and the first missing one ends the search with a
 * NullPointerException naming its resource. The divider is kept as a plain View, so a view of any
 * type with that id passes.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemRowValueLargeTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  public ItemRowValueLargeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView textTitle, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowValueLargeTitleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if the divider is found but textTitle is not, textTitle is the id reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = (TextView) rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      return new ItemRowValueLargeTitleBinding((ConstraintLayout) rootView, divider, textTitle,
          textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
