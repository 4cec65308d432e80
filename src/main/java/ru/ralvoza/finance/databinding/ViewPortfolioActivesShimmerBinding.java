/*
 * Holds a shimmer placeholder whose only exposed view is its root; bind rejects null with a
 * NullPointerException and then casts the root to ShimmerFrameLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewPortfolioActivesShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewPortfolioActivesShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioActivesShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, not a missing-id error.
    return new ViewPortfolioActivesShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
