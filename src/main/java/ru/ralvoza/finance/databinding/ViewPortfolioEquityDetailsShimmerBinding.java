/*
 * Wraps a loading placeholder that exposes nothing but its ShimmerFrameLayout root, so bind
 * performs no child lookups.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewPortfolioEquityDetailsShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewPortfolioEquityDetailsShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioEquityDetailsShimmerBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard on the argument, and null fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPortfolioEquityDetailsShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
