/*
 * Binds a portfolio card item: a FrameLayout root containing a multi-currency portfolio view and a
 * plain portfolio view. bind looks them up in that order. It either returns a binding or throws
 * naming the first view not found. Its fields and lookups are the same as in the vertical account
 * item binding, but it is a separate class.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.element.PortfolioMultiCurrencyView;
import ru.ralvoza.finance.core.view.element.PortfolioView;

import unnamed.ViewIds;

public final class PortfolioCardItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PortfolioMultiCurrencyView portfolioMultiCurrencyView;

  @NonNull
  public final PortfolioView portfolioView;

  public PortfolioCardItemBinding(@NonNull FrameLayout rootView,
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
  public static PortfolioCardItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception below reports the view that returned null
    // rather than an earlier one.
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

      // If the root is any type other than FrameLayout, this cast throws ClassCastException.
      return new PortfolioCardItemBinding((FrameLayout) rootView, portfolioMultiCurrencyView,
          portfolioView);
    }
    // The message is the fixed prefix followed by the full resource name. For example, if only the
    // portfolioView lookup failed, it is the prefix plus that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
