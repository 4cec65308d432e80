/*
 * Gives typed final fields for the view_portfolio_multicurrency layout: a CardView root with a
 * background image and a grid container. inflate builds the tree and hands its root to bind. bind
 * finds both children by id and throws a NullPointerException naming the first one missing.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewPortfolioMulticurrencyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final GridLayout gridContainer;

  public ViewPortfolioMulticurrencyBinding(@NonNull CardView rootView,
      @NonNull ImageView bgImageView, @NonNull GridLayout gridContainer) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.gridContainer = gridContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioMulticurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the CardView itself and not parent, which bind would
    // otherwise try to cast.
    View root = inflater.inflate(LayoutResources.view_portfolio_multicurrency, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPortfolioMulticurrencyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = IdResources.bgImageView;
      ImageView bgImageView = rootView.findViewById(id);
      if (bgImageView == null) {
        break missingId;
      }

      id = IdResources.gridContainer;
      GridLayout gridContainer = rootView.findViewById(id);
      if (gridContainer == null) {
        break missingId;
      }

      // The CardView cast runs only after both lookups succeed. A root of the wrong type then
      // throws ClassCastException.
      return new ViewPortfolioMulticurrencyBinding((CardView) rootView, bgImageView, gridContainer);
    }
    // If bgImageView is absent, the block ends at once and the message names it, even when
    // gridContainer is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
