/*
 * Wraps a layout whose only bound view is its FrameLayout root. bind casts the given view and
 * getRoot returns it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewActionButtonShimmerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewActionButtonShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionButtonShimmerBinding bind(@NonNull View rootView) {
    // With no child lookup to trip over a null root, this check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ViewActionButtonShimmerBinding((FrameLayout) rootView);
  }
}
