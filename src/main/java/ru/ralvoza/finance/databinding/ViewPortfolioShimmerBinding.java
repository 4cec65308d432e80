/*
 * Binds a shimmer placeholder by its root alone: bind checks for null, then casts to
 * ShimmerFrameLayout, so any other root type fails with ClassCastException.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewPortfolioShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewPortfolioShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // Returns the same view given to bind, typed as the shimmer container rather than as a plain
    // View.
    return rootView;
  }

  @NonNull
  public static ViewPortfolioShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPortfolioShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
