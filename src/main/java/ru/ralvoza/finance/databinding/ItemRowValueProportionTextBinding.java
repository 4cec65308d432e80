/*
 * Binds a ConstraintLayout row made of a divider, a guideline, a title text and a value text. bind
 * looks them up in that order and stops at the first id not found, throwing a NullPointerException
 * with its resource name. Only when all four are present does it cast the root and build the
 * holder.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemRowValueProportionTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  public ItemRowValueProportionTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull TextView textTitle,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowValueProportionTextBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The found view is cast to Guideline before the null check. A view with this id but of
      // another type therefore fails with ClassCastException rather than the missing-view
      // exception.
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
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

      // The root is cast to ConstraintLayout last, so a mismatched root type shows up only after
      // every child lookup has succeeded.
      return new ItemRowValueProportionTextBinding((ConstraintLayout) rootView, divider, guideline,
          textTitle, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
