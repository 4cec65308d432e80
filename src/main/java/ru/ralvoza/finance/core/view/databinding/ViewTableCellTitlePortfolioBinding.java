/*
 * Binds a portfolio title cell. Its ConstraintLayout root holds amount and amount-change texts, an
 * icon, a percent-change text, a percent container with its percent text, and a title. Only bind
 * is provided, so the view must already be inflated. bind resolves the seven children in a fixed
 * order and returns the binding only when every one is found. Fields are public and final, and the
 * binding does nothing beyond holding these references.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm11TextView;
import ru.ralvoza.finance.core.view.text.TextRegular14TextView;
import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.IdResources;

public final class ViewTableCellTitlePortfolioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextRegular14TextView amountChange;

  @NonNull
  public final TextRegular14TextView amount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextRegular14TextView percentChange;

  /**
   * Holds percent, which bind finds by its own ID. Both are searched from the root, not from this
   * container.
   */
  @NonNull
  public final FrameLayout percentContainer;

  @NonNull
  public final GothamSsm11TextView percent;

  @NonNull
  public final TitleTable15TextView title;

  public ViewTableCellTitlePortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextRegular14TextView amountChange, @NonNull TextRegular14TextView amount,
      @NonNull ImageView icon, @NonNull TextRegular14TextView percentChange,
      @NonNull FrameLayout percentContainer, @NonNull GothamSsm11TextView percent,
      @NonNull TitleTable15TextView title) {
    this.rootView = rootView;
    this.amountChange = amountChange;
    this.amount = amount;
    this.icon = icon;
    this.percentChange = percentChange;
    this.percentContainer = percentContainer;
    this.percent = percent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTableCellTitlePortfolioBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // The order of these seven lookups decides which ID is reported. If both amountChangeView
      // and titleView are missing, only amountChangeView is named, since the first break ends the
      // search.
      id = IdResources.amountChangeView;
      TextRegular14TextView amountChange = (TextRegular14TextView) rootView.findViewById(id);
      if (amountChange == null) {
        break missingId;
      }

      id = IdResources.amountView;
      TextRegular14TextView amount = (TextRegular14TextView) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = IdResources.iconView;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = IdResources.percentChangeView;
      TextRegular14TextView percentChange = (TextRegular14TextView) rootView.findViewById(id);
      if (percentChange == null) {
        break missingId;
      }

      id = IdResources.percentContainer;
      // findViewById checks the root and its descendants, so a nested view with this ID also
      // matches.
      FrameLayout percentContainer = (FrameLayout) rootView.findViewById(id);
      if (percentContainer == null) {
        break missingId;
      }

      id = IdResources.percentView;
      GothamSsm11TextView percent = (GothamSsm11TextView) rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      // ViewTablesCellBinding also uses titleView but casts it to TextRegular14TextView. Here it
      // must be a TitleTable15TextView, or the cast throws ClassCastException.
      id = IdResources.titleView;
      TitleTable15TextView title = (TitleTable15TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewTableCellTitlePortfolioBinding((ConstraintLayout) rootView, amountChange,
          amount, icon, percentChange, percentContainer, percent, title);
    }
    // getResourceName turns the int ID into a readable name, which the NullPointerException then
    // carries for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
