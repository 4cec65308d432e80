/*
 * Binds the views of a notice cell under a ConstraintLayout root: a read-state image, a right-side
 * text, a title, a subtitle, an underline view and a Barrier. inflate builds the
 * view_notice_view_cell layout, attaches it when asked and passes the root to bind. bind casts the
 * root first, then looks up six children by id in a fixed order, and throws a NullPointerException
 * naming the first one not found. rootView and rootLayout are the same ConstraintLayout.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextLabel13TextView;
import ru.ralvoza.finance.core.view.text.TextRegular14TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewNoticeViewCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView readImageView;

  /**
   * A ConstraintLayout Barrier is a helper, not a drawn view, but it has an id and is found by
   * findViewById like the other children.
   */
  @NonNull
  public final Barrier rightBottomBarrier;

  @NonNull
  public final TextRegular14TextView rightTextView;

  @NonNull
  public final TextLabel13TextView subtitleView;

  @NonNull
  public final TextRegular14TextView titleView;

  /**
   * Typed as plain View, so any view class under IdResources.underline satisfies the lookup.
   */
  @NonNull
  public final View underline;

  public ViewNoticeViewCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView readImageView,
      @NonNull Barrier rightBottomBarrier, @NonNull TextRegular14TextView rightTextView,
      @NonNull TextLabel13TextView subtitleView, @NonNull TextRegular14TextView titleView,
      @NonNull View underline) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.readImageView = readImageView;
    this.rightBottomBarrier = rightBottomBarrier;
    this.rightTextView = rightTextView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoticeViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies LayoutParams unless the flag below attaches it.
    View root = inflater.inflate(LayoutResources.view_notice_view_cell, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoticeViewCellBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a ConstraintLayout fails before any
      // child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Order of lookups is readImageView, rightBottomBarrier, rightTextView, subtitleView,
      // titleView, underline; if the first four are found and titleView is not, id holds
      // IdResources.titleView and underline is never searched.
      id = IdResources.readImageView;
      ImageView readImageView = rootView.findViewById(id);
      if (readImageView == null) {
        break missingId;
      }

      id = IdResources.rightBottomBarrier;
      Barrier rightBottomBarrier = rootView.findViewById(id);
      if (rightBottomBarrier == null) {
        break missingId;
      }

      id = IdResources.rightTextView;
      TextRegular14TextView rightTextView = rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      id = IdResources.subtitleView;
      TextLabel13TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = IdResources.titleView;
      TextRegular14TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = IdResources.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the same cast root.
      return new ViewNoticeViewCellBinding((ConstraintLayout) rootView, rootLayout, readImageView,
          rightBottomBarrier, rightTextView, subtitleView, titleView, underline);
    }
    // id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
