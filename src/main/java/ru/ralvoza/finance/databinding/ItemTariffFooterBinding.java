/*
 * Binds a ConstraintLayout footer that holds a SideSwitcher and three texts: description, month
 * and year. bind looks them up in that order and throws a NullPointerException with the resource
 * name of the first id not found. The SideSwitcher type is a custom view from the app's core.view
 * package.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.SideSwitcher;
import ru.ralvoza.financeapp.R;

public final class ItemTariffFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SideSwitcher switchPeriod;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textYear;

  public ItemTariffFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SideSwitcher switchPeriod, @NonNull TextView textDescription,
      @NonNull TextView textMonth, @NonNull TextView textYear) {
    this.rootView = rootView;
    this.switchPeriod = switchPeriod;
    this.textDescription = textDescription;
    this.textMonth = textMonth;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffFooterBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.switchPeriod;
      // The result is cast to SideSwitcher before the null test. A view with this id but of
      // another class fails with ClassCastException instead of the missing-view message.
      SideSwitcher switchPeriod = (SideSwitcher) rootView.findViewById(id);
      if (switchPeriod == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textMonth;
      TextView textMonth = (TextView) rootView.findViewById(id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.textYear;
      TextView textYear = (TextView) rootView.findViewById(id);
      if (textYear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all four lookups; any other root type throws
      // ClassCastException here.
      return new ItemTariffFooterBinding((ConstraintLayout) rootView, switchPeriod,
          textDescription, textMonth, textYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
