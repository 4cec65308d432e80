/*
 * Binds a period item whose root is a CardView holding one TextView, periodText. The root itself
 * fills both rootView and cardView. bind throws a NullPointerException naming periodText when that
 * child is absent.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class ItemDatePeriodBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView periodText;

  public ItemDatePeriodBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView periodText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.periodText = periodText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePeriodBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before periodText is searched for. cardView is the same object as
      // rootView.
      CardView cardView = (CardView) rootView;

      id = ViewIds.periodText;
      TextView periodText = (TextView) rootView.findViewById(id);
      if (periodText == null) {
        break missingId;
      }

      return new ItemDatePeriodBinding((CardView) rootView, cardView, periodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
