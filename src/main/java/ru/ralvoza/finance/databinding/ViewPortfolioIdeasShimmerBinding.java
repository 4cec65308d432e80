/*
 * Holds the root of a shimmer placeholder, with no child views to bind.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewPortfolioIdeasShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewPortfolioIdeasShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioIdeasShimmerBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, because casting null would succeed and leave a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Other root types throw ClassCastException.
    return new ViewPortfolioIdeasShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
