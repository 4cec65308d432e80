/*
 * Binds a period info row: a ConstraintLayout root with a divider view, a title TextView and a
 * value TextView. bind finds the divider, title and value by id in that order and throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the root.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class ItemPeriodInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  public ItemPeriodInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView textTitle, @NonNull TextView textValue) {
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
  public static ItemPeriodInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.divider;
      // The divider stays a plain View with no cast, so any view type carrying that id satisfies
      // the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIds.textValue;
      TextView textValue = (TextView) rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      // The root is cast last, after all three children are found, so a root of another type
      // throws ClassCastException here rather than at the start.
      return new ItemPeriodInfoBinding((ConstraintLayout) rootView, divider, textTitle, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
