/*
 * Binds a collapsed group row that shows a left title and a right title. inflate adds the
 * view_portfolio_money_collapsed_group layout straight into the given parent and binds against
 * that parent, so the parent becomes the holder's root. bind requires two IDs and throws a
 * NullPointerException naming whichever is missing first.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm13TextView;
import ru.ralvoza.finance.core.view.text.TextRegular14TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ViewPortfolioMoneyCollapsedGroupBinding implements ViewBinding {
  /**
   * A plain View, because it may be the parent passed to inflate rather than a view created from
   * the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final GothamSsm13TextView leftTitle;

  @NonNull
  public final TextRegular14TextView rightTitle;

  public ViewPortfolioMoneyCollapsedGroupBinding(@NonNull View rootView,
      @NonNull GothamSsm13TextView leftTitle, @NonNull TextRegular14TextView rightTitle) {
    this.rootView = rootView;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioMoneyCollapsedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent. Binding therefore searches
    // parent, including any children it already held.
    inflater.inflate(LayoutIds.view_portfolio_money_collapsed_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPortfolioMoneyCollapsedGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.leftTitleView;
      // findViewById is generic, so a view with this ID that is not a GothamSsm13TextView throws
      // ClassCastException on assignment rather than reaching the missing-ID path.
      GothamSsm13TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = ViewIds.rightTitleView;
      TextRegular14TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // No cast is needed here: the root is kept as whatever View was passed in.
      return new ViewPortfolioMoneyCollapsedGroupBinding(rootView, leftTitle, rightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if rightTitleView is absent, id holds it after the first lookup succeeds, so the
    // message names rightTitleView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
