/*
 * Holds typed references to a badge layout: a ConstraintLayout root with a badge image, a right
 * icon and a title text. There is no inflate method here, so bind takes a root that is already
 * inflated, finds each child by id and builds the binding only when all of them are present.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.IdResources;

public final class ViewBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView iconRight;

  /**
   * Same object as rootView. bind takes it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleTable15TextView titleView;

  public ViewBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeView,
      @NonNull ImageView iconRight, @NonNull ConstraintLayout root,
      @NonNull TitleTable15TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.iconRight = iconRight;
    this.root = root;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The labeled block jumps to the error path on the first null lookup with id still set to that
   * view, so the message names the first missing child in check order: badgeView, then iconRight,
   * then titleView.
   */
  @NonNull
  public static ViewBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.badgeView;
      ImageView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = IdResources.iconRight;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = IdResources.titleView;
      TitleTable15TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewBadgeBinding((ConstraintLayout) rootView, badgeView, iconRight, root,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
