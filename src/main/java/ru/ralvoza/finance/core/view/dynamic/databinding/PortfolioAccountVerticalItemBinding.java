/*
 * Binds a vertical account item: a FrameLayout holding two portfolio widgets, a multi-currency
 * view and a single portfolio view. bind finds both by ID, multi-currency first, and builds the
 * binding. If either is absent, it throws with the resource name of the first one missing.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.element.PortfolioMultiCurrencyView;
import ru.ralvoza.finance.core.view.element.PortfolioView;

import unnamed.ViewIds;

public final class PortfolioAccountVerticalItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PortfolioMultiCurrencyView portfolioMultiCurrencyView;

  @NonNull
  public final PortfolioView portfolioView;

  public PortfolioAccountVerticalItemBinding(@NonNull FrameLayout rootView,
      @NonNull PortfolioMultiCurrencyView portfolioMultiCurrencyView,
      @NonNull PortfolioView portfolioView) {
    this.rootView = rootView;
    this.portfolioMultiCurrencyView = portfolioMultiCurrencyView;
    this.portfolioView = portfolioView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioAccountVerticalItemBinding bind(@NonNull View rootView) {
    // Set before each lookup. If only portfolioView is missing, this still holds
    // ViewIds.portfolioView when the block is left, so the message names that view.
    int id;
    missingId: {
      id = ViewIds.portfolioMultiCurrencyView;
      PortfolioMultiCurrencyView portfolioMultiCurrencyView = rootView.findViewById(id);
      if (portfolioMultiCurrencyView == null) {
        break missingId;
      }

      id = ViewIds.portfolioView;
      PortfolioView portfolioView = rootView.findViewById(id);
      if (portfolioView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new PortfolioAccountVerticalItemBinding((FrameLayout) rootView,
          portfolioMultiCurrencyView, portfolioView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
