/*
 * Binds an expanded group block made of a divider, two header titles and a container for the
 * group's item rows. inflate adds the view_portfolio_money_expanded_group layout directly into
 * parent and then binds against parent, so the holder's root is the parent itself. bind checks
 * four IDs in order and throws a NullPointerException naming the first one absent.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm11TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ViewPortfolioMoneyExpandedGroupBinding implements ViewBinding {
  /**
   * Plain View root, since after inflate it is the caller's parent rather than a view made from
   * this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  /**
   * Container for item rows. Nothing in this holder adds children to it.
   */
  @NonNull
  public final LinearLayout groupItemsContainer;

  /**
   * Uses the same leftTitleView and rightTitleView IDs as the collapsed group, but expects
   * GothamSsm11TextView. A view of another class with the same ID throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final GothamSsm11TextView leftTitle;

  @NonNull
  public final GothamSsm11TextView rightTitle;

  public ViewPortfolioMoneyExpandedGroupBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull LinearLayout groupItemsContainer, @NonNull GothamSsm11TextView leftTitle,
      @NonNull GothamSsm11TextView rightTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupItemsContainer = groupItemsContainer;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioMoneyExpandedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives a null parent a NullPointerException with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching through the two-argument inflate means the lookups run over everything in parent,
    // not only the newly added views.
    inflater.inflate(LayoutIds.view_portfolio_money_expanded_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPortfolioMoneyExpandedGroupBinding bind(@NonNull View rootView) {
    // Keeps the current ID, so the failure branch can report which of the four lookups returned
    // null.
    int id;
    missingId: {
      id = ViewIds.dividerView;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.groupItemsContainer;
      LinearLayout groupItemsContainer = rootView.findViewById(id);
      if (groupItemsContainer == null) {
        break missingId;
      }

      id = ViewIds.leftTitleView;
      GothamSsm11TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = ViewIds.rightTitleView;
      GothamSsm11TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // The root is passed through unchanged, with no cast.
      return new ViewPortfolioMoneyExpandedGroupBinding(rootView, divider, groupItemsContainer,
          leftTitle, rightTitle);
    }
    // Example: a layout that has dividerView but lacks groupItemsContainer breaks out on the
    // second lookup, and the message names groupItemsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
