/*
 * Holds typed references for a portfolio-money block rooted in a LinearLayout: a header container
 * with an icon and a title, a groups container, and a details button. inflate builds the
 * view_portfolio_money layout detached, adds it to the parent only when asked, and passes the root
 * to bind. bind resolves five IDs in order. It either returns the holder or throws a
 * NullPointerException that names the first missing ID.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.buttons.Transparent2ButtonView;
import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * The root is a LinearLayout, so getRoot returns that type and bind casts the given view to it at
 * the end.
 */
public final class ViewPortfolioMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Transparent2ButtonView detailsButton;

  /**
   * A container held empty for group rows. Nothing in this holder fills it.
   */
  @NonNull
  public final LinearLayout groupsContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TitleTable15TextView titleView;

  public ViewPortfolioMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Transparent2ButtonView detailsButton, @NonNull LinearLayout groupsContainer,
      @NonNull LinearLayout headerContainer, @NonNull ImageView iconView,
      @NonNull TitleTable15TextView titleView) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.groupsContainer = groupsContainer;
    this.headerContainer = headerContainer;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds layout parameters for that container but
    // returns the inflated root itself, which bind then searches.
    View root = inflater.inflate(LayoutIds.view_portfolio_money, parent, false);
    // When true, parent must be non-null, because the root is added to it before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPortfolioMoneyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it still names the failing view when control leaves the labeled
    // block.
    int id;
    missingId: {
      id = ViewIds.detailsButtonView;
      Transparent2ButtonView detailsButton = rootView.findViewById(id);
      if (detailsButton == null) {
        break missingId;
      }

      id = ViewIds.groupsContainer;
      LinearLayout groupsContainer = rootView.findViewById(id);
      if (groupsContainer == null) {
        break missingId;
      }

      id = ViewIds.headerContainer;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TitleTable15TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only after all five children are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewPortfolioMoneyBinding((LinearLayout) rootView, detailsButton, groupsContainer,
          headerContainer, iconView, titleView);
    }
    // Example: with detailsButtonView present but groupsContainer absent, the second lookup breaks
    // out, and the message names groupsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
