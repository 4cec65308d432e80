/*
 * Gives typed access to the views of a navigation bar layout: a title and subtitle column, a left
 * icon with a badge and a label, two right icons with badges, a right label and an underline.
 * inflate builds the layout from its resource and passes the root to bind. bind looks up each
 * child by id and constructs the instance only if every child is found. The fields are final and
 * set once in the constructor, so a binding keeps pointing at the hierarchy it was bound to.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.LabelCaps11TextView;
import ru.ralvoza.finance.core.view.text.TitleNormal16TextView;
import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewBarsNavigationBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and the root field holds the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIconBadge;

  @NonNull
  public final FrameLayout leftIconContainer;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final TitleTable15TextView leftLabel;

  /**
   * bind sets this by casting rootView, not by an id lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView rightIcon1Badge;

  @NonNull
  public final FrameLayout rightIcon1Container;

  @NonNull
  public final ImageView rightIcon1View;

  @NonNull
  public final ImageView rightIcon2Badge;

  @NonNull
  public final FrameLayout rightIcon2Container;

  @NonNull
  public final ImageView rightIcon2View;

  @NonNull
  public final TitleTable15TextView rightLabel;

  @NonNull
  public final LabelCaps11TextView subtitleView;

  @NonNull
  public final TitleNormal16TextView titleView;

  @NonNull
  public final View underline;

  @NonNull
  public final LinearLayout viewTitles;

  /**
   * Arguments follow the field order. bind passes the root twice, once as rootView and once as
   * root.
   */
  public ViewBarsNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIconBadge, @NonNull FrameLayout leftIconContainer,
      @NonNull ImageView leftIconView, @NonNull TitleTable15TextView leftLabel,
      @NonNull ConstraintLayout root, @NonNull ImageView rightIcon1Badge,
      @NonNull FrameLayout rightIcon1Container, @NonNull ImageView rightIcon1View,
      @NonNull ImageView rightIcon2Badge, @NonNull FrameLayout rightIcon2Container,
      @NonNull ImageView rightIcon2View, @NonNull TitleTable15TextView rightLabel,
      @NonNull LabelCaps11TextView subtitleView, @NonNull TitleNormal16TextView titleView,
      @NonNull View underline, @NonNull LinearLayout viewTitles) {
    this.rootView = rootView;
    this.leftIconBadge = leftIconBadge;
    this.leftIconContainer = leftIconContainer;
    this.leftIconView = leftIconView;
    this.leftLabel = leftLabel;
    this.root = root;
    this.rightIcon1Badge = rightIcon1Badge;
    this.rightIcon1Container = rightIcon1Container;
    this.rightIcon1View = rightIcon1View;
    this.rightIcon2Badge = rightIcon2Badge;
    this.rightIcon2Container = rightIcon2Container;
    this.rightIcon2View = rightIcon2View;
    this.rightLabel = rightLabel;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.underline = underline;
    this.viewTitles = viewTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent, when given, only supplies layout params.
   * Attaching is done separately by addView when attachToParent is true. A null parent with
   * attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static ViewBarsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_bars_navigation, parent, false);
    // The view is attached before bind runs. The lookups in bind search only under root, so this
    // order does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, from the left badge to viewTitles, and stops at the
   * first null. When several are missing, only the first in this order is reported. The message
   * ends with the name that getResources().getResourceName returns for that id.
   */
  @NonNull
  public static ViewBarsNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The leftIconBadge field is looked up under the id leftIconBadgeView, so the field name and
      // the id differ.
      id = IdResources.leftIconBadgeView;
      ImageView leftIconBadge = rootView.findViewById(id);
      if (leftIconBadge == null) {
        break missingId;
      }

      id = IdResources.leftIconContainer;
      FrameLayout leftIconContainer = rootView.findViewById(id);
      if (leftIconContainer == null) {
        break missingId;
      }

      id = IdResources.leftIconView;
      ImageView leftIconView = rootView.findViewById(id);
      if (leftIconView == null) {
        break missingId;
      }

      id = IdResources.leftLabel;
      TitleTable15TextView leftLabel = rootView.findViewById(id);
      if (leftLabel == null) {
        break missingId;
      }

      // The cast runs after the four left-side lookups. If rootView is not a ConstraintLayout, it
      // throws ClassCastException here rather than the missing-view error, and only once those
      // four lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The right badge ids also carry a View suffix that their fields drop.
      id = IdResources.rightIcon1BadgeView;
      ImageView rightIcon1Badge = rootView.findViewById(id);
      if (rightIcon1Badge == null) {
        break missingId;
      }

      id = IdResources.rightIcon1Container;
      FrameLayout rightIcon1Container = rootView.findViewById(id);
      if (rightIcon1Container == null) {
        break missingId;
      }

      id = IdResources.rightIcon1View;
      ImageView rightIcon1View = rootView.findViewById(id);
      if (rightIcon1View == null) {
        break missingId;
      }

      id = IdResources.rightIcon2BadgeView;
      ImageView rightIcon2Badge = rootView.findViewById(id);
      if (rightIcon2Badge == null) {
        break missingId;
      }

      id = IdResources.rightIcon2Container;
      FrameLayout rightIcon2Container = rootView.findViewById(id);
      if (rightIcon2Container == null) {
        break missingId;
      }

      id = IdResources.rightIcon2View;
      ImageView rightIcon2View = rootView.findViewById(id);
      if (rightIcon2View == null) {
        break missingId;
      }

      id = IdResources.rightLabel;
      TitleTable15TextView rightLabel = rootView.findViewById(id);
      if (rightLabel == null) {
        break missingId;
      }

      id = IdResources.subtitleView;
      LabelCaps11TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = IdResources.titleView;
      TitleNormal16TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = IdResources.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      id = IdResources.viewTitles;
      LinearLayout viewTitles = rootView.findViewById(id);
      if (viewTitles == null) {
        break missingId;
      }

      return new ViewBarsNavigationBinding((ConstraintLayout) rootView, leftIconBadge,
          leftIconContainer, leftIconView, leftLabel, root, rightIcon1Badge, rightIcon1Container,
          rightIcon1View, rightIcon2Badge, rightIcon2Container, rightIcon2View, rightLabel,
          subtitleView, titleView, underline, viewTitles);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
