/*
 * Wraps a layout that is just a ShimmerFrameLayout with no child lookups. bind only checks for
 * null and casts the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("all")
public final class ViewOtherActivesShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewOtherActivesShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherActivesShimmerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave rootView null, so a null root is rejected here by name.
    // A non-null root of another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOtherActivesShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
