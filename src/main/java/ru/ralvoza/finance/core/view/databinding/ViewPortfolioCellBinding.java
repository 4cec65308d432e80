/*
 * Gives typed final fields for seven children of a portfolio cell view: text views for the title,
 * amount, change and percent, an icon, an items container and a percent container. There is only
 * bind and no inflate, so the caller must supply a view that is already built. bind searches that
 * view by id in field order and either returns the holder or throws a NullPointerException naming
 * the first missing id.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm11TextView;
import ru.ralvoza.finance.core.view.text.TextRegular14TextView;
import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.IdResources;

public final class ViewPortfolioCellBinding implements ViewBinding {
  /**
   * This is a plain View. bind does no cast, so any view whose subtree holds the seven ids is
   * accepted as the root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextRegular14TextView amountChangeView;

  @NonNull
  public final TextRegular14TextView amountView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final FrameLayout percentContainer;

  @NonNull
  public final GothamSsm11TextView percentView;

  @NonNull
  public final TitleTable15TextView titleView;

  /**
   * amountChangeView and amountView share a type, so the arguments must stay in exactly this
   * parameter order or the two views are swapped without any error.
   */
  public ViewPortfolioCellBinding(@NonNull View rootView,
      @NonNull TextRegular14TextView amountChangeView, @NonNull TextRegular14TextView amountView,
      @NonNull ImageView iconView, @NonNull LinearLayout itemsContainer,
      @NonNull FrameLayout percentContainer, @NonNull GothamSsm11TextView percentView,
      @NonNull TitleTable15TextView titleView) {
    this.rootView = rootView;
    this.amountChangeView = amountChangeView;
    this.amountView = amountView;
    this.iconView = iconView;
    this.itemsContainer = itemsContainer;
    this.percentContainer = percentContainer;
    this.percentView = percentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioCellBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each absent id ends the block at once, so later ids are never searched and the exception
    // names only that first missing view.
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
      // percentView here is a GothamSsm11TextView, not the TextRegular14TextView used for the
      // amounts. A view of another class under this id throws ClassCastException rather than
      // breaking out.
      GothamSsm11TextView percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = IdResources.titleView;
      TitleTable15TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The given view is stored unchanged as rootView, so getRoot() returns exactly what the
      // caller passed in.
      return new ViewPortfolioCellBinding(rootView, amountChangeView, amountView, iconView,
          itemsContainer, percentContainer, percentView, titleView);
    }
    // If the id has no resource entry, getResourceName itself throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
