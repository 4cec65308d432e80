/*
 * Wraps a layout whose root is itself a ShimmerFrameLayout, with no child views to look up.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewAssetShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewAssetShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetShimmerBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly; any non-null view that is not a ShimmerFrameLayout fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAssetShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
