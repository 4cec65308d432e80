/*
 * Binds one item row of an expanded group, made of left, center and right value text views.
 * inflate places the view_portfolio_money_expanded_group_item layout inside parent and binds
 * against parent, so the holder's root is the parent. bind checks the three IDs in order and
 * throws a NullPointerException naming the first missing one.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm11TextView;
import ru.ralvoza.finance.core.view.text.TextMedium14TextView;
import ru.ralvoza.finance.core.view.text.TextRegular14TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ViewPortfolioMoneyExpandedGroupItemBinding implements ViewBinding {
  /**
   * A plain View, because after inflate it refers to the parent the row was added to.
   */
  @NonNull
  public final View rootView;

  /**
   * The three values use three different text view classes. Each lookup must find exactly its
   * class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final GothamSsm11TextView centerValue;

  @NonNull
  public final TextMedium14TextView leftValue;

  @NonNull
  public final TextRegular14TextView rightValue;

  public ViewPortfolioMoneyExpandedGroupItemBinding(@NonNull View rootView,
      @NonNull GothamSsm11TextView centerValue, @NonNull TextMedium14TextView leftValue,
      @NonNull TextRegular14TextView rightValue) {
    this.rootView = rootView;
    this.centerValue = centerValue;
    this.leftValue = leftValue;
    this.rightValue = rightValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioMoneyExpandedGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here with the message "parent", before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching into parent means that a second row inflated into the same parent is bound by
    // searching all of parent's children, not just the new ones.
    inflater.inflate(LayoutIds.view_portfolio_money_expanded_group_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPortfolioMoneyExpandedGroupItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path names the view that was not found.
    int id;
    missingId: {
      // The lookup order is center, left, right, so with several IDs absent, the center one is
      // reported first.
      id = ViewIds.centerValueView;
      GothamSsm11TextView centerValue = rootView.findViewById(id);
      if (centerValue == null) {
        break missingId;
      }

      id = ViewIds.leftValueView;
      TextMedium14TextView leftValue = rootView.findViewById(id);
      if (leftValue == null) {
        break missingId;
      }

      id = ViewIds.rightValueView;
      TextRegular14TextView rightValue = rootView.findViewById(id);
      if (rightValue == null) {
        break missingId;
      }

      // No cast: the root is kept exactly as passed.
      return new ViewPortfolioMoneyExpandedGroupItemBinding(rootView, centerValue, leftValue,
          rightValue);
    }
    // Example: if only rightValueView is missing, the first two lookups pass, and the message
    // names rightValueView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
