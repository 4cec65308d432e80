/*
 * Gives typed final fields for the ten children of the view_portfolio_cell_group layout. Besides
 * the same amount, percent, icon and items views as the plain cell, it has a header container and
 * a subtitle container with its text. inflate adds the layout's views straight into a given parent
 * and then binds that parent, so the parent becomes rootView. bind finds the ten children by id in
 * field order and returns the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm11TextView;
import ru.ralvoza.finance.core.view.text.GothamSsm14TextView;
import ru.ralvoza.finance.core.view.text.TextRegular14TextView;
import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewPortfolioCellGroupBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the caller's parent, not a view that came
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextRegular14TextView amountChangeView;

  @NonNull
  public final TextRegular14TextView amountView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final FrameLayout percentContainer;

  @NonNull
  public final GothamSsm11TextView percentView;

  @NonNull
  public final ConstraintLayout subtitleContainer;

  @NonNull
  public final GothamSsm14TextView subtitleView;

  @NonNull
  public final TitleTable15TextView titleView;

  /**
   * amountChangeView and amountView share a type, as do headerContainer and subtitleContainer. A
   * change in argument order here or in bind would bind the wrong views without any error.
   */
  public ViewPortfolioCellGroupBinding(@NonNull View rootView,
      @NonNull TextRegular14TextView amountChangeView, @NonNull TextRegular14TextView amountView,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView iconView,
      @NonNull LinearLayout itemsContainer, @NonNull FrameLayout percentContainer,
      @NonNull GothamSsm11TextView percentView, @NonNull ConstraintLayout subtitleContainer,
      @NonNull GothamSsm14TextView subtitleView, @NonNull TitleTable15TextView titleView) {
    this.rootView = rootView;
    this.amountChangeView = amountChangeView;
    this.amountView = amountView;
    this.headerContainer = headerContainer;
    this.iconView = iconView;
    this.itemsContainer = itemsContainer;
    this.percentContainer = percentContainer;
    this.percentView = percentView;
    this.subtitleContainer = subtitleContainer;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag, so the layout is always added into parent.
   */
  @NonNull
  public static ViewPortfolioCellGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime. This check stops a null parent before anything is
    // inflated and before bind would run on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout to parent, so its views
    // end up inside parent. The view it returns, which is parent, is not kept here; the next line
    // binds parent directly.
    inflater.inflate(LayoutResources.view_portfolio_cell_group, parent);
    // Lookups search all of parent. If parent already holds views with these ids, for example from
    // an earlier call, those views can be found instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static ViewPortfolioCellGroupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. For example, if headerContainer and subtitleView are both
    // absent, the exception names headerContainer, because it is checked first.
    missingId: {
      id = IdResources.amountChangeView;
      TextRegular14TextView amountChangeView = rootView.findViewById(id);
      if (amountChangeView == null) {
        break missingId;
      }

      id = IdResources.amountView;
      TextRegular14TextView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = IdResources.headerContainer;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = IdResources.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = IdResources.itemsContainer;
      LinearLayout itemsContainer = rootView.findViewById(id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = IdResources.percentContainer;
      FrameLayout percentContainer = rootView.findViewById(id);
      if (percentContainer == null) {
        break missingId;
      }

      id = IdResources.percentView;
      GothamSsm11TextView percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = IdResources.subtitleContainer;
      ConstraintLayout subtitleContainer = rootView.findViewById(id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = IdResources.subtitleView;
      GothamSsm14TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = IdResources.titleView;
      TitleTable15TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is passed without a cast, which fits its plain View type. Any view holding the
      // ten ids can serve as the root.
      return new ViewPortfolioCellGroupBinding(rootView, amountChangeView, amountView,
          headerContainer, iconView, itemsContainer, percentContainer, percentView,
          subtitleContainer, subtitleView, titleView);
    }
    // id still holds the id of the lookup that broke out of the block, so the message names that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
