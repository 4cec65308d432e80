/*
 * Gives typed fields for the two text views of the view_portfolio_multicurrency_cell layout, an
 * amount and its change. inflate adds the layout into a required parent and then binds that
 * parent, so rootView is the parent. bind looks up both ids and throws a NullPointerException
 * naming the first one that is absent.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextMedium14TextView;
import ru.ralvoza.finance.core.view.text.TitleSpectrum12TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewPortfolioMulticurrencyCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TitleSpectrum12TextView amountChangeView;

  @NonNull
  public final TextMedium14TextView amountView;

  public ViewPortfolioMulticurrencyCellBinding(@NonNull View rootView,
      @NonNull TitleSpectrum12TextView amountChangeView,
      @NonNull TextMedium14TextView amountView) {
    this.rootView = rootView;
    this.amountChangeView = amountChangeView;
    this.amountView = amountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioMulticurrencyCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, and the method binds parent itself, so a null parent is
    // stopped here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the layout's views into parent. Because later lookups search all of parent,
    // views with the same ids that are already there can be found in place of the new ones.
    inflater.inflate(LayoutResources.view_portfolio_multicurrency_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPortfolioMulticurrencyCellBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = IdResources.amountChangeView;
      TitleSpectrum12TextView amountChangeView = rootView.findViewById(id);
      if (amountChangeView == null) {
        break missingId;
      }

      id = IdResources.amountView;
      TextMedium14TextView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      // rootView is the view passed to bind, with no cast. After inflate, that is the caller's
      // parent.
      return new ViewPortfolioMulticurrencyCellBinding(rootView, amountChangeView, amountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
