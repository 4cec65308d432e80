/*
 * Binds a period chip whose root is a MaterialCardView containing a single text view. inflate
 * creates the view_portfolio_period layout detached, adds it to parent only when asked, and then
 * binds the root. bind exposes the root twice, as rootView and cardView, and requires only the
 * textView child, throwing a NullPointerException named after it when it is absent.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.ralvoza.finance.core.view.text.GothamSsm13TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ViewPortfolioPeriodBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final GothamSsm13TextView textView;

  public ViewPortfolioPeriodBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull GothamSsm13TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the card itself, and parent only supplies the
    // layout parameters.
    View root = inflater.inflate(LayoutIds.view_portfolio_period, parent, false);
    // When this is true, parent must be non-null, because the card is added to it before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPortfolioPeriodBinding bind(@NonNull View rootView) {
    // Final and assigned only on the failure path, just before the throw.
    final String missingId;
    // Cast before any lookup, so a root that is not a MaterialCardView throws ClassCastException
    // before textView is ever checked.
    MaterialCardView rootMaterialCardView = (MaterialCardView) rootView;

    int id = ViewIds.textView;
    GothamSsm13TextView textView = rootView.findViewById(id);
    if (textView == null) {
      // With a single required child there is no labeled block; the message is built and thrown
      // directly.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and cardView end up referring to the same card object.
    return new ViewPortfolioPeriodBinding((MaterialCardView) rootView, rootMaterialCardView,
        textView);
  }
}
