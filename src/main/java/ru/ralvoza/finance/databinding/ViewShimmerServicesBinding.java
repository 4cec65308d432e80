/*
 * Wraps a ShimmerFrameLayout root as a ViewBinding with no child views, so bind only null-checks
 * and casts the view it is given.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewShimmerServicesBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewShimmerServicesBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerServicesBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so a null root would otherwise produce a
    // binding holding null; a non-null root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShimmerServicesBinding((ShimmerFrameLayout) rootView);
  }
}
